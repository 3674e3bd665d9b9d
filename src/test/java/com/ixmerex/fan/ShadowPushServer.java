/*
 * Replaces the push library's connection factory in Robolectric runs so that every connection it
 * asks for throws an IOException.
 */
package com.ixmerex.fan;

import com.onesignal.core.internal.http.impl.HttpConnectionFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * The push library's server can't be had here: every connection the library opens to it fails, as
 * when the device is offline (set for every run in robolectric.properties).
 */
@Implements(HttpConnectionFactory.class)
public class ShadowPushServer {

    @Implementation
    protected HttpURLConnection newHttpURLConnection(String url) throws IOException {
        // Failing here, before any connection object exists, keeps every call to that server
        // inside the test run.
        throw new IOException("the push library's server is not to be had here");
    }
}
