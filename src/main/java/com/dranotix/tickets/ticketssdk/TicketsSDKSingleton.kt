/*
 * Holds one process-wide TicketsSDKClient and forwards theming, login, logout, member details and
 * fragment requests to it. While no client has been set, those calls do nothing or return null, so
 * setTicketsSdkClient must run first. Environment choices are written to ConfigManager and
 * TmxGlobalConstants. Both jumpToOrderOrEvent variants refresh the event list fragment if one
 * exists, raise a flag that needInvalidateCache consumes once, and then start EventTicketsView
 * with the search extras. Listeners, callbacks and the delegates are mutable shared fields that
 * any caller may replace.
 */
package com.dranotix.tickets.ticketssdk

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.EventTicketsConfiguration
import com.dranotix.tickets.EventTicketsManager
import com.dranotix.tickets.EventsConfiguration
import com.dranotix.tickets.EventsManager
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.TicketsOrderDelegate
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.event_tickets.EventListBusManager
import com.dranotix.tickets.event_tickets.EventListBusManagerImpl
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.modules.InvitesBusManager
import com.dranotix.tickets.event_tickets.modules.InvitesBusManagerImpl
import com.dranotix.tickets.eventlist.ContextMenuListener
import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.orderupgrade.OrderUpgrade
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.LogoutInteractor
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.LogoutInteractorWithTmLoginApi
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.TMTicketsTheme

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean


object TicketsSDKSingleton {
    private val TAG = TicketsSDKSingleton::class.java.name
    /**
     * Each jumpToOrderOrEvent call sets this flag, and needInvalidateCache clears it.
     * compareAndSet lets only one reader see true for each set.
     */
    private val mDoInvalidateServerCache = AtomicBoolean(false)
    /**
     * Built once in init and never reassigned, so every caller shares the same bus instances.
     */
    val eventListBusManager: EventListBusManager
    val invitesBusManager: InvitesBusManager

    /**
     * Stays null until setTicketsSdkClient runs. Each method that forwards to the client checks
     * this field first.
     */
    private var ticketsSDKClient: TicketsSDKClient? = null
    /**
     * Held weakly, so registering does not keep the listener alive; readers must allow get() to
     * return null.
     */
    var contextMenuListener: WeakReference<ContextMenuListener>? = null
    var orderDelegate: TicketsOrderDelegate? = null
    var canShowHelp: Boolean = false
    private var logoutMenuCallback: (() -> Unit)? = null
    var moduleDelegate: TicketsModuleDelegate? = null

    /**
     * Null when no client is set; otherwise the client picks the color from its own
     * tmTicketsTheme.
     */
    val primaryColor: Int?
        get() = ticketsSDKClient?.getPrimaryColorFromColors(ticketsSDKClient!!.tmTicketsTheme)


    /**
     * The default getter would be named getTMAuthentication and clash with the explicit function
     * below, so JvmName gives it a different JVM name.
     */
    val tMAuthentication: TMAuthentication?
        @JvmName("tMAuthentication") get() = ticketsSDKClient?.tmAuthentication

    fun getTMAuthentication(): TMAuthentication? = tMAuthentication

    val logoutMenuItemCallback: (() -> Unit)?
        get() = logoutMenuCallback

    val versionNumber: String
        get() = CommonUtils.getPsdkVersionString()


    init {
        this.eventListBusManager = EventListBusManagerImpl()
        this.invitesBusManager = InvitesBusManagerImpl()
    }

    /**
     * Replaces any earlier callback; it can be read back only through logoutMenuItemCallback.
     */
    fun addLogoutMenuItemToEventsScreen(listener: () -> Unit) {
        logoutMenuCallback = listener
    }

    fun setTicketsSdkClient(client: TicketsSDKClient) {
        TicketsSDKSingleton.ticketsSDKClient = client
    }

    /**
     * A null hostEnvironment falls back to US, so setEnvironment(ctx, Staging, null) stores US in
     * ConfigManager and passes Staging with US to TmxGlobalConstants.
     */
    fun setEnvironment(context: Context, env: SDKEnvironment, hostEnvironment: HostEnvironment?) {
        val hostEnvironmentNotNull: HostEnvironment = if (hostEnvironment != null) {
            hostEnvironment
        } else {
            HostEnvironment.US
        }

        ConfigManager.getInstance(context).setHostEnvironment(hostEnvironmentNotNull)
        TmxGlobalConstants.setEnvironment(env, hostEnvironmentNotNull, context)
    }

    @Deprecated("")
    fun setWebEnvironment(webEnv: WebEnvironment) {
        // Only TmxGlobalConstants is updated; ConfigManager is left unchanged.
        TmxGlobalConstants.setWebEnvironment(webEnv)
    }

    /**
     * Each color defaults to null. Without a client the call is silently dropped, so set the
     * client before calling this.
     */
    fun setBrandingColors(context: Context,
                          @ColorInt brandingColor: Int? = null,
                          @ColorInt headerColor: Int? = null,
                          @ColorInt ticketColor: Int? = null) {
        if (ticketsSDKClient != null) {
            ticketsSDKClient!!.setBrandingColors(context, brandingColor, headerColor, ticketColor)
        }
    }

    fun setThemeColor(context: Context,
                      themeColor: TMTicketsTheme) {
        if (ticketsSDKClient != null) {
            ticketsSDKClient!!.setThemeColor(context, themeColor)
        }
    }

    /**
     * Null until a client is set.
     */
    val colors: TicketsColors?
        get() = if (ticketsSDKClient != null) {
            ticketsSDKClient!!.colors
        } else {
            null
        }

    /**
     * Runs only when CommonUtils identifies the app as a TM or LN app. Otherwise it just logs at
     * info level. A null eventsListener means no request is made.
     */
    fun getEvents(context: Context, eventsConfiguration: EventsConfiguration) {
        if (CommonUtils.checkIfTmApp(context) || CommonUtils.checkIfLnApp(context)) {
            val eventsManager = EventsManager(context)

            val listener = eventsConfiguration.eventsListener
            if (listener != null) {
                eventsManager.getEvents(listener)
            }
        } else {
            Log.i(TAG, "getEvents not supported for this configuration " + context.applicationInfo.packageName)
        }
    }

    fun getOrderTickets(context: Context, eventTicketsConfiguration: EventTicketsConfiguration) {
        if (CommonUtils.checkIfTmApp(context) || CommonUtils.checkIfLnApp(context)) {
            val eventsManager = EventTicketsManager(context)

            // Returns early when the event is missing, the order id is null or empty, or there is
            // no listener. The caller receives no callback in that case.
            if (eventTicketsConfiguration.psdkEvent == null || eventTicketsConfiguration.orderId == null
                || eventTicketsConfiguration.orderId!!.isEmpty() || eventTicketsConfiguration.eventTicketsListener == null) {
                return
            }

            eventsManager.getOrderTickets(
                eventTicketsConfiguration.psdkEvent!!,
                eventTicketsConfiguration.orderId!!,
                eventTicketsConfiguration.eventTicketsListener!!
            )
        } else {
            Log.i(TAG, "getOrderTickets not supported for this configuration " + context.applicationContext.packageName)
        }
    }

    /**
     * Null without a client; otherwise the client builds the member info.
     */
    fun getDetails(context: Context): TMMemberInfo? {
        return if (ticketsSDKClient != null) {
            ticketsSDKClient!!.getDetails(context)
        } else {
            null
        }
    }

    /**
     * jumpToOrderOrEvent reads a null result here as a sign that the SDK has not been started.
     */
    fun getEventsFragment(context: Context): Fragment? {
        return if (ticketsSDKClient != null) {
            ticketsSDKClient!!.getEventsFragment()
        } else {
            null
        }
    }

    fun getEventsFragmentByMemberId(context: Context, memberId: String): Fragment? {
        return if (ticketsSDKClient != null) {
            return ticketsSDKClient!!.getEventsFragmentByMemberId(context, memberId)
        } else {
            null
        }
    }

    /**
     * Passes a null listener, so no completion callback is invoked.
     */
    fun logout(context: Context, logoutInteractor: LogoutInteractor) {
        if (ticketsSDKClient != null) {
            ticketsSDKClient!!.logout(context, logoutInteractor, null)
        }
    }

    /**
     * JvmOverloads gives Java callers logout(Context) and logout(Context, listener). Both use a
     * LogoutInteractorWithTmLoginApi built on the given context.
     */
    @JvmOverloads
    fun logout(context: Context, listener: (() -> Unit)? = null) {
        logout(context, LogoutInteractorWithTmLoginApi(context), listener)
    }

    /**
     * A Kotlin call with only context and interactor resolves to the two-parameter overload above,
     * because Kotlin prefers the candidate that needs no default argument.
     */
    fun logout(context: Context, logoutInteractor: LogoutInteractor, listener: (() -> Unit)? = null) {
        if (ticketsSDKClient != null) {
            ticketsSDKClient!!.logout(context, logoutInteractor, listener)
        }
    }

    /**
     * Returns null when there is no client or the client returns no intent. Otherwise it tags the
     * intent with "Tickets v" followed by versionNumber.
     */
    fun getLoginIntent(activity: FragmentActivity): Intent? {
        if (ticketsSDKClient != null) {
            val loginIntent = ticketsSDKClient!!.login(activity)
            if (loginIntent != null) {
                loginIntent.putExtra("LOGIN_LANDING_PAGE_NAME_AND_VERSION", "Tickets v"
                    + versionNumber)
                return loginIntent
            }
        }
        return null
    }

    fun jumpToOrderOrEvent(context: Context,
                           eventId: String) {
        // Delegates with EventIdType.any, so the search string may match either an event or an
        // order.
        jumpToOrderOrEvent(context, eventId, EventIdType.any)
    }

    fun jumpToOrderOrEvent(context: Context,
                           eventId: String, eventIdType: EventIdType) {
        // A missing events fragment is only logged. The method still goes on and starts the
        // activity.
        if (getEventsFragment(context) == null) {
            Log.i(TAG, "jumpToOrder but SDK is not started!" +
                " It could be that JTO from Experience flow.")
        }
        Log.d(TAG, "jumpToOrder launched")
        // Set before launching, so the next needInvalidateCache call returns true exactly once.
        mDoInvalidateServerCache.set(true)
        var eventListView: TmxEventListView? = null
        var listView: Fragment? = null
        val eventsFragment = getEventsFragment(context)
        if (eventsFragment != null) {
            listView = getFragmentByClass(eventsFragment, TmxEventListView::class.java
                .name)
        }
        // The refresh happens only when an event list view is found among the events fragment's
        // children.
        if (listView != null && listView is TmxEventListView) {
            Log.d(TAG, "EventListView is not found, launching in background to have the " +
                "way to return")
            eventListView = listView
            eventListView.refreshEventList(false)
        }

        val intent = Intent(context, EventTicketsView::class.java)
        // SINGLE_TOP together with CLEAR_TOP reuses an existing EventTicketsView and clears
        // activities above it instead of stacking a new copy. The id type is sent as the enum
        // name.
        intent.setAction("android.intent.action.VIEW_EVENT").addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
            .putExtra("JUMPTOEVENT_search_string", eventId)
            .putExtra("JUMPTOEVENT_id_type", eventIdType.name)
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    /**
     * Same flow as the EventIdType variant, except the id type is fixed to "any" and the action
     * type name is added as an extra.
     */
    fun jumpToOrderOrEvent(context: Context,
                           eventId: String?, actionType: ActionType) {
        if (getEventsFragment(context) == null) {
            Log.i(TAG, "jumpToOrder but SDK is not started!" +
                " It could be that JTO from Experience flow.")
        }
        Log.d(TAG, "jumpToOrder launched")
        mDoInvalidateServerCache.set(true)
        var eventListView: TmxEventListView? = null
        var listView: Fragment? = null
        val eventsFragment = getEventsFragment(context)
        if (eventsFragment != null) {
            listView = getFragmentByClass(eventsFragment, TmxEventListView::class.java
                .name)
        }
        if (listView != null && listView is TmxEventListView) {
            Log.d(TAG, "EventListView is not found, launching in background to have the " +
                "way to return")
            eventListView = listView
            eventListView.refreshEventList(false)
        }

        val intent = Intent(context, EventTicketsView::class.java)
        intent.setAction("android.intent.action.VIEW_EVENT").addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
            .putExtra("JUMPTOEVENT_search_string", eventId)
            .putExtra("JUMPTOEVENT_id_type", "any")
            .putExtra("JUMPTOEVENT_action_type", actionType.name)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    /**
     * Matches by substring of the class name, so any child whose class name contains className
     * counts, and the last match wins. If childFragmentManager or the loop throws, for example on
     * a detached fragment, the match found so far is returned, which may be null.
     */
    private fun getFragmentByClass(
        eventsFragment: Fragment,
        className: String
    ): Fragment? {
        var fragmentByClass: Fragment? = null
        try {
            for (fragment in eventsFragment.childFragmentManager.fragments) {
                if (fragment.javaClass.name.contains(className)) {
                    fragmentByClass = fragment
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Fragment may be not attached")
        }
        return fragmentByClass
    }

    /**
     * Atomically reads and clears the flag. After two jumps, two calls return true and then false.
     */
    fun needInvalidateCache(): Boolean {
        return mDoInvalidateServerCache.compareAndSet(true, false)
    }

    /**
     * Builds a fresh OrderUpgrade on every call and passes forClientID through, even when it is
     * null.
     */
    fun presentOrderUpgrade(context: Context,
                            forClientID: String?) {
        val orderUpgrade = OrderUpgrade()
        orderUpgrade.openOrderUpgradeWebView(context, forClientID)
    }

    /**
     * Replaces any earlier listener, since only one can be registered at a time.
     */
    fun registerContextMenuListener(listener: ContextMenuListener) {
        TicketsSDKSingleton.contextMenuListener = WeakReference(listener)
    }

    fun unregisterContextMenuListener() {
        this.contextMenuListener = null
    }

    /**
     * Passed to TmxGlobalConstants.setEnvironment together with the host environment.
     */
    enum class SDKEnvironment {
        Production,
        Staging,
        Preprod,
        QA,
        TEST
    }

    /**
     * US is used whenever setEnvironment receives null.
     */
    enum class HostEnvironment {
        US,
        UK
    }

    enum class WebEnvironment {
        Production,
        Staging,
        Preprod,
        Preprod2,
        Preprod3,
        QA,
        Alpha,
        Beta,
        AppDemo
    }

    /**
     * The entry name is written into the JUMPTOEVENT_id_type extra, so renaming an entry changes
     * the value that EventTicketsView receives.
     */
    enum class EventIdType {
        event,
        order,
        any
    }

    /**
     * Lowercase names are kept because ActionType.name is sent as the JUMPTOEVENT_action_type
     * extra.
     */
    @Suppress("EnumEntryName")
    enum class ActionType {
        view,
        sell,
        transfer
    }
}
