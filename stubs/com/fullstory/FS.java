// Stand-in for the session-replay SDK's FS hooks (not served): each hook does the plain platform call it wraps.
package com.fullstory;

import android.util.Log;

import java.net.URLConnection;

public final class FS {

    private FS() {
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    public static void log_i(String tag, String message) {
        Log.i(tag, message);
    }
}
