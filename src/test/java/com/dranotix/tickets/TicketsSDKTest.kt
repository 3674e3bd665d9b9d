package com.dranotix.tickets

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.entrance.TermsOfUseDialogFragment
import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.ticketssdk.SessionExpiredHandler
import com.dranotix.tickets.ticketssdk.TicketsColors
import com.dranotix.tickets.ticketssdk.TicketsSDKClient
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.TMTicketsBrandingColor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * The tickets SDK as the fan app's tickets screen uses it: the client built around the
 * authentication SDK, its events screen and headless calls, against the stand-ins of the
 * sign-in service and of the tickets backend (stubs/data/tickets-backend.json).
 */
@RunWith(RobolectricTestRunner::class)
class TicketsSDKTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var signIn: AuthServiceStandIn
    private lateinit var backend: TicketsBackendServer

    /** The host: an activity that signs in again when the SDK reports the session expired. */
    class HostActivity : AppCompatActivity(), SessionExpiredHandler {
        var sessionExpired = false
        override fun onSessionExpired() {
            sessionExpired = true
        }
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // no browser with a custom-tabs service on this device: the events screen's warm-up binds nothing
        shadowOf(context as android.app.Application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val configuration = mapOf(
            "hostLoginModernAccountsEnabled" to "true",
            "hostConsumerKey" to API_KEY,
            "hostModernAccountsClientId" to "fan.host",
            "modernAccountsRedirectScheme" to "fanapp",
            "locale" to "en-US",
        )
        fun member(id: String, termsRequired: Boolean) = mapOf(
            "hostMember" to mapOf("member_id" to id, "first_name" to "Ada", "email" to "ada@fans.example"),
            "archticsMember" to mapOf("member_id" to id, "is_terms_of_use_acceptance_required" to termsRequired),
        )
        signIn = AuthServiceStandIn(
            clients = mapOf(API_KEY to configuration),
            users = listOf(
                AuthServiceStandIn.User("ada", member("m1", false), refreshToken = "refresh-ada"),
                AuthServiceStandIn.User("tom", member("m1", true), refreshToken = "refresh-tom"),
                AuthServiceStandIn.User("new", member("m2", false), refreshToken = "refresh-new"),
            ),
        ).start()
        backend = TicketsBackendServer.start(0, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        System.setProperty("app.us-region.example", signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        TmxNetworkUtil.testDisableNetwork(false)
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        listOf("app.us-region.example", "tickets-api.example").forEach(System::clearProperty)
        backend.stop()
        signIn.stop()
    }

    /** Signs [user] in (a stored, expired token the SDK refreshes) and builds the client as the host does. */
    private fun buildClient(user: String = "ada"): TMAuthentication {
        context.getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
            .putString("host_access_token", "access-old")
            .putString("host_refresh_token", "refresh-$user")
            .putLong("host_access_token_expiration", System.currentTimeMillis() / 1000 - 60)
            .commit()
        val auth = runBlocking {
            TMAuthentication.Builder().apiKey(API_KEY).clientName("Fan").region(TMXDeploymentRegion.US)
                .environment(TMXDeploymentEnvironment.Production).build(context)
        }
        // the host asks whether the member is signed in before it shows the tickets
        assertNotNull(runBlocking { auth.getToken(AuthSource.HOST) })
        val client = TicketsSDKClient.Builder().authenticationSDKClient(auth).colors(TicketsColors()).build(context)
        TicketsSDKSingleton.setTicketsSdkClient(client)
        TicketsSDKSingleton.setEnvironment(context, TicketsSDKSingleton.SDKEnvironment.Production, null)
        return auth
    }

    private fun showEventsScreen(): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TicketsSDKSingleton.getEventsFragment(activity)!!).commitNow()
        return activity
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun HostActivity.shows(text: String): Boolean {
        // a phone-sized screen, laid out so the lists bind their rows
        window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return texts(window.decorView).any { it.contains(text) }
    }

    @Test
    fun `the client builds with the authentication SDK and keeps the host's branding colour`() {
        val auth = buildClient()
        TicketsSDKSingleton.setBrandingColors(context, brandingColor = 0xFF112233.toInt())

        assertEquals(auth, TicketsSDKSingleton.getTMAuthentication())
        assertEquals(0xFF112233.toInt(), TMTicketsBrandingColor.getBrandingColor(context))
        assertEquals(API_KEY + "_events.ser", TmxConstants.Events.EVENTLIST_SER_FILENAME)
    }

    @Test
    fun `the events screen lists the member's upcoming and past events and a transfer invite`() {
        buildClient()
        val activity = showEventsScreen()

        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        assertTrue(activity.shows("Upcoming (2)"))
        assertTrue(activity.shows("Past (1)"))
        assertTrue(activity.shows("Postponed"))
        waitUntil("the invite") { activity.shows("Sam Lee sent you tickets") }
    }

    @Test
    fun `an account with no events shows the empty state`() {
        buildClient("new")
        val activity = showEventsScreen()

        waitUntil("the empty state") { activity.shows("No events yet") }
        assertTrue(activity.shows("Upcoming (0)"))
    }

    @Test
    fun `an expired session is reported and the member is logged out`() {
        val auth = buildClient()
        val activity = showEventsScreen()
        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        // the sign-in service ends the session behind the app's back
        val token = runBlocking { auth.getToken(AuthSource.HOST) }
        (URL(signIn.url + "/accounts/signout").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("{\"accessToken\":\"$token\"}".toByteArray()) }
            assertEquals(202, responseCode)
        }

        eventLists(activity.supportFragmentManager).first().refreshEventList(true)

        waitUntil("the session-expired dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the logout") { activity.sessionExpired }
        assertNull(runBlocking { auth.getToken(AuthSource.HOST) })
    }

    private fun eventLists(manager: FragmentManager): List<TmxEventListView> =
        manager.fragments.filterIsInstance<TmxEventListView>() + manager.fragments.flatMap { eventLists(it.childFragmentManager) }

    @Test
    fun `headless, getEvents hands the member's events to the host`() {
        buildClient()
        var events: List<Event>? = null
        TmxConstants.sForceTmApp = true
        try {
            TicketsSDKSingleton.getEvents(context, EventsConfiguration(object : EventsManager.EventsListener {
                override fun onEventsLoaded(events: List<Event>) {
                    eventsLoaded = events
                }

                override fun onError(statusCode: Int, error: String?) {}
            }))
            waitUntil("the events") { eventsLoaded != null }
            events = eventsLoaded
        } finally {
            TmxConstants.sForceTmApp = false
        }
        assertEquals(listOf("EV100", "EV200", "EV050"), events!!.map { it.eventId })
    }

    private var eventsLoaded: List<Event>? = null

    @Test
    fun `logout signs the member out and getLoginIntent opens the sign-in screen`() {
        val auth = buildClient()
        var loggedOut = false
        TicketsSDKSingleton.logout(context) { loggedOut = true }

        assertTrue(loggedOut)
        assertNull(runBlocking { auth.getToken(AuthSource.HOST) })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        assertNotNull(TicketsSDKSingleton.getLoginIntent(activity))
    }

    private companion object {
        const val API_KEY = "fan-key"
    }
}
