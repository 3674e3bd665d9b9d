package com.dranotix.tickets.event_tickets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.backendDataWithAda
import com.dranotix.tickets.common.TmxNotificationInfoView
import com.dranotix.tickets.closeEventsScreens
import com.dranotix.tickets.eventsScreenHost
import com.dranotix.tickets.fragments
import com.dranotix.tickets.laidOut
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.openEventsScreens
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.shows
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.ticketsClient
import com.dranotix.tickets.ticketsOf
import com.dranotix.tickets.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.nio.file.Paths

/**
 * An event's tickets: from the events list (a tap on the event) or from the host's jump to an
 * order, EventTicketsView lists the event's tickets as cards in the tickets pager, against the
 * stand-ins of the sign-in service and of the tickets backend (stubs/data/tickets-backend.json).
 */
@RunWith(RobolectricTestRunner::class)
class EventTicketsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var signIn: AuthServiceStandIn
    private lateinit var backend: TicketsBackendServer

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        shadowOf(context as android.app.Application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val configuration = mapOf(
            "hostLoginModernAccountsEnabled" to "true", "hostConsumerKey" to API_KEY,
            "hostModernAccountsClientId" to "fan.host", "modernAccountsRedirectScheme" to "fanapp", "locale" to "en-US",
        )
        fun member(id: String) = mapOf(
            "hostMember" to mapOf("member_id" to id, "first_name" to "Ada", "email" to "ada@fans.example"),
            "archticsMember" to mapOf("member_id" to id, "is_terms_of_use_acceptance_required" to false),
        )
        signIn = AuthServiceStandIn(
            clients = mapOf(API_KEY to configuration),
            users = listOf(
                AuthServiceStandIn.User("ada", member("m1"), refreshToken = "refresh-ada"),
                AuthServiceStandIn.User("kim", member("m3"), refreshToken = "refresh-kim"),
            ),
        ).start()
        backend = TicketsBackendServer.start(0, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        System.setProperty("app.us-region.example", signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        TmxNetworkUtil.testDisableNetwork(false)
        // Robolectric creates no provider of the manifest by itself; the ticket cards load their images with Picasso
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        // the jump results of this test only
        JumpToOrderEventDelegate.handler = object : JumpToOrderEventDelegate.HandlerResponse {
            override val responseMessage = androidx.lifecycle.MutableLiveData<JumpToOrderOrEventResult>()
            override fun sendResponseMessage(result: JumpToOrderOrEventResult) {
                responseMessage.value = result
            }
        }
    }

    @After
    fun tearDown() {
        closeEventsScreens()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("app.us-region.example", "tickets-api.example").forEach(System::clearProperty)
        backend.stop()
        signIn.stop()
    }

    private fun buildClient(user: String): TMAuthentication {
        context.getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
            .putString("host_access_token", "access-old")
            .putString("host_refresh_token", "refresh-$user")
            .putLong("host_access_token_expiration", System.currentTimeMillis() / 1000 - 60)
            .commit()
        return ticketsClient(API_KEY) { assertNotNull(runBlocking { it.getToken(AuthSource.HOST) }) }
    }

    private fun restartBackend(data: Path) {
        backend.stop()
        backend = TicketsBackendServer.start(0, data, signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
    }

    /** The events screen of the host, listing [event]. */
    private fun showEvents(user: String, event: String): AppCompatActivity {
        buildClient(user)
        val host = eventsScreenHost<AppCompatActivity>().get()
        waitUntil("the events", clock = false) { host.shows(event) }
        return host
    }

    /** Taps the event's row and opens the screen it starts. */
    private fun AppCompatActivity.tapEvent(event: String): EventTicketsView {
        findText(window.decorView, event)!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        return open(shadowOf(this).nextStartedActivity)
    }

    private fun open(intent: Intent): EventTicketsView {
        assertEquals(EventTicketsView::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EventTicketsView::class.java, intent).setup().also { openEventsScreens += it }.get()
    }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private inline fun <reified T : Fragment> EventTicketsView.fragment(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded }

    /** The cards of the tickets pager, once it shows: the ticket each card stands for. */
    private fun EventTicketsView.ticketCards(): List<TmxEventTicketsResponseBody.EventTicket> {
        waitUntil("the tickets pager", clock = false) { fragment<TmxTicketsPagerView>()?.view != null }
        val pager = fragment<TmxTicketsPagerView>()!!.requireView().findViewById<ViewPager>(com.dranotix.tickets.R.id.tickets_vp_event_tickets)
        waitUntil("the ticket cards", clock = false) { fragments(supportFragmentManager).filterIsInstance<TmxSingleTicketView>().size == pager.adapter!!.count }
        return fragments(supportFragmentManager).filterIsInstance<TmxSingleTicketView>().map { it.model.ticketInfo }
    }

    @Test
    fun `a tap on an event lists its tickets, one card each`() {
        val host = showEvents("ada", "Wildcats vs. Hornets")

        val screen = host.tapEvent("Wildcats vs. Hornets")

        assertEquals(listOf("T1001", "T1002"), screen.ticketCards().map { it.mTicketId }.sorted())
        assertTrue(screen.shows("112"))
    }

    @Test
    fun `the add-ons tab of an event opens its upsell page for the event and its country`() {
        val screen = showEvents("ada", "Wildcats vs. Hornets").tapEvent("Wildcats vs. Hornets")
        screen.ticketCards()

        screen.findViewById<ViewPager2>(com.dranotix.tickets.R.id.tickets_list_pager).currentItem = 1

        waitUntil("the upsell page", clock = false) {
            screen.laidOut().findViewById<WebView>(com.dranotix.tickets.R.id.tickets_add_ons_webview)?.let { shadowOf(it).webViewClient } is AddOnsWebViewClient
        }
        val page = shadowOf(screen.findViewById<WebView>(com.dranotix.tickets.R.id.tickets_add_ons_webview)).webViewClient as AddOnsWebViewClient
        assertEquals(listOf("TAP100", "US"), listOf(page.eventId, page.country))
    }

    @Test
    fun `an event whose image link is empty lists its tickets`() {
        restartBackend(backendDataWithAda { it["events"].asJsonArray[0].asJsonObject.addProperty("image_url", "") })

        val screen = showEvents("ada", "Wildcats vs. Hornets").tapEvent("Wildcats vs. Hornets")

        assertEquals(listOf("T1001", "T1002"), screen.ticketCards().map { it.mTicketId }.sorted())
    }

    @Test
    fun `an Archtics ticket both listed and pending transfer is left out, and only it, for a member without an Archtics account`() {
        // Ada signs in to both backends, her member details without an Archtics account
        signIn.stop()
        signIn = AuthServiceStandIn(mapOf(API_KEY to mapOf("hostLoginModernAccountsEnabled" to "true", "hostConsumerKey" to API_KEY,
            "hostModernAccountsClientId" to "fan.host", "archticsLoginModernAccountsEnabled" to "true", "archticsModernAccountsClientId" to "fan.team",
            "teamConsumerKey" to API_KEY, "modernAccountsRedirectScheme" to "fanapp", "locale" to "en-US")),
            listOf("ada", "ada-archtics").map { AuthServiceStandIn.User(it, mapOf("hostMember" to mapOf("member_id" to "m1")), refreshToken = "refresh-$it") }).start()
        System.setProperty("app.us-region.example", signIn.url)
        // T2002 of Wildcats vs. Falcons (T2001-T2004)
        restartBackend(backendDataWithAda { it["tickets"].asJsonArray[3].asJsonObject.apply { addProperty("posting_status", "POSTED"); addProperty("transfer_status", "TRANSFER PENDING") } })

        val screen = ticketsOf(API_KEY, "Wildcats vs. Falcons", archtics = true)

        waitUntil("the tickets", clock = false) { screen.fragment<TmxTicketsPagerView>()?.view != null }
        assertEquals(listOf("T2001", "T2003", "T2004"), screen.fragment<TmxTicketsPagerView>()!!.presenter.getAllTickets().map { it.mTicketId }.sorted())
    }

    @Test
    fun `the seats of a long seat range read the same after the screen turns`() {
        val seats = Intent(context, SeatRangeActivity::class.java).putExtra(SeatRangeActivity.SEC_LABEL, "112")
            .putExtra(SeatRangeActivity.ROW_LABEL, "F").putExtra(SeatRangeActivity.SEATS_ARRAY, arrayOf("7", "8"))

        val screen = Robolectric.buildActivity(SeatRangeActivity::class.java, seats).setup().also { openEventsScreens += it }.recreate().get()

        assertEquals("Section 112, Row F, Seat 7", screen.findViewById<ListView>(com.dranotix.tickets.R.id.tickets_seat_list).adapter.getItem(0))
    }

    @Test
    fun `a jump to an order opens its event's tickets and reports success`() {
        showEvents("ada", "Wildcats vs. Hornets")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        TicketsSDKSingleton.jumpToOrderOrEvent(host, "ORD100", TicketsSDKSingleton.ActionType.view)
        val screen = open(shadowOf(host).nextStartedActivity)

        assertEquals(listOf("T1001", "T1002"), screen.ticketCards().map { it.mTicketId }.sorted())
        waitUntil("the result", clock = false) { JumpToOrderEventDelegate.handler.responseMessage.value?.resultType == JumpToOrderOrEventResultType.SUCCESS }
    }

    @Test
    fun `a jump to an order the member does not have reports it not found`() {
        showEvents("ada", "Wildcats vs. Hornets")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        TicketsSDKSingleton.jumpToOrderOrEvent(host, "ORD999", TicketsSDKSingleton.ActionType.view)
        val screen = open(shadowOf(host).nextStartedActivity)

        assertEquals(JumpToOrderOrEventResultType.NOT_FOUND, JumpToOrderEventDelegate.handler.responseMessage.value?.resultType)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `an event whose tickets fail to load shows the error view`() {
        val screen = showEvents("kim", "Wildcats vs. Bears").tapEvent("Wildcats vs. Bears")

        waitUntil("the error view", clock = false) { screen.fragment<TmxNotificationInfoView>() != null }
        assertTrue(screen.fragment<TmxTicketsPagerView>() == null)
    }

    @Test
    fun `an event with no tickets shows no tickets pager and reports the failure`() {
        val screen = showEvents("kim", "Wildcats vs. Ravens").tapEvent("Wildcats vs. Ravens")

        waitUntil("the result", clock = false) { JumpToOrderEventDelegate.handler.responseMessage.value != null }
        assertEquals(JumpToOrderOrEventResultType.NETWORK_ERROR, JumpToOrderEventDelegate.handler.responseMessage.value!!.resultType)
        assertTrue(screen.fragment<TmxTicketsPagerView>() == null)
    }

    private companion object {
        const val API_KEY = "fan-key"
    }
}
