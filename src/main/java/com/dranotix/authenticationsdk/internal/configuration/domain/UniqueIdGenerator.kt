/*
 * Keeps one random UUID in private shared preferences and returns the stored value on each call. A
 * new one is generated only when none is stored, such as after clearUniqueId.
 */
package com.dranotix.authenticationsdk.internal.configuration.domain

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID

class UniqueIdGenerator(applicationContext: Context) {

    companion object {
        private const val UUID_VALUE = "UUID_VALUE"
    }

    private val sharedPreferences: SharedPreferences = applicationContext
        .getSharedPreferences("NON_SENSITIVE_USER_DETAILS", Context.MODE_PRIVATE)

    private fun saveUniqueIdWhenAbsent(): String {
        val newVal = UUID.randomUUID().toString()
        // The KTX edit block applies asynchronously by default, so the new id is returned before
        // the write reaches disk.
        sharedPreferences.edit {
            putString(UUID_VALUE, newVal)
        }
        return newVal
    }

    fun clearUniqueId() {
        sharedPreferences.edit().remove(UUID_VALUE).apply()
    }

    fun getUniqueId(): String {
        return sharedPreferences.getString(UUID_VALUE, null) ?: saveUniqueIdWhenAbsent()
    }
}
