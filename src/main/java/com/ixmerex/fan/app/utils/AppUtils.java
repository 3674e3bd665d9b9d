/*
 * Static lookups about the installed app; the private constructor prevents instances.
 */
package com.ixmerex.fan.app.utils;

import android.content.Context;

/**
 * Facts about the installed app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The app's name as the launcher shows it. */
    public static String getAppName(Context context) {
        // The label is resolved through the package manager in the current configuration's
        // language.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
