package com.dranotix.tickets.newarchitecture.assign

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.standin.AndroidKeyStoreStandIn
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.R
import com.dranotix.tickets.assign.toAssignInProgress
import com.dranotix.tickets.event_tickets.EventData
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.EventsScreenType
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.TmxSingleTicketView
import com.dranotix.tickets.event_tickets.TmxTicketAccessPagerView
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.closeEventsScreens
import com.dranotix.tickets.eventsScreenHost
import com.dranotix.tickets.find
import com.dranotix.tickets.fragments
import com.dranotix.tickets.laidOut
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.newarchitecture.assign.app.AssignActivity
import com.dranotix.tickets.newarchitecture.assign.app.AssignSenderActivity
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.CurrentUser
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.PSDKBridge
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.presentation.AssignDetailsEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ContactValidator.ContactErrorType
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.AssignSenderNavigationManagerImpl
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.NavigationType
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderViewModel
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.EventUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.TicketUI
import com.dranotix.tickets.newarchitecture.core.database.CoreDatabase
import com.dranotix.tickets.newarchitecture.core.database.entity.event.CoreDbEvent
import com.dranotix.tickets.newarchitecture.customtab.CustomTabClient
import com.dranotix.tickets.newarchitecture.gameday.GameDayManager
import com.dranotix.tickets.openEventsScreens
import com.dranotix.tickets.server.TicketsBackendServer
import com.dranotix.tickets.ticketsClient
import com.dranotix.tickets.waitUntil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.Duration
import java.time.Instant

/**
 * The assign feature against the tickets backend's stand-in (stubs/data/tickets-backend.json): Ada
 * (m1, fan@fans.example) splits her four tickets of EV200 between herself, a dependant and her
 * friend (m2, friend@fans.example), who accepts them; members sign in through the authentication
 * SDK's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AssignTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var signIn: AuthServiceStandIn
    private lateinit var backend: TicketsBackendServer
    private val ada = CurrentUser("Ada", "Fan", null, "fan@fans.example")

    @Before
    fun setUp() {
        fun member(id: String, email: String) = mapOf(
            "hostMember" to mapOf("member_id" to id, "email" to email),
            "archticsMember" to mapOf("member_id" to id, "is_terms_of_use_acceptance_required" to false),
        )
        // the host's SDK client signs the members in to both backends (their stored refresh tokens), with the assign flow on
        val configuration = mapOf(
            "hostLoginModernAccountsEnabled" to "true", "hostConsumerKey" to API_KEY, "hostModernAccountsClientId" to "fan.host",
            "archticsLoginModernAccountsEnabled" to "true", "archticsModernAccountsClientId" to "fan.team", "teamConsumerKey" to API_KEY,
            "modernAccountsRedirectScheme" to "fanapp", "locale" to "en-US", "assignFlowLearnMoreURLs" to mapOf("en-US" to "https://tickets.example/assign"),
        )
        signIn = AuthServiceStandIn(
            clients = mapOf(API_KEY to configuration),
            users = listOf(
                AuthServiceStandIn.User("ada", member("m1", "fan@fans.example"), refreshToken = "refresh-ada-host"),
                AuthServiceStandIn.User("ada-archtics", member("m1", "fan@fans.example"), refreshToken = "refresh-ada-archtics"),
                AuthServiceStandIn.User("grace", member("m2", "friend@fans.example"), refreshToken = "refresh-grace-host"),
                AuthServiceStandIn.User("grace-archtics", member("m2", "friend@fans.example"), refreshToken = "refresh-grace-archtics"),
            ),
        ).start()
        backend = TicketsBackendServer.start(0, Paths.get("stubs/data/tickets-backend.json"), signIn.url)
        AssignInjector.senderNavigationManager = AssignSenderNavigationManagerImpl()
    }

    @After
    fun tearDown() {
        closeEventsScreens()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("app.us-region.example", "tickets-api.example").forEach(System::clearProperty)
        backend.stop()
        signIn.stop()
    }

    /** The host's bridge fails to reach the backend while this is on. */
    private var offline = false

    /** The host's bridge for a member signed in with [code] (as a host hands it in). */
    private fun bridge(code: String, user: CurrentUser): PSDKBridge {
        val connection = URL("${signIn.url}/accounts/exchange").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"authorizationCode":"$code"}""".toByteArray()) }
        val token = Gson().fromJson(connection.inputStream.reader(), JsonObject::class.java)["accessToken"].asString
        val retrofit = Retrofit.Builder()
            .baseUrl("${backend.baseUrl()}/api/v1/")
            .client(OkHttpClient.Builder().addInterceptor { if (offline) throw IOException("offline"); it.proceed(it.request().newBuilder().header("Access-Token-Host", token).build()) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return object : PSDKBridge {
            override fun getCurrentUser() = user
            override fun getStringResource(resId: Int, vararg formatArgs: Any?) = context.getString(resId, *formatArgs)
            override fun getBrandingColor() = 0xff026cdf.toInt()
            override fun getEventDetailsDescription(date: Any?) = "-"
            override fun getRetrofit() = retrofit
            override fun getAssignFlowLearnMoreURL() = "https://tickets.example/assign"
            override fun getAssignFlowEnabled() = true
            override fun openTicketsScreenByEvent(eventId: String) {}
        }.also { AssignInjector.initPSDKBridge(it) }
    }

    /** Runs the main thread and the screens' frames until [condition] holds (the network answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(10)
        }
    }

    private fun ticketAssign(memberId: String, ticketId: String): JsonObject? =
        backend.tickets(memberId).map { it.asJsonObject }.first { it["ticket_id"].asString == ticketId }.getAsJsonObject("assign")

    private val ev200 get() = EventUI("EV200", "Wildcats vs. Falcons", (1..4).map {
        TicketUI("T200$it", "Seat $it", TicketUI.Status.AVAILABLE, TicketUI.Status.AVAILABLE, false, true)
    }.toMutableList())

    /** Ada keeps T2001 with T2002 for her dependant and assigns T2003 with T2004 to her friend. */
    private fun assignEv200(vm: AssignSenderViewModel) {
        compose.onNodeWithText("Yes").performClick()
        waitFor("step 2") { vm.viewState.value.step2 != null }
        val (own, dependant, other, otherDependant) = vm.viewState.value.step2!!.tickets
        vm.dispatch(AssignSenderEvents.OnOwner.SelectTicket.Click(own))
        waitFor("dependant selection") { vm.viewState.value.step2?.dependantSelection != null }
        vm.dispatch(AssignSenderEvents.OnOwner.TicketSelected.Confirm(own, listOf(dependant)))
        waitFor("step 3") { vm.viewState.value.step3 != null }
        assertEquals(listOf("T2003", "T2004"), vm.viewState.value.step3!!.tickets!!.map { it.id })

        vm.dispatch(AssignSenderEvents.OnAssignee.SelectTicket.Assign(other))
        waitFor("contact choice") { vm.viewState.value.step3?.assigneeSelection?.selectContact != null }
        vm.dispatch(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Click)
        vm.dispatch(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.UseMail)
        // an invalid contact is refused with its reason and selects nobody
        vm.dispatch(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Confirm(Contact("Grace", "Friend", "friend@", Contact.Type.MAIL)))
        waitFor("the validation") { source(vm) is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail && (source(vm) as AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail).error != null }
        assertEquals(ContactErrorType.INVALID_EMAIL, (source(vm) as AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail).error)
        assertNull(vm.viewState.value.step3!!.assigneeSelection!!.contactSelected)

        val grace = Contact("Grace", "Friend", "friend@fans.example", Contact.Type.MAIL)
        vm.dispatch(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Confirm(grace))
        waitFor("the contact") { vm.viewState.value.step3?.assigneeSelection?.contactSelected != null }
        assertEquals(listOf("T2004"), vm.viewState.value.step3!!.assigneeSelection!!.contactSelected!!.dependantTickets!!.map { it.id })
        vm.dispatch(AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.Confirm(grace, other, listOf(otherDependant)))
        waitFor("the assignment") { vm.viewState.value.step3?.confirmed != null }
    }

    private fun source(vm: AssignSenderViewModel) = vm.viewState.value.step3?.assigneeSelection?.selectContact?.source

    @Test
    fun senderSplitsTheTicketsAndTheyShowTheirAssignments() {
        bridge("ada", ada)
        ActivityScenario.launch<AssignSenderActivity>(AssignSenderActivity.newAssign(context, ev200)).use { scenario ->
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            val vm = AssignInjector.assignSenderViewModel
            assignEv200(vm)
            val step3 = vm.viewState.value.step3!!
            assertTrue(step3.isCompleted)
            assertEquals("friend@fans.example", step3.confirmed!!.tickets.single { it.assignee != null }.assignee!!.contact.info)
            assertEquals("SELF", ticketAssign("m1", "T2002")!!["assign_type"].asString)
            assertEquals("PENDING", ticketAssign("m1", "T2004")!!["status"].asString)
            assertEquals("friend@fans.example", ticketAssign("m1", "T2003")!!.getAsJsonObject("recipient")["email"].asString)

            // every ticket is taken: the legacy transfer has none left and says so
            vm.dispatch(AssignSenderEvents.OnAssignee.RequestStartTransfer)
            waitFor("the warning") { vm.viewState.value.step3!!.showTransferWarning }
            assertFalse(vm.viewState.value.step3!!.startTransferFlow)

            // Ada's own tickets can't be given back while someone holds an assignment
            vm.dispatch(AssignSenderEvents.OnOwner.TicketConfirmed.Reset)
            waitFor("the refusal") { vm.viewState.value.step2!!.confirmed!!.showUnableToUnassignWarning }
            assertEquals("SELF", ticketAssign("m1", "T2001")!!["assign_type"].asString)

            // a cancel that doesn't reach the backend shows its error and keeps the assignment
            val assignee = vm.viewState.value.step3!!.confirmed!!.tickets.first { it.assignee != null }.assignee!!
            offline = true
            vm.dispatch(AssignSenderEvents.OnAssignee.Confirmed.Delete(assignee.contact, assignee.selectedTicket))
            vm.dispatch(AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Confirm(assignee.contact, assignee.selectedTicket))
            waitFor("the error") { vm.viewState.value.viewStatus is AssignSenderState.ViewStatus.Error }
            assertNull(vm.viewState.value.step3!!.confirmed!!.showCancelTransferDialog)
            assertEquals(assignee, vm.viewState.value.step3!!.confirmed!!.tickets.first { it.assignee != null }.assignee)
            offline = false

            // cancelling the friend's assignment frees its tickets
            vm.dispatch(AssignSenderEvents.OnAssignee.Confirmed.Delete(assignee.contact, assignee.selectedTicket))
            vm.dispatch(AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Confirm(assignee.contact, assignee.selectedTicket))
            waitFor("the cancellation") { ticketAssign("m1", "T2003") == null && vm.viewState.value.step3!!.confirmed!!.tickets.all { it.assignee == null } }
            assertEquals(listOf(null, null), vm.viewState.value.step3!!.confirmed!!.tickets.map { it.assignee })
            assertFalse(vm.viewState.value.step3!!.isCompleted)

            vm.dispatch(AssignSenderEvents.OnAssignee.ReturnToMyTickets)
            waitFor("my tickets") { AssignInjector.senderNavigationManager.getCurrentNavigationType() == NavigationType.MY_TICKETS }
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aCancelTheBackendRefusesShowsItsErrorAndKeepsTheAssignment() {
        // the friend's ticket T2003 was scanned: the backend refuses to take it back (409)
        val data = Gson().fromJson(Paths.get("stubs/data/tickets-backend.json").toFile().readText(), JsonObject::class.java)
        data.getAsJsonArray("members").map { it.asJsonObject }.first { it["member_id"].asString == "m1" }.getAsJsonArray("tickets")
            .map { it.asJsonObject }.first { it["ticket_id"].asString == "T2003" }.addProperty("scanned", true)
        val file = kotlin.io.path.createTempFile("tickets-backend", ".json").also { it.toFile().writeText(data.toString()); it.toFile().deleteOnExit() }
        backend.stop()
        backend = TicketsBackendServer.start(0, file, signIn.url)
        bridge("ada", ada)
        ActivityScenario.launch<AssignSenderActivity>(AssignSenderActivity.newAssign(context, ev200)).use {
            val vm = AssignInjector.assignSenderViewModel
            assignEv200(vm)
            val assignee = vm.viewState.value.step3!!.confirmed!!.tickets.first { it.assignee != null }.assignee!!
            vm.dispatch(AssignSenderEvents.OnAssignee.Confirmed.Delete(assignee.contact, assignee.selectedTicket))
            vm.dispatch(AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Confirm(assignee.contact, assignee.selectedTicket))
            waitFor("the error") { vm.viewState.value.viewStatus is AssignSenderState.ViewStatus.Error }
            assertEquals(assignee, vm.viewState.value.step3!!.confirmed!!.tickets.first { it.assignee != null }.assignee)
            assertEquals("PENDING", ticketAssign("m1", "T2003")!!["status"].asString)
        }
    }

    @Test
    fun aMobileNumberConfirmedFromTheKeyboardKeepsTheCountrysCallingCode() {
        bridge("ada", ada)
        ActivityScenario.launch<AssignSenderActivity>(AssignSenderActivity.newAssign(context, ev200)).use {
            val vm = AssignInjector.assignSenderViewModel
            compose.onNodeWithText("Yes").performClick()
            waitFor("step 2") { vm.viewState.value.step2 != null }
            val (own, _, other) = vm.viewState.value.step2!!.tickets
            vm.dispatch(AssignSenderEvents.OnOwner.SelectTicket.Click(own))
            waitFor("dependant selection") { vm.viewState.value.step2?.dependantSelection != null }
            vm.dispatch(AssignSenderEvents.OnOwner.TicketSelected.Confirm(own, listOf()))
            waitFor("step 3") { vm.viewState.value.step3 != null }
            vm.dispatch(AssignSenderEvents.OnAssignee.SelectTicket.Assign(other))
            waitFor("contact choice") { vm.viewState.value.step3?.assigneeSelection?.selectContact != null }
            vm.dispatch(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Click)
            waitFor("the phone entry") { source(vm) is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone }
            val uk = (source(vm) as AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone).countryOptions!!.first { context.getString(it.code) == "+44" }
            vm.dispatch(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.SelectCountryOption(uk))
            waitFor("the sheet") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
            listOf("Grace", "Friend", "7700900123").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }
            compose.onAllNodes(hasSetTextAction())[2].performImeAction()
            waitFor("the contact") { vm.viewState.value.step3?.assigneeSelection?.contactSelected != null }
            assertEquals("+447700900123", vm.viewState.value.step3!!.assigneeSelection!!.contactSelected!!.contact.info)
        }
    }

    @Test
    fun recipientAcceptsFromTheBannerAndTheTicketsAreHers() {
        bridge("ada", ada)
        ActivityScenario.launch<AssignSenderActivity>(AssignSenderActivity.newAssign(context, ev200)).use {
            assignEv200(AssignInjector.assignSenderViewModel)
        }
        // Grace's events screen: the banner of her pending tickets opens the assignment's details
        val host = eventsScreenOf("grace")
        val banner = context.resources.getQuantityString(R.plurals.tickets_assign_pending_tickets_banner, 2, 2)
        // (no Compose view at all until the banner shows)
        waitFor("the banner") { runCatching { compose.onAllNodesWithText(banner).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }
        compose.onNodeWithText(banner).performClick()
        waitFor("the details screen") { shadowOf(host).peekNextStartedActivity() != null }
        val details = shadowOf(host).nextStartedActivity
        assertEquals(AssignActivity::class.java.name, details.component!!.className)
        assertEquals("EV200", details.getStringExtra("eventId"))
        ActivityScenario.launch<AssignActivity>(details).use {
            waitFor("the details") { AssignInjector.assignDetailsViewModel.viewState.value.details?.data != null }
            compose.onNodeWithText("Accept").performClick()
            waitFor("the acceptance") { backend.tickets("m2").size() == 2 }
            // the event's tickets open
            waitFor("the event's tickets") { shadowOf(host).peekNextStartedActivity() != null }
            assertEquals(EventTicketsView::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
        assertEquals(listOf("T2003", "T2004"), backend.tickets("m2").map { it.asJsonObject["ticket_id"].asString })
        assertEquals("ACCEPTED", ticketAssign("m1", "T2003")!!["status"].asString)

        // accepting again is refused; a details load that fails shows its error for 2 s
        val vm = AssignInjector.assignDetailsViewModel
        vm.onEvent(AssignDetailsEvents.AcceptAssign(true, "EV200", details.getStringExtra("assignId")!!))
        waitFor("the refusal") { vm.viewState.value.accept?.error != null }
        vm.onEvent(AssignDetailsEvents.OnCloseErrorMessage)
        waitFor("the closed error") { vm.viewState.value.accept?.error == null }
        vm.onEvent(AssignDetailsEvents.LoadDetails(true, "EV200", "AS404"))
        waitFor("the load error") { vm.viewState.value.details?.error != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(vm.viewState.value.details?.error != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNull(vm.viewState.value.details?.error)
    }

    /** Ada's card of [ticket] on the tickets screen, once it shows [text]. */
    private fun EventTicketsView.card(ticket: String, text: String): View {
        var card: View? = null
        waitUntil("the card of $ticket") {
            laidOut()
            card = fragments(supportFragmentManager).filterIsInstance<TmxSingleTicketView>()
                .firstOrNull { it.model.ticketInfo.mTicketId == ticket }?.view?.takeIf { find(it, text) != null }
            card != null
        }
        return card!!
    }

    /** The host's events screen for [user], signed in to both backends (stored, expired tokens the SDK refreshes). */
    private fun eventsScreenOf(user: String): AppCompatActivity {
        AndroidKeyStoreStandIn.install()
        shadowOf(context as Application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        System.setProperty("app.us-region.example", signIn.url)
        System.setProperty("tickets-api.example", backend.baseUrl())
        TmxNetworkUtil.testDisableNetwork(false)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val tokens = context.getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
        for (source in listOf("host", "archtics")) {
            tokens.putString("${source}_access_token", "access-old").putString("${source}_refresh_token", "refresh-$user-$source")
                .putLong("${source}_access_token_expiration", System.currentTimeMillis() / 1000 - 60)
        }
        tokens.commit()
        ticketsClient(API_KEY) { runBlocking { it.getToken(AuthSource.HOST); it.getToken(AuthSource.ARCHTICS) } }
        return eventsScreenHost<AppCompatActivity>().get()
    }

    @Test
    fun assignedFromTheTicketsScreenTheCardsShowTheirAssignments() {
        val host = eventsScreenOf("ada")
        // the first load after other test classes can meet a dropped connection: the screen's "Try again" retries
        waitUntil("the events") { find(host.laidOut(), "Wildcats vs. Falcons") != null || false.also { find(host.laidOut(), "Try again")?.performClick() } }
        generateSequence(find(host.laidOut(), "Wildcats vs. Falcons") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val tickets = Robolectric.buildActivity(EventTicketsView::class.java, shadowOf(host).nextStartedActivity).setup().also { openEventsScreens += it }
        val screen = tickets.get()

        // Send, with the assign flow on: the wizard, then back to My Tickets, which loads the tickets again
        waitUntil("the send button") { screen.laidOut().findViewById<View>(R.id.tickets_btn_send_tickets)?.isEnabled == true }
        screen.laidOut().findViewById<View>(R.id.tickets_btn_send_tickets).performClick()
        ActivityScenario.launch<AssignSenderActivity>(shadowOf(screen).nextStartedActivity).use {
            assignEv200(AssignInjector.assignSenderViewModel)
            compose.onNodeWithText("Return to my tickets").performScrollTo().performClick()
            waitFor("my tickets") { AssignInjector.senderNavigationManager.getCurrentNavigationType() == NavigationType.MY_TICKETS }
        }
        tickets.pause().resume()

        // Ada's dependant's ticket: accepted, with its details in a sheet
        val dependant = screen.card("T2002", "Assigned to you (dependant)")
        assertNotNull(find(dependant, "Accepted"))
        assertNotNull(find(dependant, "Order #ORD200"))
        assertFalse(dependant.findViewById<View>(R.id.tickets_btn_assign_view_barcode).isShown)
        dependant.findViewById<View>(R.id.tickets_btn_assign_view_details).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing)

        // the friend's ticket: pending, its barcode on the ticket screen
        screen.findViewById<ViewPager>(R.id.tickets_vp_event_tickets).currentItem = 2
        val friends = screen.card("T2003", "Pending for Grace Friend")
        assertNotNull(find(friends, "Pending"))
        assertFalse(friends.findViewById<View>(R.id.tickets_btn_assign_view_details).isShown)
        friends.findViewById<View>(R.id.tickets_btn_assign_view_barcode).performClick()
        val barcode = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TmxTicketAccessPagerView::class.java.name, barcode.intent.component!!.className)
        assertEquals(2, barcode.intent.getIntExtra("ticket_position", -1))

        // Manage: the wizard again, with the assignments in progress
        friends.findViewById<View>(R.id.ticket_btn_assign_manage).performClick()
        ActivityScenario.launch<AssignSenderActivity>(shadowOf(screen).nextStartedActivity).use {
            val vm = AssignInjector.assignSenderViewModel
            waitFor("the assignments") { vm.viewState.value.step3?.confirmed != null }
            assertEquals("T2001", vm.viewState.value.step2!!.confirmed!!.selectedTicket.id)
            val assignee = vm.viewState.value.step3!!.confirmed!!.tickets.mapNotNull { it.assignee }.single()
            assertEquals("friend@fans.example", assignee.contact.info)
            assertEquals("T2003", assignee.selectedTicket.id)
            // every ticket is assigned: step 3 lists the assignments to change or cancel
            waitFor("the friend's assignment on the screen") { compose.onAllNodesWithText("Tickets of Grace Friend").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun anAssigneeWithAnEmptyPhoneIsShownByEmail() {
        val ticket = Gson().fromJson("""{"ticket_id":"T2003","assign":{"id":"AS1","assign_type":"OTHER","dependant":false,
            "recipient":{"first_name":"Grace","last_name":"Friend","email":"friend@fans.example","phone":""}}}""", TmxEventTicketsResponseBody.EventTicket::class.java)
        val contact = listOf(ticket).toAssignInProgress(ada).assignees.single().contact!!
        assertEquals("friend@fans.example", contact.info)
    }

    @Test
    fun gameDayShowsWhenConfigurationAndHeadersAgreeForAnEventToday() {
        val manager = GameDayManager.getInstance()
        manager.clear()
        manager.updateIsShowGameDay(false)
        val soon = Gson().fromJson("""{"id":"EV1","date":{"datetime_utc":"${Instant.now().plus(Duration.ofHours(3))}"}}""", TmxEventListResponseBody.TmEvent::class.java)
        val today = EventData(listOf(TmxEventListModel.EventInfo(soon)), EventsScreenType.UPCOMING)
        manager.setApigeeGameDay(true, "https://gameday.example/config")
        assertFalse(manager.shouldShowGameDay(today))
        manager.retrieveGameDayFromHeaders(mapOf("X-GameDay-Enabled" to "true", "X-GameDay-URL" to "https://gameday.example/today"))
        assertTrue(manager.shouldShowGameDay(today))
        assertEquals("https://gameday.example/today", manager.getGameDayUrl())

        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomTabClient().openCustomTabWithUrl(activity, manager.getGameDayUrl())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("https://gameday.example/today", started.dataString)
        assertEquals("com.android.chrome", started.`package`)
        manager.updateIsShowGameDay(true)
        assertFalse(manager.shouldShowGameDay(today))
        manager.clear()
    }

    @Test
    fun coreDatabaseStoresAndReadsEvents() {
        val db = Room.inMemoryDatabaseBuilder(context, CoreDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.eventDao()
        dao.insertAll(CoreDbEvent("EV100"), CoreDbEvent("EV200"))
        assertEquals(listOf("EV100", "EV200"), dao.getAll().map { it.id })
        dao.delete(CoreDbEvent("EV100"))
        assertEquals(listOf("EV200"), dao.getAll().map { it.id })
        db.close()
    }

    private companion object {
        const val API_KEY = "fan-key"
    }
}
