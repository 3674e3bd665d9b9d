/*
 * Copies loosely typed maps into Intent extras or Bundle entries by checking each value's runtime
 * type, turns a Bundle back into a map, and reads the app's display label.
 */
package com.dranotix.authenticationsdk.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

/**
 * Only Parcelable, Boolean, String and Long values become extras, so an Int or Double, for
 * example, is skipped without error. A later key overwrites an earlier extra with the same name.
 */
internal fun Intent.bundleFromMap(map: Map<String, Any>) {
    map.mapValues {
        with(it.value) {
            if (this is Parcelable) {
                putExtra(it.key, this)
            }
            if (this is Boolean) {
                putExtra(it.key, this)
            }
            if (this is String) {
                putExtra(it.key, this)
            }
            if (this is Long) {
                putExtra(it.key, this)
            }
        }
    }
}

/**
 * Adds Parcelable, Boolean, String, Int, Long and Double values under their keys, and skips a
 * value of any other type.
 */
internal fun Bundle.bundleFromMap(map: Map<String, Any>) {
    map.forEach {
        with(it.value) {
            if (this is Parcelable) {
                putParcelable(it.key, this)
            }
            if (this is Boolean) {
                putBoolean(it.key, this)
            }
            if (this is String) {
                putString(it.key, this)
            }
            if (this is Int) {
                putInt(it.key, this)
            }
            if (this is Long) {
                putLong(it.key, this)
            }
            if (this is Double) {
                putDouble(it.key, this)
            }
        }
    }
}

// Keys whose value is null are left out of the result.
internal fun Bundle.toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    keySet().forEach { key ->
        get(key)?.let { value -> map[key] = value }
    }
    return map
}

/**
 * Looks up this app's own package with no flags and returns the label the package manager reports
 * for it, as text.
 */
internal fun Context.appName(): String {
    val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
    return packageManager.getApplicationLabel(applicationInfo).toString()
}
