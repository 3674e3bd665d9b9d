/*
 * Shows an event's tickets full screen in a pager that can have a second, tab-selected page for
 * vouchers, and passes what the user does to a presenter that answers through the display methods
 * here. The presenter is built lazily from the launching intent's extras and from a ticket list
 * read from a cache file. onCreate binds the presenter to this activity and starts it, which leads
 * to a display method installing a TicketPager. Each pager page writes its tickets to a fixed file
 * and gives that file name to its fragment, and a delayed call then wires the page navigation
 * control to the first page's inner pager. While resumed, a local broadcast receiver reloads
 * tickets from a cache file; back navigation returns the current inner barcode index as the
 * activity result.
 */
package com.dranotix.tickets.event_tickets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import com.dranotix.tickets.R
import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.customui.TmxPageNavigationView
import com.dranotix.tickets.customui.TmxStickyViewPager
import com.dranotix.tickets.customui.TmxTabNavigationView
import com.dranotix.tickets.databinding.TicketsActivityTicketAccessViewBinding
import com.dranotix.tickets.datastore.TmxObjectDataStorage
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.permissions.ReadExternalPermissioner
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DialogUtils
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.util.ScreenshotObserver
import com.dranotix.tickets.util.setTicketsBrandingColor

/**
 * Implements the contract View so the presenter can drive the screen, the tab listener so tab taps
 * switch pages, and BackgroundChangeListener so barcode pages can report the ticket they now show.
 */
class TmxTicketAccessPagerView : AppCompatActivity(), TmxTicketAccessContract.View,
    TmxTabNavigationView.NavigationListener,
    TmxTicketBarcodePagerContract.BackgroundChangeListener {
    /**
     * Every view field below reads this binding, and onCreate passes binding.root to
     * setContentView, so the views these fields return are the ones on screen.
     */
    private val binding: TicketsActivityTicketAccessViewBinding by lazy {
        TicketsActivityTicketAccessViewBinding.inflate(
            layoutInflater
        )
    }

    private val mClRoot: ConstraintLayout by lazy { binding.ticketsClEventTicketsBarcode }
    private val mToolbar: Toolbar by lazy { binding.ticketsTicketAccessToolbar }
    private val mToolbarEvent: TextView by lazy { binding.ticketsTicketAccessToolbarEvent }
    private val mToolbarEventDetails: TextView by lazy { binding.ticketsTicketAccessToolbarDate }
    private val mIvEventImage: ImageView by lazy { binding.ticketsIvEventImageBarcode }
    private val mViewPager: TmxStickyViewPager by lazy { binding.ticketsTicketAccessViewPager }
    private val mBarcodePageNavigation: TmxPageNavigationView by lazy { binding.ticketsPageNavigationView }
    private val mTmxTabNavigationView: TmxTabNavigationView by lazy { binding.ticketsTabNavigationView }
    /**
     * First used in onCreate; requireNotNull throws IllegalStateException if the activity was
     * started without extras, and absent keys fall back to 0, false and an empty file name.
     */
    private val mPresenter: TmxTicketAccessPresenter by lazy {
        val extras = requireNotNull(this.intent.extras)
        val ticketPosition = extras.getInt("ticket_position")
        val filterForSuperbowlOnly =
            extras.getBoolean("filter_for_superbowl_only")
        val eventTicketsFileName =
            extras.getString(
                "event_tickets",
                ""
            )
        val availableTickets = PresenceSdkFileUtils.retrieveTicketList(
            this,
            eventTicketsFileName
        )
        val tabTitles = resources.getStringArray(R.array.tickets_ticket_access_tab_titles)
        TmxTicketAccessPresenter(
            TmxTicketAccessModel(
                TmxObjectDataStorage(
                    this
                ), tabTitles, availableTickets, ticketPosition, filterForSuperbowlOnly
            )
        )
    }
    /**
     * Built during construction, not lazily, so it already exists when the screenshot observer is
     * created and when onCreate launches the permission request.
     */
    private val readExternalPermissioner = ReadExternalPermissioner(this)
    private val screenshotObserver by lazy { ScreenshotObserver(this, readExternalPermissioner) }
    /**
     * Read once on first use; both this value and its get() result may be null, and either one
     * being null skips the help call.
     */
    private val contextMenuListener by lazy { TicketsSDKSingleton.contextMenuListener }

    companion object {
        /**
         * Wait after the first page is instantiated before the page navigation control is wired to
         * its inner pager.
         */
        private const val SETUP_PAGE_NAVIGATION_DELAY_MILLIS = 300L
        /**
         * Fraction of the display size the background image is resized to, e.g. a 1080x2340
         * display gives 864x1872.
         */
        private const val TARGET_BACKGROUND_IMAGE_SIZE = 0.8
        /**
         * The receiver here handles only ACTION_UPDATE_TICKETS, while refreshTickets sends
         * ACTION_UPDATE_AVAILABLE_TICKETS, so this activity ignores its own refresh broadcast.
         */
        const val ACTION_UPDATE_TICKETS = "com.dranotix.presence.action.UPDATE_TICKETS"
        const val ACTION_UPDATE_AVAILABLE_TICKETS =
            "com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS"
        /**
         * Key of the nested bundle that carries the cache file name in both broadcasts.
         */
        const val BUNDLE_EXTRAS = "extras"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 1.0f is full brightness for this window only; the attributes must be assigned back to
        // the window for the change to take effect.
        val attributes = window.attributes
        attributes.screenBrightness = 1.0f
        window.attributes = attributes

        // Swiping on the outer pager is turned off, so pages change only through tab selection in
        // selectTab.
        mViewPager.setCanScroll(false)
        applyWindowInsetsToViews()
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // setView must come before start so that any display calls start makes reach this
        // activity.
        with(mPresenter) {
            setView(this@TmxTicketAccessPagerView)
            start(this@TmxTicketAccessPagerView)
            checkSecureTicketAndVoucher()
        }
        readExternalPermissioner.launchReadPermission()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tickets_menu_experience, menu)
        setHelpVisibility(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow takes the same path as the system back button.
            android.R.id.home -> {
                handleBackNavigation()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so ticket updates are handled only while the
        // activity is in the foreground; broadcasts sent while it is paused are not received.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ticketsUpdateReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction(ACTION_UPDATE_TICKETS)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(ticketsUpdateReceiver, filter)
    }

    override fun onStart() {
        super.onStart()
        // Screenshot listening spans onStart to onStop, a wider window than the broadcast
        // receiver's.
        screenshotObserver.startListeningForScreenshots()
    }

    override fun onStop() {
        super.onStop()
        screenshotObserver.stopListeningForScreenshots()
    }

    override fun onTabChanged(tab: TabLayout.Tab) {
        selectTab(tab)
    }

    override fun updateEventTitle(eventName: String?) {
        mToolbarEvent.text = eventName
    }

    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun handleBackPressed(currentPosition: Int) {
        // The caller gets the inner barcode index under "ticket_infos" with RESULT_OK.
        val backIntent = Intent().apply { putExtra("ticket_infos", currentPosition) }
        setResult(RESULT_OK, backIntent)
        finish()
    }

    override fun onBackgroundChanged(imageUrl: String, vipColor: Int, currentItem: Int) {
        // The position is stored before the background update so the presenter handles the
        // background for the ticket now shown.
        mPresenter.updateTicketPosition(currentItem)
        mPresenter.onBackgroundChanged(imageUrl, vipColor)
    }

    override fun openHelp(eventTicket: TmxEventTicketsResponseBody.EventTicket?) {
        // Help opens only when the ticket has an event id and a listener is present; the analytics
        // event below is sent in every case.
        eventTicket?.mEventId?.let { eventId ->
            contextMenuListener?.get()?.openHelp(this, eventId)
        }
        UserAnalyticsDelegate.handler
            .sendAnalyticsEvent(
                UserAnalyticsDelegate.AnalyticsData(
                    UserAnalyticsActions.Action.ACTION_MY_TICKETS_HELP.actionName
                )
            )
    }

    override fun setTicketsBrandingColor() {
        // The cast throws ClassCastException if the navigation view is not a ViewGroup.
        val pageNavigationView = mBarcodePageNavigation.pageNavigationView
        (pageNavigationView as ViewGroup).setTicketsBrandingColor()
        mToolbar.setTicketsBrandingColor()
    }

    override fun displayEventTitle(
        eventName: String?,
        eventDate: String,
        eventVenue: String?
    ) {
        mToolbarEvent.text = eventName
        // Branches are tried in order: date and venue together use the formatted string, then
        // venue alone, then date alone; e.g. an empty date with venue "Arena" shows just "Arena",
        // and null counts as empty.
        when {
            TextUtils.isEmpty(eventDate).not()
                    && TextUtils.isEmpty(eventVenue).not() -> {
                mToolbarEventDetails.visibility = View.VISIBLE
                mToolbarEventDetails.text =
                    getString(
                        R.string.tickets_event_date_venue,
                        eventDate,
                        eventVenue
                    )
            }
            TextUtils.isEmpty(eventVenue).not() -> {
                mToolbarEventDetails.visibility = View.VISIBLE
                mToolbarEventDetails.text = eventVenue
            }
            TextUtils.isEmpty(eventDate).not() -> {
                mToolbarEventDetails.visibility = View.VISIBLE
                mToolbarEventDetails.text = eventDate
            }
            else -> mToolbarEventDetails.visibility = View.GONE
        }
    }

    override fun displayTickets(
        availableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        ticketPosition: Int
    ) {
        // With no tab titles the pager has one page; this path hides the tab bar and is the one
        // that applies branding colors through the presenter.
        mViewPager.adapter =
            TicketPager(supportFragmentManager, null, availableTickets, ticketPosition)
        mTmxTabNavigationView.visibility = View.GONE
        mPresenter.setTicketsBrandingColor(applicationContext)
    }

    override fun displayTicketsWithAddedValue(
        tabTitles: Array<String>,
        availableTickets: List<TmxEventTicketsResponseBody.EventTicket>,
        ticketPosition: Int
    ) {
        // Tabs are created from the same titles as the pager pages, so a tab's position is also
        // its pager index.
        mViewPager.adapter =
            TicketPager(supportFragmentManager, tabTitles, availableTickets, ticketPosition)
        mTmxTabNavigationView.apply {
            createTabs(tabTitles)
            setTabNavigationListener(this@TmxTicketAccessPagerView)
        }
    }

    override fun displayBackgroundImage(imageUrl: String) {
        val displayMetrics = DisplayMetrics()
        // The image is loaded at 80% of the display size and center-cropped to fill the view, with
        // a placeholder shown until it loads.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels
        Picasso.get()
            .load(imageUrl)
            .resize(
                (displayWidth * TARGET_BACKGROUND_IMAGE_SIZE).toInt(),
                (displayHeight * TARGET_BACKGROUND_IMAGE_SIZE).toInt()
            )
            .centerCrop()
            .placeholder(R.drawable.tickets_placeholder_event_image)
            .into(mIvEventImage)
    }

    override fun displayPageNavigation(display: Boolean) {
        mBarcodePageNavigation.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun displayAlertMessage(alertMessageResponseObject: TmxAlertMessageResponseObject) {
        DialogUtils.showAlertDialog(this, alertMessageResponseObject)
    }

    override fun displayVipColor(vipColor: Int) {
        // The bitmap is cleared so the VIP color set as background shows through.
        mIvEventImage.setImageBitmap(null)
        mIvEventImage.setBackgroundColor(vipColor)
    }

    override fun displayVoucherTab(hasSafetixAndVoucher: Boolean) {
        mTmxTabNavigationView.visibility = if (hasSafetixAndVoucher) View.VISIBLE else View.GONE
    }

    override fun sendAnalytics(eventTicket: TmxEventTicketsResponseBody.EventTicket?) {
        val sendData = Intent()
        val bundle = Bundle()
        var eventId: String? = null
        // Host events are tracked by their Discovery id, the others by their own event id
        when (eventTicket?.source) {
            // For these sources and for a null ticket, eventId stays null and the event is sent
            // with an empty bundle.
            null, EventSource.SPORTXR, EventSource.THIRD_PARTY, EventSource.THIRD_PARTY_AGENT,
            EventSource.THIRD_PARTY_PRIMARY -> {
            }
            EventSource.HOST -> eventId = eventTicket?.mDiscoEventId
            EventSource.MICROFLEX, EventSource.ARCHTICS -> eventId = eventTicket?.mEventId
        }
        if (eventId != null) {
            bundle.putString(UserAnalyticsActions.ActionData.EVENT_ID.actionDataName, eventId)
            sendData.putExtras(bundle)
        }
        UserAnalyticsDelegate.handler
            .sendAnalyticsEvent(
                UserAnalyticsDelegate.AnalyticsData(
                    UserAnalyticsActions.Action.ACTION_MYTICKETBARCODESCREENSHOWED.actionName,
                    bundle
                )
            )
    }

    private fun applyWindowInsetsToViews() {
        // The root lays out behind the status and navigation bars, and the inset listener below
        // moves the toolbar and padding clear of them.
        mClRoot.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        ViewCompat.setOnApplyWindowInsetsListener(mClRoot) { _, insets ->
            val toolbarLayoutParams = mToolbar.layoutParams as ViewGroup.MarginLayoutParams
            // Insets are added to the existing margins, so this must run once only; the listener
            // clears itself below to keep later inset passes from adding them again.
            toolbarLayoutParams.topMargin += insets.systemWindowInsetTop
            toolbarLayoutParams.leftMargin += insets.systemWindowInsetLeft
            toolbarLayoutParams.rightMargin += insets.systemWindowInsetRight
            mToolbar.layoutParams = toolbarLayoutParams
            // Padding is the page navigation view's own padding plus the bar insets, with top
            // padding 0 because the toolbar margin covers it; e.g. bottom padding 16 with a 48
            // inset gives 64.
            mClRoot.setPadding(
                mBarcodePageNavigation.paddingLeft + insets.systemWindowInsetLeft,
                0,
                mBarcodePageNavigation.paddingRight + insets.systemWindowInsetRight,
                mBarcodePageNavigation.paddingBottom + insets.systemWindowInsetBottom
            )
            ViewCompat.setOnApplyWindowInsetsListener(mClRoot, null)
            // Consuming the insets stops child views from applying them again.
            insets.consumeSystemWindowInsets()
        }
    }

    private fun setHelpVisibility(menu: Menu) {
        val action = menu.findItem(R.id.action_help)
        // Help shows only when both checks pass; returning false from the click listener leaves
        // the item unconsumed, so normal menu handling still runs.
        if (CommonUtils.checkIfTmApp(this) && TicketsSDKSingleton.canShowHelp) {
            action.isVisible = true
            action.setOnMenuItemClickListener {
                contextMenuListener?.let {
                    mPresenter.onHelpPressed()
                }
                false
            }
        } else {
            action.isVisible = false
        }
    }

    private fun selectTab(tab: TabLayout.Tab) {
        // The tab position is used directly as the pager index.
        mViewPager.currentItem = tab.position
        setupPageNavigation(tab.position)
    }

    private fun setupPageNavigation(currentItem: Int) {
        val fragment = (mViewPager.adapter as? TicketPager)?.getRegisteredFragment(currentItem)
        fragment?.let {
            // Page 0 keeps its inner pager's current item, e.g. returning to tab 0 with the
            // barcode pager on item 2 keeps 2, while other pages start at 0.
            val initialPageIndex = if (currentItem == 0) {
                it.getViewPager().currentItem
            } else {
                0
            }
            mBarcodePageNavigation.setViewPager(
                it.getViewPager(),
                initialPageIndex,
                object : ViewPager.SimpleOnPageChangeListener() {
                    // Each inner page change stores the position, notifies the presenter and
                    // re-checks secure ticket and voucher state; the listener belongs to the page
                    // wired most recently.
                    override fun onPageSelected(position: Int) {
                        mPresenter.updateTicketPosition(position)
                        mPresenter.onPageChanged()
                        mPresenter.checkSecureTicketAndVoucher()
                    }
                })
        }
    }

    private fun handleBackNavigation() {
        (mViewPager.adapter as? TicketPager)?.let { adapter ->
            val fragment = adapter.getRegisteredFragment(0)
            mPresenter.onBackPressed(getCurrentPagerIndex(fragment))
        }
    }

    /**
     * Pages that do not implement the barcode view contract report index 0.
     */
    private fun getCurrentPagerIndex(pagerFragment: PagerFragment): Int {
        return when (pagerFragment) {
            is TmxTicketBarcodePagerContract.View -> pagerFragment.currentPagerIndexPosition
            else -> 0
        }
    }

    /**
     * Tickets are read from the cache file named in the given intent's nested bundle; a
     * missing bundle, an empty file name or an empty list leaves the current tickets in place.
     */
    private fun updateTicketsFromCache(updateIntent: Intent = intent) {
        // Called without an argument, this reads the activity's own launching intent.
        updateIntent.getBundleExtra(BUNDLE_EXTRAS)?.let { extras ->
            extras.getString("event_tickets")?.takeUnless {
                it.isEmpty()
            }?.let {
                val tickets =
                    PresenceSdkFileUtils.retrieveTicketList(applicationContext, it)
                if (tickets.isNotEmpty()) {
                    // The presenter receives only a non-empty list.
                    mPresenter.swapTickets(tickets)
                }
            }
        }
    }

    /**
     * Page fragments implement this so the activity can reach their inner pager for page
     * navigation.
     */
    interface PagerFragment {
        fun getViewPager(): ViewPager
    }

    /**
     * Created with the activity, so the same instance is registered in onResume and unregistered
     * in onPause.
     */
    private val ticketsUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Other actions are ignored.
                ACTION_UPDATE_TICKETS -> updateTicketsFromCache(intent)
            }
        }
    }

    override fun refreshTickets(eventTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>) {
        // Writes to the same file name that page 0 uses, then broadcasts that name in the nested
        // bundle.
        Intent(ACTION_UPDATE_AVAILABLE_TICKETS).let { intent ->
            Bundle().let { bundle ->
                PresenceSdkFileUtils.storeTicketList(
                    this@TmxTicketAccessPagerView.applicationContext,
                    eventTickets,
                    "presence_sdk_tickets_for_barcode_view.ser"
                )
                bundle.putString(
                    "event_tickets",
                    "presence_sdk_tickets_for_barcode_view.ser"
                )
                intent.putExtra(BUNDLE_EXTRAS, bundle)
                LocalBroadcastManager.getInstance(this@TmxTicketAccessPagerView)
                    .sendBroadcast(
                        intent
                    )
            }
        }
    }

    /**
     * Pages are created from the tickets given to it; the sparse array tracks live page fragments
     * between instantiateItem and destroyItem.
     */
    private inner class TicketPager(
        fm: FragmentManager,
        val tabTitles: Array<out String>?,
        val availableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        val ticketPosition: Int
    ) : FragmentStatePagerAdapter(fm) {
        /**
         * Holds only the pages that are currently instantiated, keyed by position.
         */
        private val registeredFragments = SparseArray<PagerFragment>()

        // Each page reads its tickets from a file written just before it is created
        override fun getItem(position: Int): Fragment {
            // Position 0 is the barcode pager opened at ticketPosition, and any other position is
            // the voucher pager; both receive the full ticket list through separate files.
            return if (position == 0) {
                PresenceSdkFileUtils.storeTicketList(
                    this@TmxTicketAccessPagerView.applicationContext,
                    availableTickets,
                    "presence_sdk_tickets_for_barcode_view.ser"
                )
                TmxTicketBarcodePagerView.newInstance(
                    "presence_sdk_tickets_for_barcode_view.ser",
                    ticketPosition
                )
            } else {
                PresenceSdkFileUtils.storeTicketList(
                    this@TmxTicketAccessPagerView.applicationContext,
                    availableTickets,
                    "presence_sdk_vouchers_for_barcode_view.ser"
                )
                TmxVoucherPagerView.newInstance(
                    "presence_sdk_vouchers_for_barcode_view.ser"
                )
            }
        }

        /**
         * With null titles there is a single page.
         */
        override fun getCount(): Int = tabTitles?.size ?: 1

        /**
         * Falls back to the default title when there are no titles or the position is out of
         * range.
         */
        override fun getPageTitle(position: Int): CharSequence =
            tabTitles?.getOrNull(position)
                ?: this@TmxTicketAccessPagerView.resources.getString(R.string.ticket_access_pager_view_default_page_title)

        fun getRegisteredFragment(position: Int): PagerFragment = registeredFragments.get(position)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Every page fragment must implement PagerFragment, or this cast throws
            // ClassCastException.
            val fragment = super.instantiateItem(container, position) as PagerFragment
            registeredFragments.put(position, fragment)
            if (position == 0) {
                // Scheduled each time page 0 is instantiated, including when it is recreated after
                // being destroyed.
                container.postDelayed(
                    { setupPageNavigation(position) },
                    SETUP_PAGE_NAVIGATION_DELAY_MILLIS
                )
            }
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The entry is removed before the fragment is destroyed, so lookups stop returning it.
            registeredFragments.remove(position)
            super.destroyItem(container, position, obj)
        }
    }
}
