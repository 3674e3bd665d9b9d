/*
 * Drives MFAActivity under Robolectric the way a host would. A signed-in TMAuthentication builds
 * the MFA intent for MEMBER_ID, and the activity loads the widget page into its WebView. The tests
 * then call the page's PresenceSDK JavaScript interface by reflection, as the widget's script
 * would, and read the result code and intent of the finishing activity. Every test must call
 * open() first, because open() sets auth, which later assertions use to ask the SDK for the stored
 * device verification token.
 */
package com.dranotix.authenticationsdk.internal.mfa

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.dranotix.authenticationsdk.MFAErrorType
import com.dranotix.authenticationsdk.R
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.StandInSignIn
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The MFA page and its JS bridge, from the intent the host gets. */
// A sandbox of its own: the SDK keeps its Koin and Dagger graphs in statics.
@Config(instrumentedPackages = ["com.dranotix.authenticationsdk.internal.mfa"])
@RunWith(RobolectricTestRunner::class)
class MFAActivityTest : StandInSignIn() {
    /**
     * Turns on modern accounts login and the MFA host flag for build(). The remaining keys give
     * the client id, redirect scheme and locale the screens read.
     */
    override val configuration = mapOf(
        "hostLoginModernAccountsEnabled" to "true",
        "hostConsumerKey" to API_KEY,
        "hostModernAccountsClientId" to "fan.host",
        "modernAccountsRedirectScheme" to "aktech",
        "mfaHostEnabled" to "true",
        "locale" to "en-US",
    )

    /**
     * Assigned by open(). Because it is lateinit, reading it before open() throws.
     */
    private lateinit var auth: TMAuthentication

    private fun open(): ActivityController<MFAActivity> {
        auth = build()
        signedIn(auth)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // setup() takes the activity through create, start and resume, so the page load has been
        // started when open() returns.
        return Robolectric.buildActivity(MFAActivity::class.java, auth.getMFAIntent(host, MEMBER_ID)).setup()
    }

    /** The client token that the script run on the loaded page hands the widget. */
    private fun ActivityController<MFAActivity>.clientToken(): String {
        val webView = get().findViewById<WebView>(R.id.mfa_webview)
        // Waits until the bridge is registered, so the page-finished callback below runs on a
        // WebView that is fully set up.
        idleUntil { shadowOf(webView).getJavascriptInterface("PresenceSDK") != null }
        // Robolectric's WebView loads nothing, so the client's page-finished callback is fired by
        // hand. That callback makes the activity evaluate the script the token is read from.
        shadowOf(webView).webViewClient.onPageFinished(webView, null)
        // Returns the text between the quotes after clientToken in the last evaluated script. The
        // !! fails the test if the script holds no such text.
        return Regex("clientToken: '(.*?)'").find(shadowOf(webView).lastEvaluatedJavascript)!!.groupValues[1]
    }

    /** The widget, once the page is loaded, calls the bridge as the page's script does. */
    private fun ActivityController<MFAActivity>.widget(method: String, argument: String) {
        val webView = get().findViewById<WebView>(R.id.mfa_webview)
        idleUntil { shadowOf(webView).getJavascriptInterface("PresenceSDK") != null }
        // The page was loaded from data and pulls in the adapter script, so this is the widget
        // page and not the offline layout.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("/mfa/tmmfaadapter.js"))
        val bridge = shadowOf(webView).getJavascriptInterface("PresenceSDK")
        // Bridge methods take a single JSON string, so they are looked up by name with one String
        // parameter and invoked as the page's script would.
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, argument)
        // Each bridge call here is expected to end the activity, and only after that is its result
        // read.
        idleUntil { get().isFinishing }
    }

    @Test
    fun `a verified device returns its token, which the SDK then hands out as validated`() {
        val screen = open()
        // The token is taken from the page, so the verified-device call carries a token the
        // service issued.
        val token = screen.clientToken()

        screen.widget("onDeviceVerified", """{"verifiedDeviceToken":"$token"}""")

        val result = shadowOf(screen.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(token, result.resultIntent.getStringExtra("DEVICE_VERIFIED_TOKEN"))
        // The SDK returns that same token for the member, which shows the activity stored it
        // before finishing.
        assertEquals(token, runBlocking { auth.getDeviceVerificationToken(MEMBER_ID) })
    }

    @Test
    fun `a device token the service did not issue is not handed out`() {
        // clientToken() is never read here, so the token passed is one the service did not issue.
        open().widget("onDeviceVerified", """{"verifiedDeviceToken":"dvt-1"}""")

        assertNull(runBlocking { auth.getDeviceVerificationToken(MEMBER_ID) })
    }

    @Test
    fun `an error of the widget returns its type`() {
        val screen = open()

        screen.widget("onError", """{"type":"MAX_ATTEMPTS_ERROR"}""")

        val result = shadowOf(screen.get())
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        // The widget's type string arrives as MFAErrorType.MaxAttemptsError in the serializable
        // MFA_ERROR extra, together with RESULT_CANCELED.
        assertEquals(MFAErrorType.MaxAttemptsError, result.resultIntent.getSerializableExtra("MFA_ERROR"))
    }

    @Test
    fun `offline it shows the error layout`() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the device looks offline, and this must be set before the
        // activity is opened.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val screen = open()

        // The offline layout holds neither the WebView nor the progress bar, so findViewById
        // returns null for both.
        assertNull(screen.get().findViewById(R.id.mfa_webview))
        assertNull(screen.get().findViewById(R.id.mfa_progress_bar))
    }
}
