/*
 * Thin static wrappers over android.util.Log that keep the same tags and levels; the private
 * constructor stops other classes from creating instances.
 */
package com.dranotix.tickets.util;

/**
 * The SDK's logger: forwards to android.util.Log.
 */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String msg, Throwable tr) {
        android.util.Log.d(tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so this overload and the ones
        // after it never pass a null message to the platform logger.
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
