package com.dranotix.tickets.event_tickets.modules

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.ModuleBaseDelegate
import com.dranotix.tickets.R
import com.dranotix.tickets.adaSignIn
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.TransferSellOrderButtonsModule
import com.dranotix.tickets.closeEventsScreens
import com.dranotix.tickets.event_tickets.InvoiceModule
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.TransferSellOrderHandler
import com.dranotix.tickets.event_tickets.TransferSellOrdersWebView
import com.dranotix.tickets.event_tickets.modules.next_home_game.NextHomeGameModule
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepositoryImpl
import com.dranotix.tickets.event_tickets.modules.upcoming_artist_team.UpcomingArtistTeamModule
import com.dranotix.tickets.event_tickets.modules.upcoming_venue.UpcomingVenueModule
import com.dranotix.tickets.laidOut
import com.dranotix.tickets.moduleDelegate
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.ticketsOf
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.SimpleWebView
import com.dranotix.tickets.waitUntil
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The SDK's own module cards for an event, with the event catalogue of the tickets backend's
 * stand-in: what they show, and their buttons calling back the module delegate and their actions;
 * and the pages of the modules a host adds under an event's tickets (Ada, m1, signed in).
 */
@RunWith(RobolectricTestRunner::class)
class SdkModulesTest {
    private lateinit var signIn: AuthServiceStandIn
    private lateinit var backend: TicketsBackendServer
    private lateinit var activity: AppCompatActivity
    private val pressed = mutableListOf<String>()
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Ada's client: its configuration names the team's Archtics client id
        val configuration = mapOf(
            "hostLoginModernAccountsEnabled" to "true", "hostConsumerKey" to API_KEY, "hostModernAccountsClientId" to "fan.host",
            "archticsLoginModernAccountsEnabled" to "true", "archticsModernAccountsClientId" to "wildcats.sdk", "teamConsumerKey" to API_KEY,
            "modernAccountsRedirectScheme" to "fanapp", "locale" to "en-US",
        )
        signIn = adaSignIn(API_KEY, configuration)
        backend = TicketsBackendServer.start(0, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        System.setProperty("app.us-region.example", signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        TmxGlobalConstants.setEnvironment(TicketsSDKSingleton.SDKEnvironment.Production, TicketsSDKSingleton.HostEnvironment.US, RuntimeEnvironment.getApplication())
        // Android creates the manifest's providers at start; Picasso's gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }

    @After
    fun tearDown() {
        closeEventsScreens()
        shadowOf(Looper.getMainLooper()).idle()
        TicketsSDKSingleton.moduleDelegate = null
        listOf("app.us-region.example", "tickets-api.example").forEach(System::clearProperty)
        backend.stop()
        signIn.stop()
    }

    private fun ModuleBase.listened() = apply {
        setListener(object : ModuleBaseDelegate {
            override fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?) {
                pressed.add("$buttonTitle/$callbackValue")
            }
        })
    }

    @Test
    fun nextHomeGameAndUpcomingCardsForAnEventCallBackTheirButtons() {
        val catalogue = DiscoveryEventRepositoryImpl(activity)
        val nextHome = runBlocking { NextHomeGameModule(activity, "EV100", catalogue) { opened.add("home:$it") }.build() }.listened()
        // the attraction's next game at the same venue, after this one
        assertEquals("Wildcats vs.\n Falcons", nextHome.findViewById<TextView>(R.id.tickets_tv_at_your_fingertips).text.toString())
        nextHome.getFirstButton().performClick()

        val upcoming = runBlocking {
            UpcomingArtistTeamModule(activity, catalogue, "EV100", { opened.add("games:$it") }, { opened.add("concerts:$it") }).build()
        }.listened()
        upcoming.findViewById<View>(R.id.tickets_module_btn3).performClick()

        val venue = UpcomingVenueModule(activity).build().listened()
        venue.getFirstButton().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Get Tickets/LeftClick", "Upcoming Concerts/RightClick", "Venue Info/LeftClick"), pressed)
        assertEquals(listOf("home:A1", "concerts:A1"), opened)
        assertEquals(SimpleWebView::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun lastHomeGameAtItsVenueGetsNoNextHomeGameButton() {
        // EV900 is the only game at its venue: no later home game
        val nextHome = runBlocking { NextHomeGameModule(activity, "EV900", DiscoveryEventRepositoryImpl(activity)) { opened.add(it) }.build() }
        assertNotEquals(View.VISIBLE, nextHome.getFirstButton().visibility)
    }

    @Test
    fun sellPageOfAnEventOpensInTheTicketsWebView() {
        val intent = TransferSellOrdersWebView.newInstance(activity, "https://am.accounts.example/sell/EV100", "EV100")
        val controller = Robolectric.buildActivity(TransferSellOrdersWebView::class.java, intent).setup()
        val page = controller.get()
        val web = page.findViewById<WebView>(R.id.tickets_login_webview)
        assertEquals("https://am.accounts.example/sell/EV100", shadowOf(web).lastLoadedUrl)
        assertEquals("https://am.accounts.example/sell/EV100", page.findViewById<Toolbar>(R.id.tickets_login_toolbar).title.toString())
        // closed, so that it no longer follows the shared more-ticket-actions state
        controller.destroy()
    }

    @Test
    fun sellButtonOfTheTransferSellOrderModuleOpensTheSellPageOfItsResaleOrder() {
        TmxNetworkUtil.testDisableNetwork(false)
        val asked = mutableListOf<String>()
        val handler = object : TransferSellOrderHandler {
            override fun transfer(context: Context, eventId: String, encodedOrderId: String?) = Intent().also { asked.add("transfer/$eventId/$encodedOrderId") }
            override fun sell(context: Context, eventId: String, encodedOrderId: String?) = Intent().also { asked.add("sell/$eventId/$encodedOrderId") }
            override fun order(context: Context, eventId: String, encodedOrderId: String?) = Intent().also { asked.add("order/$eventId/$encodedOrderId") }
        }
        val ticket = TmxEventTicketsResponseBody.EventTicket().apply { mPostingStatus = "AVAILABLE"; mEncodedOrderId = "ORD100" }
        val launcher = activity.activityResultRegistry.register("sell", ActivityResultContracts.StartActivityForResult()) {}
        val module = TransferSellOrderButtonsModule(activity, activity.supportFragmentManager, "EV100", listOf(OrderData(null, listOf(ticket))), handler, launcher).build()

        module.findViewById<View>(R.id.tickets_module_btn2).performClick()

        assertEquals(listOf("sell/EV100/ORD100"), asked)
    }

    @Test
    fun invoicePageOfAnArchticsEventOpensAtItsTeamFromTheArchticsClientId() {
        TicketsSDKSingleton.moduleDelegate = moduleDelegate { InvoiceModule() }
        // no browser with a custom-tabs service on this device: the events screen's warm-up binds nothing
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val screen = ticketsOf(API_KEY, "Wildcats vs. Falcons", archtics = true)

        waitUntil("the invoice module") { screen.laidOut().findViewById<View>(R.id.tickets_module_btn1)?.isShown == true }
        screen.findViewById<View>(R.id.tickets_module_btn1).performClick()

        val page = shadowOf(screen).nextStartedActivity
        assertEquals(SimpleWebView::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("simple_webView_URL")!!.startsWith("https://am.accounts.example/wildcats/sso?deeplink="))
    }

    @Test
    fun eventTheCatalogueDoesNotKnowGetsNoButtons() {
        val module = runBlocking {
            UpcomingArtistTeamModule(activity, DiscoveryEventRepositoryImpl(activity), "EV404", { opened.add(it) }, { opened.add(it) }).build()
        }
        assertNotEquals(View.VISIBLE, module.getFirstButton().visibility)
    }

    private companion object {
        const val API_KEY = "fan-key"
    }
}
