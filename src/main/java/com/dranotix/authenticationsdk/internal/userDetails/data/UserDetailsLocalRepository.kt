/*
 * Stores small user details as key-value pairs in a private SharedPreferences file and reads
 * string values back. save stages one value on an editor and writes it with apply(). getString
 * returns null when the key is absent. The companion keys name the session SID and BID entries.
 */
package com.dranotix.authenticationsdk.internal.userDetails.data

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

interface UserDetailsLocalRepository {
    fun save(name: String, value: Any)
    fun getString(key: String): String?

    companion object {
        const val USER_DETAILS_SID: String = "USER_DETAILS_SID"
        const val USER_DETAILS_BID: String = "USER_DETAILS_BID"
    }

    class Impl @Inject constructor(
        applicationContext: Context
    ) : UserDetailsLocalRepository {

        /**
         * The file name keeps these values apart from stored credentials.
         */
        private val sharedPreferences: SharedPreferences? = applicationContext.getSharedPreferences(
            "NON_SENSITIVE_USER_DETAILS", Context.MODE_PRIVATE
        )

        /**
         * Returns null when the key is missing or when no preferences object was obtained.
         */
        override fun getString(key: String): String? =
            sharedPreferences?.getString(key, null)

        override fun save(name: String, value: Any) {
            // Only String, Boolean, Int and Long values are stored; other types are ignored.
            sharedPreferences?.edit()?.apply {
                // If value matches no branch, the empty editor is still applied, so nothing
                // changes on disk.
                when (value) {
                    is String -> putString(name, value)
                    is Boolean -> putBoolean(name, value)
                    is Int -> putInt(name, value)
                    is Long -> putLong(name, value)
                }
            }?.apply()
        }
    }
}
