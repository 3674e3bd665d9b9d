/*
 * Runs the SportXR sign-in screen from the intent getLoginIntent builds. signInOnPage taps the
 * pre-screen button, waits for the WebView, and signs in on the loaded page to get the redirect
 * location. follow sends that location through the WebView client, which must take it out of the
 * WebView by starting an activity, and hands that intent back to the screen as a new intent. Tests
 * then check the screen's result, the SDK's SPORTXR token, refresh and sign-out. They also check
 * that a page that only names the redirect in its query stays in the WebView, and that a changed
 * state is refused.
 */
package com.dranotix.authenticationsdk.internal.sportxr

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.StandInSignIn
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.sportxr.presentation.SportXRLoginScreen
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The SportXR (PKCE) sign-in in the app's WebView, from the intent the host gets. */
// A sandbox of its own: the SDK keeps its Koin and Dagger graphs in statics.
@Config(instrumentedPackages = ["com.dranotix.authenticationsdk.internal.sportxr"])
@RunWith(RobolectricTestRunner::class)
class SportXRLoginScreenTest : StandInSignIn() {
    /**
     * Only SportXR settings are given. The redirect scheme is the prefix the asserted locations
     * carry.
     */
    override val configuration = mapOf(
        "sportXRConsumerKey" to "fan.sportxr",
        "sportXRClientName" to "fan",
        "sportXRRedirectScheme" to "aktechsx://login",
        "sportXRScope" to "openid",
        "sportXRTenantId" to "tenant:fan",
    )

    /**
     * Set by signInOnPage, which every test calls before reading it.
     */
    private lateinit var auth: TMAuthentication

    /** Opens the screen, taps the pre-screen's button and signs in on the page the WebView shows. */
    private fun signInOnPage(): Pair<ActivityController<SportXRLoginScreen>, String> {
        auth = build()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(SportXRLoginScreen::class.java, auth.getLoginIntent(host)).setup()
        // The pre-screen is shown first, and nothing is loaded until its button is tapped.
        compose.onNodeWithText("Sign in to see your tickets").assertExists()
        compose.onNodeWithText("Sign In").performClick()
        var webView: WebView? = null
        // The WebView appears only after the tap, so the view tree is searched on each idle step.
        // The assignment inside the lambda keeps the WebView found for the lines below.
        idleUntil { webView = webViewIn(screen.get().window.decorView); webView != null }
        val url = shadowOf(webView).lastLoadedUrl
        // The page loaded is the identity login page, with the authorize request as its encoded
        // return address.
        assertTrue(url, url.startsWith("https://identity.example/fan/Account/Login?ReturnUrl=%2Ffan%2Fconnect%2Fauthorize"))
        // The screen is returned together with the location signIn gives back, which !! requires
        // to be present.
        return screen to signIn(url)!!
    }

    /** Whether the WebView's client takes the navigation to [location] out of the WebView. */
    private fun ActivityController<SportXRLoginScreen>.overrides(location: String): Boolean {
        val webView = webViewIn(get().window.decorView)!!
        // A hand-built request for a main-frame GET redirect with no user gesture, which is how a
        // server redirect reaches the client.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handles the navigation itself instead of letting the WebView load
        // it.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    /** The WebView meets the page's redirect: its client hands it back to the screen. */
    private fun ActivityController<SportXRLoginScreen>.follow(location: String) {
        // The redirect must be taken out of the WebView.
        assertTrue(overrides(location))
        // The activity the client started for the redirect is delivered to the screen as a new
        // intent, as Android would do.
        newIntent(shadowOf(get()).nextStartedActivity)
    }

    /**
     * Returns null rather than throwing when the tree holds no WebView, which the polling in
     * signInOnPage depends on.
     */
    private fun webViewIn(view: android.view.View): WebView? = view as? WebView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun `the code of the redirect is exchanged with the PKCE verifier for the SportXR token, which fetches the member and signs out`() {
        val (screen, location) = signInOnPage()
        // The location carries both the code and a state, which the screen checks when the
        // redirect comes back.
        assertTrue(location, location.startsWith("aktechsx://login?code=ada&state="))

        screen.follow(location)
        idleUntil { screen.get().isFinishing }

        val result = shadowOf(screen.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The SportXR token, not the host token, is set in the AccessTokenData of the
        // ACCESS_TOKEN_DATA extra.
        val token = result.resultIntent.getParcelableExtra<AccessTokenData>("ACCESS_TOKEN_DATA")!!.sportXRAccessToken
        assertEquals(runBlocking { auth.getToken(AuthSource.SPORTXR) }, token)
        // fetchUserDetails uses the stored token to return the SportXR member.
        assertEquals("Ada", runBlocking { auth.fetchUserDetails() }.getOrNull()!!.sportXRMember!!.firstName)

        // logout returns true once the session has been ended.
        assertTrue(runBlocking { auth.logout(context) })
        // Calls the service directly, bypassing the SDK, with the old token in the
        // access-token-sportxr header.
        val details = URL("${service.url}/member/account/details.json").openConnection() as HttpURLConnection
        details.setRequestProperty("access-token-sportxr", token)
        // The service refuses the old token after logout, so the sign-out reached the service and
        // did not only clear local state.
        assertEquals(401, details.responseCode)
    }

    @Test
    fun `a refreshed SportXR token keeps the id token of the session, which signs out`() {
        val (screen, location) = signInOnPage()
        screen.follow(location)
        idleUntil { screen.get().isFinishing }
        // This is the token stored by the sign-in, kept to compare with the refreshed one.
        val token = runBlocking { auth.getToken(AuthSource.SPORTXR) }
        // the token has expired: the SDK's own store says so
        AuthRepository.AuthRepositoryImpl(context, "GeneralAuthPreferencesTMAuthenticationSDK")
            .saveAuthData(API_KEY, AuthSource.SPORTXR, AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION, 0L)

        // With the stored expiration set to 0, getToken refreshes and returns a different token.
        assertNotEquals(token, runBlocking { auth.getToken(AuthSource.SPORTXR) })
        // The id token from the sign-in, id- followed by CODE, is still held after the refresh.
        assertEquals("id-$CODE", runBlocking { auth.getTMAuthToken(AuthSource.SPORTXR) }!!.idToken)
        // Logout still succeeds after the refresh.
        assertTrue(runBlocking { auth.logout(context) })
    }

    @Test
    fun `a sign-in page whose query carries the redirect address is loaded in the WebView`() {
        val (screen, _) = signInOnPage()

        // This address only contains the redirect inside its query, so it is not a redirect, and
        // false lets the WebView load it.
        assertFalse(screen.overrides("https://identity.example/fan/connect/authorize?redirect_uri=aktechsx://login"))
    }

    @Test
    fun `a redirect with another state is not exchanged and shows the error`() {
        val (screen, location) = signInOnPage()

        // Only the state value is replaced, so the code stays genuine and the refusal can come
        // only from the state check.
        screen.follow(location.replace(Regex("state=[^&]*"), "state=forged"))
        // Polls until a Compose dialog exists. runCatching turns the failing assertion into false
        // while the test waits.
        idleUntil { runCatching { compose.onNode(isDialog()).assertExists() }.isSuccess }

        compose.onNode(isDialog()).assertExists()
        // The screen stays open behind the error dialog.
        assertFalse(screen.get().isFinishing)
        // No SPORTXR token is stored, so no code exchange took place.
        assertNull(runBlocking { auth.getToken(AuthSource.SPORTXR) })
    }
}
