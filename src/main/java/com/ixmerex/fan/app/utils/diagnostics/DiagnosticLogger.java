/*
 * Writes each message at info level under one fixed tag, so these lines can be filtered together.
 */
package com.ixmerex.fan.app.utils.diagnostics;

import android.util.Log;

/**
 * Writes a diagnostics line (which start-up calls succeeded or failed) to the log.
 */
public class DiagnosticLogger {

    private static final String TAG = "Diagnostics";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
