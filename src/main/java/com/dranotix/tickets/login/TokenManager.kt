/*
 * Keeps one shared instance that fetches access and auth tokens through a TokenGetter and holds
 * HMAC ids and do-not-sell flags in fields mirrored to SharedPreferences. The fields are read from
 * preferences once, when the instance is built. Each setter first updates its field and then
 * persists the value, so in-memory state leads the disk write. HMAC ids are loaded and exposed
 * only when CommonUtils.checkIfTmApp or checkIfLnApp returns true.
 */
package com.dranotix.tickets.login

import android.content.Context

import com.dranotix.authenticationsdk.internal.external.TMAuthToken
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.toClientType
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.TokenGetter
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.TokenGetterWithSingleton
import com.dranotix.tickets.util.CommonUtils

/**
 * The private constructor means instances come only from getInstance.
 */
class TokenManager private constructor(context: Context) {

    companion object {
        private const val HMAC_ID_FILE = "host_hmac_id_file.dat"
        private const val HMAC_ID_PREF = "host_hmac_id_pref"
        private const val ARCHTICS_HMAC_ID_PREF = "archtics_hmac_id_pref"
        private const val MFX_HMAC_ID_PREF = "mfx_hmac_id_pref"
        private const val CCPA_CONFIG_FILE = "psdk_ccpa_config_file.dat"
        private const val HOST_DO_NOT_SELL_PREF = "host_do_not_sell_pref"
        private const val ARCHTICS_DO_NOT_SELL_PREF = "archtics_do_not_sell_pref"
        private const val MFX_DO_NOT_SELL_PREF = "mfx_do_not_sell_pref"

        @Volatile
        private var instance: TokenManager? = null

        /**
         * The first call builds the instance with its context; every later call returns that
         * cached instance and ignores the context passed in.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): TokenManager =
            instance ?: synchronized(this) {
                instance
                    ?: TokenManager(context).also { instance = it }
            }
    }

    /**
     * Holding the application context keeps the singleton from pinning a caller's Activity; the
     * property initializers below force this lazy value during construction.
     */
    private val mContext by lazy { context.applicationContext }
    private val tokenGetter: TokenGetter = TokenGetterWithSingleton()

    /**
     * If the stored key is missing, the default LoginManager.EMPTY_STRING is used, so this is null
     * only if null was stored under the key.
     */
    private var hostHmacId: String? =
        if (CommonUtils.checkIfTmApp(mContext) || CommonUtils.checkIfLnApp(mContext)) {
            mContext.getSharedPreferences(HMAC_ID_FILE, Context.MODE_PRIVATE)
                .getString(HMAC_ID_PREF, LoginManager.EMPTY_STRING)
        } else {
            LoginManager.EMPTY_STRING
        }
    private var archticsHmacId: String? =
        if (CommonUtils.checkIfTmApp(mContext) || CommonUtils.checkIfLnApp(mContext)) {
            mContext.getSharedPreferences(HMAC_ID_FILE, Context.MODE_PRIVATE)
                .getString(ARCHTICS_HMAC_ID_PREF, LoginManager.EMPTY_STRING)
        } else {
            LoginManager.EMPTY_STRING
        }
    private var mfxHmacId: String? =
        if (CommonUtils.checkIfTmApp(mContext) || CommonUtils.checkIfLnApp(mContext)) {
            mContext.getSharedPreferences(HMAC_ID_FILE, Context.MODE_PRIVATE)
                .getString(MFX_HMAC_ID_PREF, LoginManager.EMPTY_STRING)
        } else {
            LoginManager.EMPTY_STRING
        }

    // Default value is false
    private var hostDoNotSell: Boolean = mContext.getSharedPreferences(CCPA_CONFIG_FILE, Context.MODE_PRIVATE)
        .getBoolean(HOST_DO_NOT_SELL_PREF, false)
    /**
     * The do-not-sell flags come from a different preferences file than the HMAC ids and are
     * loaded for every app type.
     */
    private var archticsDoNotSell: Boolean = mContext.getSharedPreferences(CCPA_CONFIG_FILE, Context.MODE_PRIVATE)
        .getBoolean(ARCHTICS_DO_NOT_SELL_PREF, false)
    private var mfxDoNotSell: Boolean = mContext.getSharedPreferences(CCPA_CONFIG_FILE, Context.MODE_PRIVATE)
        .getBoolean(MFX_DO_NOT_SELL_PREF, false)

    /**
     * This generates a Java overload with no listener; a call through it only fetches the token
     * and notifies no one.
     */
    @JvmOverloads
    fun refreshAccessToken(backendName: TMLoginApi.BackendName, listener: PresenceLoginListener? = null) {
        val accessToken = getAccessToken(backendName)
        // An empty token from the getter counts as a failed refresh.
        if (accessToken.isNotEmpty()) {
            listener?.onTokenRefreshed(backendName, accessToken)
        } else {
            listener?.onRefreshTokenFailed(backendName)
        }
    }

    fun getAccessToken(backendName: TMLoginApi.BackendName): String {
        return tokenGetter.getToken(backendName.toClientType(mContext))
    }

    fun getHmacId(): String? {
        // The app type is checked again on each call, so other apps get EMPTY_STRING even after
        // setHostHmacId has stored a value.
        return if (CommonUtils.checkIfTmApp(mContext) || CommonUtils.checkIfLnApp(mContext)) {
            hostHmacId
        } else {
            LoginManager.EMPTY_STRING
        }
    }

    fun getTMAuthToken(backendName: TMLoginApi.BackendName): TMAuthToken? {
        return tokenGetter.getTMAuthToken(backendName.toClientType(mContext))
    }

    fun setHostDoNotSell(doNotSell: Boolean) {
        this.hostDoNotSell = doNotSell
        val sharedPreferences = mContext.getSharedPreferences(CCPA_CONFIG_FILE, Context.MODE_PRIVATE)
        // apply() writes to disk asynchronously, but the field above already holds the new value.
        sharedPreferences.edit().putBoolean(HOST_DO_NOT_SELL_PREF, doNotSell).apply()
    }

    fun setMfxDoNotSell(doNotSell: Boolean) {
        this.mfxDoNotSell = doNotSell
        val sharedPreferences = mContext.getSharedPreferences(CCPA_CONFIG_FILE, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(MFX_DO_NOT_SELL_PREF, doNotSell).apply()
    }

    fun setHostHmacId(macId: String?) {
        // Passing null stores null in the field, and putString with null removes the key, so the
        // next instance built falls back to EMPTY_STRING.
        this.hostHmacId = macId
        this.mContext.getSharedPreferences(HMAC_ID_FILE, Context.MODE_PRIVATE)
            .edit().putString(HMAC_ID_PREF, macId).apply()
    }

    fun setMfxHmacId(macId: String) {
        this.mfxHmacId = macId
        this.mContext.getSharedPreferences(HMAC_ID_FILE, Context.MODE_PRIVATE)
            .edit().putString(MFX_HMAC_ID_PREF, macId).apply()
    }
}
