/*
 * Hosts a third-party tickets SDK inside this screen. onCreate sets up the toolbar and picks the
 * presence configuration whose Android consumer key matches the intent extra. It then shows a
 * progress dialog and builds the authentication client in lifecycleScope. setupTicketsSDKClient
 * either shows a retryable configuration error, or registers a tickets client and shows the events
 * fragment when a token exists; otherwise it opens the SDK login screen through resultLauncher.
 * The login result, the logout menu action and onResume all lead back to launchTicketsView or
 * finish(), and the matched tmConfig decides which custom modules each order gets.
 */
package com.ixmerex.fan.thirdpartysdks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixmerex.fan.app.App
import com.ixmerex.fan.app.R
import com.ixmerex.fan.app.utils.AppUtils
import com.ixmerex.fan.app.widget.FanxToolbar
import com.ixmerex.fan.model.realm.TicketmasterPresenceConfiguration
import com.fullstory.FS
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.tickets.EventOrders
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.event_tickets.DirectionsModule
import com.dranotix.tickets.event_tickets.InvoiceModule
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.MoreTicketActionsModule
import com.dranotix.tickets.event_tickets.NAMWebPageSettings
import com.dranotix.tickets.event_tickets.SeatUpgradesModule
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.ticketssdk.TicketsColors
import com.dranotix.tickets.ticketssdk.TicketsSDKClient
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.venuenext.VenueNextModule
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TicketmasterIgniteActivity : AppCompatActivity() {
    /**
     * Set true only at the end of a successful setupTicketsSDKClient, so onResume closes the
     * screen for a missing login only after the first setup has run.
     */
    private var launched = false
    /**
     * Stays null when no configuration matches the consumer key; every module flag is compared
     * with == true, so a null config adds no custom modules.
     */
    private var tmConfig: TicketmasterPresenceConfiguration? = null
    /**
     * Back and outside touches cannot close it; only launchTicketsView, a cancelled login result
     * or a configuration error dismisses it.
     */
    private val mProgressDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
                .setView(LayoutInflater.from(this).inflate(R.layout.layout_loading_view, null, false))
                .setCancelable(false)
                .create().apply {
                    setCanceledOnTouchOutside(false)
                }
    }
    /**
     * Shown when the authentication client has no configuration. Retry shows the progress dialog
     * again and reruns setupAuthenticationSDK; Cancel only closes the dialog and leaves the screen
     * without a tickets view.
     */
    private val mCancelledDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
                .setTitle(R.string.configuration_error_title)
                .setMessage(R.string.configuration_error_message)
                .setPositiveButton(R.string.retry) { _, _ ->
                    mProgressDialog.show()
                    setupAuthenticationSDK()
                }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .create().apply {
                    setCanceledOnTouchOutside(false)
                }
    }

    private val ticketColor by lazy {
        android.graphics.Color.parseColor("#ef3e42")
    }

    /**
     * getColor needs an attached context, so these resource colors are read lazily on first use in
     * setupTicketsColors rather than when the activity object is constructed.
     */
    private val brandingColor by lazy {
        getColor(R.color.primary_color)
    }

    private val headerColor by lazy {
        getColor(R.color.navbar_2)
    }

    private var toolbar: FanxToolbar? = null

    /**
     * Registered as a field initializer so it exists before the activity is started. RESULT_OK
     * shows the events fragment; RESULT_CANCELED only hides the progress dialog; other result
     * codes are ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                launchTicketsView()
            }
            Activity.RESULT_CANCELED -> {
                mProgressDialog.dismiss()
            }
        }
    }

    /**
     * Writes each non-null analytics event to the FS log. It is attached with observeForever in
     * setupAnalytics, so onDestroy must remove it or it would outlive the activity.
     */
    private val userAnalyticsObserver = Observer<UserAnalyticsDelegate.AnalyticsData?> {
        it?.let {
            FS.log_d(
                "Analytics",
                "Action name: ${it.actionName}, data: ${it.data}"
            )
        }
    }

    /**
     * Reads consumerKey from the companion, so onCreate must assign it before
     * setupAuthenticationSDK runs; region and environment are fixed here.
     */
    private fun createTMAuthenticationBuilder(): TMAuthentication.Builder {
        return TMAuthentication.Builder()
                .apiKey(consumerKey)
                .clientName(AppUtils.getAppName(this))
                .colors(createTMAuthenticationColors(this.brandingColor))
                .region(TMXDeploymentRegion.US)
                .environment(TMXDeploymentEnvironment.Production)
    }

    /**
     * Uses the single brand color for primary, primaryVariant and secondary in both the light and
     * the dark palette.
     */
    private fun createTMAuthenticationColors(primaryBrandColor: Int): TMAuthentication.ColorTheme {
        return TMAuthentication.ColorTheme(
                lightColors(
                        primary = Color(primaryBrandColor),
                        primaryVariant = Color(primaryBrandColor),
                        secondary = Color(primaryBrandColor)
                ),
                darkColors(
                        primary = Color(primaryBrandColor),
                        primaryVariant = Color(primaryBrandColor),
                        secondary = Color(primaryBrandColor)
                ))
    }

    /**
     * Builds the same single-color light and dark palettes as createTMAuthenticationColors,
     * wrapped for the tickets client instead.
     */
    private fun createTicketsColors(primaryBrandColor: Int): TicketsColors {
        return TicketsColors(
                lightColors(
                        primary = Color(primaryBrandColor),
                        primaryVariant = Color(primaryBrandColor),
                        secondary = Color(primaryBrandColor)
                ),
                darkColors(
                        primary = Color(primaryBrandColor),
                        primaryVariant = Color(primaryBrandColor),
                        secondary = Color(primaryBrandColor)
                )
        )
    }

    /**
     * A null latLng passes null latitude and longitude to the directions module.
     */
    private fun getDirectionsModule(latLng: TicketsModuleDelegate.LatLng?): ModuleBase {
        return DirectionsModule(
                activity = this,
                latitude = latLng?.latitude,
                longitude = latLng?.longitude
        ).build()
    }

    /**
     * Returns true at the first AuthSource with a non-blank token; false when the singleton has no
     * authentication client yet or every token is null or blank.
     */
    private suspend fun isLoggedIn(): Boolean {
        val authentication = TicketsSDKSingleton.tMAuthentication ?: return false
        AuthSource.values().forEach { authSource ->
            val token = authentication.getToken(authSource)
            if (token?.isNotBlank() == true) {
                return true
            }
        }
        return false
    }

    /**
     * Blocks the calling thread until the suspend check completes.
     */
    private fun isLoggedInSync(): Boolean {
        return runBlocking {
            isLoggedIn()
        }
    }

    /**
     * Dismisses the progress dialog first; if the singleton returns no fragment, nothing is added
     * and the container stays empty.
     */
    private fun launchTicketsView() {
        mProgressDialog.dismiss()
        val ticketsView = TicketsSDKSingleton.getEventsFragment(this)
        ticketsView?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tickets_sdk_view, it)
                .commit()
        }
    }

    /**
     * Once SDK logout finishes, the callback opens the login screen again and removes the events
     * fragment; a successful login then adds a new one through resultLauncher.
     */
    private fun logout() {
        TicketsSDKSingleton.logout(this) {
            TicketsSDKSingleton.getLoginIntent(this)?.let {
                resultLauncher.launch(it)
            }
            supportFragmentManager.findFragmentById(R.id.tickets_sdk_view)?.let {
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }
    }

    /**
     * Installs the delegate on the shared singleton, so the SDK asks this activity for each
     * order's modules and the current tmConfig is read at request time.
     */
    private fun setCustomModules() {
        TicketsSDKSingleton.moduleDelegate = object: TicketsModuleDelegate {
            override fun userDidPressActionButton(
                buttonTitle: String?,
                callbackValue: String?,
                eventOrders: EventOrders?
            ) {
            }

            @Suppress("UNCHECKED_CAST")
            override fun getCustomModulesLiveData(order: TicketsModuleDelegate.Order): LiveData<MutableList<TicketsSDKModule>> {
                return MutableLiveData<MutableList<TicketsSDKModule>>().apply {
                    // Modules appear in the order of these checks: more actions, concessions,
                    // directions, seat upgrades, invoice; the list is built untyped and cast to
                    // the module type.
                    this.value = mutableListOf<Any>().also { list ->
                        if (tmConfig?.isMoreTicketActionsModuleEnabled == true) {
                            list.add(MoreTicketActionsModule(
                                eventId = order.eventId.orEmpty()
                            ))
                        }

                        if (tmConfig?.isVenueConcessionsModuleEnabled == true) {
                            // Venue Next (Concessions)
                            if (tmConfig?.venueConcessionsOrderUrl != null) {
                                val module = VenueNextModule.Builder(order.venueId).build()
                                val concessionsView = module.createVenueNextView(this@TicketmasterIgniteActivity) {
                                    startActivity(Intent(this@TicketmasterIgniteActivity, TicketmasterConcessionsWebView::class.java))
                                }
                                // Hides the view with id tickets_module_btn2 when the module
                                // contains it.
                                concessionsView.getViewById(R.id.tickets_module_btn2)?.apply {
                                    visibility = View.GONE
                                }
                                list.add(concessionsView)
                            }
                        }

                        if (tmConfig?.isVenueDirectionsModuleEnabled == true) {
                            list.add(getDirectionsModule(order.orderInfo?.latLng))
                        }

                        if (tmConfig?.isSeatUpgradesModuleEnabled == true) {
                            // Added only when the order's first ticket has a source; an order with
                            // no tickets gets no seat upgrades module.
                            order.tickets.firstOrNull()?.source?.let {
                                val namWebPageSettings = NAMWebPageSettings(this@TicketmasterIgniteActivity, it)
                                list.add(SeatUpgradesModule(this@TicketmasterIgniteActivity, namWebPageSettings, eventId = order.eventId.orEmpty()).build())
                            }
                        }

                        if (tmConfig?.isInvoiceModuleEnabled == true) {
                            list.add(InvoiceModule())
                        }
                    } as MutableList<TicketsSDKModule>
                }
            }
        }
    }

    private fun setupAnalytics() {
        UserAnalyticsDelegate.handler.liveData.observeForever(userAnalyticsObserver)
    }

    /**
     * The coroutine runs in lifecycleScope, so it is cancelled with the activity; onCreate and the
     * Retry button both start here.
     */
    private fun setupAuthenticationSDK() {
        lifecycleScope.launch {
            val authentication = createTMAuthenticationBuilder().build(this@TicketmasterIgniteActivity)
            setupTicketsSDKClient(authentication)
        }
    }

    private fun setupTicketsColors() {
        TMTicketsBrandingColor.apply {
            setTicketColor(this@TicketmasterIgniteActivity, ticketColor)
            setBrandingColor(this@TicketmasterIgniteActivity, brandingColor)
            setHeaderColor(this@TicketmasterIgniteActivity, headerColor)
        }
    }

    private suspend fun setupTicketsSDKClient(authentication: TMAuthentication) {
        // Handle initial configuration error
        authentication.configuration ?: run {
            mProgressDialog.dismiss()
            mCancelledDialog.show()
            return
        }

        // Validate the auth token and login if necessary
        val tokenMap = validateAuthToken(authentication)

        val ticketsSDKClient = TicketsSDKClient.Builder()
                .authenticationSDKClient(authentication)
                .colors(createTicketsColors(getColor(R.color.primary_color)))
                .build(this)
        // Registered on the singleton before launchTicketsView or getLoginIntent, since both read
        // from TicketsSDKSingleton.
        TicketsSDKSingleton.setTicketsSdkClient(ticketsSDKClient)

        setupTicketsColors()

        if (tokenMap.isNotEmpty()) {
            launchTicketsView()
        } else {
            TicketsSDKSingleton.getLoginIntent(this)?.let {
                resultLauncher.launch(it)
            }
        }

        // Also set right after the login screen is launched; if the user returns from it without a
        // token, onResume finishes the activity.
        launched = true
    }

    private fun setupToolbar() {
        // Without a toolbar in the layout, no action bar or title is set, but the status bar color
        // below is still applied.
        toolbar?.let {
            setSupportActionBar(it)
            toolbar?.setBackgroundColor(resources.getColor(R.color.navbar_2, null))

            val icon = FS.Resources_getDrawable(this, R.drawable.ic_up)!!
            icon.setTint(resources.getColor(R.color.navbar_2_icon_tint, null))
            toolbar?.navigationIcon = icon
            toolbar?.titleMarginStart = resources.getDimensionPixelSize(R.dimen.margin_standard_and_half)
            toolbar?.setNavigationOnClickListener {
                finish()
            }
            toolbar?.setNavigationContentDescription(R.string.back)
            // The toolbar finds its title view in init(); a title set before it is dropped.
            toolbar?.init()

            // A missing or empty name extra falls back to the my_ticketmaster string.
            val ticketmasterName = if (intent.hasExtra(TICKETMASTER_NAME)) {
                intent.getStringExtra(TICKETMASTER_NAME)
            } else {
                ""
            }
            if (ticketmasterName.isNullOrEmpty()) {
                supportActionBar!!.setTitle(R.string.my_ticketmaster)
            } else {
                supportActionBar!!.title = ticketmasterName
            }
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.statusbar_2)
    }

    /**
     * Skips null tokens but keeps blank ones, so a blank token still makes the map non-empty,
     * unlike in isLoggedIn.
     */
    private suspend fun validateAuthToken(authentication: TMAuthentication): MutableMap<AuthSource, String> {
        val map = mutableMapOf<AuthSource, String>()
        AuthSource.values().forEach { authSource ->
            authentication.getToken(authSource)?.let {
                map[authSource] = it
            }
        }
        return map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tickets_sdk_host)
        // The layout must be set before the toolbar lookup, which setupToolbar depends on.
        toolbar = findViewById(R.id.toolbar)
        setupToolbar()

        // Overwrites the shared companion key only when the extra is present; otherwise the value
        // left by an earlier instance stays.
        intent.getStringExtra(TICKETMASTER_CONSUMER_KEY)?.let { consumerKey = it }

        // Grab the TM configuration based on the consumer key
        for (config in App.dataService().fetchTicketing().ticketmasterPresenceConfigurations) {
            // The first configuration with a matching key wins.
            if (config.android.consumerKey == consumerKey) {
                tmConfig = config
                break
            }
        }

        // Shown before setup starts because only the later steps of that flow dismiss it.
        mProgressDialog.show()
        setupAuthenticationSDK()
        setupAnalytics()
        setCustomModules()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_tm_ignite, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with observeForever in setupAnalytics.
        UserAnalyticsDelegate.handler.liveData.removeObserver(userAnalyticsObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Logout returns true to mark the item handled; every other item is left to the
            // default handling.
            R.id.action_logout -> {
                invalidateOptionsMenu()
                logout()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the one after the login screen returns, and finishes
        // when setup has run but no non-blank token remains.
        lifecycleScope.launch {
            if (!isLoggedIn() && launched) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read in onCreate and setupToolbar.
         */
        const val TICKETMASTER_CONSUMER_KEY = "ticketmaster_consumer_key"
        const val TICKETMASTER_NAME = "ticketmaster_name"
        const val TICKETMASTER_WEB_URL = "ticketmaster_web_url"

        /**
         * Shared by every instance of this activity; onCreate assigns it and
         * createTMAuthenticationBuilder reads it.
         */
        var consumerKey = ""
    }
}
