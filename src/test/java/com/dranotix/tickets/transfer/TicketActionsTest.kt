/*
 * Exercises the ticket actions of an event's tickets screen under Robolectric, with a local
 * TicketsBackendServer and the sign-in service from adaSignIn. setUp starts both servers and
 * publishes their URLs in system properties, then each test opens the screen with ticketsOf and
 * works it only through its views. The view, sheet, send and sendTo helpers find views across the
 * screen, the transfer sheet's window and any shown dialogs, and they wait for each view before
 * clicking it. Results are checked on the backend itself through holds and transferStatus, and on
 * the reloaded cards. A test may change the shared configuration map, the module delegate or the
 * backend's data before it opens the screen; tearDown clears the delegate and the properties.
 */
package com.dranotix.tickets.transfer

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.R
import com.dranotix.tickets.adaSignIn
import com.dranotix.tickets.backendDataWithAda
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.MoreTicketActionsModule
import com.dranotix.tickets.event_tickets.TmxSingleTicketView
import com.dranotix.tickets.closeEventsScreens
import com.dranotix.tickets.find
import com.dranotix.tickets.fragments
import com.dranotix.tickets.laidOut
import com.dranotix.tickets.moduleDelegate
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import com.dranotix.tickets.moreticketactions.MoreTicketActionsWebView
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.newarchitecture.assign.app.AssignSenderActivity
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.EventUI
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.texts
import com.dranotix.tickets.ticketsOf
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Paths

/**
 * The ticket actions of an event's tickets screen (the pager of ticket cards, opened from the
 * events list): the send button's sheet, the more ticket actions page's transfer by text, the
 * send button with the assign flow on, and the bar of a ticket's own actions; Ada (m1) holds T1001 and T1002 of EV100 and T2001-T2004 of
 * EV200, her friend is m2 (stubs/data/tickets-backend.json), against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class TicketActionsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var signIn: AuthServiceStandIn
    /**
     * Started in setUp; hornetsWithParkingPass stops it and replaces it with a backend built from
     * edited data.
     */
    private lateinit var backend: TicketsBackendServer

    /**
     * Mutable so that a test can add keys after setUp and before ticketsOf opens the screen, as
     * moreTicketActionsOfEv200 and the assign-flow test do.
     */
    private val configuration = mutableMapOf<String, Any>(
        "hostLoginModernAccountsEnabled" to "true", "hostConsumerKey" to API_KEY,
        "hostModernAccountsClientId" to "fan.host", "modernAccountsRedirectScheme" to "fanapp", "locale" to "en-US",
    )

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        shadowOf(context as android.app.Application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        signIn = adaSignIn(API_KEY, configuration)
        // Port 0 picks a free port, so the base URL is read back from the started server on the
        // next lines.
        backend = TicketsBackendServer.start(0, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        System.setProperty("app.us-region.example", signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        TmxNetworkUtil.testDisableNetwork(false)
        // Robolectric creates no provider of the manifest by itself; the ticket cards load their images with Picasso
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        closeEventsScreens()
        shadowOf(Looper.getMainLooper()).idle()
        // The delegate sits on the shared singleton, so leaving it set would give every later test
        // the module of this one.
        TicketsSDKSingleton.moduleDelegate = null
        listOf("app.us-region.example", "tickets-api.example").forEach(System::clearProperty)
        backend.stop()
        signIn.stop()
    }

    /**
     * Returns the first transfer sheet that is still added, or null once it has been dismissed;
     * the tests wait for null to see the sheet close.
     */
    private fun EventTicketsView.sheet(): TmxTransferDialogView? =
        fragments(supportFragmentManager).filterIsInstance<TmxTransferDialogView>().firstOrNull { it.isAdded }

    /** A view of the screen (its cards) or of the sheet's window, once it shows. */
    private fun EventTicketsView.view(id: Int): View {
        var found: View? = null
        waitUntil("view ${resources.getResourceEntryName(id)}") {
            // Besides the screen and the shown dialogs, this searches the sheet's own dialog
            // window; listOfNotNull leaves it out while no sheet is open, and only a shown,
            // enabled view ends the wait.
            found = (listOfNotNull(laidOut(), sheet()?.dialog?.window?.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView })
                .firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }
            found != null
        }
        return found!!
    }

    /**
     * Asks the backend directly whether the member's ticket list contains the ticket id.
     */
    private fun holds(memberId: String, ticketId: String) =
        backend.tickets(memberId).any { it.asJsonObject["ticket_id"].asString == ticketId }

    /**
     * Takes m1's ticket with that id from the backend and reads its transfer_status as a string;
     * first throws if m1 no longer holds it.
     */
    private fun transferStatus(ticketId: String) = backend.tickets("m1").map { it.asJsonObject }
        .first { it["ticket_id"].asString == ticketId }["transfer_status"].asString

    /** Send → seat 7 → [sendTo] the recipient. */
    private fun EventTicketsView.send(recipient: String, before: (View) -> Unit = {}) {
        view(R.id.tickets_btn_send_tickets).performClick()
        // The seat list is built asynchronously, so the text "7" is waited for inside the sheet's
        // window before it is used.
        waitUntil("the seats") { sheet()?.dialog?.window?.decorView?.let { find(it, "7") } != null }
        // The seat label is plain text. The helper walks up from it through its parents to the
        // first one with a click listener, which is the clickable seat, and clicks that; first
        // throws if no parent has one.
        generateSequence(find(sheet()!!.dialog!!.window!!.decorView, "7") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Forward moves from the chosen seat to the recipient page that sendTo fills in.
        view(R.id.tickets_tv_forward).performClick()
        sendTo(recipient, before)
    }

    /** The sheet's recipient page: enter a recipient → the form, sent to [recipient]; [before] runs on the form first. */
    private fun EventTicketsView.sendTo(recipient: String, before: (View) -> Unit = {}) {
        view(R.id.tickets_transfer_add_recipient).performClick()
        // The form is taken as the root of the first-name field's window, so all the field lookups
        // that follow search that window.
        val form = view(R.id.tickets_send_first_name).rootView
        // before runs once the empty form is shown and before the valid values are typed, so a
        // test can exercise validation; any text it leaves is overwritten below.
        before(form)
        form.findViewById<EditText>(R.id.tickets_send_first_name).setText("Grace")
        form.findViewById<EditText>(R.id.tickets_send_last_name).setText("Friend")
        form.findViewById<EditText>(R.id.tickets_send_mail_or_mobile).setText(recipient)
        view(R.id.tickets_btn_initiate_transfer).performClick()
    }

    @Test
    fun `sending a ticket from its screen - seats, recipient, the form's errors, then sent and shown pending`() {
        val screen = ticketsOf(API_KEY, "Wildcats vs. Hornets")
        // the action row's Send and Sell carry their words
        screen.view(R.id.tickets_btn_send_tickets)
        // Waiting for the send button first ensures the action row is laid out before both labels
        // are looked up in it.
        listOf(R.string.tickets_send_tickets, R.string.tickets_sell_tickets).forEach { assertTrue(find(screen.laidOut(), context.getString(it)) != null) }

        screen.send("friend@fans.example") { form ->
            // an empty form marks its fields as required, and nothing is sent
            screen.view(R.id.tickets_btn_initiate_transfer).performClick()
            // Idling the main looper lets the click's validation post its error views before they
            // are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(form.findViewById<View>(R.id.tickets_send_first_name_error).isShown)
            // a recipient with neither e-mail nor mobile
            assertTrue(form.findViewById<View>(R.id.tickets_send_email_or_mobile_error).isShown)
            // With every field empty, the e-mail-or-mobile error shows the required-field text.
            assertEquals(context.getString(R.string.tickets_transfer_form_required_error), form.findViewById<TextView>(R.id.tickets_send_email_or_mobile_error).text.toString())
            // an e-mail address that isn't one is invalid input
            form.findViewById<EditText>(R.id.tickets_send_first_name).setText("Grace")
            form.findViewById<EditText>(R.id.tickets_send_last_name).setText("Friend")
            form.findViewById<EditText>(R.id.tickets_send_mail_or_mobile).setText("friend@")
            screen.view(R.id.tickets_btn_initiate_transfer).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A value like "friend@" fills the field but fails the check, so the same error view
            // now shows the invalid-input text instead.
            assertEquals(context.getString(R.string.tickets_transfer_form_invalid_input), form.findViewById<TextView>(R.id.tickets_send_email_or_mobile_error).text.toString())
            // Neither failed attempt reached the backend: m2 still does not hold T1001.
            assertFalse(holds("m2", "T1001"))
        }

        waitUntil("the sheet to close") { screen.sheet() == null }
        // After the sheet closes, the backend lists T1001 under m2 while m1's copy reads TRANSFER
        // PENDING.
        assertTrue(holds("m2", "T1001"))
        assertEquals("TRANSFER PENDING", transferStatus("T1001"))
        // once polled, the reloaded card shows the transfer pending, with its cancel action
        screen.view(R.id.tickets_btn_cancel_transfer)
        // a host event has no more ticket actions: their button is hidden with its wrapper
        assertNull(find(screen.laidOut(), context.getString(R.string.tickets_more_tickets_actions)))
    }

    @Test
    fun `cancelling a pending transfer from its card - the dialog, then the ticket back with its sender`() {
        val screen = ticketsOf(API_KEY, "Wildcats vs. Hornets")
        // Uses the default send path with no before step, so this is a plain, valid transfer.
        screen.send("friend@fans.example")
        waitUntil("the sheet to close") { screen.sheet() == null }

        screen.view(R.id.tickets_btn_cancel_transfer).performClick()
        // The cancel dialog's message must not be empty before its OK is pressed.
        assertFalse((screen.view(R.id.tickets_transfer_cancel_alert_prompt_message) as TextView).text.isEmpty())
        screen.view(R.id.tickets_btn_okay).performClick()

        // Only a single-ticket card whose view is shown counts, and its model must hold T1001 with
        // the status AVAILABLE again.
        waitUntil("the reloaded card") {
            fragments(screen.supportFragmentManager).filterIsInstance<com.dranotix.tickets.event_tickets.TmxSingleTicketView>()
                .any { it.view?.isShown == true && it.model.ticketInfo.mTicketId == "T1001" && it.model.ticketInfo.mTransferStatus == "AVAILABLE" }
        }
        // The backend agrees: m2 no longer holds T1001 and m1's copy is AVAILABLE.
        assertFalse(holds("m2", "T1001"))
        assertEquals("AVAILABLE", transferStatus("T1001"))
    }

    /** EV200 (an Archtics event; Ada signed in to both backends), under its tickets the host's More Ticket Actions module. */
    private fun moreTicketActionsOfEv200(): EventTicketsView {
        // Adds the Archtics sign-in keys to the shared configuration before the screen is opened.
        configuration += mapOf("archticsLoginModernAccountsEnabled" to "true", "archticsModernAccountsClientId" to "fan.team", "teamConsumerKey" to API_KEY)
        // The delegate builds a MoreTicketActionsModule for each event; an event id of null
        // becomes an empty string.
        TicketsSDKSingleton.moduleDelegate = moduleDelegate { MoreTicketActionsModule(it.eventId.orEmpty()) }
        return ticketsOf(API_KEY, "Wildcats vs. Falcons", archtics = true)
    }

    @Test
    fun `an Archtics event opens with the more ticket actions module, its tickets with that status or without`() {
        // T2004 alone is available for more actions, T2001-T2003 say nothing: the module's button is on
        moreTicketActionsOfEv200().view(R.id.tickets_module_btn1)
    }

    @Test
    fun `sending by text from the more ticket actions page - the page's seat chosen on the sheet, then sent and its transfer's card shown`() {
        val screen = moreTicketActionsOfEv200()
        screen.view(R.id.tickets_module_btn1).performClick()
        var started: Intent? = null
        // Robolectric records activities that are started but does not run them, so the intent is
        // captured here and the page is built from it on the next line.
        waitUntil("the page") { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        val page = Robolectric.buildActivity(MoreTicketActionsWebView::class.java, started).setup().get()

        (shadowOf(page.webView).getJavascriptInterface("Android") as MoreTicketActionsJSInterface)
            .appviewLaunchSMSTransfer("""{"seat_transfer_ids":["T2004"]}""")
        // The interface call above asks, as the page's script would, for a text transfer of T2004;
        // the sheet then opens with that seat already chosen, so the test goes straight to the
        // recipient page.
        screen.sendTo("friend@fans.example")

        waitUntil("the sheet to close") { screen.sheet() == null }
        // Once the transfer is sent, the more-ticket-actions page has finished as well.
        assertTrue(page.isFinishing)
        assertTrue(holds("m2", "T2004"))
        // the reloaded tickets hold the transfer's card, pending, with the seat sent
        waitUntil("the transfer's card") {
            // its four cards in turn: T2001-T2003 and the transfer's
            screen.laidOut().findViewById<ViewPager>(R.id.tickets_vp_event_tickets)?.apply { currentItem = (currentItem + 1) % 4 }
            // Each poll moves the pager one page on, wrapping at four (for example from page 3 to
            // (3 + 1) % 4 = 0), so every card is created and bound in turn; the wait ends when a
            // bound card reads TRANSFER PENDING and shows section, row and seat.
            fragments(screen.supportFragmentManager).filterIsInstance<TmxSingleTicketView>()
                .any { it.model.ticketInfo.mTransferStatus == "TRANSFER PENDING" && it.view?.let { v -> texts(v).containsAll(listOf("Section 201", "Row A", "Seat 4")) } == true }
        }
    }

    @Test
    fun `with the assign flow on, the send button opens the assign wizard with the event's tickets`() {
        // A learn-more URL map for the en-US locale is what switches the send button to the assign
        // wizard.
        configuration["assignFlowLearnMoreURLs"] = mapOf("en-US" to "https://tickets.example/assign")
        val screen = ticketsOf(API_KEY, "Wildcats vs. Hornets")

        screen.view(R.id.tickets_btn_send_tickets).performClick()

        // Read right after the click with no wait, so the test expects the click to start the
        // activity at once.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(AssignSenderActivity::class.java.name, started.component!!.className)
        // The typed form of getParcelableExtra reads the event handed to the wizard; the !! fails
        // the test if it is missing.
        val event = started.getParcelableExtra("assign_event", EventUI::class.java)!!
        assertEquals("EV100", event.id)
        // The ids are sorted before comparing, so the order in which the event lists its tickets
        // does not matter.
        assertEquals(listOf("T1001", "T1002"), event.tickets.map { it.id }.sorted())
    }

    /** Wildcats vs. Hornets, its seat 7 (T1001) with the action Add parking pass, then Ada's tickets changed by [change]. */
    private fun hornetsWithParkingPass(change: (JsonArray) -> Unit = {}): EventTicketsView {
        // Adds one action to the first ticket in the data, which is seat 7's T1001, and then lets
        // change edit the same ticket array.
        val data = backendDataWithAda { val tickets = it["tickets"].asJsonArray
            tickets[0].asJsonObject.add("ticket_actions",
                JsonParser.parseString("""[{"button_label": "Add parking pass", "url": "https://parking.example/T1001"}]"""))
            change(tickets) }
        // The backend's data is fixed when it starts, so the backend from setUp is stopped and
        // replaced, and the property is repointed at the new one.
        backend.stop()
        backend = TicketsBackendServer.start(0, data, signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        return ticketsOf(API_KEY, "Wildcats vs. Hornets")
    }

    @Test
    fun `a ticket with an action - the more ticket actions bar lists it with Sell, closes and opens again, and the action opens its page`() {
        val screen = hornetsWithParkingPass()

        screen.view(R.id.tickets_btn_more_options).performClick()
        // Sell is in the bar: the row's Sell is hidden beside More Ticket Actions
        assertFalse(screen.laidOut().findViewById<View>(R.id.tickets_btn_sell_tickets).isShown)
        screen.view(R.id.tickets_refund_action_cancel).performClick()
        // The cancel closes the dialog, which is checked on the latest dialog Robolectric
        // recorded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        screen.view(R.id.tickets_btn_more_options).performClick()
        val bar = screen.view(R.id.tickets_ll_dynamic_actions).rootView
        // Opening the dialog again lists Sell among its actions.
        assertTrue(find(bar, context.getString(R.string.tickets_refund_action_sell_tickets)) != null)
        // find looks the label up inside the dialog's window; the !! fails the test if the action
        // is not listed.
        find(bar, "Add parking pass")!!.performClick()

        // Tapping the action starts a view intent for the ticket's action URL, and the dialog is
        // closed afterwards.
        assertEquals("https://parking.example/T1001", shadowOf(screen).nextStartedActivity.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun `the bar lists the shown card's actions - seat 7's on the first card though the backend lists seat 8 first`() {
        // it.add(it.remove(0)) moves the ticket that has the action from the front of the array to
        // its end, so the backend lists seat 8 first.
        val screen = hornetsWithParkingPass { it.add(it.remove(0)) }

        screen.view(R.id.tickets_btn_more_options).performClick()
        // The first card still belongs to seat 7, so its dialog has to list that card's action.
        assertTrue(find(screen.view(R.id.tickets_ll_dynamic_actions).rootView, "Add parking pass") != null)
    }

    private companion object {
        const val API_KEY = "fan-key"
    }
}
