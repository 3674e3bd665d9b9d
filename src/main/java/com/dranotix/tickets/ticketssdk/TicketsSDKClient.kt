/*
 * Entry point of the tickets SDK, created through Builder.build. build loads the Koin modules,
 * pushes the authentication configuration into older singletons, constructs the client and then
 * applies branding colors, the theme and a network observer. Construction fails unless a
 * TMAuthentication was supplied. It also sets the global custom colors, registers an app observer
 * and names the events cache file after the API key. The public methods delegate to the
 * authentication SDK and to the user-info updater for member details, event fragments, login and
 * logout.
 */
package com.dranotix.tickets.ticketssdk

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.ui.theme.TicketsTheme
import com.dranotix.tickets.AppObserver
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.di.TicketsSdkKoinComponent
import com.dranotix.tickets.di.TicketsSdkKoinContext
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventlist.EventsContainerFragment
import com.dranotix.tickets.network.monitoring.TMTicketsNetworkConnectivity
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.ApigeeSetter
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.ConfigurationAbstractFactory
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.LogoutInteractor
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.UserInfoUpdaterWithSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.addObserverOnMainThread
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsTheme
import com.dranotix.tickets.util.TMTicketsThemeUtil
import kotlinx.coroutines.runBlocking

class TicketsSDKClient(builder: Builder) : TicketsSdkKoinComponent() {

    internal val tmAuthentication: TMAuthentication? = builder.tmAuthentication
    internal val colors: TicketsColors = builder.colors
    internal val tmTicketsTheme: TMTicketsTheme = builder.tmTicketsTheme

    /**
     * An empty Builder has no TMAuthentication, so this constructor always ends in the
     * IllegalStateException thrown from verifyClientState.
     */
    constructor() : this(Builder())

    /**
     * The verification runs first, so a missing authentication throws before the observer is
     * registered or the file name is changed.
     */
    init {
        verifyClientState()
        setAppObserver()
        setEventsFileName()
    }

    private fun setAppObserver() {
        AppObserver().addObserverOnMainThread()
    }

    private fun setEventsFileName() {
        // The file name is a global derived from the API key, for example "abc" gives
        // "abc_events.ser". The most recently constructed client decides its value.
        TmxConstants.Events.EVENTLIST_SER_FILENAME = (tmAuthentication?.apiKey + "_events.ser")
    }

    /**
     * Only Builder.build calls this, after construction, and the observer is attached to the
     * process lifecycle rather than to an activity.
     */
    private fun setNetworkObserver(context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            TMTicketsNetworkConnectivity.getNetworkMonitoringLifeCycleObserver(context)
        )
    }

    private fun setTimber() {
    }

    private fun verifyClientState() {
        setTimber()
        if (tmAuthentication == null) {
            throw IllegalStateException("TMAuthentication cannot be null")
        }
        // Any other initializations go here
        TicketsTheme.customColors = colors
    }

    /**
     * Returns null when there is no authentication. Otherwise the user-info updater fetches the
     * member info using the authentication instance.
     */
    fun getDetails(context: Context): TMMemberInfo? {
        return tmAuthentication?.let {
            UserInfoUpdaterWithSingleton(context)
                .getUserInfoUpdater()
                .updateUserInfo(it)
        }
    }

    /**
     * The default empty memberId is passed to the updater unchanged.
     */
    fun getDetailsByMemberId(context: Context, memberId: String = ""): TMMemberInfo? {
        return tmAuthentication?.let {
            UserInfoUpdaterWithSingleton(context)
                .getUserInfoUpdater()
                .updateUserInfoByMemberId(it, memberId)
        }
    }

    fun getEventsFragment(): Fragment = EventsContainerFragment.newInstance()

    /**
     * Returns null when no member info is found for the id, so callers must handle a missing
     * fragment.
     */
    fun getEventsFragmentByMemberId(context: Context, memberId: String): Fragment? {
        val details = getDetailsByMemberId(context, memberId)
        return details?.let {
            EventsContainerFragment.newInstance(it)
        }
    }

    /**
     * Any theme other than LIGHT takes the dark palette's primary color, and the Compose color is
     * converted to an ARGB int.
     */
    fun getPrimaryColorFromColors(tmTicketsTheme: TMTicketsTheme): Int =
        when (tmTicketsTheme == TMTicketsTheme.LIGHT) {
            true -> colors.lightColors.primary
            false -> colors.darkColors.primary
        }.toArgb()

    /**
     * Returns null when there is no authentication or it has no configuration, because the login
     * intent is built from that configuration.
     */
    fun login(activity: FragmentActivity): Intent? =
        tmAuthentication?.takeIf { it.configuration != null }?.getLoginIntent(activity)


    /**
     * runBlocking blocks the calling thread until both logouts finish. The authentication SDK logs
     * out first, then the interactor, and the listener runs only if neither throws.
     */
    fun logout(context: Context,logoutInteractor: LogoutInteractor, listener: (() -> Unit)? = null) {
        runBlocking {
            tmAuthentication?.logout(context)
            logoutInteractor.logout()
            listener?.invoke()
        }
    }

    fun setBrandingColors(
        context: Context,
        @ColorInt brandingColor: Int? = null,
        @ColorInt headerColor: Int? = null,
        @ColorInt ticketColor: Int? = null,
    ) {
        // Each null argument falls back to the current theme's primary color. For example, passing
        // only headerColor keeps that header color and gives the branding and ticket colors the
        // primary color.
        val defaultColor = getPrimaryColorFromColors(tmTicketsTheme)
        TMTicketsBrandingColor.setBrandingColor(
            context = context,
            brandingColor = brandingColor ?: defaultColor
        )
        TMTicketsBrandingColor.setHeaderColor(
            context = context,
            headerColor = headerColor ?: defaultColor
        )
        TMTicketsBrandingColor.setTicketColor(
            context = context,
            ticketColor = ticketColor ?: defaultColor
        )
    }

    /**
     * By default this uses the theme chosen on the Builder.
     */
    fun setThemeColor(
        context: Context,
        ticketsTheme: TMTicketsTheme = tmTicketsTheme,
    ) {
        TMTicketsThemeUtil.setTheme(context, ticketsTheme)
    }

    /**
     * The setters return the builder for chaining, and the private setters mean the values can
     * change only through these functions or the copy constructor.
     */
    class Builder() {
        internal var colors: TicketsColors = TicketsColors()
            private set
        internal var tmTicketsTheme: TMTicketsTheme = TMTicketsTheme.LIGHT
            private set
        internal var tmAuthentication: TMAuthentication? = null
            private set

        /**
         * Copies only the authentication, so colors and theme go back to their defaults.
         */
        constructor(ticketsSDKClient: TicketsSDKClient) : this() {
            tmAuthentication = ticketsSDKClient.tmAuthentication
        }

        private fun loadKoinModules(context: Context) {
            TicketsSdkKoinContext.loadModules(context)
        }

        private fun setConfigurationOnOldSdk(
            context: Context,
            config: TMApigeeConfig,
            authSdk: TMAuthentication
        ) {
            ConfigurationAbstractFactory.OldConfigurationFactory().createConfigurationFactory()
                .getConfigurator(context.applicationContext)
                .setConfiguration(
                    ApigeeSetter.ApigeeConfigurationData(
                        config, authSdk.clientName, authSdk.apiKey
                    )
                )
        }

        /**
         * Order: first the Apigee configuration, then the API key for analytics, then a sync of
         * the secure entry clock.
         */
        private fun setDataOnOldSdkSingletons(
            context: Context,
            config: TMApigeeConfig,
            authSdk: TMAuthentication
        ) {
            setConfigurationOnOldSdk(context, config, authSdk)
            TmxProxyAnalyticsApi.getInstance(context).setApiKey(authSdk.apiKey)
            CommonUtils.getSecureEntryClock(context).syncTime()
        }

        fun colors(ticketsColors: TicketsColors) = apply {
            this.colors = ticketsColors
        }

        fun theme(tmTicketsTheme: TMTicketsTheme) = apply {
            this.tmTicketsTheme = tmTicketsTheme
        }

        fun authenticationSDKClient(tmAuthentication: TMAuthentication) = apply {
            this.tmAuthentication = tmAuthentication
        }

        /**
         * Koin modules are loaded before anything else, and the older singletons are filled only
         * when a configuration exists. The constructor can still throw after these steps when no
         * authentication was set, and only a successfully built client gets branding, theme and
         * network observer applied.
         */
        fun build(context: Context): TicketsSDKClient {
            loadKoinModules(context)

            // Inside apply, this refers to the TMAuthentication that is passed along with its
            // configuration.
            tmAuthentication?.apply {
                val localConfig = configuration
                if (localConfig != null) {
                    setDataOnOldSdkSingletons(context, localConfig, this)
                }
            }

            return TicketsSDKClient(this).apply {
                this.setBrandingColors(context)
                this.setThemeColor(context)
                this.setNetworkObserver(context)
            }
        }
    }
}
