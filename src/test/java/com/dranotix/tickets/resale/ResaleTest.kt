/*
 * Drives an event's tickets screen under Robolectric, with a local TicketsBackendServer and the
 * sign-in service from adaSignIn, and checks two resale paths: cancelling a listed ticket's
 * posting from its card, and the series notice that opens between the send button and the send
 * sheet. setUp starts the sign-in service and publishes its URL in the app.us-region.example
 * property. Each test then starts its own backend through startBackend, which publishes that
 * backend in tickets-api.example, and only then opens the screen with ticketsOf. tearDown closes
 * the screens, drains the main looper, clears both properties and stops both servers.
 */
package com.dranotix.tickets.resale

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.R
import com.dranotix.tickets.adaSignIn
import com.dranotix.tickets.backendDataWithAda
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.closeEventsScreens
import com.dranotix.tickets.fragments
import com.dranotix.tickets.laidOut
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.transfer.TmxTransferDialogView
import com.dranotix.tickets.ticketsOf
import com.dranotix.tickets.waitUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Resale from an event's tickets screen: a listed ticket's card cancels its listing, and a series
 * event's send button shows the series notice first; Ada (m1) holds T1001 and the listed T1002 of
 * EV100 (stubs/data/tickets-backend.json), against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ResaleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var signIn: AuthServiceStandIn
    /**
     * Nullable rather than lateinit because setUp does not start a backend; tearDown stops it only
     * when a test started one.
     */
    private var backend: TicketsBackendServer? = null

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Declaring the custom-tabs action unbindable makes every bind for it fail, so no
        // custom-tabs service is connected while the screen runs.
        shadowOf(context as android.app.Application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val configuration = mapOf(
            "hostLoginModernAccountsEnabled" to "true", "hostConsumerKey" to API_KEY,
            "hostModernAccountsClientId" to "fan.host", "modernAccountsRedirectScheme" to "fanapp", "locale" to "en-US",
        )
        signIn = adaSignIn(API_KEY, configuration)
        // The property takes signIn.url, so adaSignIn must have started the service before this
        // line.
        System.setProperty("app.us-region.example", signIn.url)
        TmxNetworkUtil.testDisableNetwork(false)
        // the ticket cards load their images with Picasso, whose provider Robolectric doesn't create
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        closeEventsScreens()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("app.us-region.example", "tickets-api.example").forEach(System::clearProperty)
        backend?.stop()
        signIn.stop()
    }

    /**
     * Port 0 lets the server pick any free port, so its base URL is known only after start; that
     * is why the tickets-api property is set in also and not in setUp. The data path defaults to
     * the shared backend file and can be replaced with edited data.
     */
    private fun startBackend(data: Path = Paths.get("stubs/data/tickets-backend.json")) = TicketsBackendServer.start(0, data, signIn.url)
        .also { backend = it; System.setProperty("tickets-api.example", it.baseUrl()) }

    /** A shown, enabled view of the screen or of a dialog over it, once there is one. */
    private fun EventTicketsView.view(id: Int): View {
        var found: View? = null
        // Each poll looks through the screen's laid-out root first and then every dialog
        // Robolectric has shown, so a confirmation dialog's button is found as well as a card's.
        // Only a view that is both shown and enabled counts, so a hidden or disabled button keeps
        // the wait going.
        waitUntil("view ${resources.getResourceEntryName(id)}") {
            found = (listOf(laidOut()) + ShadowDialog.getShownDialogs().map { it.window!!.decorView })
                .firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }
            found != null
        }
        return found!!
    }

    /**
     * Reads m1's tickets straight from the backend and returns the posting_id element of the named
     * ticket. first throws if the ticket is missing, and the result is null once the field is
     * gone, which is what the cancel test waits for.
     */
    private fun listing(ticketId: String) = backend!!.tickets("m1").map { it.asJsonObject }
        .first { it["ticket_id"].asString == ticketId }["posting_id"]

    @Test
    fun `cancelling a listing from its ticket card removes the posting, and the reloaded card shows it no more`() {
        startBackend()
        val screen = ticketsOf(API_KEY, "Wildcats vs. Hornets")

        // Cancel on the listed card opens a confirmation; its message must not be empty before its
        // OK is pressed.
        screen.view(R.id.tickets_btn_cancel_posting).performClick()
        assertFalse((screen.view(R.id.tickets_tv_cancel_confirmation_message) as android.widget.TextView).text.isEmpty())
        screen.view(R.id.tickets_btn_okay_resale).performClick()

        // Two waits in order: first the backend drops the posting, then the screen reloads until
        // no card offers a cancel button any more.
        waitUntil("the listing's removal") { listing("T1002") == null }
        waitUntil("the reloaded cards") { screen.laidOut().findViewById<View>(R.id.tickets_btn_cancel_posting) == null }
    }

    @Test
    fun `a series event's send button shows the series notice, whose OK opens the send sheet`() {
        // The edit marks the first event of the data as a series child before the backend starts;
        // this is what makes the send button show the notice.
        startBackend(backendDataWithAda { it["events"].asJsonArray[0].asJsonObject.addProperty("series_child", true) })
        val screen = ticketsOf(API_KEY, "Wildcats vs. Hornets")

        screen.view(R.id.tickets_btn_send_tickets).performClick()
        val okay = screen.view(R.id.tickets_btn_okay_series)
        // Before OK is pressed, the notice's text is somewhere under the dialog's root and no
        // transfer sheet fragment exists yet.
        assertFalse(com.dranotix.tickets.find(okay.rootView, context.getString(R.string.tickets_series_sale_message)) == null)
        assertNull(fragments(screen.supportFragmentManager).firstOrNull { it is TmxTransferDialogView })
        okay.performClick()

        // The sheet opens only after OK, so the wait is on a TmxTransferDialogView that is added.
        waitUntil("the send sheet") { fragments(screen.supportFragmentManager).any { it is TmxTransferDialogView && it.isAdded } }
        // Once the sheet is added, the series dialog must be gone, so the sheet replaces the
        // notice and does not open on top of it.
        assertFalse(fragments(screen.supportFragmentManager).any { it is TmxSeriesSaleDialog && it.isAdded })
    }

    private companion object {
        const val API_KEY = "fan-key"
    }
}
