/*
 * Persists the device key as one string entry in a Preferences DataStore: either the key
 * serialized to JSON by Moshi or a fixed marker meaning recovery was attempted without finding a
 * key. Reads map that string back to the matching DbStoredDeviceKeyData case, to null when nothing
 * usable is stored, or to a generic error when parsing fails.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.datamanager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toGenericError
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.DbStoredDeviceKeyData
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceKeyLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model.DbDeviceKey

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import java.io.IOException

@Suppress("TooGenericExceptionCaught")
internal class SafetixDeviceKeyDataStore(
    private val prefsDataStore: DataStore<Preferences>,
    private val moshi: Moshi,
) : SafetixDeviceKeyLocalDataSource {

    /**
     * Built once on first use and shared by writes and reads, so the JSON format is the same both
     * ways.
     */
    private val jsonAdapter by lazy { moshi.adapter(DbDeviceKey::class.java) }

    companion object {
        @Deprecated("Only kept for transitionary purposes. This can be removed a few releases from now")
        const val EMPTY_AFTER_ATTEMPTED_RECOVERY = "empty_after_attempted_recovery"

        @Suppress("VariableNaming")
        val DEVICE_KEY_PREFS_PATH = stringPreferencesKey("device_key")
    }

    override suspend fun storeDeviceKeyData(data: DbStoredDeviceKeyData) {
        prefsDataStore.edit { preferences ->
            val serializedDeviceKey =
                when (data) {
                    // The marker is stored in place of JSON so a later read can tell an empty
                    // recovery attempt from a key that was never stored.
                    DbStoredDeviceKeyData.EmptyAfterRecoveryAttempt -> EMPTY_AFTER_ATTEMPTED_RECOVERY
                    is DbStoredDeviceKeyData.Exists -> jsonAdapter.toJson(data.dbDeviceKey)
                }
            preferences[DEVICE_KEY_PREFS_PATH] = serializedDeviceKey!!
        }
    }

    override suspend fun getDeviceKeyData(): BaseResult<DbStoredDeviceKeyData?, DeviceBindingError> {
        // Only the first emission of the data flow is used, so this returns the current snapshot
        // and does not observe later changes.
        return prefsDataStore.data
            .map { preferences ->
                try {
                    val value = preferences.get(DEVICE_KEY_PREFS_PATH)
                    val result =
                        when {
                            // Checked before the non-null case, or the marker text would go to the
                            // JSON adapter and fail to parse.
                            value == EMPTY_AFTER_ATTEMPTED_RECOVERY -> {
                                DbStoredDeviceKeyData.EmptyAfterRecoveryAttempt
                            }

                            value != null -> {
                                val key = jsonAdapter.fromJson(value)
                                if (key != null) {
                                    DbStoredDeviceKeyData.Exists(key)
                                } else {
                                    // A stored JSON literal null parses to null, which is reported
                                    // as success with no data, just like an absent entry.
                                    null
                                }
                            }

                            else -> null
                        }
                    result.toSuccessResult()
                } catch (ioException: IOException) {
                    // In Moshi, malformed JSON raises an IOException subtype and JSON of the wrong
                    // shape raises JsonDataException; both become a generic error instead of
                    // propagating.
                    ioException.toGenericError()
                } catch (dataException: JsonDataException) {
                    dataException.toGenericError()
                }
            }.first()
    }
}
