/*
 * Base class for screen tests. Before each test it starts an AuthServiceStandIn with one client
 * under API_KEY, whose configuration the subclass gives, and one user who signs in with EMAIL and
 * PASSWORD. It points every host in HOSTS at that service and stops the Compose clock from
 * advancing by itself. The helpers build the SDK, seed an expired host token and refresh it, and
 * pump frames and the main looper until a condition holds. Another helper submits the HTML sign-in
 * form over HttpURLConnection, as a browser would.
 */
package com.dranotix.authenticationsdk.internal

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in sign-in service with one client (its [configuration]) and one user, every SDK host
 * pointed at it, and a browser that signs in on its pages.
 */
abstract class StandInSignIn {
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected lateinit var service: AuthServiceStandIn

    /** The screens' spinners never stop: the test moves the frame clock itself. */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Read in startService after construction, so a subclass can simply override it with a map.
     */
    abstract val configuration: Map<String, Any?>

    @Before
    fun startService() {
        AndroidKeyStoreStandIn.install()
        val member = mapOf(
            "hostMember" to mapOf("member_id" to MEMBER_ID, "first_name" to "Ada"),
            "sportXrMember" to mapOf("id" to MEMBER_ID, "firstName" to "Ada"),
        )
        service = AuthServiceStandIn(
            clients = mapOf(API_KEY to configuration),
            users = listOf(AuthServiceStandIn.User(CODE, member, "refresh-$CODE", EMAIL, PASSWORD)),
        ).start()
        // Every SDK host resolves through its system property to this one service, so calls from
        // any flow land there.
        HOSTS.forEach { System.setProperty(it, service.url) }
        compose.mainClock.autoAdvance = false
    }

    @After
    fun stopService() {
        HOSTS.forEach { System.clearProperty(it) }
        service.stop()
    }

    protected fun build(settings: TMAuthentication.Builder.() -> Unit = {}): TMAuthentication = runBlocking {
        TMAuthentication.Builder().apiKey(API_KEY).clientName("Fan").region(TMXDeploymentRegion.US)
            .environment(TMXDeploymentEnvironment.Production).apply(settings).build(context)
    }

    /** The user signed in earlier (by the SDK's previous version): [auth] takes the tokens over. */
    protected fun signedIn(auth: TMAuthentication) {
        // Seeds a host token that expired a minute ago; getToken then refreshes it, so the SDK
        // holds tokens of its own.
        context.getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
            .putString("host_access_token", "access-old").putString("host_refresh_token", "refresh-$CODE")
            .putLong("host_access_token_expiration", System.currentTimeMillis() / 1000 - 60).commit()
        runBlocking { auth.getToken(AuthSource.HOST) }
    }

    /**
     * Runs the frames and the main looper until [done] (a minute at most), while the SDK's calls go
     * to the stand-in on their own threads. Compose applies state written outside a composition
     * (a view model's result) from a loop that it starts once per sandbox on the main looper, which
     * Robolectric empties between tests: from the second test on, only this loop applies it.
     */
    protected fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // Stops as soon as done() is true or after sixty seconds, returning either way, so callers
        // assert afterwards.
        while (!done() && System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the service's replies arrive on their threads between rounds.
            Thread.sleep(5)
        }
    }

    /**
     * Turns the assertion into a Boolean so that idleUntil can poll it.
     */
    protected fun shows(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /**
     * The browser: opens the sign-in page at [url], fills in the form and sends it; gives the
     * redirect the page answers with (null when refused).
     */
    protected fun signIn(url: String, email: String = EMAIL, password: String = PASSWORD): String? {
        val uri = URI(url)
        // The page's host name is looked up as a system property to get the service's base URL, so
        // only the path and query of url are reused.
        val base = System.getProperty(uri.host)
        fun open(target: String) = (URL(base + target).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }
        val page = open("${uri.rawPath}?${uri.rawQuery}").inputStream.readBytes().decodeToString()
        // The hidden inputs are sent back with the email and password added after them; the
        // pattern expects exactly this attribute order.
        val fields = Regex("<input type=\"hidden\" name=\"(.*?)\" value=\"(.*?)\">").findAll(page)
            .map { it.groupValues[1] to it.groupValues[2] }.toList() + listOf("email" to email, "password" to password)
        val post = open(Regex("action=\"(.*?)\"").find(page)!!.groupValues[1]).apply {
            requestMethod = "POST"
            doOutput = true
            // Values are URL-encoded but names are sent as found; reading the header afterwards
            // waits for the reply.
            outputStream.write(fields.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
        }
        // Null when the reply has no Location header, which is how a refused sign-in shows.
        return post.getHeaderField("Location")
    }

    companion object {
        const val API_KEY = "fan-key"
        const val CODE = "ada"
        const val EMAIL = "ada@example.com"
        const val PASSWORD = "secret"
        const val MEMBER_ID = "m1"
        /**
         * Set in startService and cleared in stopService.
         */
        val HOSTS = listOf("app.us-region.example", "auth.production.example", "identity.example")
    }
}
