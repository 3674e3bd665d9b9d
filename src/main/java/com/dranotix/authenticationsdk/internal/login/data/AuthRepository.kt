/*
 * Persists authentication values in encrypted shared preferences, keyed by joining the API key,
 * the auth source text and an AuthType name. If the encrypted store cannot be opened,
 * sharedPreferences stays null: reads then return null and writes are dropped without error. Token
 * expirations are saved as epoch-second Longs and read back as UTC LocalDateTime values. A
 * separate plain preferences file holding tokens from the older SDK is read for migration into
 * OldPSDKTokens. clearAll wipes the encrypted file, that older file, a non-sensitive user details
 * file and the app cache directory.
 */
package com.dranotix.authenticationsdk.internal.login.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.migration.OldPSDKTokens
import javax.inject.Inject
import timber.log.Timber
import java.io.IOException
import java.security.GeneralSecurityException
import java.time.LocalDateTime
import java.time.ZoneOffset

interface AuthRepository {
    fun getAuthData(apiKey: String, authSource: AuthSource, tokenType: AuthType): String?
    fun saveAuthData(apiKey: String, authSource: AuthSource, authType: AuthType, data: Any)
    fun clearAuthData(apiKey: String, source: AuthSource, authType: AuthType)
    fun clearAll(): Unit
    fun getTokenExpirationDate(apiKey: String, authSource: AuthSource): LocalDateTime?
    fun getOldPSDKTokens(): OldPSDKTokens
    fun getDeviceVerifiedMFAToken(apiKey: String): String?
    fun saveDeviceVerifiedMFAToken(apiKey: String, token: String?): Unit

    class AuthRepositoryImpl @Inject constructor(
        private val applicationContext: Context,
        @Qualifiers.CommonSharedPreferences sharedPrefFileName: String
    ) : AuthRepository {
        /**
         * Failures from the keystore-backed master key or from file access yield null instead of
         * throwing, so every member below guards with ?. or an explicit null check.
         */
        private val sharedPreferences: SharedPreferences? = try {
            EncryptedSharedPreferences.create(
                sharedPrefFileName,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: IOException) {
            null
        }

        private val userDataPreferences = applicationContext.getSharedPreferences("NON_SENSITIVE_USER_DETAILS", Context.MODE_PRIVATE)
        private val oldPSDKAuthFile = "authorization_tokens_shared_preferences_file"
        /**
         * Lazy, so the legacy file is opened only on the first call to clearAll or
         * getOldPSDKTokens.
         */
        private val oldsSharedPreferences: SharedPreferences by lazy {
            applicationContext.getSharedPreferences(
                oldPSDKAuthFile,
                Context.MODE_PRIVATE
            )
        }

        private fun clearCache() {
            deleteCacheFolder()
        }

        /**
         * deleteRecursively removes the cache directory itself along with its contents and returns
         * false if any entry could not be deleted. Only a SecurityException is caught and logged,
         * and clearCache ignores the result either way.
         */
        private fun deleteCacheFolder() =
            try {
                //Get cache directory
                val cacheFolder = applicationContext.cacheDir
                // Delete the cache
                cacheFolder.deleteRecursively()
            } catch (e: SecurityException) {
                Timber.d(e)
            }


        /**
         * apply commits asynchronously, so the cleared values may still be on disk briefly after
         * this returns.
         */
        override fun clearAll() {
            sharedPreferences?.let {
                val editor: SharedPreferences.Editor = it.edit()
                editor.clear().apply()
            }
            val oldsFileEditor: SharedPreferences.Editor = oldsSharedPreferences.edit()
            oldsFileEditor.clear().apply()

            userDataPreferences?.let {
                val editor = it.edit()
                editor.clear().apply()
            }

            clearCache()
        }

        override fun clearAuthData(apiKey: String, source: AuthSource, authType: AuthType) {
            // The key must be built exactly as in saveAuthData. For example, apiKey "abc" with
            // REFRESH_TOKEN gives "abc" + source text + "REFRESH_TOKEN".
            val key: String = apiKey + source.toString() + authType.toString()
            sharedPreferences?.let {
                val editor: SharedPreferences.Editor = it.edit()
                editor.remove(key).apply()
            }
        }

        override fun getAuthData(
            apiKey: String,
            source: AuthSource,
            authType: AuthType
        ): String? {
            val key: String = apiKey + source.toString() + authType.toString()
            // Returns null when the key is absent. SharedPreferences throws ClassCastException if
            // the stored value under this key is not a String.
            return sharedPreferences?.getString(
                key,
                null
            )
        }


        override fun getDeviceVerifiedMFAToken(
            apiKey: String
        ): String? {
            // The source is left out of this key, so there is one device-verified token per apiKey
            // shared by all sources.
            val key: String = apiKey + AuthType.MFA_DVT.toString()
            return sharedPreferences?.getString(
                key,
                null
            )
        }


        override fun getTokenExpirationDate(apiKey: String, source: AuthSource): LocalDateTime? {
            val key: String = apiKey + source.toString() + AuthType.ACCESS_TOKEN_EXPIRATION.toString()
            // The elvis return covers a missing encrypted store, and -1 is the sentinel for a
            // missing key. A stored value of 86400 gives 1970-01-02T00:00.
            val expirationTimeStemp: Long =
                sharedPreferences?.getLong(
                    key,
                    -1
                ) ?: return null
            if (expirationTimeStemp == -1L) {
                return null
            }
            val date = LocalDateTime.ofEpochSecond(expirationTimeStemp, 0, ZoneOffset.UTC)
            Timber.i(date.toString())
            return date
        }

        override fun saveAuthData(
            apiKey: String,
            source: AuthSource,
            authType: AuthType,
            value: Any
        ) {
            // Writes are silently discarded when the encrypted store could not be created.
            if (sharedPreferences == null) {
                return
            }
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            val key: String = apiKey + source.toString() + authType.toString()
            // Values of any other type, such as Double, match no branch, so apply runs with an
            // empty edit and nothing is stored.
            when (value) {
                is String -> {
                    editor.putString(key, value)
                }
                is Boolean -> {
                    editor.putBoolean(key, value)
                }
                is Int -> {
                    editor.putInt(key, value)
                }
                is Long -> {
                    editor.putLong(key, value)
                }
            }
            editor.apply()
        }

        /**
         * Per SharedPreferences, putString with a null token removes the key instead of storing
         * null.
         */
        override fun saveDeviceVerifiedMFAToken(apiKey: String, token: String?) {
            val key: String = apiKey + AuthType.MFA_DVT.toString()
            sharedPreferences?.let {
                val editor: SharedPreferences.Editor = it.edit()
                editor.putString(key, token)
                    .apply()
            }
        }

        override fun getOldPSDKTokens(): OldPSDKTokens {
            // All legacy keys are read from the plain older file. A missing string becomes null in
            // the result.
            val oldArchticsMemberId = oldsSharedPreferences.getString("archtics_member_id", null)
            val oldArchticsAccessToken = oldsSharedPreferences.getString("archtics_access_token", null)
            val oldArchticsRefreshToken = oldsSharedPreferences.getString("archtics_refresh_token", null)
            // Missing legacy expirations default to 0, unlike the -1 sentinel used in
            // getTokenExpirationDate.
            val oldArchticsAccessTokenExpiration =
                oldsSharedPreferences.getLong("archtics_access_token_expiration", 0L)
            val oldHostAccessToken = oldsSharedPreferences.getString("host_access_token", null)
            val oldHostRefreshToken = oldsSharedPreferences.getString("host_refresh_token", null)
            val oldHostAccessTokenExpiration =
                oldsSharedPreferences.getLong("host_access_token_expiration", 0L)
            val oldMfxAccessToken = oldsSharedPreferences.getString("mfx_access_token", null)
            val oldMfxRefreshToken = oldsSharedPreferences.getString("mfx_refresh_token", null)
            val oldMfxAccessTokenExpiration =
                oldsSharedPreferences.getLong("mfx_access_token_expiration", 0L)

            return OldPSDKTokens(
                oldArchticsMemberId,
                oldArchticsAccessToken,
                oldArchticsRefreshToken,
                oldArchticsAccessTokenExpiration,
                oldHostAccessToken,
                oldHostRefreshToken,
                oldHostAccessTokenExpiration,
                oldMfxAccessToken,
                oldMfxRefreshToken,
                oldMfxAccessTokenExpiration
            )
        }
    }

    /**
     * These names are concatenated into preference keys, so renaming a constant orphans any values
     * already stored under it.
     */
    enum class AuthType {
        ACCESS_TOKEN,
        REFRESH_TOKEN,
        ACCESS_TOKEN_EXPIRATION,
        ID_TOKEN,
        MFA_DVT,
        HMAC_ID,
        DO_NOT_SELL
    }

    companion object {
        const val sharedPrefsFile = "GeneralAuthPreferencesTMAuthenticationSDK"
        const val modernAccountsSharedPrefsFile =
            "ModernAccountsAuthPreferencesTMAuthenticationSDK"
    }
}
