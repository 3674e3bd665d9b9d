package com.dranotix.authenticationsdk.internal.modernaccounts

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.StandInSignIn
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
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
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/** The Modern Accounts sign-in, from the intent the host gets to the tokens it gets back. */
// A sandbox of its own: the SDK keeps its Koin and Dagger graphs in statics.
@Config(instrumentedPackages = ["com.dranotix.authenticationsdk.internal.modernaccounts"])
@RunWith(RobolectricTestRunner::class)
class ModernAccountsLoginScreenTest : StandInSignIn() {
    override val configuration = mapOf(
        "hostLoginModernAccountsEnabled" to "true",
        "hostConsumerKey" to API_KEY,
        "hostModernAccountsClientId" to "fan.host",
        "modernAccountsRedirectScheme" to "aktech",
        "locale" to "en-US",
    )

    private lateinit var auth: TMAuthentication

    private fun open(autoQuickLogin: Boolean = true): ActivityController<ModernAccountsLoginScreen> {
        auth = build { modernAccountsAutoQuickLogin(autoQuickLogin) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return Robolectric.buildActivity(ModernAccountsLoginScreen::class.java, auth.getLoginIntent(host)).setup()
    }

    /** A browser with Custom Tabs, as Chrome is. */
    private fun installCustomTabsBrowser() {
        val packageManager = shadowOf(context.packageManager)
        val browser = ComponentName("com.browser", "com.browser.Main")
        packageManager.addActivityIfNotPresent(browser)
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        val service = ComponentName("com.browser", "com.browser.CustomTabs")
        packageManager.addServiceIfNotPresent(service)
        packageManager.addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))
    }

    /** The redirect, as the browser hands it to Android: it must reach the login screen. */
    private fun redirect(location: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(location)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(ModernAccountsLoginScreen::class.java.name,
            context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return intent
    }

    private fun webViewIn(view: View): WebView = view as? WebView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { webViewIn(view.getChildAt(it)) }.getOrNull() }

    private fun ActivityController<*>.result() = shadowOf(get()).run { resultCode to resultIntent }

    @Test
    fun `signing in on the page in a Custom Tab returns the host token, stored`() {
        installCustomTabsBrowser()
        val screen = open()
        // the host's builder leaves auto quick login on: the page opens at once
        val tab = shadowOf(screen.get()).nextStartedActivity
        assertEquals("com.browser", tab.`package`)
        screen.pause().stop()
        val location = signIn(tab.dataString!!)!!
        assertTrue(location, location.startsWith("aktech://login?code=ada"))
        // Android hands the redirect to the screen as it comes back to the front
        screen.restart().newIntent(redirect(location)).resume()
        idleUntil { screen.get().isFinishing }

        val (code, data) = screen.result()
        assertEquals(Activity.RESULT_OK, code)
        val token = data!!.getParcelableExtra<AccessTokenData>("ACCESS_TOKEN_DATA")!!.hostAccessToken
        assertEquals(runBlocking { auth.getToken(AuthSource.HOST) }, token)
    }

    @Test
    fun `without a Custom Tabs browser the page opens in the app's WebView`() {
        val screen = open()

        val url = shadowOf(webViewIn(screen.get().window.decorView)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://auth.production.example/as/authorization.oauth2?redirect_uri=aktech://login"))
        // the page's redirect goes out of the WebView to Android, which hands it back to the screen
        screen.newIntent(redirect(signIn(url)!!))
        idleUntil { screen.get().isFinishing }
        assertEquals(Activity.RESULT_OK, screen.result().first)
    }

    @Test
    fun `the quick login pre-screen opens the page, coming back without a redirect cancels`() {
        installCustomTabsBrowser()
        val screen = open(autoQuickLogin = false)
        assertNull(shadowOf(screen.get()).nextStartedActivity)

        compose.onNodeWithText("Sign in to Fan").performClick()
        idleUntil { shadowOf(screen.get()).peekNextStartedActivity() != null }
        assertEquals("com.browser", shadowOf(screen.get()).nextStartedActivity.`package`)
        screen.pause().stop().restart().resume()

        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, screen.result().first)
        assertNull(runBlocking { auth.getToken(AuthSource.HOST) })
    }

    @Test
    fun `a configuration with no Modern Accounts backend ends the screen with its error`() {
        auth = build()
        // no backend gives no consumer key: the SDK's component stands under the empty key
        SingletonComponentProvider.componentsMap[""] = SingletonComponentProvider.componentsMap[API_KEY]!!
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = auth.getLoginIntent(host)!!.putExtra("MODERN_ACCOUNTS_PARAMS_EXTRA_KEY", ModernAccounts())
        val screen = Robolectric.buildActivity(ModernAccountsLoginScreen::class.java, intent).create()
        SingletonComponentProvider.componentsMap.remove("")

        assertTrue(screen.get().isFinishing)
        val (code, data) = screen.result()
        assertEquals(Activity.RESULT_CANCELED, code)
        assertEquals("Modern accounts configuration it's wrong", data!!.getStringExtra("ERROR_MESSAGE"))
    }

    @Test
    fun `a refused code shows the error, and OK cancels the login`() {
        val screen = open()

        screen.newIntent(redirect("aktech://login?code=stolen&state=s"))
        idleUntil { shows("Error") }
        compose.onNodeWithText("OK").performClick()

        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, screen.result().first)
        assertNull(runBlocking { auth.getToken(AuthSource.HOST) })
    }
}
