/*
 * Shows the tickets of one event inside a content container, swapping that container between
 * loading, error and ticket-pager child fragments. The event info comes from a flow on an
 * activity-scoped TicketsListViewModel. Each emission publishes the event id and country as a
 * fragment result, then loadData builds a TicketsContainerViewModel, starts a fetch and observes
 * the tickets LiveData. A successful result writes the ticket lists to files, shows the pager, may
 * show the add-to-phone banner and broadcasts the updated event; a failure hooks the shared error
 * observer. Transfer, posting and refresh callbacks all show the loading view and fetch again.
 */
package com.dranotix.tickets.event_tickets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranotix.tickets.R
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.common.TmxNotificationInfoView
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.databinding.TicketsActivityEventTicketsListBinding
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.retrofit.SessionInterceptor
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.util.text.isNfcSupported
import com.dranotix.tickets.safetix.GoogleSignInClient
import com.dranotix.tickets.transfer.TmxCancelTransferResponseBody
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingApiImpl
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingRepository
import com.dranotix.tickets.transfer.inapp.polling.cancel.CancelTransferPollingViewModel
import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.dranotix.tickets.util.DateUtil
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.persistTicketId
import com.dranotix.tickets.util.PresenceSdkFileUtils
import kotlinx.coroutines.launch
import java.util.Date

/**
 * View class for displaying a list of user tickets.
 */
class EventTicketsListView : Fragment(), TmxTicketsPagerView.RequestTickets,
    TmxSingleTicketView.GoogleWalletCallback, EventTicketsInterface {
    /**
     * Null until the first event info is collected, and fetchTickets and loadData do nothing while
     * it is null.
     */
    private var eventInfo: TmxEventListModel.EventInfo? = null
    /**
     * Set in onCreateView from the activity's ViewModelProvider, so fragments of the same activity
     * asking for this class get the same instance.
     */
    private lateinit var ticketsListViewModel: TicketsListViewModel
    /**
     * Assigned in onCreateView, so displayAddToPhoneBanner must not run before it.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Null until loadData runs, so earlier fetchTickets calls do nothing through the safe call.
     */
    private var viewModel: TicketsContainerViewModel? = null
    /**
     * Kept so onActivityResult can move the pager to a returned ticket position.
     */
    private var tmxTicketsPagerView: TmxTicketsPagerView? = null
    /**
     * Inflated on first access, and onCreateView returns its root.
     */
    private val binding by lazy { TicketsActivityEventTicketsListBinding.inflate(layoutInflater) }
    /**
     * Built on first use, and requireContext throws if the fragment is not attached at that
     * moment.
     */
    private val requestQueue: TmxNetworkRequestQueue by lazy {
        TmxNetworkRequestQueue.getInstance(
            this.requireContext()
        )
    }
    /**
     * Scoped to this fragment, with its repository built over TransferPollingApiImpl and the
     * shared request queue; first accessed by observeCancelTransferPolling.
     */
    private val cancelTransferPollingViewModel: CancelTransferPollingViewModel by lazy {
        ViewModelProvider(
            this,
            CancelTransferPollingViewModel.Factory(
                TransferPollingRepository(
                    TransferPollingApiImpl(requireContext(), requestQueue)
                )
            )
        )[CancelTransferPollingViewModel::class.java]
    }

    /**
     * Created anew by each loadData call around the root layout, and null before the first one.
     */
    private var addToPhoneBanner: AddToPhoneBanner? = null
    /**
     * Checked first by displayAddToPhoneBanner, so the banner is not shown while this snackbar is
     * visible.
     */
    private var errorBanner: TmxSnackbar? = null

    /**
     * Read from the host activity's intent in loadTicketDetails and matched against ticket order
     * ids.
     */
    private var eventId: String? = null
    /**
     * Bound in onStart and unbound in onStop, so its use in launchSignInWithGoogle falls between
     * them.
     */
    private var googleSignInClient = GoogleSignInClient()

    /**
     * Replaces the content with a generic error view whose bundle carries the status code and
     * description, defaulting to 0 and an empty string.
     */
    private fun callFragmentError(
        statusCode: Int = 0,
        errorDescription: String = ""
    ) {
        val bundle = Bundle().apply {
            putString(
                "error_type_key",
                "tickets_list_error"
            )
            putSerializable(
                "notification_info_state_key",
                TmxNotificationInfoView.NotificationInfoState.GENERIC_ERROR
            )
            putInt("statusCode", statusCode)
            putString("description", errorDescription)
        }
        val tmxErrorView = TmxNotificationInfoView.newInstance(bundle)
        // Retrying ignores the state argument, shows the loading view and fetches again; returning
        // NONE asks the error view for no further action.
        tmxErrorView.retryCallback = { state ->
            showLoadingView()
            fetchTickets()
            TmxNotificationInfoView.AfterAction.NONE
        }
        // commitAllowingStateLoss lets this run from asynchronous callbacks even after state was
        // saved, at the cost of the transaction not being kept in saved state.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.tickets_fl_ticket_content, tmxErrorView, "ErrorView"
            )
            .commitAllowingStateLoss()
    }

    /**
     * False while no banner has been created yet.
     */
    override fun isAddToPhoneBannerDisplayed(): Boolean = addToPhoneBanner?.isDisplayed() ?: false

    internal fun displayAddToPhoneBanner(
        message: String,
        tickets: List<TmxEventTicketsResponseBody.EventTicket>?
    ) {
        if (errorBanner?.isShown == true) return
        if (tickets.isNullOrEmpty()) return
        // Only the first ticket decides: it must have a barcode and must not come from MICROFLEX.
        val frontSideTicket = tickets.firstOrNull()
        if (frontSideTicket?.barcode == null || frontSideTicket.source == EventSource.MICROFLEX) return

        // The banner is shown at most once a day
        val date = sharedPreferences.getLong("addToPhoneBannerDisplayedDate", 0L)
        // A stored 0 means never shown. For example, with a stored time of 1,000 ms the banner
        // shows again only once now exceeds 1,000 + MILLIS_ONE_DAY; the new time is saved before
        // display.
        if (date == 0L || Date().time > date + DateUtil.MILLIS_ONE_DAY) {
            sharedPreferences.edit { putLong("addToPhoneBannerDisplayedDate", Date().time) }
            addToPhoneBanner?.display(message, true)
        }
    }

    /* ------------------------------------------------------------------------
     *
     *  Data
     *
     * ---------------------------------------------------------------------- */

    private fun fetchTickets() {
        // Copied to a local so the nullable var property can be smart-cast.
        val eventInfo = eventInfo
        if (eventInfo != null) {
            val configurationManager = ConfigManager.getInstance(requireContext())
            // UK and Mx setups set mUseTmtt on the event info itself before each fetch, and other
            // setups leave it unchanged.
            if (configurationManager.isUKEnvironment() || configurationManager.isMx()) {
                eventInfo.mUseTmtt = true
            }

            // Whether the device supports NFC is passed along with the event to the fetch.
            viewModel?.fetchTickets(eventInfo, this.requireContext().isNfcSupported())
        }
    }

    /**
     * Collects HOST and ARCHTICS access tokens, the member id and both stored emails, each email
     * falling back to an empty string when no member info is stored.
     */
    private fun getSessionData(): SessionInterceptor.Data {
        val tokenManager = TokenManager.getInstance(requireContext())
        val userInfoManager = UserInfoManager.getInstance(requireContext())

        return SessionInterceptor.Data(
            tokenManager.getAccessToken(TMLoginApi.BackendName.HOST),
            tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS),
            userInfoManager.memberId,
            userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST)?.email ?: "",
            userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)?.email
                ?: ""
        )
    }

    /**
     * Wraps a fresh TicketsListViewModel, which is only used when the activity store has no
     * instance yet.
     */
    private fun getTicketsListViewModelFactory() = TicketsListViewModel.Factory(
        TicketsListViewModel()
    )

    private fun getViewModelFactory(eventInfo: TmxEventListModel.EventInfo): TicketsContainerViewModel.Factory {
        val sessionData = getSessionData()
        val context = requireContext()

        val configManager = ConfigManager.getInstance(context)
        // The date-time description is computed once here, from the event info given to this
        // factory.
        val dateTimeDescription =
            TmxFakeTicketHelper(
                context,
                eventInfo
            ).prepareEventDateTimeDescription()
        // The retrofit instance comes from the configuration wrapper and carries the session data
        // gathered above.
        val retrofit = configManager.configurationWrapper
            .getRetrofit(context, sessionData)

        val storage = TmxListDataStorage(context, TmxEventTicketsResponseBody.EventTicket::class.java)
        val tempFileDeleter = TicketsTempFileDeleter(storage)
        // The ticket fetcher is picked by the config manager for this event, retrofit instance and
        // description.
        val ticketsFetcher = TicketsFetcher.Factory(configManager)
            .create(eventInfo, retrofit, context, dateTimeDescription)

        return TicketsContainerViewModel.Factory(
            TicketsContainerViewModel(ticketsFetcher, tempFileDeleter)
        )
    }

    /**
     * Uses a private preferences file that holds the banner's last display time.
     */
    private fun initSharedPreferences() {
        sharedPreferences =
            requireActivity().getSharedPreferences("EventTicketsView", Context.MODE_PRIVATE)
    }

    internal fun loadData() {
        val eventInfo = eventInfo
        if (eventInfo != null) {
            // ViewModelProvider keeps one TicketsContainerViewModel per key in this fragment's
            // store, so later calls get the first instance and the factory built here is only used
            // the first time.
            viewModel =
                ViewModelProvider(
                    this,
                    getViewModelFactory(eventInfo)
                )[TicketsContainerViewModel::class.java]
            addToPhoneBanner = AddToPhoneBanner(binding.ticketsClActivityTicketsRoot)
            fetchTickets()
            // Every emission from observeEventInfo calls this again, which replaces the tickets
            // observer.
            observeTickets()
        }
    }

    // Writes the ticket lists to files and shows them in the tickets pager
    internal fun loadTicketDetails(
        eventInfo: TmxEventListModel.EventInfo?,
        ticketInfoList: List<TmxEventTicketsResponseBody.EventTicket>?,
        resellableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        transferrableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        ticketToSelect: TmxEventTicketsResponseBody.EventTicket?
    ) {
        // The bundle carries file names rather than the lists, and the three lists are written to
        // those same files below.
        val bundle = Bundle()

        bundle.putParcelable("selected_event", eventInfo)
        bundle.putString(
            "event_tickets",
            "presence_sdk_tickets_for_barcode_view.ser"
        )

        bundle.putString(
            "resellable_tickets",
            "presence_sdk_tickets_store_for_resell_flow.ser"
        )

        bundle.putString(
            "transferrable_tickets",
            "presence_sdk_tickets_store_for_send_flow.ser"
        )

        PresenceSdkFileUtils.storeTicketList(
            requireContext(),
            ticketInfoList,
            "presence_sdk_tickets_for_barcode_view.ser"
        )

        PresenceSdkFileUtils.storeTicketList(
            requireContext(),
            resellableTickets,
            "presence_sdk_tickets_store_for_resell_flow.ser"
        )

        PresenceSdkFileUtils.storeTicketList(
            requireContext(),
            transferrableTickets,
            "presence_sdk_tickets_store_for_send_flow.ser"
        )

        // Taken from the host activity's intent, not from the event info passed in.
        eventId = requireActivity().intent.getStringExtra("JUMPTOEVENT_search_string")
        // Defaults to "view" when the activity intent has no action type.
        bundle.putString(
            "JUMPTOEVENT_action_type", requireActivity().intent.getStringExtra(
                "JUMPTOEVENT_action_type"
            ) ?: "view"
        )

        // The ticket whose order id equals eventId is found here; an explicit ticketToSelect still
        // wins over it.
        var selectedEventTicket: TmxEventTicketsResponseBody.EventTicket? = null
        eventId?.let {
            selectedEventTicket =
                ticketInfoList?.find { ticket: TmxEventTicketsResponseBody.EventTicket -> it == ticket.mOrderId }
        }

        bundle.putSerializable(
            "ticket_to_select",
            ticketToSelect ?: selectedEventTicket
        )
        // is_series_child is added only when the activity intent itself carries a selected event.
        requireActivity().intent?.extras?.getParcelable<TmxEventListModel.EventInfo>(
            "selected_event"
        )?.let {
            bundle.putBoolean(
                "is_series_child",
                it.isSeriesChild()
            )
        }
        // Replaces whatever occupies the content container, loading or error view, with the pager.
        tmxTicketsPagerView = TmxTicketsPagerView.newInstance(bundle)
        tmxTicketsPagerView?.let { view ->
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.tickets_fl_ticket_content, view, "TicketView"
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Only a COMPLETED polling status reloads; every other status is ignored.
     */
    private fun observeCancelTransferPolling() {
        // This is observed with the view lifecycle owner, so the observer lives as long as this
        // fragment's view.
        cancelTransferPollingViewModel.response.observe(viewLifecycleOwner) {
            when (it.transferStatus) {
                PollingTransferStatus.COMPLETED -> {
                    showLoadingView()
                    fetchTickets()
                }

                else -> {}
            }
        }
    }

    /**
     * Removes this view's earlier observer before adding one, since it is called again on every
     * failed fetch.
     */
    internal fun observeErrors() {
        // This replaces this view's observer each time a ticket fetch fails, so repeated failures
        // do not stack observers on the shared error LiveData.
        HandlerErrorResponse.handlerError.errorResponse.removeObservers(viewLifecycleOwner)
        HandlerErrorResponse.handlerError.errorResponse.observe(viewLifecycleOwner) {
            it?.apply {
                // A null status code becomes 0 and a null description an empty string, both for
                // the error view and the log.
                callFragmentError(statusCode?.toInt() ?: 0, description ?: "")
                Log.e(TAG, description ?: "")
            }
        }
    }

    /**
     * Collected in the view lifecycle scope, so collection stops when the view is destroyed; each
     * emission stores the event, publishes the result and reloads.
     */
    private fun observeEventInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            ticketsListViewModel.eventInfo.collect {
                eventInfo = it
                setFragmentResult()
                loadData()
            }
        }
    }

    /**
     * Drops the previous observer first, because loadData calls this again for every event info
     * emission.
     */
    private fun observeTickets() {
        viewModel?.tickets?.removeObservers(viewLifecycleOwner)
        viewModel?.tickets?.observe(viewLifecycleOwner) { either ->
            either.wrap(
                {
                    observeErrors()
                    JumpToOrderEventDelegate.handler.sendResponseMessage(
                        JumpToOrderOrEventResult(JumpToOrderOrEventResultType.NETWORK_ERROR, "Something went wrong.")
                    )
                },
                {
                    // Success branch: shows the pager, may show the banner, broadcasts the event
                    // and reports success.
                    this.loadTicketDetails(
                        it.eventInfo,
                        it.ticketInfoList,
                        it.resealableTickets,
                        it.transferableTickets,
                        it.ticketToSelect
                    )
                    this.displayAddToPhoneBanner(
                        getString(R.string.tickets_save_to_phone_banner_message),
                        it.ticketInfoList
                    )
                    updateTicketCountOnEventList(it.eventInfo)
                    JumpToOrderEventDelegate.handler.sendResponseMessage(
                        JumpToOrderOrEventResult(JumpToOrderOrEventResultType.SUCCESS, "Completed")
                    )
                }
            )
        }
    }

    /**
     * Publishes the event id and country under REQUEST_KEY, both null when no event info is set.
     */
    private fun setFragmentResult() {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(EVENT_ID to eventInfo?.tapEventId, COUNTRY to eventInfo?.mCountry)
        )
    }

    private fun showLoadingView() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.tickets_fl_ticket_content,
                TmxTicketsLoadingView.newInstance(),
                "LoadingView"
            )
            .commitAllowingStateLoss()
    }

    /**
     * Broadcasts locally so that a receiver of this action can refresh the event's ticket count; a
     * null event sends nothing.
     */
    internal fun updateTicketCountOnEventList(eventInfo: TmxEventListModel.EventInfo?) {
        if (eventInfo == null) return

        val intent = Intent().apply {
            action = "com.dranotix.presencesdk.eventupdate"
            // The cast picks the Parcelable overload of putExtra.
            putExtra("selected_event", eventInfo as Parcelable)
        }

        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Keyboard height is the root height minus the visible frame height minus the status bar; for
     * example 2000 − 1200 − 80 = 720 pixels.
     */
    override fun calcSoftKeyboardSize(): Int {
        val rect = Rect()
        val contentView = requireActivity().window.decorView

        contentView.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom - rect.top
        val usableHeightSansKeyboard = binding.ticketsClActivityTicketsRoot.height

        // getIdentifier returns 0 when the dimension is missing, and then no status bar height is
        // subtracted.
        val statusBarHeightId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0

        return usableHeightSansKeyboard - usableHeightNow - statusBarHeight
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on REQUEST_VIEW_BARCODES with RESULT_OK while the pager is attached; a missing
        // position extra moves to ticket 0.
        if (requestCode == REQUEST_VIEW_BARCODES && resultCode == Activity.RESULT_OK && (tmxTicketsPagerView?.isAdded == true)) {
            val ticketPos = data?.getIntExtra("ticket_infos", 0) ?: 0
            tmxTicketsPagerView?.navigateTo(ticketPos)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // The view model is fetched before observeEventInfo collects from it, and prefs are set
        // before any banner check.
        ticketsListViewModel = ViewModelProvider(
            requireActivity(),
            getTicketsListViewModelFactory()
        )[TicketsListViewModel::class.java]

        initSharedPreferences()
        showLoadingView()
        // The event id and country are published by observeEventInfo, each time an event info
        // arrives.
        observeEventInfo()
        observeCancelTransferPolling()
        AssignInjector.initTicketsPreview()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        googleSignInClient.bind(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        googleSignInClient.unbind(requireActivity())
    }

    /**
     * The position and load flag are ignored, and any change triggers a full reload.
     */
    override fun onTicketsChanged(curPostion: Int, hasLoaded: Boolean) {
        showLoadingView()
        fetchTickets()
    }

    override fun refreshTicketsView() {
        showLoadingView()
        fetchTickets()
    }

    override fun onCancelTransferStarted(
        responseBody: TmxCancelTransferResponseBody?,
        eventSource: EventSource
    ) {
        // For HOST, only a missing status or ACCEPTED, COMPLETED or FAILED reloads; ARCHTICS
        // always reloads and other sources do nothing.
        when (eventSource) {
            EventSource.HOST -> {
                if (responseBody?.pollingStatus == null ||
                    responseBody.pollingStatus == PollingTransferStatus.ACCEPTED ||
                    responseBody.pollingStatus == PollingTransferStatus.COMPLETED ||
                    responseBody.pollingStatus == PollingTransferStatus.FAILED
                ) {
                    showLoadingView()
                    fetchTickets()
                }
            }
            EventSource.ARCHTICS -> {
                showLoadingView()
                fetchTickets()
            }
            else -> {}
        }
    }

    /**
     * The posting id is not used; cancelling a posting simply reloads the tickets.
     */
    override fun onCancelPostingStarted(mPostingId: String?) {
        showLoadingView()
        fetchTickets()
    }

    /**
     * Stores the ticket id on the activity before opening the sign-in tab; the JWT argument is not
     * used here.
     */
    override fun launchSignInWithGoogle(androidWalletJwt: String, ticketId: String) {
        requireActivity().persistTicketId(ticketId)
        googleSignInClient.openTab(requireActivity())
    }

    companion object {
        /**
         * TAG uses the companion object's class name.
         */
        val TAG: String = EventTicketsListView.Companion::class.java.name
        /**
         * Fragment result key used with the EVENT_ID and COUNTRY bundle keys by setFragmentResult.
         */
        const val REQUEST_KEY = "addOnsInfo"
        const val EVENT_ID = "eventId"
        const val COUNTRY = "country"
        /**
         * Request code matched in onActivityResult to return a barcode position.
         */
        const val REQUEST_VIEW_BARCODES = 2001
    }
}
