package com.dranotix.tickets.transfer

import android.content.Context
import android.os.Looper
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.event_tickets.TmxTicketAccessPagerView
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.backendDataWithAda
import com.dranotix.tickets.closeEventsScreens
import com.dranotix.tickets.eventsScreenHost
import com.dranotix.tickets.find
import com.dranotix.tickets.laidOut
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.moreticketactions.MoreTicketActionsEvent
import com.dranotix.tickets.moreticketactions.MoreTicketActionsFlow
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import com.dranotix.tickets.moreticketactions.MoreTicketActionsWebView
import com.dranotix.tickets.permissions.ReadExternalPermissioner
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.texts
import com.dranotix.tickets.ticketsClient
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.waitUntil
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.tickets.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApi
import com.dranotix.tickets.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingApi
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingRepository
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingType
import com.dranotix.tickets.transfer.inapp.polling.accept.AcceptTransferPollingViewModel
import com.dranotix.tickets.transfer.inapp.polling.cancel.CancelTransferPollingViewModel
import com.dranotix.tickets.transfer.inapp.polling.create.CreateTransferPollingViewModel
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.nio.file.Paths

/**
 * Sending tickets (the send-tickets sheet's presenter and model), transfer invites
 * and the other ticket actions, signed in through the authentication SDK's stand-in, against
 * the tickets backend's stand-in (stubs/data/tickets-backend.json: Ada is m1, her friend m2).
 */
@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var signIn: AuthServiceStandIn
    private lateinit var backend: TicketsBackendServer

    /** What the sheet would show, in order. */
    private class SheetView : TmxTransferDialogContract.View {
        val shown = mutableListOf<String>()
        override fun showSeatSelectionFragment(eventTickets: List<EventTicket?>) { shown += "seats:${eventTickets.size}" }
        override fun showSeatSelectionFragmentWithPreselectedSeats(eventTickets: List<EventTicket?>, selectedTickets: List<EventTicket?>?, selectedGroupKey: String?) { shown += "seats again" }
        override fun showSendToFragment() { shown += "send to" }
        override fun showSendTicketsFragment(firstName: String?, lastName: String?, email: String?, phone: String?, selectedTickets: List<EventTicket?>?) {
            shown += "form:$firstName $lastName $email"
        }
        override fun showProgress(progress: Boolean) { shown += "progress:$progress" }
        override fun showOfflineError() { shown += "offline" }
        override fun showNeedDifferentRecipientDialog() { shown += "different recipient" }
        override fun showInvalidNumberError() { shown += "invalid number" }
        override fun showNumberParseError() { shown += "number parse" }
        override fun showErrorMessageToRetry() { shown += "retry" }
        override fun showError(error: TmxTransferError?) { shown += "error:$error" }
        override fun dismissWithStateLoss() { shown += "dismissed" }
    }

    /** The tickets screen's part: what it hears from the sheet. */
    private class Listener : TmxInitiateTransferListener {
        var sent: TmxInitiateTransferResponseBody? = null
        var tickets: List<EventTicket>? = null
        var error: TmxTransferError? = null
        override fun onTransferInitiateStarted(initiateTransferPostBody: InitiateTransferPostBody?) {}
        override fun onTransferInitiateResponse(ticketsList: List<EventTicket>?, mTmxInitiateTransferResponseBody: TmxInitiateTransferResponseBody?) {
            tickets = ticketsList
            sent = mTmxInitiateTransferResponseBody
        }
        override fun onTransferInitiateError(error: TmxTransferError) { this.error = error }
        override fun onTransferDismissed() {}
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        fun member(id: String, email: String) = mapOf(
            "hostMember" to mapOf("member_id" to id, "first_name" to "Ada", "email" to email),
            "archticsMember" to mapOf("member_id" to id, "is_terms_of_use_acceptance_required" to false),
        )
        signIn = AuthServiceStandIn(
            clients = mapOf(
                API_KEY to configuration(mfa = false),
                MFA_API_KEY to configuration(mfa = true),
            ),
            users = listOf(AuthServiceStandIn.User("ada", member("m1", "fan@fans.example"), refreshToken = "refresh-ada")),
        ).start()
        backend = TicketsBackendServer.start(0, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        System.setProperty("app.us-region.example", signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        TmxNetworkUtil.testDisableNetwork(false)
        System.setProperty(ANDROID_HTTP, "on")
        installAndroidHttp()
        clearInviteBuses()
    }

    /**
     * The SDK's invite buses live as long as the process (Robolectric keeps one class loader for the test classes) and
     * replay their last events and states to each new events screen: an earlier test's "view details" would open its invite.
     */
    private fun clearInviteBuses() = listOf(TicketsSDKSingleton.invitesBusManager, AcceptTicketHelper).forEach { bus ->
        bus.javaClass.declaredFields.filter { MutableSharedFlow::class.java.isAssignableFrom(it.type) }
            .forEach { (it.apply { isAccessible = true }.get(bus) as MutableSharedFlow<*>).resetReplayCache() }
    }

    @After
    fun tearDown() {
        closeEventsScreens()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("app.us-region.example", "tickets-api.example", ANDROID_HTTP).forEach(System::clearProperty)
        backend.stop()
        signIn.stop()
    }

    private fun configuration(mfa: Boolean) = mapOf(
        "hostLoginModernAccountsEnabled" to "true",
        "hostConsumerKey" to API_KEY,
        "hostModernAccountsClientId" to "fan.host",
        "modernAccountsRedirectScheme" to "fanapp",
        "locale" to "en-US",
        "mfaHostEnabled" to mfa.toString(),
        "googleStartBindingURL" to "https://wallet.example/start-google-binding",
        "googleStartBindingMarket" to "US",
    )

    /**
     * Ada signs in (a stored, expired token the SDK refreshes) and the host builds the client; with
     * [archtics], she also holds a valid Archtics token (from an earlier sign-in with the sign-in service).
     */
    private fun signInAda(apiKey: String = API_KEY, archtics: Boolean = false) {
        val tokens = context.getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
            .putString("host_access_token", "access-old")
            .putString("host_refresh_token", "refresh-ada")
            .putLong("host_access_token_expiration", System.currentTimeMillis() / 1000 - 60)
        if (archtics) {
            val connection = URL("${signIn.url}/accounts/exchange").openConnection() as java.net.HttpURLConnection
            connection.doOutput = true
            connection.outputStream.use { it.write("""{"authorizationCode":"ada"}""".toByteArray()) }
            val token = com.google.gson.JsonParser.parseReader(connection.inputStream.reader()).asJsonObject["accessToken"].asString
            tokens.putString("archtics_access_token", token).putString("archtics_refresh_token", "refresh-archtics")
                .putLong("archtics_access_token_expiration", System.currentTimeMillis() / 1000 + 3600)
        }
        tokens.commit()
        // the host asks whether the member is signed in before it shows the tickets
        ticketsClient(apiKey)
    }

    private fun hostTicket(id: String, seat: String) = EventTicket().apply {
        mTicketId = id; mOrderId = "ORD100"; mEventId = "EV100"; source = EventSource.HOST
        mSectionLabel = "112"; mRowLabel = "F"; mSeatLabel = seat
    }

    private fun archticsTicket(id: String, seat: String) = EventTicket().apply {
        mTicketId = id; mOrderId = "ORD200"; mEventId = "EV200"; source = EventSource.ARCHTICS
        mSectionLabel = "201"; mRowLabel = "A"; mSeatLabel = seat
    }

    /** The sheet's model, built as TmxTransferDialogView builds it. */
    private fun sheetModel() = TmxTransferDialogModel(
        context, Patterns.EMAIL_ADDRESS, TmxNetworkRequestQueue.getInstance(context),
        listOf(hostTicket("T1001", "7"), hostTicket("T1002", "8")),
        TmxTransferDetailsRepoImpl(context), UserInfoManager.getInstance(context)
    )

    /** The sheet's presenter and model, built as TmxTransferDialogView builds them. */
    private fun sheet(view: SheetView): TmxTransferDialogPresenter =
        TmxTransferDialogPresenter(sheetModel()).apply { setView(view) }

    /** Seats, recipient, form, send: the steps of the sheet. */
    private fun send(presenter: TmxTransferDialogPresenter, listener: Listener, emailOrPhone: String, vararg ticket: EventTicket) {
        presenter.start()
        presenter.setSelectedTickets(ticket.toList())
        presenter.sendToTapped()
        presenter.setContactName("Fay", "Friend")
        presenter.setContactEmailOrPhone(emailOrPhone)
        presenter.enterRecipientTapped()
        offMain { presenter.onTransferClicked(true, true, listener) }
    }

    /** Runs a suspending call of the SDK on another thread while the main looper delivers Volley's answers. */
    private fun <T> offMain(block: suspend () -> T): Result<T> {
        var result: Result<T>? = null
        Thread { result = runCatching { runBlocking { block() } } }.apply { isDaemon = true }.start()
        waitUntil("the call") { result != null }
        return result!!
    }

    private fun holds(memberId: String, ticketId: String) =
        backend.tickets(memberId).any { it.asJsonObject.get("ticket_id").asString == ticketId }

    private fun transferStatus(memberId: String, ticketId: String) = backend.tickets(memberId)
        .map { it.asJsonObject }.first { it.get("ticket_id").asString == ticketId }.get("transfer_status")?.asString

    @Test
    fun `sending a ticket moves it to the recipient and leaves it pending with the sender`() {
        signInAda()
        val view = SheetView()
        val listener = Listener()

        send(sheet(view), listener, "friend@fans.example", hostTicket("T1001", "7"))
        waitUntil("the transfer") { listener.sent != null }

        assertEquals(listOf("seats:2", "send to", "form:Fay Friend friend@fans.example", "progress:true", "progress:false", "dismissed"), view.shown)
        assertEquals(PollingTransferStatus.ACCEPTED, listener.sent!!.pollingStatus)
        assertEquals(1000L, listener.sent!!.pollingRate)
        assertEquals(TransferRecipientType.RECIPIENT_TYPE_EMAIL, listener.sent!!.transferType)
        assertTrue(holds("m2", "T1001"))
        assertEquals("TRANSFER PENDING", transferStatus("m1", "T1001"))
    }

    @Test
    fun `a ticket sent already is refused by the server and the sheet offers a retry`() {
        signInAda()
        send(sheet(SheetView()), Listener(), "friend@fans.example", hostTicket("T1001", "7"))
        waitUntil("the first transfer") { holds("m2", "T1001") }
        val view = SheetView()
        val listener = Listener()

        send(sheet(view), listener, "friend@fans.example", hostTicket("T1001", "7"))
        waitUntil("the refusal") { view.shown.any { it.startsWith("error:") } }

        assertTrue(view.shown.containsAll(listOf("progress:false", "retry", "error:GENERIC")))
        assertFalse(view.shown.contains("dismissed"))
    }

    @Test
    fun `with MFA on, a transfer without a valid device token is an INVALID_DVT error`() {
        signInAda(MFA_API_KEY)
        val view = SheetView()
        val listener = Listener()

        send(sheet(view), listener, "friend@fans.example", hostTicket("T1001", "7"))
        waitUntil("the refusal") { view.shown.any { it.startsWith("error:") } }

        assertTrue(view.shown.contains("error:INVALID_DVT"))
        assertFalse(holds("m2", "T1001"))
    }

    @Test
    fun `an Archtics transfer of several seats gives each seat the transfer's id`() {
        backend.stop()
        backend = TicketsBackendServer.start(0, backendDataWithAda { ada ->
            ada["tickets"].asJsonArray.map { it.asJsonObject }.first { it["ticket_id"].asString == "T2003" }.addProperty("transfer_status", "AVAILABLE")
        }, signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        signInAda(archtics = true)
        val listener = Listener()

        send(sheet(SheetView()), listener, "friend@fans.example", archticsTicket("T2003", "3"), archticsTicket("T2004", "4"))
        waitUntil("the transfer") { listener.sent != null }

        assertEquals(listOf("T2003" to "TR1", "T2004" to "TR1"), listener.tickets!!.map { it.mTicketId to it.mTransferId })
    }

    @Test
    fun `an Archtics transfer refused as Unauthorized does not refresh the Host token`() {
        signInAda(archtics = true)
        val model = sheetModel().apply {
            selectedTickets = listOf(archticsTicket("T2004", "4"))
            setContactName("Fay", "Friend")
            setEmailOrPhone("friend@fans.example")
        }
        offMain { model.initiateTransfer(object : com.dranotix.tickets.network.TmxNetworkRequestListener {
            override fun onError(statusCode: Int, error: String?) {}
            override fun onResponse(response: String?) {}
        }) }.getOrThrow()
        // the Host token has expired meanwhile: a Host refresh would replace it
        val tokens = AuthRepository.AuthRepositoryImpl(context, AuthRepository.modernAccountsSharedPrefsFile)
        tokens.saveAuthData(API_KEY, AuthSource.HOST, AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION, 0L)
        val hostToken = tokens.getAuthData(API_KEY, AuthSource.HOST, AuthRepository.AuthType.ACCESS_TOKEN)

        assertEquals(TmxTransferError.GENERIC, offMain { model.handleTransferErrorResponse(400, "Unauthorized") }.getOrThrow())

        assertEquals(hostToken, tokens.getAuthData(API_KEY, AuthSource.HOST, AuthRepository.AuthType.ACCESS_TOKEN))
    }

    /** A status request that fails as on a lost network. */
    private val offlinePolling = TransferPollingRepository(object : TransferPollingApi {
        override suspend fun getPollingStatus(source: EventSource, pollingType: TransferPollingType): TransferPollingResponse =
            throw java.io.IOException("No network")
    })

    @Test
    fun `a send's status request that fails reaches the tickets screen as FAILED`() {
        val polling = CreateTransferPollingViewModel(offlinePolling)

        polling.startPolling("TR1", 0L, EventSource.HOST)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PollingTransferStatus.FAILED, polling.response.value?.transferStatus)
    }

    @Test
    fun `a cancel's status request that fails reaches the tickets list as FAILED`() {
        val polling = CancelTransferPollingViewModel(offlinePolling)

        polling.startPolling("TR1", 0L, EventSource.HOST)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PollingTransferStatus.FAILED, polling.response.value?.transferStatus)
    }

    @Test
    fun `an invite whose acceptance fails on the network is no longer being accepted`() {
        val cache = InvitesCacheImpl().apply {
            saveInvites(listOf(InvitesDataModel("Joe", "Park", null, null, "EV500", "INV-OFFLINE", null, EventSource.HOST)))
        }
        val repository = AcceptTicketRepositoryImpl(object : AcceptTicketApi {
            override suspend fun acceptTicket(inviteId: String, eventId: String, orderId: String?, source: EventSource): AcceptInviteResponse =
                throw java.io.IOException("No network")
        }, cache)
        val accept = AcceptTicket(repository, AcceptTransferPollingViewModel(offlinePolling))

        runBlocking {
            // the events screen's view model follows the accept states as long as it lives
            val screen = launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { repository.subscribe().collect {} }
            accept("INV-OFFLINE", "EV500", null, EventSource.HOST).collect {}
            repeat(10) { kotlinx.coroutines.yield() }
            screen.cancel()
        }

        assertEquals(InvitesDataModel.AcceptedStatus.IDLE, cache.getInvites().single().acceptedStatus)
        assertFalse(cache.areInvitesBeignAccepted())
    }

    /** Ada's events screen, laid out on a phone-sized window so that its lists bind their rows. */
    private fun eventsScreen(): AppCompatActivity {
        // no browser with a custom-tabs service on this device: the events screen's warm-up binds nothing
        shadowOf(context as android.app.Application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        return eventsScreenHost<AppCompatActivity>().get()
    }


    private fun rows(view: View): List<View> = when {
        view.id == R.id.tickets_transfer_inapp_view_details_button -> listOf(view.parent as View)
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [sender]'s invite row on the events screen, once it shows. */
    private fun inviteRow(events: AppCompatActivity, sender: String): View {
        val row = { rows(events.laidOut()).firstOrNull { texts(it).contains("$sender sent you tickets") } }
        // the first load after other test classes can meet a dropped connection: the screen's "Try again" retries
        val retry = { texts(events.laidOut()).contains("Try again") && rows(events.laidOut()).isEmpty() }
        waitUntil("the invite") { row() != null || false.also { if (retry()) find(events.laidOut(), "Try again", shown = false)?.performClick() } }
        return row()!!
    }

    /** The "view details" of [sender]'s invite row on the events screen: the details screen it opens. */
    private fun inviteDetails(events: AppCompatActivity, sender: String): TransferInAppDetailsActivity {
        inviteRow(events, sender).findViewById<View>(R.id.tickets_transfer_inapp_view_details_button).performClick()
        var started: android.content.Intent? = null
        waitUntil("the details screen") { shadowOf(events).nextStartedActivity?.also { started = it } != null }
        return Robolectric.buildActivity(TransferInAppDetailsActivity::class.java, started).setup().get()
    }

    @Test
    fun `accepting an invite polls until it is completed and its event and ticket are the member's`() {
        signInAda()
        val events = eventsScreen()
        val details = inviteDetails(events, "Joe Park")
        assertEquals("Wildcats vs. Lions", details.findViewById<TextView>(R.id.tickets_tv_event_title).text.toString())

        details.findViewById<View>(R.id.tickets_transfer_inapp_details_accept_button).performClick()
        waitUntil("the acceptance") { details.isFinishing }

        assertTrue(holds("m1", "T5001"))
        waitUntil("the event on the events screen") { texts(events.laidOut()).contains("Wildcats vs. Lions") }
        waitUntil("the invite's row accepted") { find(inviteRow(events, "Joe Park"), "View details") == null }
    }

    @Test
    fun `an invite whose details come in another shape shows the details error`() {
        backend.stop()
        backend = TicketsBackendServer.start(0, backendDataWithAda {
            it["invites"].asJsonArray[1].asJsonObject["details"].asJsonObject.addProperty("image", "https://images.example/ev500.jpg")
        }, signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        signInAda()
        val events = eventsScreen()

        inviteRow(events, "Joe Park").findViewById<View>(R.id.tickets_transfer_inapp_view_details_button).performClick()

        waitUntil("the error") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == context.getString(R.string.fetch_invite_details_error_msg) }
    }

    @Test
    fun `a host invite accepted from its row offers itself no more once its acceptance completes`() {
        signInAda()
        val events = eventsScreen()
        inviteRow(events, "Joe Park").findViewById<View>(R.id.tickets_transfer_inapp_accept_button).performClick()

        waitUntil("the accepted invite") { inviteRow(events, "Joe Park").let { find(it, "Tickets accepted") != null && find(it, "View details") == null } }
        assertTrue(holds("m1", "T5001"))
    }

    @Test
    fun `an invite accepted already is refused with an error`() {
        signInAda(archtics = true)
        val events = eventsScreen()
        val details = inviteDetails(events, "Sam Lee")
        val again = Robolectric.buildActivity(TransferInAppDetailsActivity::class.java, details.intent).setup().get()
        details.findViewById<View>(R.id.tickets_transfer_inapp_details_accept_button).performClick()
        waitUntil("the acceptance") { details.isFinishing }
        again.findViewById<View>(R.id.tickets_transfer_inapp_details_accept_button).performClick()
        waitUntil("the refusal") { org.robolectric.shadows.ShadowToast.getLatestToast() != null }

        assertFalse(again.isFinishing)
        assertEquals(2, backend.tickets("m1").count { it.asJsonObject["event_id"].asString == "EV300" })
    }

    @Test
    fun `the more ticket actions page closes when its page asks`() {
        val intent = android.content.Intent(context, MoreTicketActionsWebView::class.java)
            .putExtra(MoreTicketActionsWebView.PARAM_URL, "https://tickets.example/more")
            .putExtra(MoreTicketActionsWebView.PARAM_TITLE, "More")
        val activity = Robolectric.buildActivity(MoreTicketActionsWebView::class.java, intent).setup().get()
        val webView = activity.webView
        assertEquals("https://tickets.example/more", shadowOf(webView).lastLoadedUrl)

        (shadowOf(webView).getJavascriptInterface("Android") as MoreTicketActionsJSInterface).appviewCloseWebview("{}")
        waitUntil("the page to close") { activity.isFinishing }
    }

    @Test
    fun `the more ticket actions page closes when its page asks with no deeplink`() {
        runBlocking { MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsPageStarted) }
        val intent = android.content.Intent(context, MoreTicketActionsWebView::class.java)
            .putExtra(MoreTicketActionsWebView.PARAM_URL, "https://tickets.example/more")
        val activity = Robolectric.buildActivity(MoreTicketActionsWebView::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)

        (shadowOf(activity.webView).getJavascriptInterface("Android") as MoreTicketActionsJSInterface).closeWithDeeplink(null)
        waitUntil("the page to close") { activity.isFinishing }
    }

    @Test
    fun `order upgrade opens the upgrade page with the member's token as its cookie`() {
        signInAda()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val host = com.dranotix.tickets.TmxGlobalConstants.HOST_AM_TICKETMASTER
        val browser = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        }
        shadowOf(context.packageManager).addResolveInfoForIntent(
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(host + "venue1")), browser
        )

        TicketsSDKSingleton.presentOrderUpgrade(activity, "venue1")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(android.webkit.CookieManager.getInstance().getCookie(host).startsWith("amsotc="))
        assertEquals(host + "venue1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun `the barcode page's Google Wallet button opens the configured binding start page in a custom tab`() {
        signInAda()
        // a ticket that enters from the wallet only on a bound device, as the card hands it to the barcode page
        val ticket = """{"ticket_id": "T1001", "event_id": "EV100", "source": "HOST", "render_status": "AVAILABLE",
            "delivery": {"segment_type": "ROTATING_SYMBOLOGY", "android_wallet_jwt": "jwt-T1001", "binding_required": true}}"""
        PresenceSdkFileUtils.storeTicketList(context, TmxEventTicketsResponseBody.fromJson("""{"tickets": [$ticket]}""")!!.tickets, "presence_sdk_tickets_for_barcode_view.ser")
        val intent = android.content.Intent(context, TmxTicketAccessPagerView::class.java).putExtra("ticket_position", 0)
            .putExtra("filter_for_superbowl_only", false).putExtra("event_tickets", "presence_sdk_tickets_for_barcode_view.ser")
        val screen = Robolectric.buildActivity(TmxTicketAccessPagerView::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        screen.findViewById<View>(R.id.tickets_btn_save_to_google_wallet).performClick()

        val started = shadowOf(screen).nextStartedActivity
        assertEquals("com.android.chrome", started.`package`)
        assertTrue(started.dataString!!.startsWith("https://wallet.example/start-google-binding?locale="))
        assertTrue(started.dataString!!.contains("market=US"))
    }

    @Test
    fun `the storage permission helper asks and then reports the answer`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val permissioner = ReadExternalPermissioner(controller.get())
        val activity = controller.start().resume().get()
        assertFalse(permissioner.isReadPermissionsGranted())

        permissioner.launchReadPermission()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE))
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)

        assertTrue(permissioner.isReadPermissionsGranted())
    }

    private companion object {
        const val API_KEY = "fan-api-key"
        const val MFA_API_KEY = "fan-mfa-key"
        const val ANDROID_HTTP = "test.android-http"

        /**
         * As on a device, http: connections are Android's own (OkHttp's HttpURLConnection, from
         * android-all), which send PATCH (accepting an invite); the JVM's refuse it. The factory is set
         * once per JVM: it hands out Android's while a test sets [ANDROID_HTTP], the JVM's otherwise.
         */
        fun installAndroidHttp() {
            val jvm = URL("http://localhost/")
            val android = com.android.okhttp.HttpHandler()
            runCatching {
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol != "http") null else object : URLStreamHandler() {
                        override fun openConnection(url: URL): URLConnection =
                            if (System.getProperty(ANDROID_HTTP) != null) URL(null, url.toString(), android).openConnection()
                            else URL(jvm, url.toString()).openConnection()
                    }
                }
            }
        }
    }
}
