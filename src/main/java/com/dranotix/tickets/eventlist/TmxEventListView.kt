/*
 * Shows either upcoming or past events in a swipe-to-refresh list, together with transfer invites.
 * The screen type argument decides which of the two lists this instance shows. While the view
 * exists, the fragment collects a state flow from its view model and sends each state to a
 * display, error, reset or session-expiry method; states meant for the other screen type are
 * dropped. User actions go back to the view model as invite events or refresh requests. Short
 * errors appear as banners that are dismissed after a fixed delay, while full-screen errors are
 * posted as a fragment result to the parent fragment manager.
 */
package com.dranotix.tickets.eventlist

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.common.TmxNotificationInfoView
import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.customui.TmxWebURLHelper
import com.dranotix.tickets.databinding.TicketsFragmentEventsListBinding
import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.event_tickets.EventRefreshParams
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.EventsData
import com.dranotix.tickets.event_tickets.EventsScreenType
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.ticketssdk.SessionExpiredHandler
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.invites.di.InvitesDIFactory
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteViewCallback
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DateUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TmxEventListView : Fragment(), TmxEventListContract.View {

    /**
     * Error description placed in the generic error bundle; only the non-empty branch of
     * reportError sets it.
     */
    private var error: String? = null

    /**
     * Both getters read the lateinit binding, so using them before onCreateView throws.
     */
    private val eventListLayout get() = binding.ticketsSwEventList

    private val eventListRecyclerView get() = binding.ticketsRvEventList

    /**
     * Opens the ticket screen for the tapped event.
     */
    private val listener: OnListFragmentInteractionListener = object : OnListFragmentInteractionListener {
        override fun onListFragmentInteraction(item: TmxEventListModel.EventInfo) {
            launchEventTicketsScreen(item)
        }
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: TmxEventListModel.EventInfo)
    }

    /**
     * Built on first access, which happens in onCreateView, so it needs an attached context for
     * configManager. The list starts empty, and the adapter's refresh hook asks for a non-forced
     * refresh.
     */
    internal val adapter: TmxEventListAdapter by lazy {
        TmxEventListAdapter(
            emptyList(),
            listener,
            {refreshEventList(false)},
            object : InviteViewCallback {
                // Copies sender details, note and all ids into a details event for the view model.
                override fun getOnDetails(): (item: InviteItem) -> Unit = { item ->
                    viewModel.dispatchInviteEvent(
                        InvitesEvents.ViewInviteDetails(
                            item.senderName,
                            item.senderLastName, item.senderEmail, item.note, item.eventId,
                            item.inviteId,
                            item.orderId,
                            item.source
                        )
                    )
                }
                // Accepting sends only the ids and source, with none of the sender fields.
                override fun getOnAccept(): (item: InviteItem) -> Unit = { item ->
                    viewModel.dispatchInviteEvent(
                        InvitesEvents.AcceptInvite(
                            item.inviteId,
                            item.eventId,
                            item.orderId,
                            item.source
                        )
                    )
                }
            },
            configManager.isAssignFlowEnabled
        )
    }


    /**
     * Lazy because it needs a context, which only exists once the fragment is attached.
     */
    private val accountSwitchPresenter by lazy { AccountSwitchPresenter(requireContext()) }

    private val screenType: EventsScreenType by lazy {
        // Throws if the fragment was created without newInstance, because the argument is then
        // missing and the cast to a non-null type fails.
        requireArguments().getSerializable(SCREEN_TYPE_KEY) as EventsScreenType
    }

    /**
     * The factory passes the SDK singleton's event and invite bus managers, so the screen type
     * argument is read the first time the view model is used.
     */
    private val viewModel: TmxEventListViewModel by viewModels {
        TmxEventListViewModel.Factory(
            TmxEventListViewModel(
                TicketsSDKSingleton.eventListBusManager, TicketsSDKSingleton.invitesBusManager,
                screenType
            )
        )
    }

    private val configManager: ConfigManager by lazy { ConfigManager.getInstance(requireContext())}

    /**
     * -1 means no status code was given; the observer also maps a null code in ReportError to -1.
     */
    private var statusCode: Int = -1

    private lateinit var binding: TicketsFragmentEventsListBinding

    /**
     * Each read builds a new InvitesDIFactory bound to this fragment and its view model.
     */
    private val invitesDIFactory: InvitesDIFactory
        get() = InvitesDIFactory(this, viewModel)

    override fun displayData(eventInfos: List<TmxEventListModel.EventInfo>) {
        adapter.swapList(eventInfos)
    }

    private fun displayErrorBanner(state: EventListState.DisplayErrorBanner) {
        displayErrorBanner(
            state.errorType,
            state.statusCode,
            state.repeated,
            state.callback
        )
    }

    /**
     * The banner is given the stored last-update value under the "events_last_updated" key. If
     * makeErrorBanner returns null, show is skipped, and the delayed hide checks for null. Any
     * exception, for example requireView failing after the view is destroyed, is caught and no
     * banner appears.
     */
    override fun displayErrorBanner(
        errorType: ErrorBannerHelper.ErrorType,
        statusCode: Int,
        repeated: Boolean,
        callback: () -> Unit
    ) {
        try {
            val errorBanner = ErrorBannerHelper.makeErrorBanner(
                (requireView() as ViewGroup),
                errorType,
                statusCode,
                ErrorBannerHelper.getLastUpdate(context, "events_last_updated"),
                repeated,
                callback,
                0
            )
            errorBanner?.show(requireView() as ViewGroup);

            hideErrorBannerAfterSomeTime(errorBanner)
        } catch (exception: Exception) {
        }
    }

    /**
     * Unpacks the long-banner state into the two-line snackbar overload below.
     */
    private fun displayErrorBanner(state: EventListState.DisplayLongErrorBanner) {
        displayErrorBanner(
            state.line1,
            state.line2,
            state.codeError,
            state.buttonType,
            state.vShift
        )
    }


    override fun displayEmptyScreen() {
        adapter.setNoEventsState()
    }

    /**
     * Both filters stop a PAST fragment from showing upcoming events, and the reverse.
     */
    private fun displayPastEvents(state: EventListState.PastEvents) {
        if(screenType == EventsScreenType.PAST) {
            displayData(state.events)
        }
    }

    private fun displayUpcomingEvents(state: EventListState.UpcomingEvents) {
        if(screenType == EventsScreenType.UPCOMING) {
            displayData(state.events)
        }
    }

    /**
     * Picks the list that matches screenType. For example, on a PAST screen a null pastEvents or
     * an empty events list shows the empty state rather than clearing the list.
     */
    override fun displayData(eventsData: EventsData) {
        val listToDisplay = when(screenType) {
            EventsScreenType.UPCOMING -> eventsData.upcomingEvents
            EventsScreenType.PAST -> eventsData.pastEvents
        }
        if(listToDisplay != null && !listToDisplay.events.isNullOrEmpty()) {
            adapter.swapList(listToDisplay.events)
        } else {
            displayEmptyScreen()
        }
    }

    override fun displayProgress(displayProgress: Boolean) {
        // Drives the swipe layout's spinner directly.
        eventListLayout.isRefreshing = displayProgress
    }

    /**
     * Two-line snackbar variant carrying a numeric error code and a vertical offset.
     */
    override fun displayErrorBanner(
        line1: String, line2: String, codeError: Double, buttonType: TmxSnackbar.ButtonType,
        vShift: Int
    ) {
        try {
            val errorBanner = TmxSnackbar.make(
                (requireView() as ViewGroup),
                line1,
                line2,
                codeError,
                buttonType,
                vShift
            );
            errorBanner.show(requireView() as ViewGroup);
            hideErrorBannerAfterSomeTime(errorBanner);
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Posts the dismissal on the main looper after ERROR_BANNER_DELAY_TIME_MILLIS (3000 ms). The
     * runnable keeps a reference to the banner until it runs.
     */
    private fun hideErrorBannerAfterSomeTime(errorBanner: TmxSnackbar?) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if(errorBanner!= null) {
                    errorBanner.dismiss();
                }
            },
            ERROR_BANNER_DELAY_TIME_MILLIS
        );
    }

    /**
     * The event is passed as a Parcelable under "selected_event". Failures to start the activity
     * are caught and ignored.
     */
    private fun launchEventTicketsScreen(item: TmxEventListModel.EventInfo) {
        try {
            val intent = Intent(requireContext(), EventTicketsView::class.java)
            val b = Bundle()
            b.putParcelable("selected_event", item)
            intent.putExtras(b)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Invites load only when transfer is enabled, and always without a forced refresh.
     */
    override fun loadInvites(isEventsEmpty: Boolean) {
        if(configManager.isTransferEnabled) {
            viewModel.dispatchInviteEvent(InvitesEvents.LoadInvites(forceRefresh = false, isEventsEmpty = isEventsEmpty))
        }

    }

    /**
     * Handles the LogLastUpdate state by reading the stored events last-update value; nothing is
     * returned.
     */
    fun getLastUpdate() {
        ErrorBannerHelper.getLastUpdate(context, "events_last_updated")
    }

    private fun observeViewModel() {
        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed and starts again on the next onCreateView. collectLatest cancels the handling
        // of a state once a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                when(state) {
                    is EventListState.DisplayErrorBanner -> displayErrorBanner(state)
                    is EventListState.DisplayLongErrorBanner -> displayErrorBanner(state)
                    is EventListState.DisplayProgress -> displayProgress(state.isLoading)
                    is EventListState.LoadInvites -> loadInvites(state.isEventsEmpty)
                    // Object states are matched by equality, without the is check used for data
                    // states.
                    EventListState.LogLastUpdate -> getLastUpdate()
                    is EventListState.ProcessTMXAlertMessages -> processAlertMessages(state)
                    is EventListState.ReportError -> reportError(state.isEmpty, state.statusCode ?: -1, state.error)
                    EventListState.Reset -> reset()
                    EventListState.ShowExpiredSession -> showExpiredSession()
                    is EventListState.Events -> displayData(state.events.events)
                    // The empty state appears only when the "no events" state matches this
                    // fragment's screen type.
                    EventListState.NoPastEvents -> if(screenType == EventsScreenType.PAST) displayEmptyScreen()
                    EventListState.NoUpcomingEvents -> if(screenType == EventsScreenType.UPCOMING) displayEmptyScreen()
                    is EventListState.PastEvents -> displayPastEvents(state)
                    is EventListState.UpcomingEvents -> displayUpcomingEvents(state)
                    EventListState.CheckIfShowWebURL -> TmxWebURLHelper.checkIfShowWebURL(requireContext())
                    else -> {}
                }
            }
        }
    }

    /**
     * Forwards the alert messages with an empty string as the third argument.
     */
    fun processAlertMessages(state: EventListState.ProcessTMXAlertMessages) {
        CommonUtils.processTmxAlertMessages(requireContext(), state.messages, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated first, because the layout getters and the adapter setup
        // below read it.
        binding = TicketsFragmentEventsListBinding.inflate(inflater, container, false)
        val view = binding.root
        eventListLayout.setColorSchemeResources(R.color.tickets_tm_brand_blue);
        eventListLayout.setOnRefreshListener(mEventListRefreshListener)
        eventListRecyclerView.setLayoutManager(LinearLayoutManager(eventListRecyclerView.getContext()))
        eventListRecyclerView.setItemAnimator(null)
        eventListRecyclerView.setAdapter(adapter)
        // The account switch panel is shown only outside the main app, for non-UK hosts, and for
        // locales other than es-MX (compared without case).
        if (!CommonUtils.checkIfTmApp(requireContext())
                && configManager.hostEnvironment !== TicketsSDKSingleton.HostEnvironment.UK
                && !configManager.getLocale().equals("es-MX", ignoreCase = true)
        ) {
            accountSwitchPresenter.takeView(view)
            // Returning false means the touch is not consumed, so the list still scrolls after
            // collapsing the panel.
            eventListRecyclerView.setOnTouchListener { _, _ ->
                accountSwitchPresenter.collapse()
                false
            }
        } else {
            accountSwitchPresenter.hideView(view)
        }
        // Invite screen events start listening before the state observer is launched.
        invitesDIFactory.screenController.listenEvents()
        observeViewModel()
        return view
    }

    /**
     * forceRefresh only chooses between forceEventsRefresh and refreshEventsList. Both get the
     * same parameters: connectivity, the member-info refresh result, the last update, an
     * interval-text formatter, and the two lines of the refresh-quota message.
     */
    fun refreshEventList(forceRefresh: Boolean) {
        if(forceRefresh) {
            viewModel.forceEventsRefresh(
                EventRefreshParams(
                    TmxNetworkUtil.isDeviceConnected(),
                    UserInfoManager.getInstance(requireContext()).refreshMemberInfoIfDirty(),
                    ErrorBannerHelper.getLastUpdate(
                        context,
                        "events_last_updated"
                    ),
                    { DateUtil.makeIntervalTimeText(context, it) },
                    { s -> requireContext().getString(R.string.tickets_refresh_quota_line_1, s) },
                    "${requireContext().getString(R.string.tickets_refresh_quota_line_2)}"
                )
            )
        } else {
            viewModel.refreshEventsList(
                EventRefreshParams(
                    TmxNetworkUtil.isDeviceConnected(),
                    UserInfoManager.getInstance(requireContext()).refreshMemberInfoIfDirty(),
                    ErrorBannerHelper.getLastUpdate(
                        context,
                        "events_last_updated"
                    ),
                    { DateUtil.makeIntervalTimeText(context, it) },
                    { s -> requireContext().getString(R.string.tickets_refresh_quota_line_1, s) },
                    "${requireContext().getString(R.string.tickets_refresh_quota_line_2)}"
                )
            )
        }
    }

    override fun reportError(isEmpty: Boolean, statusCode: Int, error: String?) {
        // With an empty list, only the offline case shows an error fragment; an empty result while
        // online leaves the screen as it is.
        if (isEmpty) { // List empty, must show view.
            if (!isAdded) {
                return;
            }
            if(!TmxNetworkUtil.isDeviceConnected()) {
                setErrorStateFragment(TmxNotificationInfoView.NotificationInfoState.OFFLINE_ERROR);
            }
        } else {
            // These fields are stored before the bundle is built, because
            // getTmxNotificationInfoBundle reads them.
            this.statusCode = statusCode;
            this.error = error;
            setErrorStateFragment(TmxNotificationInfoView.NotificationInfoState.GENERIC_ERROR);
        }
    }

    /**
     * Clears invites first and then events, leaving the adapter with two empty lists.
     */
    override fun reset() {
        adapter.swapInviteList(ArrayList())
        adapter.swapList(ArrayList())
    }

    override fun showExpiredSession() {
        // The dialog cannot be cancelled and its OK button does nothing itself; closing it fires
        // the dismiss listener. Logout and the host callback run only when the activity implements
        // SessionExpiredHandler, and requireActivity throws if the fragment has been detached by
        // then.
        AlertDialog.Builder(requireActivity(), R.style.TMTicketsBrandingColorDialogStyle)
            .setTitle(getString(R.string.tickets_session_expired))
            .setMessage(getString(com.dranotix.tickets.R.string.tickets_please_signed_in_again)).setCancelable(false)
            .setPositiveButton(
                getString(com.dranotix.tickets.R.string.tickets_session_expired_ok_button)
            ) { dialog: DialogInterface?, which: Int -> }
            .setOnDismissListener(DialogInterface.OnDismissListener {
                if (requireActivity() is SessionExpiredHandler) {
                    TicketsSDKSingleton.logout(requireContext())
                    (requireActivity() as SessionExpiredHandler).onSessionExpired()
                }
            })
            .create()
            .show()
    }

    /**
     * Pull-to-refresh goes through the invite event channel as LoadEvents, not through
     * refreshEventList.
     */
    private val mEventListRefreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener { viewModel.dispatchInviteEvent(InvitesEvents.LoadEvents) }

    private fun setErrorStateFragment(errorCondition: TmxNotificationInfoView.NotificationInfoState) {
        replaceErrorFragment(getTmxNotificationInfoBundle(errorCondition))
    }

    /**
     * The bundle includes the statusCode and error fields as they currently stand, so for the
     * offline case they still hold -1 and null, or the values from an earlier generic error.
     */
    private fun getTmxNotificationInfoBundle(errorCondition: TmxNotificationInfoView.NotificationInfoState): Bundle {
        val bundle = Bundle()
        bundle.putString("error_type_key", "event_list_error")
        bundle.putSerializable("notification_info_state_key", errorCondition)
        bundle.putInt(STATUS_CODE_NOTIFICATION_VIEW, statusCode)
        bundle.putString(ERROR_NOTIFICATION_VIEW, error)
        return bundle
    }

    /**
     * Sent under the "show_error_fragment" key; nothing is sent once the fragment is detached.
     */
    private fun replaceErrorFragment(errorBundle: Bundle) {
        if (isAdded) {
            parentFragmentManager.setFragmentResult("show_error_fragment", errorBundle)
        }
    }

    /**
     * Delegates the lookup by invite id to the adapter.
     */
    fun getInviteAtPosition(inviteId: String): InviteItem? {
        return adapter.getInviteAtPosition(inviteId)
    }

    fun swapInvitesList(data: List<InviteItem>) {
        adapter.swapInviteList(data)
    }

    /**
     * Keys for arguments, error bundle fields and broadcast actions.
     */
    companion object {
        private const val SCREEN_TYPE_KEY = "screen_type"
        const val STATUS_CODE_NOTIFICATION_VIEW = "statusCode"
        const val ERROR_NOTIFICATION_VIEW = "description"
        const val UPDATE_EVENT_BROADCAST = "com.dranotix.presencesdk.eventupdate"
        const val UPDATE_ALLEVENTS_BROADCAST = "com.dranotix.presencesdk.alleventsupdate"
        /**
         * How long a banner stays visible before it is dismissed.
         */
        private const val ERROR_BANNER_DELAY_TIME_MILLIS = 3000L
        /**
         * The only path that sets the screen type argument, which screenType and viewModel need.
         */
        fun newInstance(screenType: EventsScreenType): TmxEventListView {
            val instance = TmxEventListView()
            val bundle = Bundle()
            bundle.putSerializable(SCREEN_TYPE_KEY, screenType)
            instance.arguments = bundle
            return instance
        }
    }

}
