/*
 * Three pairs of static methods read and write two flags and one counter in the default shared
 * preferences. Each setter opens its own editor and calls apply(). apply() updates the in-memory
 * values at once, so a getter called right after sees the new value, while the disk write may
 * finish later.
 */
package com.ixmerex.fan.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The "no longer supported" state (the device's OS is below the minimum the version server asks
 * for), kept in the app's preferences.
 */
public class NoLongerSupportedUtils {

    /**
     * These keys share the default preferences file with keys written elsewhere, so each must stay
     * distinct from them.
     */
    private static final String NO_LONGER_SUPPORTED = "no_longer_supported";
    private static final String NOT_SUPPORTED_ACCEPTED = "not_supported_accepted";
    private static final String NOT_SUPPORTED_LAUNCH_COUNT = "not_supported_launch_count";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * False until a setter has written true.
     */
    public static boolean isNoLongerSupported(Context context) {
        return prefs(context).getBoolean(NO_LONGER_SUPPORTED, false);
    }

    public static void setNoLongerSupported(Context context, boolean value) {
        prefs(context).edit().putBoolean(NO_LONGER_SUPPORTED, value).apply();
    }

    public static boolean getNotSupportedAccepted(Context context) {
        return prefs(context).getBoolean(NOT_SUPPORTED_ACCEPTED, false);
    }

    public static void setNotSupportedAccepted(Context context, boolean value) {
        prefs(context).edit().putBoolean(NOT_SUPPORTED_ACCEPTED, value).apply();
    }

    /**
     * Zero before the first write. Nothing here increments the counter, so a caller must read it,
     * change it and write it back.
     */
    public static int getNotSupportedLaunchCount(Context context) {
        return prefs(context).getInt(NOT_SUPPORTED_LAUNCH_COUNT, 0);
    }

    public static void setNotSupportedLaunchCount(Context context, int count) {
        prefs(context).edit().putInt(NOT_SUPPORTED_LAUNCH_COUNT, count).apply();
    }
}
