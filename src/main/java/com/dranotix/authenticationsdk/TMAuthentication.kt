package com.dranotix.authenticationsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.Colors
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.dranotix.authenticationsdk.internal.appName
import com.dranotix.authenticationsdk.internal.configuration.domain.BuilderDelegate
import com.dranotix.authenticationsdk.internal.configuration.domain.UniqueIdGenerator
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinComponent
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.external.ExternalTokenProvider
import com.dranotix.authenticationsdk.internal.external.NewUserException
import com.dranotix.authenticationsdk.internal.external.ServerException
import com.dranotix.authenticationsdk.internal.external.TMAuthToken
import com.dranotix.authenticationsdk.internal.external.di.ExternalConfiguration
import com.dranotix.authenticationsdk.internal.external.domain.ExternalTokenRefreshWrapper
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.login.data.migration.OldPSDKTokens
import com.dranotix.authenticationsdk.internal.login.domain.ActivityLoginFlowProvider
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.devicebindingrequired.DeviceBindingRequiredUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.ui.theme.DarkColorPalette
import com.dranotix.authenticationsdk.internal.ui.theme.LightColorPalette
import com.dranotix.authenticationsdk.internal.userDetails.domain.LocalUserDetailsWrapper
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsWrapper
import com.dranotix.authenticationsdk.loginstate.LoginStateManager
import com.dranotix.authenticationsdk.loginstate.ServiceLoginState
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import org.koin.core.component.inject

/**
 * This is the main class of the authentication SDK. It gives access to the stored
 * [AuthSource] tokens, user details, login and logout.
 *
 * In order to use any of the authentication services, you must have a non-blank apiKey and
 * clientName.
 *
 * Use [Builder] class to construct the object. Optional methods of the Builder class can be used
 * to override the default settings.
 */
@Parcelize
@Suppress("TMXParcelCreator")  // disable lint TMXParcelCreator warning
class TMAuthentication(val builder: Builder) : AuthSdkKoinComponent(),
    Parcelable {

    enum class EventNameType {
        CONCERT, EVENT, GAME, MATCH, SHOW
    }

    val environment = builder.environment
    val apiKey: String = builder.apiKey
    val clientName: String = builder.clientName

    val region = builder.region
    val modernAccountsQuickLogin = builder.modernAccountsQuickLogin
    val modernAccountsAutoQuickLogin = builder.modernAccountsAutoQuickLogin
    val hostMALoginParameters = builder.hostMALoginParameters
    val archticsMALoginParameters = builder.archticsMALoginParameters
    val mfxMALoginParameters = builder.mfxMALoginParameters
    val forceNewSession = builder.forceNewSession
    /**
     * Taken straight from the Koin context at construction, so the Koin modules must already be
     * loaded; build() loads them before it calls the constructor.
     */
    private val loginStateManager: LoginStateManager = AuthSdkKoinContext.koin.get()
    val configuration: TMApigeeConfig? = builder.configuration
    private val coroutineScope = builder.coroutineScope
    private val externalConfiguration = ExternalConfiguration()

    class ColorTheme(
        val lightColors: Colors = LightColorPalette,
        val darkColors: Colors = DarkColorPalette
    )

    /**
     * Builder leaves these lateinit fields unset unless set elsewhere, so each is read only after
     * its isInitialized check; an unset one becomes null and the matching call returns null, false
     * or an error.
     */
    private val authRepository = if (builder.isAuthRepositoryInitialized) builder.authRepository else null
    private val logoutWrapper = if (builder.isLogoutWrapperInitialized) builder.logoutWrapper else null
    private val userDetailsWrapper =
        if (builder.isUserDetailsWrapperInitialized) builder.userDetailsWrapper else null
    private var refreshTokenWrapper =
        if (builder.isRefreshTokenWrapperInitialized) builder.refreshTokenWrapper else null
    private val mfaTokenVerifierWrapper =
        if (builder.isMfaTokenVerifierInitialized) builder.mfaTokenVerifierWrapper else null
    private val localUserDetailsWrapper =
        if (builder.isLocalUserDetailsInitialized) builder.localUserDetailsWrapper else null

    private val deviceBindingRequiredUseCase: DeviceBindingRequiredUseCase by inject()

    var openIdLogin = false


    /**
     * Runs while the object is constructed, so a blank clientName or apiKey throws
     * IllegalStateException and no instance is ever handed out.
     */
    init {
        verifyClientState()
    }

    /**
     * Creates a [TMAuthentication] object from a default [Builder].
     *
     * Because the default [Builder] has a blank clientName and apiKey, an
     * [IllegalStateException] will be thrown.
     *
     */
    constructor() : this(Builder())

    /**
     * Reads the stored token data for the requested [source] from the auth repository.
     *
     * Returns null when no auth repository is available.
     */
    @Suppress("DeferredResultUnused", "EnableByDefault")
    private suspend fun fetchAuthToken(source: AuthSource): TMAuthToken? = withContext(Dispatchers.IO) {
        // Each field is read separately from the repository; doNotSell is parsed with toBoolean,
        // so anything other than "true" (any case), including a missing value, becomes false.
        val repository = authRepository ?: return@withContext null

        val accessToken =
            repository.getAuthData(apiKey, source, AuthRepository.AuthType.ACCESS_TOKEN)

        val hmacId =
            repository.getAuthData(apiKey, source, AuthRepository.AuthType.HMAC_ID)

        val idToken =
            repository.getAuthData(apiKey, source, AuthRepository.AuthType.ID_TOKEN)

        val doNotSell =
            repository.getAuthData(apiKey, source, AuthRepository.AuthType.DO_NOT_SELL)
                .toBoolean()

        // Note the order: the constructor takes idToken before hmacId, which differs from the
        // order of the reads above.
        return@withContext TMAuthToken(accessToken, idToken, hmacId, doNotSell)
    }

    /**
     * Returns the token details for the requested [source].
     *
     * Tokens left by the old SDK are migrated first when no expiration date is stored.
     * A token that has not expired is read from storage; an expired one is refreshed
     * through the refresh token wrapper. Returns null when no token can be provided.
     *
     * The public functions [getToken] and [getTMAuthToken] use this function.
     *
     */
    @Suppress("DeferredResultUnused", "EnableByDefault")
    private suspend fun getAuthToken(source: AuthSource): TMAuthToken? = withContext(Dispatchers.IO) {
        val repository = authRepository ?: return@withContext null

        // The expiration date doubles as the migration marker: only when none is stored are tokens
        // from OldPSDKTokens copied in, then the date is read again so a successful copy is used
        // in this same call.
        val expirationDate: LocalDateTime? = getTokenExpirationDate(source) ?: run {
            val oldPSDKTokens = repository.getOldPSDKTokens()
            when (source) {
                // HOST and SPORTXR both migrate from the host fields of OldPSDKTokens, each saved
                // under its own source key.
                AuthSource.HOST, AuthSource.SPORTXR -> {
                    // Migration needs both an access and a refresh token; an expiration of exactly
                    // 0L is skipped, while a missing (null) expiration is still migrated and then
                    // saved as 0L.
                    if (!oldPSDKTokens.hostAccessToken.isNullOrBlank() &&
                        !oldPSDKTokens.hostRefreshAccessToken.isNullOrBlank() &&
                        (oldPSDKTokens.hostAccessTokenExpiration == null ||
                                oldPSDKTokens.hostAccessTokenExpiration != 0L)
                    ) {
                        saveOldHostData(source, oldPSDKTokens)
                    }
                }

                AuthSource.ARCHTICS -> {
                    if (!oldPSDKTokens.archticsAccessToken.isNullOrBlank() &&
                        !oldPSDKTokens.archticsRefreshToken.isNullOrBlank() &&
                        (oldPSDKTokens.archticsAccessTokenExpiration == null ||
                                oldPSDKTokens.archticsAccessTokenExpiration != 0L)
                    ) {
                        saveOldArchticsData(source, oldPSDKTokens)
                    }
                }

                AuthSource.MFX -> {
                    if (!oldPSDKTokens.mfxAccessToken.isNullOrBlank() &&
                        !oldPSDKTokens.mfxRefreshAccessToken.isNullOrBlank() &&
                        (oldPSDKTokens.mfxAccessTokenExpiration == null ||
                                oldPSDKTokens.mfxAccessTokenExpiration != 0L)
                    ) {
                        saveOldMfxData(source, oldPSDKTokens)
                    }
                }

                else -> {}
            }
            // If nothing was migrated this is still null, so the call returns null below instead
            // of attempting a refresh.
            getTokenExpirationDate(source)
        }

        if (expirationDate == null) {
            return@withContext null
        } else if (expirationDate.isAfter(LocalDateTime.now())) {
            return@withContext fetchAuthToken(source)
        }
        // Without a loaded configuration an expired token can't be refreshed, so null is returned
        // rather than the stale stored token.
        val config = configuration ?: return@withContext null
        // Copied into a local because the field is a var that login can replace; this keeps the
        // null check and the call on the same instance.
        val wrapper = refreshTokenWrapper
        if (wrapper != null) {
            // The refresh result is keyed by source; a refresh that succeeds without an entry for
            // this source still yields null.
            return@withContext wrapper.refreshToken(config)?.get(source)?.toTMAuthToken()
        }
        return@withContext null
    }

    /**
     * This function will return a token [String] determined by the [AuthSource] specified.
     *
     * [source] AuthSource: the requested source to provide a token for.
     * [fragmentActivity] FragmentActivity: its lifecycle scope executes the function.
     * [tokenCallback] ((String?) -> Unit): function invoked when the token is determined. Returns
     * the access token string, or null if the attempt failed to get the token.
     *
     */
    fun getToken(
        source: AuthSource,
        fragmentActivity: FragmentActivity,
        tokenCallback: (token: String?) -> Unit
    ): Job =
        getToken(source, fragmentActivity.lifecycle.coroutineScope, tokenCallback)

    /**
     * This function will return a token [String] determined by the [AuthSource] specified.
     *
     * [source] AuthSource: the requested source to provide a token for.
     * [return] String? the access token string, or null if the attempt failed to get the token.
     *
     */
    suspend fun getToken(source: AuthSource): String? = withContext(Dispatchers.IO) {
        val tmAuthToken = getAuthToken(source)
        return@withContext tmAuthToken?.accessToken
    }

    /**
     * This function will return a token detail object determined by the [AuthSource] specified.
     *
     * [source] AuthSource: the requested source to provide a token for.
     * [return] TMAuthToken? the token details, or null if the attempt failed to get the token.
     *
     */
    suspend fun getTMAuthToken(
        source: AuthSource,
    ): TMAuthToken? = withContext(Dispatchers.IO) {
        return@withContext getAuthToken(source)
    }

    /**
     * This function will return a token [String] determined by the [AuthSource] specified.
     *
     * [source] AuthSource: the requested source to provide a token for.
     * [coroutineScope] CoroutineScope: to execute the function.
     * [tokenCallback] ((String?) -> Unit): function invoked when the token is determined. Returns
     * the access token string, or null if the attempt failed to get the token.
     *
     */
    fun getToken(
        source: AuthSource,
        coroutineScope: CoroutineScope,
        tokenCallback: (token: String?) -> Unit
    ): Job =
        coroutineScope.launch {
            val token = getToken(source)
            tokenCallback(token)
        }

    /**
     * Fetches the user details through the user details wrapper.
     *
     * Returns an [Either.Error] when no configuration or user details wrapper is available,
     * or when no details could be fetched.
     *
     */
    suspend fun fetchUserDetails(memberId: String = ""): Either<Error, TMMemberInfo> {
        val config = configuration ?: return Either.Error(Error())
        val wrapper = userDetailsWrapper
        return wrapper?.fetchDetails(config, memberId) ?: Either.Error(Error())
    }

    /**
     * Execute the [fetchUserDetails] service function to return a user information
     * object.
     *
     * [coroutineScope] CoroutineScope: to execute the function.
     * [userDetailsCallback] ((Either<Error, TMMemberInfo>) -> Unit): function invoked
     * with the result.
     *
     */
    fun fetchUserDetails(
        coroutineScope: CoroutineScope,
        userDetailsCallback: (user: Either<Error, TMMemberInfo>) -> Unit
    ) = coroutineScope.launch {
        val userDetails = fetchUserDetails()
        userDetailsCallback(userDetails)
    }

    /**
     * Execute the [fetchUserDetails] service function to return a user information
     * object.
     *
     * [fragmentActivity] FragmentActivity: its lifecycle scope executes the function.
     * [userDetailsCallback] ((Either<Error, TMMemberInfo>) -> Unit): function invoked
     * with the result.
     *
     */
    fun fetchUserDetails(
        fragmentActivity: FragmentActivity,
        userDetailsCallback: (user: Either<Error, TMMemberInfo>) -> Unit
    ) = fetchUserDetails(fragmentActivity.lifecycle.coroutineScope, userDetailsCallback)

    /**
     * Fetch device verification token from Auth SDK cache
     *
     * The cached token is returned only when the verifier confirms it for [memberId].
     *
     * If the token is unable to be determined, then it will return null.
     *
     */
    suspend fun getDeviceVerificationToken(memberId: String): String? {
        val repository = authRepository ?: return null
        // A missing cached token returns null before the verifier is consulted.
        val token = repository.getDeviceVerifiedMFAToken(apiKey = apiKey) ?: return null

        // A missing verifier wrapper also yields null, so an unverified token is never returned.
        val isVerified = mfaTokenVerifierWrapper?.getVerifiedMFAToken(
            apiKey = apiKey,
            mfaToken = token,
            memberId = memberId
        ) ?: return null

        return if (isVerified) token else null
    }

    /**
     * Fetch device verification token from Auth SDK cache
     *
     * If the token is unable to be determined, then the callback receives null.
     *
     * [memberId] String: the unique member id of the user.
     * [coroutineScope] CoroutineScope: to execute the function.
     * [deviceVerificationTokenCallback] ((String?) -> Unit): function invoked when the token is determined.
     *
     */
    fun getDeviceVerificationToken(
        memberId: String,
        coroutineScope: CoroutineScope,
        deviceVerificationTokenCallback: (deviceToken: String?) -> Unit
    ): Job {
        return coroutineScope.launch {
            deviceVerificationTokenCallback(getDeviceVerificationToken(memberId))
        }
    }

    /**
     * Fetch device verification token from Auth SDK cache
     *
     * If the token is unable to be determined, then the callback receives null.
     *
     * [memberId] String: the unique member id of the user.
     * [fragmentActivity] FragmentActivity: its lifecycle scope executes the function.
     * [deviceVerificationTokenCallback] ((String?) -> Unit): function invoked when the token is determined.
     *
     */
    fun getDeviceVerificationToken(
        memberId: String,
        fragmentActivity: FragmentActivity,
        deviceVerificationTokenCallback: (deviceToken: String?) -> Unit
    ): Job =
        getDeviceVerificationToken(
            memberId,
            fragmentActivity.lifecycle.coroutineScope,
            deviceVerificationTokenCallback
        )

    /**
     * Logs the user out. The stored device unique id is cleared first.
     *
     * Returns true if the logout succeeded, false otherwise.
     *
     */
    suspend fun logout(context: Context): Boolean {
        // LOGOUT_STARTED and the clearing of the device unique id happen before the configuration
        // check, so they take effect even when the logout then returns false.
        loginStateManager.setCurrentState(ServiceLoginState.LOGOUT_STARTED)
        UniqueIdGenerator(context.applicationContext).clearUniqueId()
        val config = configuration ?: return false
        val result = logoutWrapper?.logout(config) ?: return false
        // LOGOUT_COMPLETED is set only on success; on failure the state stays at LOGOUT_STARTED.
        if (result) {
            loginStateManager.setCurrentState(ServiceLoginState.LOGOUT_COMPLETED)
        }
        return result
    }

    /**
     * Logs the user out, see [logout].
     *
     * [coroutineScope] CoroutineScope: to execute the function.
     * [logoutCallback] () -> Unit: function invoked when the logout has finished.
     *
     */
    fun logout(context: Context, coroutineScope: CoroutineScope, logoutCallback: () -> Unit): Job {
        // The callback runs whether the logout succeeded or not, because the Boolean result is
        // discarded.
        return coroutineScope.launch {
            logout(context)
            logoutCallback()
        }
    }

    /**
     * Logs the user out, see [logout].
     *
     * [fragmentActivity] FragmentActivity: its lifecycle scope executes the function.
     * [logoutCallback] () -> Unit: function invoked when the logout has finished.
     *
     */
    fun logout(fragmentActivity: FragmentActivity, logoutCallback: () -> Unit): Job {
        return logout(fragmentActivity, fragmentActivity.lifecycle.coroutineScope, logoutCallback)
    }

    private fun verifyClientState() {
        setTimber()
        if (clientName.isBlank()) {
            throw IllegalStateException("clientName cannot be empty")
        }
        if (apiKey.isBlank()) {
            throw IllegalStateException("apiKey cannot be empty")
        }
    }

    private fun setTimber() {}

    /**
     * Fetch Bid [String] from SDK cache
     *
     * Returns null if the Bid is not available.
     *
     */
    fun getBID(): String? = localUserDetailsWrapper?.getBID()

    /**
     * Fetch SID [String] from SDK cache
     *
     * Returns null if the SID is not available.
     *
     */
    fun getSID(): String? = localUserDetailsWrapper?.getSID()

    /**
     * Returns the unique id stored for this device.
     *
     */
    fun getDeviceID(context: Context): String {
        return UniqueIdGenerator(context.applicationContext).getUniqueId()
    }

    /**
     * Returns the login flow intent started from [fromActivity] and marks the login state as
     * started. Returns null when no configuration is loaded.
     *
     */
    fun getLoginIntent(fromActivity: Activity): Intent? {
        val config = configuration
        return if (config != null) {
            // LOGIN_STARTED is set only when an intent can be built; with no configuration the
            // state is left unchanged.
            loginStateManager.setCurrentState(ServiceLoginState.LOGIN_STARTED)
            ActivityLoginFlowProvider().getLoginFlow(config, this, fromActivity)
        } else {
            null
        }
    }

    /**
     * This function will return a Login State Live Data which can be observed for [ServiceLoginState] changes.
     *
     */
    fun getLoginStateLiveData(): LiveData<ServiceLoginState> {
        return loginStateManager.loginStateLiveData
    }

    /**
     * Returns the MFA intent, or null when no configuration or MFA configuration is loaded.
     */
    fun getMFAIntent(activity: Activity,
                     memberId: String,
                     fromSmartQueue: Boolean = false,
                     additionalProperties: Map<String, Any> = emptyMap()): Intent? {
        val config = configuration
        return if (config != null) {
            // Null when the configuration has no mfaConfiguration, even if the configuration
            // itself is loaded.
            config.mfaConfiguration?.let {
                MFAActivity.getIntent(
                    from = activity,
                    apiKey = apiKey,
                    additionalProperties = additionalProperties,
                    memberId = memberId,
                    fromSmartQueue = fromSmartQueue,
                    mfaConfiguration = it,
                    environment = environment
                )
            }
        } else {
            null
        }
    }

    private fun saveOldArchticsData(
        authSource: AuthSource,
        oldPSDKTokens: OldPSDKTokens
    ) {
        // saveOld*Data is only reached from getAuthToken after authRepository was checked for
        // null, so the !! holds; smart cast covers the later calls.
        authRepository!!.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.ACCESS_TOKEN,
            data = oldPSDKTokens.archticsAccessToken ?: ""
        )
        authRepository.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.REFRESH_TOKEN,
            data = oldPSDKTokens.archticsRefreshToken ?: ""
        )
        authRepository.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION,
            data = oldPSDKTokens.archticsAccessTokenExpiration ?: 0L
        )
    }

    private fun saveOldHostData(
        authSource: AuthSource,
        oldPSDKTokens: OldPSDKTokens
    ) {
        authRepository!!.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.ACCESS_TOKEN,
            data = oldPSDKTokens.hostAccessToken ?: ""
        )
        authRepository.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.REFRESH_TOKEN,
            data = oldPSDKTokens.hostRefreshAccessToken ?: ""
        )
        authRepository.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION,
            data = oldPSDKTokens.hostAccessTokenExpiration ?: 0L
        )
    }

    private fun saveOldMfxData(
        authSource: AuthSource,
        oldPSDKTokens: OldPSDKTokens
    ) {
        authRepository!!.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.ACCESS_TOKEN,
            data = oldPSDKTokens.mfxAccessToken ?: ""
        )
        authRepository.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.REFRESH_TOKEN,
            data = oldPSDKTokens.mfxRefreshAccessToken ?: ""
        )
        authRepository.saveAuthData(
            apiKey = apiKey,
            authSource = authSource,
            authType = AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION,
            data = oldPSDKTokens.mfxAccessTokenExpiration ?: 0L
        )
    }

    private fun getTokenExpirationDate(authSource: AuthSource): LocalDateTime? {
        // Callers must make sure authRepository is non-null; getAuthToken checks it first.
        return authRepository!!.getTokenExpirationDate(
            apiKey = apiKey,
            authSource = authSource
        )
    }

    @Suppress("EnableByDefault")
    suspend fun boundDeviceIdSignature(context: Context,
                                       authSource: AuthSource,
                                       eventId: String,
                                       appId: String): BaseResult<SignedDeviceKey,
            out DeviceBindingError> {
        // With no token available, an empty string is passed as idToken and the use case decides
        // the outcome.
        val tmAuthToken = getAuthToken(authSource)
        val appName = context.appName()
        return deviceBindingRequiredUseCase.invoke(
            eventId = eventId,
            authToken = tmAuthToken?.accessToken ?: "",
            appId = appId,
            appName = appName,
            apiKey = apiKey,
            source = authSource
        )
    }

    suspend fun login(
        context: Context,
        backendServices: List<BackendService>,
        externalToken: String,
        success: (String?) -> Unit,
        failure: (httpCode: Int?, message: String?) -> Unit,
        externalTokenProvider: ExternalTokenProvider,
        activity: Activity? = null,
        launcher: ActivityResultLauncher<Intent>? = null,
    ) {
        // requireNotNull throws IllegalArgumentException when no auth repository was provided,
        // before any network work starts.
        externalConfiguration.configure(
            context = context,
            environment = environment,
            region = region,
            uniqueId = getDeviceID(context),
            apiKey = apiKey,
            authRepository = requireNotNull(authRepository)
        )
        val wrapper = ExternalTokenRefreshWrapper(
            externalTokenProvider = externalTokenProvider,
            authRepository = authRepository,
            apiKey = apiKey,
            externalRepository = externalConfiguration.externalRepository
        )
        // The external refresh wrapper replaces the current one, and it is also written to the
        // builder so that newBuilder copies and later refreshes go through the external provider.
        refreshTokenWrapper = wrapper
        builder.refreshTokenWrapper = wrapper
        this.login(backendServices, externalToken, success, failure, activity, launcher)
    }

    internal suspend fun login(
        backendServices: List<BackendService>,
        externalToken: String,
        success: (String?) -> Unit,
        failure: (httpCode: Int?, message: String?) -> Unit,
        activity: Activity?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // With no configuration the call returns silently: neither success nor failure is invoked.
        val config = configuration ?: return
        try {
            val response = externalConfiguration.externalRepository.loginWithExternalToken(
                backendServices = backendServices,
                externalToken = externalToken,
                config
            )
            success(response)
        } catch (_: NewUserException) {
            config.modernAccounts?.archtics?.setOpenId(openId = externalToken)
            openIdLogin = true
            if (activity != null && launcher != null) {
                getLoginIntent(activity)?.let { launcher.launch(it) }
            }
        } catch (error: ServerException) {
            failure(error.httpCode, error.message)
        } catch (error: Exception) {
            failure.invoke(null, error.message)
        }
    }

    /**
     * Use the [Builder] to set up required and optional parameters for customising your
     * [TMAuthentication] object.
     *
     * A [TMAuthentication] object is created by calling the [build] function of the [Builder]
     */
    @Parcelize
    @Suppress("TMXParcelCreator")  // disable lint TMXParcelCreator warning
    class Builder() : Parcelable {

        /**
         * Use [clientName] function to add the client name to the [Builder] class.
         *
         * A [TMAuthentication] object can not be obtained without a non-blank [clientName].
         *
         */
        fun clientName(clientName: String) = apply {
            this.clientName = clientName
        }

        /**
         * Use [apiKey] function to add the apiKey to the [Builder] class.
         *
         * A [TMAuthentication] object can not be obtained without a non-blank [apiKey].
         *
         */
        fun apiKey(apiKey: String) = apply {
            this.apiKey = apiKey
        }

        /**
         * Use [environment] function to add the [TMXDeploymentEnvironment] to the [Builder] class.
         *
         * By default, we will set the [TMXDeploymentEnvironment] to [TMXDeploymentEnvironment.Production].
         */
        fun environment(environment: TMXDeploymentEnvironment) = apply {
            this.environment = environment
        }

        /**
         * Use [region] function to add the [TMXDeploymentRegion] to the [Builder] class.
         *
         * By default, we will set the [TMXDeploymentRegion] to [TMXDeploymentRegion.US].
         */
        fun region(region: TMXDeploymentRegion) = apply {
            this.region = region
        }

        /**
         * Use [modernAccountsQuickLogin] function to set the modern accounts quick login option in the [Builder] class.
         *
         * By default, we will set the [modernAccountsQuickLogin] to true.
         */
        fun modernAccountsQuickLogin(modernAccountsQuickLogin: Boolean) = apply {
            this.modernAccountsQuickLogin = modernAccountsQuickLogin
        }

        /**
         * Use [modernAccountsAutoQuickLogin] function to set the modern accounts auto quick login option in the [Builder] class.
         *
         * By default, we will set the [modernAccountsAutoQuickLogin] to true.
         */
        fun modernAccountsAutoQuickLogin(modernAccountsAutoQuickLogin: Boolean) = apply {
            this.modernAccountsAutoQuickLogin = modernAccountsAutoQuickLogin
        }

        /**
         * Use [colors] function to add the Auth sdk screen customisation to the [Builder] class.
         *
         * By default, the SDK light and dark color palettes are used.
         */
        fun colors(colors: ColorTheme) = apply {
            this.colors = colors
        }

        /**
         * Use [hostModernAccountsLoginParameters] function to add the query parameters for hosted login.
         *
         * By default, the parameters are empty.
         */
        fun hostModernAccountsLoginParameters(parameters: Map<String, String>) = apply {
            this.hostMALoginParameters = parameters
        }

        /**
         * Use [archticsModernAccountsLoginParameters] function to add the query parameters for Archtics login.
         *
         * By default, the parameters are empty.
         */
        fun archticsModernAccountsLoginParameters(parameters: Map<String, String>) = apply {
            this.archticsMALoginParameters = parameters
        }

        /**
         * Use [mfxModernAccountsLoginParameters] function to add the query parameters for MFX login.
         *
         * By default, the parameters are empty.
         */
        fun mfxModernAccountsLoginParameters(parameters: Map<String, String>) = apply {
            this.mfxMALoginParameters = parameters
        }

        /**
         * Use [forceNewSession] function to set the session option in the [Builder] class.
         *
         * By default, we will set the [forceNewSession] to false.
         *
         */
        fun forceNewSession(forceNewSession: Boolean) = apply {
            this.forceNewSession = forceNewSession
        }

        internal lateinit var authRepository: AuthRepository
        internal lateinit var refreshTokenWrapper: RefreshTokenWrapper
        internal lateinit var userDetailsWrapper: UserDetailsWrapper
        internal lateinit var logoutWrapper: LogoutWrapper
        internal lateinit var mfaTokenVerifierWrapper: DeviceTokenVerifierWrapper
        internal lateinit var localUserDetailsWrapper: LocalUserDetailsWrapper

        /**
         * These getters let TMAuthentication test the lateinit fields without the
         * UninitializedPropertyAccessException that reading an unset one would throw.
         */
        internal val isAuthRepositoryInitialized get() = this::authRepository.isInitialized
        internal val isRefreshTokenWrapperInitialized get() = this::refreshTokenWrapper.isInitialized
        internal val isLogoutWrapperInitialized get() = this::logoutWrapper.isInitialized
        internal val isUserDetailsWrapperInitialized get() = this::userDetailsWrapper.isInitialized
        internal val isMfaTokenVerifierInitialized get() = this::mfaTokenVerifierWrapper.isInitialized
        internal val isLocalUserDetailsInitialized get() = this::localUserDetailsWrapper.isInitialized

        private suspend fun init(fragmentActivity: FragmentActivity): TMApigeeConfig? {
            loadKoinModules(fragmentActivity.applicationContext)
            return BuilderDelegate().build(fragmentActivity, this)
        }

        /**
         * Use the [build] function to finally obtain a [TMAuthentication] object.
         *
         * This function requires a non-blank [clientName] and [apiKey] to build the object, or an
         * [IllegalStateException] will be thrown.
         *
         */
        @Suppress("unused")
        suspend fun build(fragmentActivity: FragmentActivity): TMAuthentication {
            // The configuration is loaded, along with the Koin modules, before the constructor
            // runs, because the constructor reads both.
            configuration = init(fragmentActivity)
            return TMAuthentication(this)
        }

        private suspend fun init(context: Context): TMApigeeConfig? {
            loadKoinModules(context)
            return BuilderDelegate().build(context, this)
        }

        /**
         * Use the [build] function to finally obtain a [TMAuthentication] object.
         *
         * This function requires a non-blank [clientName] and [apiKey] to build the object, or an
         * [IllegalStateException] will be thrown.
         */
        suspend fun build(context: Context): TMAuthentication {
            // The application context is used so the loaded configuration holds no reference to a
            // short-lived Activity.
            configuration = init(context.applicationContext)
            return TMAuthentication(this)
        }

        @Suppress("unused")
        fun build(fragmentActivity: FragmentActivity, callback: (TMAuthentication) -> Unit): Job {
            // Tied to the activity's lifecycle: when the activity is destroyed first, the build is
            // cancelled and the callback never runs.
            return fragmentActivity.lifecycleScope.launch {
                callback(build(fragmentActivity))
            }
        }

        /**
         * Copies only the basic settings; the configuration, colors, login parameters and lateinit
         * wrappers are not copied, so a build must reload them.
         */
        constructor(tmAuthentication: TMAuthentication) : this() {
            apiKey = tmAuthentication.apiKey
            clientName = tmAuthentication.clientName
            environment = tmAuthentication.environment
            region = tmAuthentication.region
            modernAccountsQuickLogin = tmAuthentication.modernAccountsQuickLogin
            modernAccountsAutoQuickLogin = tmAuthentication.modernAccountsAutoQuickLogin
            coroutineScope = tmAuthentication.coroutineScope
            forceNewSession = tmAuthentication.forceNewSession
        }

        @Suppress("ImplicitNullableNothingType")
        internal var configuration: TMApigeeConfig? = null
            private set

        /**
         * The [clientName] [String] should not be blank. If it is blank then an Exception is
         * thrown indicating that this parameter is missing.
         *
         */
        internal var clientName: String = ""
            private set

        /**
         * The [apiKey] [String] should not be blank. If it is blank then an Exception is thrown
         * indicating that this parameter is missing.
         *
         */
        internal var apiKey: String = ""
            private set
        internal var environment: TMXDeploymentEnvironment = TMXDeploymentEnvironment.Production
            private set
        internal var region: TMXDeploymentRegion = TMXDeploymentRegion.US
            private set
        internal var modernAccountsQuickLogin = true
            private set
        internal var colors: ColorTheme = ColorTheme()
            private set
        internal var modernAccountsAutoQuickLogin = true
            private set
        internal var hostMALoginParameters: Map<String, String> = emptyMap()
            private set
        internal var archticsMALoginParameters: Map<String, String> = emptyMap()
            private set
        internal var mfxMALoginParameters: Map<String, String> = emptyMap()
            private set
        /**
         * SupervisorJob keeps one failed child from cancelling the rest of the scope's work.
         */
        internal var coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            private set
        internal var forceNewSession: Boolean = false
            private set

        private fun loadKoinModules(context: Context) {
            AuthSdkKoinContext.loadModules(context,
                environment,
                region
            )
        }
    }

    /**
     * Returns a new [Builder] holding the basic settings of this object.
     */
    fun newBuilder(): Builder = Builder(this)
}
