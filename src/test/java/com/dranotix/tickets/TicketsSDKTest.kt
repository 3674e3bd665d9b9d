package com.dranotix.tickets

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.entrance.TermsOfUseDialogFragment
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventlist.TmxTicketsPrefetcher
import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.ticketssdk.SessionExpiredHandler
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.util.TMTicketsBrandingColor
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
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
            "analyticsEnabled" to "true",
        )
        // a team that signs its members in to Archtics too, and one whose tickets are prefetched
        val team = configuration + mapOf(
            "archticsLoginModernAccountsEnabled" to "true", "archticsModernAccountsClientId" to "fan.team", "teamConsumerKey" to TEAM_KEY,
        )
        fun member(id: String, termsRequired: Boolean, related: List<String> = emptyList()) = mapOf(
            "hostMember" to mapOf("member_id" to id, "first_name" to "Ada", "email" to "ada@fans.example"),
            "archticsMember" to mapOf("member_id" to id, "is_terms_of_use_acceptance_required" to termsRequired,
                "member_related_accounts" to related.map { mapOf("member_id" to it, "name" to "Account $it", "is_current" to (it == id), "is_default" to (it == id)) }),
        )
        signIn = AuthServiceStandIn(
            clients = mapOf(API_KEY to configuration, TEAM_KEY to team, PREFETCH_KEY to configuration + ("prefetchEnabled" to "true")),
            users = listOf(
                AuthServiceStandIn.User("ada", member("m1", false), refreshToken = "refresh-ada"),
                AuthServiceStandIn.User("ada-archtics", member("m1", false), refreshToken = "refresh-ada-archtics"),
                AuthServiceStandIn.User("tom", member("m1", true), refreshToken = "refresh-tom"),
                AuthServiceStandIn.User("tom-archtics", member("m1", true), refreshToken = "refresh-tom-archtics"),
                AuthServiceStandIn.User("new", member("m2", false), refreshToken = "refresh-new"),
                AuthServiceStandIn.User("sam", member("m1", false, listOf("m1", "m2")), refreshToken = "refresh-sam"),
                AuthServiceStandIn.User("sam-archtics", member("m1", false, listOf("m1", "m2")), refreshToken = "refresh-sam-archtics"),
            ),
        ).start()
        backend = TicketsBackendServer.start(0, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        System.setProperty("app.us-region.example", signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        TmxNetworkUtil.testDisableNetwork(false)
        TermsOfUseDialogFragment.clearJustAcceptedFlag()
    }

    @After
    fun tearDown() {
        closeEventsScreens()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("app.us-region.example", "tickets-api.example").forEach(System::clearProperty)
        backend.stop()
        signIn.stop()
    }

    /** Signs [user] in (a stored, expired token the SDK refreshes) and builds the client as the host does. */
    private fun buildClient(user: String = "ada", apiKey: String = API_KEY): TMAuthentication {
        val tokens = context.getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
        for (backend in if (apiKey == TEAM_KEY) listOf("host", "archtics") else listOf("host")) {
            tokens.putString("${backend}_access_token", "access-old")
                .putString("${backend}_refresh_token", if (backend == "host") "refresh-$user" else "refresh-$user-$backend")
                .putLong("${backend}_access_token_expiration", System.currentTimeMillis() / 1000 - 60)
        }
        tokens.commit()
        return ticketsClient(apiKey) { auth ->
            // the host asks whether the member is signed in before it shows the tickets
            assertNotNull(runBlocking { auth.getToken(AuthSource.HOST) })
            if (apiKey == TEAM_KEY) assertNotNull(runBlocking { auth.getToken(AuthSource.ARCHTICS) })
        }
    }

    private fun showEventsScreen() = eventsScreenHost<HostActivity>().get()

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
    fun `an event's time override shows beside its date`() {
        backend.stop()
        backend = TicketsBackendServer.start(0, backendDataWithAda {
            it["events"].asJsonArray[0].asJsonObject["date"].asJsonObject.run { addProperty("has_time_override", true); addProperty("time_override_text", "19:30:00") }
        }, signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        buildClient()
        val activity = showEventsScreen()

        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        assertTrue(activity.shows("7:30"))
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

    private fun termsDialog(activity: HostActivity): TermsOfUseDialogFragment {
        var dialog: TermsOfUseDialogFragment? = null
        waitUntil("the terms of use") {
            dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<TermsOfUseDialogFragment>().firstOrNull()
            dialog?.view?.findViewById<View>(R.id.tickets_agreeBtn)?.isEnabled == true
        }
        return dialog!!
    }

    @Test
    fun `an account that must accept the terms of use is shown them over its events, and agreeing closes them`() {
        buildClient("tom", TEAM_KEY)
        val activity = showEventsScreen()

        val dialog = termsDialog(activity)
        val terms = shadowOf(dialog.requireView().findViewById<android.webkit.WebView>(R.id.tickets_termsTextWV)).lastLoadDataWithBaseURL
        assertTrue(terms.data.contains("These are the terms of use of your tickets account."))
        dialog.requireView().findViewById<View>(R.id.tickets_agreeBtn).performClick()

        waitUntil("the terms to close") { !dialog.isAdded }
        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `rejecting the terms of use logs the member out and closes the screen`() {
        val auth = buildClient("tom", TEAM_KEY)
        val activity = showEventsScreen()

        termsDialog(activity).requireView().findViewById<View>(R.id.tickets_disagreeBtn).performClick()

        waitUntil("the screen to close") { activity.isFinishing }
        assertNull(runBlocking { auth.getToken(AuthSource.HOST) })
    }

    @Test
    fun `disagreeing with the terms of use tells the host once`() {
        buildClient("tom", TEAM_KEY)
        val dialog = termsDialog(showEventsScreen())
        var rejections = 0
        // in the host's place; like the host's, it clears the pending request, so that later tests are shown the terms
        dialog.setListener(object : TermsOfUseDialogFragment.TermsOfUseListener {
            override fun onTermsAccepted() {}
            override fun onTermsRejected() { rejections++; UserInfoManager.getInstance(context).cancelTermsOfUseRequest() }
        })

        dialog.requireView().findViewById<View>(R.id.tickets_disagreeBtn).performClick()

        waitUntil("the terms to close") { !dialog.isAdded }
        assertEquals(1, rejections)
    }

    /** The system tells the callbacks registered for the default network that it is lost or back (with internet). */
    private fun network(online: Boolean) {
        val network = ShadowNetwork.newInstance(1)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
            if (online) it.onCapabilitiesChanged(network, internet) else it.onLost(network)
        }
    }

    @Test
    fun `offline with nothing kept, the events screen says so and its retry loads the list once back online`() {
        // the app's start (Android's, not Robolectric's) installs the manifest's startup provider, which starts the
        // process lifecycle; the client's network monitor is added to it and hears the device go offline
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        buildClient("new")
        network(online = false)
        val activity = showEventsScreen()

        waitUntil("the offline state") { activity.shows("You are offline") }
        network(online = true)
        activity.click("Try again")

        waitUntil("the list") { activity.shows("No events yet") }
        assertFalse(activity.shows("You are offline"))
    }

    @Test
    fun `pulled down offline, the list keeps the events it has and shows the no-connection banner`() {
        buildClient()
        val activity = showEventsScreen()
        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        TmxNetworkUtil.testDisableNetwork(true)

        val list = eventLists(activity.supportFragmentManager).first().requireView()
            .findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.tickets_sw_event_list)
        swipeListener(list).onRefresh()

        waitUntil("the banner") { activity.shows("No internet connection") }
        assertTrue(activity.shows("Wildcats vs. Hornets"))
        assertFalse(list.isRefreshing)
    }

    /** The pull-down gesture's end: the listener the list registered. */
    private fun swipeListener(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) =
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

    @Test
    fun `when the tickets backend can't be reached the error view tells why, and its retry loads the events once it is back`() {
        buildClient()
        val port = java.net.URI(backend.baseUrl()).port
        backend.stop()
        val activity = showEventsScreen()

        waitUntil("the error view") { activity.shows("Something went wrong") }
        assertTrue(activity.shows("Error -1: com.android.volley.NoConnectionError"))
        backend = TicketsBackendServer.start(port, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        activity.click("Try again")

        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
    }

    @Test
    fun `denying a transfer invite on its details screen takes it off the list`() {
        buildClient(apiKey = TEAM_KEY)
        val activity = showEventsScreen()
        waitUntil("the invite") { activity.shows("Sam Lee sent you tickets") }

        activity.window.decorView.findViewById<View>(R.id.tickets_transfer_inapp_view_details_button).performClick()
        var details: android.content.Intent? = null
        waitUntil("the invite's details") { shadowOf(activity).nextStartedActivity?.also { details = it } != null }
        val screen = Robolectric.buildActivity(TransferInAppDetailsActivity::class.java, details).setup().get()
        screen.findViewById<View>(R.id.tickets_transfer_inapp_details_deny_button).performClick()

        assertTrue(screen.isFinishing)
        waitUntil("the invite to leave the list") { !activity.shows("Sam Lee sent you tickets") }
        // the list reloads without it
        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        assertFalse(activity.shows("Sam Lee sent you tickets"))
    }

    @Test
    fun `switching to a related account shows that account's events`() {
        buildClient("sam", TEAM_KEY)
        val activity = showEventsScreen()
        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        val first = activity.supportFragmentManager.fragments.single()

        val accounts = activity.window.decorView.findViewById<android.widget.ListView>(R.id.tickets_switch_account_list)
        activity.window.decorView.findViewById<View>(R.id.tickets_account_selector_wrapper).performClick()
        assertEquals(View.VISIBLE, accounts.visibility)
        assertTrue(activity.shows("Account m2"))
        accounts.performItemClick(null, 1, 1)

        var switched: androidx.fragment.app.Fragment? = null
        waitUntil("the other account's events") {
            switched = activity.supportFragmentManager.fragments.lastOrNull { it !== first && it.view != null }
            switched?.let { texts(it.requireView()).any { text -> text.contains("No events yet") } } == true
        }
        assertFalse(texts(switched!!.requireView()).any { it.contains("Wildcats vs. Hornets") })
    }

    @Test
    fun `analytics the SDK tracks are posted to the tickets backend`() {
        buildClient()
        // the proxy is one for the process: events other tests' screens tracked are dropped
        TmxProxyAnalyticsApi.getInstance(context).clearCache()

        TmxProxyAnalyticsApi.getInstance(context).renderBarcode(true, "T1001", "EV100")

        waitUntil("the batch") { backend.analyticsBatches().isNotEmpty() }
        val event = JSONObject(backend.analyticsBatches().single()).getJSONArray("e").getJSONObject(0)
        assertEquals("render_barcode", event.getString("et"))
        assertEquals("true|T1001|EV100", event.getJSONObject("p").getString("el"))
    }

    @Test
    fun `with prefetching on, listing the events fills the ticket caches`() {
        buildClient(apiKey = PREFETCH_KEY)
        val activity = showEventsScreen()
        waitUntil("the events") { activity.shows("Wildcats vs. Hornets") }
        val jobs = shadowOf(context.getSystemService(android.app.job.JobScheduler::class.java))
        waitUntil("the cache job") { jobs.getPendingJob(428482) != null }

        // the system runs the job the prefetcher queued
        val service = Robolectric.buildService(TmxTicketsPrefetcher.TicketsCacheService::class.java).create().get()
        androidx.core.app.JobIntentService::class.java.getDeclaredMethod("onHandleWork", android.content.Intent::class.java)
            .apply { isAccessible = true }
            .invoke(service, android.content.Intent().putExtra("body_extra", "prefetch_tickets.ser"))

        val storage = TmxListDataStorage(context, TmxEventTicketsResponseBody.EventTicket::class.java)
        assertEquals(listOf("T1001", "T1002", "T2001", "T2002", "T2003", "T2004", "T0501"),
            storage.getLatestKnownDataFromLocalFile("presence_sdk_tickets_for_barcode_view.ser")!!.map { it.mTicketId })
        assertEquals(4, storage.getLatestKnownDataFromLocalFile(PresenceSdkFileUtils.buildTicketsFilename("EV200", "", "m1"))!!.size)
    }

    private fun eventLists(manager: FragmentManager) = fragments(manager).filterIsInstance<TmxEventListView>()

    @Test
    fun `headless, getEvents and getOrderTickets hand the member's events and an order's tickets to the host`() {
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

        var tickets: List<TmxEventTicketsResponseBody.EventTicket>? = null
        TmxConstants.sForceTmApp = true
        try {
            TicketsSDKSingleton.getOrderTickets(context, EventTicketsConfiguration(events!![0], "ORD100", object : EventTicketsManager.EventTicketsListener {
                override fun onTicketsLoaded(loaded: List<TmxEventTicketsResponseBody.EventTicket>) {
                    tickets = loaded
                }

                override fun onError(statusCode: Int, error: String?) {}
            }))
            waitUntil("the tickets") { tickets != null }
        } finally {
            TmxConstants.sForceTmApp = false
        }
        assertEquals(listOf("T1001", "T1002"), tickets!!.map { it.mTicketId })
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
        const val TEAM_KEY = "team-key"
        const val PREFETCH_KEY = "prefetch-key"
    }
}
