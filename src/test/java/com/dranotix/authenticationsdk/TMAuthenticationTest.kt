/*
 * Exercises the TMAuthentication host calls under Robolectric. Each test builds the SDK through
 * its Builder against an AuthServiceStandIn whose URL is set as the region host's system property.
 * The tests cover the configuration fetch, login intents, token handout and refresh, member
 * details, logout and external-token login. Earlier tokens are seeded into the shared preferences
 * file the SDK takes over on first use. Login states are posted to the main looper and are read
 * after idling it.
 */
package com.dranotix.authenticationsdk

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.internal.di.ModernAccountsComponent
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.external.ExternalTokenProvider
import com.dranotix.authenticationsdk.internal.external.ServerException
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import com.dranotix.authenticationsdk.loginstate.ServiceLoginState
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn

/**
 * The host calls of TMAuthentication, built as the fan app builds it, against the stand-in
 * sign-in and configuration service.
 */
@RunWith(RobolectricTestRunner::class)
class TMAuthenticationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var service: AuthServiceStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // The configuration served for API_KEY turns on the Modern Accounts host flow with client
        // id fan.host, which the first test reads back.
        val configuration = mapOf(
            "hostLoginModernAccountsEnabled" to "true",
            "hostConsumerKey" to API_KEY,
            "hostModernAccountsClientId" to "fan.host",
            "modernAccountsRedirectScheme" to "fanapp",
            "locale" to "en-US",
        )
        val member = mapOf("hostMember" to mapOf("member_id" to "m1", "first_name" to "Ada", "email" to "ada@example.com"))
        // The three clients, keyed by API key, select the three login flows the tests check:
        // Modern Accounts for API_KEY, Federated for federated-key and SportXR for sportxr-key.
        // The single user is found by code ada and owns the refresh token refresh-ada.
        service = AuthServiceStandIn(
            clients = mapOf(
                API_KEY to configuration,
                "federated-key" to mapOf("teamConsumerKey" to "team.sdk"),
                "sportxr-key" to mapOf("sportXRConsumerKey" to "fan.sportxr", "sportXRClientName" to "fan"),
            ),
            users = listOf(AuthServiceStandIn.User(code = "ada", member = member, refreshToken = "refresh-ada")),
        ).start()
        // Points the US region host at the running service; tests that need other hosts set them
        // themselves.
        System.setProperty("app.us-region.example", service.url)
    }

    @After
    fun tearDown() {
        // delivers the login states still posted, so the next test starts from a settled state
        shadowOf(Looper.getMainLooper()).idle()
        // Also clears the hosts some tests set, so a later test never reaches a stopped service
        // through them.
        listOf("app.us-region.example", "auth.example", "identity.example").forEach(System::clearProperty)
        service.stop()
    }

    /**
     * build is suspending and fetches the client configuration. An unknown key still returns an
     * instance, only with null configuration.
     */
    private fun build(apiKey: String = API_KEY) = runBlocking {
        TMAuthentication.Builder().apiKey(apiKey).clientName("Fan").region(TMXDeploymentRegion.US)
            .environment(TMXDeploymentEnvironment.Production).build(context)
    }

    /** Tokens left by the previous SDK version, which the SDK takes over on first use. */
    private fun storeLegacyTokens(source: String, accessToken: String, refreshToken: String, expiresInSeconds: Long) {
        // Keys are prefixed with the source name, and the expiration is in epoch seconds. A
        // negative expiresInSeconds therefore stores a token that is already expired; for example,
        // -60 expired a minute ago.
        context.getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
            .putString("${source}_access_token", accessToken)
            .putString("${source}_refresh_token", refreshToken)
            .putLong("${source}_access_token_expiration", System.currentTimeMillis() / 1000 + expiresInSeconds)
            .commit()
    }

    private fun storeLegacyHostTokens(accessToken: String, refreshToken: String, expiresInSeconds: Long) =
        storeLegacyTokens("host", accessToken, refreshToken, expiresInSeconds)

    private fun TMAuthentication.loginState(): ServiceLoginState? {
        // Login states are posted to the main looper, so without idling it first the value would
        // still be the state from before the call.
        shadowOf(Looper.getMainLooper()).idle()
        return getLoginStateLiveData().value
    }

    @Test
    fun `build fetches the client configuration and builds the component of its login flow`() {
        val auth = build()

        val configuration = auth.configuration!!
        assertEquals(LoginFlow.ModernAccounts, configuration.base.loginFlow)
        assertEquals("fan.host", configuration.modernAccounts!!.host!!.clientId)
        assertNull(configuration.modernAccounts!!.archtics)
        // The component is registered under the API key, so each key built in the process gets its
        // own.
        assertTrue(SingletonComponentProvider.componentsMap[API_KEY] is ModernAccountsComponent)
    }

    @Test
    fun `the Federated and SportXR flows refresh through their own token services`() {
        // The Federated and SportXR token services are reached through their own hosts, both
        // pointed at the same service here.
        System.setProperty("auth.example", service.url)
        System.setProperty("identity.example", service.url)
        // Expired a minute ago, so getToken must refresh. The service answers access-1 for this
        // refresh and access-2 for the next one, as the asserts expect.
        storeLegacyTokens("archtics", "access-old", "refresh-ada", expiresInSeconds = -60)
        val federated = build(apiKey = "federated-key")
        assertEquals(LoginFlow.Federated, federated.configuration!!.base.loginFlow)
        assertEquals("access-1", runBlocking { federated.getToken(AuthSource.ARCHTICS) })

        // The host slot is seeded again, already expired, for the SportXR flow, which refreshes
        // from it.
        storeLegacyTokens("host", "access-old", "refresh-1", expiresInSeconds = -60)
        val sportXR = build(apiKey = "sportxr-key")
        assertEquals(LoginFlow.SportXR, sportXR.configuration!!.base.loginFlow)
        assertEquals("access-2", runBlocking { sportXR.getToken(AuthSource.SPORTXR) })
    }

    @Test
    fun `a configuration that can't be fetched leaves the SDK without configuration`() {
        // unknown-key is not among the service's clients, so the fetch fails. The calls that
        // follow then give a null token, a false logout, error details and a null intent.
        val auth = build(apiKey = "unknown-key")

        assertNull(auth.configuration)
        runBlocking {
            assertNull(auth.getToken(AuthSource.HOST))
            assertFalse(auth.logout(context))
            assertTrue(auth.fetchUserDetails().isError)
        }
        assertNull(auth.getLoginIntent(Robolectric.buildActivity(Activity::class.java).get()))
    }

    /**
     * Only apiKey is set, so the client name stays blank and build throws.
     */
    @Test(expected = IllegalStateException::class)
    fun `a blank client name is refused`() {
        runBlocking { TMAuthentication.Builder().apiKey(API_KEY).build(context) }
    }

    @Test
    fun `getLoginIntent opens the Modern Accounts screen of the configuration`() {
        val auth = build()

        val intent = auth.getLoginIntent(Robolectric.buildActivity(Activity::class.java).get())!!

        assertEquals(ModernAccountsLoginScreen::class.java.name, intent.component!!.className)
        // The intent carries the configuration's Modern Accounts parameters as a parcelable extra;
        // their host consumer key is the one configured under hostConsumerKey.
        assertEquals(API_KEY, intent.getParcelableExtra<ModernAccounts>("MODERN_ACCOUNTS_PARAMS_EXTRA_KEY")!!.host!!.consumerKey)
        // Building the intent posts LOGIN_PRESENTED.
        assertEquals(ServiceLoginState.LOGIN_PRESENTED, auth.loginState())
    }

    @Test
    fun `a stored token that has not expired is handed out as it is`() {
        storeLegacyHostTokens("access-old", "refresh-ada", expiresInSeconds = 3600)
        val auth = build()

        // The token still has an hour left, so it is returned unchanged. ARCHTICS has nothing
        // stored and gives null.
        assertEquals("access-old", runBlocking { auth.getToken(AuthSource.HOST) })
        assertNull(runBlocking { auth.getToken(AuthSource.ARCHTICS) })
    }

    @Test
    fun `an expired token is refreshed and the new one is stored`() {
        storeLegacyHostTokens("access-old", "refresh-ada", expiresInSeconds = -60)
        val auth = build()

        assertEquals("access-1", runBlocking { auth.getToken(AuthSource.HOST) })
        // The refresh posts TOKEN_REFRESHED to the main looper.
        assertEquals(ServiceLoginState.TOKEN_REFRESHED, auth.loginState())
        // stored with its new expiry: the refreshed token is not refreshed again
        assertEquals("access-1", runBlocking { auth.getTMAuthToken(AuthSource.HOST)?.accessToken })
    }

    @Test
    fun `a refused refresh gives no token`() {
        // No user holds refresh-revoked, so the refresh is refused and getToken returns null
        // instead of the expired token.
        storeLegacyHostTokens("access-old", "refresh-revoked", expiresInSeconds = -60)
        val auth = build()

        assertNull(runBlocking { auth.getToken(AuthSource.HOST) })
    }

    @Test
    fun `member details are fetched with the stored token, refreshed when the service rejects it`() {
        // With an hour left, getToken hands access-rejected out unchanged. The service rejects it
        // for member details, and fetchUserDetails then refreshes and retries.
        storeLegacyHostTokens("access-rejected", "refresh-ada", expiresInSeconds = 3600)
        val auth = build()
        assertEquals("access-rejected", runBlocking { auth.getToken(AuthSource.HOST) })

        val details = runBlocking { auth.fetchUserDetails() }

        assertEquals("Ada", details.getOrNull()!!.hostMember!!.firstName)
        assertEquals("sid-ada", auth.getSID())
        assertEquals("bid-ada", auth.getBID())
    }

    @Test
    fun `logout signs out, clears the stored tokens and the device id`() {
        storeLegacyHostTokens("access-old", "refresh-ada", expiresInSeconds = -60)
        val auth = build()
        // Refreshing first means logout has tokens stored to clear.
        runBlocking { auth.getToken(AuthSource.HOST) }
        val deviceId = auth.getDeviceID(context)

        assertTrue(runBlocking { auth.logout(context) })

        assertEquals(ServiceLoginState.LOGOUT_COMPLETED, auth.loginState())
        assertNull(runBlocking { auth.getToken(AuthSource.HOST) })
        assertNull(runBlocking { auth.getDeviceVerificationToken("m1") })
        // A different device id after logout shows the old one was cleared and a new one was made
        // on request.
        assertNotEquals(deviceId, auth.getDeviceID(context))
    }

    @Test
    fun `login with an external token stores the exchanged tokens, an unknown user goes to sign-up`() {
        val auth = build()
        // This provider succeeds at once with the user code, so login exchanges it for tokens of
        // the requested backend.
        val provider = object : ExternalTokenProvider {
            override suspend fun refresh(
                oldExternalToken: String?,
                success: (newExternalToken: String) -> Unit,
                failure: (responseCode: Int?, message: String?) -> Unit
            ) = success("ada")
        }
        var token: String? = null
        runBlocking {
            // The success callback gets the exchanged token, which is compared with the stored one
            // below.
            auth.login(context, listOf(BackendService(AuthSource.ARCHTICS)), "ada", { token = it }, { _, _ -> }, provider)
        }

        assertEquals(token, runBlocking { auth.getToken(AuthSource.ARCHTICS) })
        assertEquals("Ada", runBlocking { auth.fetchUserDetails() }.getOrNull()!!.hostMember!!.firstName)

        runBlocking {
            // stranger matches no user, so the exchange finds no account and the SDK sets
            // openIdLogin for the sign-up path.
            auth.login(context, emptyList(), "stranger", { token = it }, { _, _ -> }, provider)
        }
        assertTrue(auth.openIdLogin)
    }

    @Test
    fun `a refresh failure the external provider reports later fails the token request`() {
        val auth = build()
        val provider = object : ExternalTokenProvider {
            override suspend fun refresh(
                oldExternalToken: String?,
                success: (newExternalToken: String) -> Unit,
                failure: (responseCode: Int?, message: String?) -> Unit
            ) {
                // failure is called from another thread after refresh has returned, so the token
                // request has to wait for a callback that arrives later.
                thread { failure(401, "Signed out") }
            }
        }
        runBlocking { auth.login(context, listOf(BackendService(AuthSource.ARCHTICS)), "ada", {}, { _, _ -> }, provider) }
        // An expiration of zero is long past, so the next getToken must ask the provider for a new
        // external token.
        AuthRepository.AuthRepositoryImpl(context, AuthRepository.modernAccountsSharedPrefsFile)
            .saveAuthData(API_KEY, AuthSource.ARCHTICS, AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION, 0L)

        // withTimeout bounds the wait at ten seconds, and runCatching captures the exception the
        // failed refresh throws.
        val failure = runCatching { runBlocking { withTimeout(10_000) { auth.getToken(AuthSource.ARCHTICS) } } }

        // ServerException must equal one built with the same code and message.
        assertEquals(ServerException(401, "Signed out"), failure.exceptionOrNull())
    }

    private companion object {
        const val API_KEY = "fan-key"
    }
}
