/*
 * Shared helpers that open the tickets SDK's screens under Robolectric and read what they show.
 * ticketsClient builds the authentication client and installs the SDK client. eventsScreenHost and
 * ticketsOf open screens and record their controllers in openEventsScreens, which
 * closeEventsScreens empties at teardown. waitUntil drives the main looper while network calls
 * finish on other threads. laidOut, texts, find, shows and click read the view tree after laying
 * it out at a fixed phone size.
 */
package com.dranotix.tickets

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.ticketssdk.TicketsColors
import com.dranotix.tickets.ticketssdk.TicketsSDKClient
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

// The tickets SDK's screens as its tests drive them: the host's client, the events screen, and what they show.

/** A copy of the tickets backend stand-in's data file, with Ada's (the first member's) entry changed by [change]. */
internal fun backendDataWithAda(change: (JsonObject) -> Unit): Path {
    // Reads the shared data file afresh on each call and edits only the first entry of members, in
    // memory.
    val data = JsonParser.parseString(Files.readString(Paths.get("stubs/data/tickets-backend.json"))).asJsonObject
    change(data["members"].asJsonArray[0].asJsonObject)
    // Writes to a new temp file, so the shared file is never changed and each call gets its own
    // path.
    return Files.createTempFile("tickets-backend", ".json").also { Files.writeString(it, data.toString()) }
}

/**
 * The host's tickets SDK client, around the authentication SDK built for [apiKey] from the tokens stored
 * before; [signedIn] is the host's check that the member is signed in, before it shows the tickets.
 */
internal fun ticketsClient(apiKey: String, signedIn: (TMAuthentication) -> Unit = { runBlocking { it.getToken(AuthSource.HOST) } }): TMAuthentication {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // runBlocking holds the test thread until the client is built.
    val auth = runBlocking {
        TMAuthentication.Builder().apiKey(apiKey).clientName("Fan").region(TMXDeploymentRegion.US)
            .environment(TMXDeploymentEnvironment.Production).build(context)
    }
    // The sign-in check runs before the SDK client is set up; by default it only fetches the host
    // token.
    signedIn(auth)
    // Both calls go to the process-wide singleton, so each call replaces the client of the test
    // before.
    TicketsSDKSingleton.setTicketsSdkClient(TicketsSDKClient.Builder().authenticationSDKClient(auth).colors(TicketsColors()).build(context))
    TicketsSDKSingleton.setEnvironment(context, TicketsSDKSingleton.SDKEnvironment.Production, null)
    return auth
}

/** The authentication stand-in, started, for [apiKey]'s [configuration], with Ada (m1) and her Archtics account: the users of [ticketsOf]. */
internal fun adaSignIn(apiKey: String, configuration: Map<String, Any?>): AuthServiceStandIn {
    // The same member id on both backends, with terms not required and transfers allowed on the
    // second.
    val member = mapOf(
        "hostMember" to mapOf("member_id" to "m1", "first_name" to "Ada", "email" to "fan@fans.example"),
        "archticsMember" to mapOf("member_id" to "m1", "is_terms_of_use_acceptance_required" to false, "can_transfer" to true),
    )
    return AuthServiceStandIn(mapOf(apiKey to configuration), listOf(
        AuthServiceStandIn.User("ada", member, refreshToken = "refresh-ada"),
        AuthServiceStandIn.User("ada-archtics", member, refreshToken = "refresh-ada-archtics"),
    )).start()
}

/**
 * Ada (stored tokens, the access token expired; with [archtics], her Archtics account's too, its refresh token
 * `refresh-ada-archtics`) signs in to [apiKey], and taps [event] on the events screen: its tickets screen.
 */
internal fun ticketsOf(apiKey: String, event: String, archtics: Boolean = false): EventTicketsView {
    // Host tokens expired a minute ago, in epoch seconds, so the first token fetch has to use the
    // stored refresh token.
    val tokens = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("authorization_tokens_shared_preferences_file", 0).edit()
        .putString("host_access_token", "access-old").putString("host_refresh_token", "refresh-ada")
        .putLong("host_access_token_expiration", System.currentTimeMillis() / 1000 - 60)
    // The second backend's tokens are stored only when archtics is true, under the same key
    // scheme.
    if (archtics) tokens.putString("archtics_access_token", "access-old").putString("archtics_refresh_token", "refresh-ada-archtics")
        .putLong("archtics_access_token_expiration", System.currentTimeMillis() / 1000 - 60)
    tokens.commit()
    ticketsClient(apiKey) { runBlocking { it.getToken(AuthSource.HOST); if (archtics) it.getToken(AuthSource.ARCHTICS) } }
    val host = eventsScreenHost<AppCompatActivity>().get()
    // the first load after other test classes can meet a dropped connection: the screen's "Try again" retries
    waitUntil("the events") { find(host.laidOut(), event) != null || false.also { find(host.laidOut(), "Try again")?.performClick() } }
    // The click goes to the nearest view, the text itself or a parent, that has a click listener.
    generateSequence(find(host.laidOut(), event) as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    // The tap only records an intent, so the tickets screen is built from it and registered to be
    // closed at teardown.
    return Robolectric.buildActivity(EventTicketsView::class.java, shadowOf(host).nextStartedActivity).setup().also { openEventsScreens += it }.get()
}

/** The host's module delegate (as the fan app's, its data turning a module on): [module] under each order's tickets. */
internal fun moduleDelegate(module: (TicketsModuleDelegate.Order) -> TicketsSDKModule) = object : TicketsModuleDelegate {
    override fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?, eventOrders: EventOrders?) {}
    // Each order gets new live data holding one module, made by module for that order.
    override fun getCustomModulesLiveData(order: TicketsModuleDelegate.Order) = MutableLiveData(mutableListOf(module(order)))
}

/** The events screens that [eventsScreenHost] opened (and the tickets screens of [ticketsOf]), not closed yet by [closeEventsScreens]. */
internal val openEventsScreens = mutableListOf<ActivityController<*>>()

/** A host activity of type [T], set up, showing the tickets SDK's events screen. */
internal inline fun <reified T : AppCompatActivity> eventsScreenHost(): ActivityController<T> =
    Robolectric.buildActivity(T::class.java).setup().also {
        // commitNow adds the events fragment synchronously, so its view exists when this returns;
        // getEventsFragment must not return null here.
        it.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TicketsSDKSingleton.getEventsFragment(it.get())!!).commitNow()
        openEventsScreens += it
    }

/** Stops the test's screens: they stop observing, so no late answer, invite or more-ticket-actions event reaches them in the next test. */
internal fun closeEventsScreens() {
    // Drives each controller through pause, stop and destroy, then empties the list so a later
    // call doesn't repeat them.
    openEventsScreens.onEach { it.pause().stop().destroy() }.clear()
}

/**
 * Idles the main looper until [condition] holds (20 s at most), while the network answers on other
 * threads; with [clock], the looper's clock goes on with the wall clock (its delays and polling fall
 * due: the invite details wait 300 ms).
 */
internal fun waitUntil(what: String, clock: Boolean = true, condition: () -> Boolean) {
    // The limit is 20 s from now; once it passes, check throws IllegalStateException naming what
    // was awaited.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // With clock, the looper's clock moves 20 ms per turn, so a 300 ms delay falls due after
        // 15 turns; without it, only tasks already due run.
        if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) else shadowOf(Looper.getMainLooper()).idle()
        // The real sleep lets network threads progress between turns.
        Thread.sleep(20)
    }
}

/** The window, laid out on a phone-sized screen so that the lists bind their rows. */
internal fun Activity.laidOut(): View = window.decorView.apply {
    // Measures exactly 1080 by 1920 pixels on every call, so newly added rows are bound before
    // texts are read.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/**
 * Collects text depth first from every TextView, buttons included, whether shown or not; other
 * leaf views add nothing.
 */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The text view under [view] that says [text] (and, with [shown], is shown). */
internal fun find(view: View, text: String, shown: Boolean = true): TextView? = when (view) {
    is TextView -> view.takeIf { (it.isShown || !shown) && it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text, shown) }
    else -> null
}

/**
 * Matches any substring and ignores visibility, unlike find, which needs the exact text on a shown
 * view.
 */
internal fun Activity.shows(text: String): Boolean = texts(laidOut()).any { it.contains(text) }

internal fun Activity.click(text: String) {
    // Fails with the missing text when no shown view matches it exactly.
    checkNotNull(find(laidOut(), text)) { "no \"$text\" on the screen" }.performClick()
}

/**
 * Each manager's own fragments come first, then every child manager's, recursively.
 */
internal fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments + manager.fragments.flatMap { fragments(it.childFragmentManager) }
