/*
 * Records, per key in the default preferences, whether the app has already asked for a permission.
 */
package com.ixmerex.fan.app.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Remembers which permissions the app has already asked for, so that each is asked once.
 */
public class PermissionsUtil {

    /**
     * False for a key never marked. The key is used directly as the preference name.
     */
    public static boolean hasPermissionBeenAsked(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    /**
     * Only ever writes true; nothing here clears a mark.
     */
    public static void markPermissionAsked(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, true).apply();
    }
}
