/*
 * Shows upcoming and past events as two tabs of a pager, labels each tab with its count from the
 * events view model, and adds a banner for pending assigns, the ticket-accept polling flow and
 * game day links. Its collaborators are built lazily on first use, after the fragment has a
 * context, and share one network request queue. Local broadcasts either feed event updates into
 * the view model or show a failure dialog. The update receiver lives from onResume to onDestroy,
 * and the dialog receiver from onStart to onStop. Error results from child fragments are passed on
 * to the parent fragment manager.
 */
package com.dranotix.tickets.eventlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.MaterialTheme
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentEventsBinding
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.SessionExpiredAlert
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.newarchitecture.assign.app.AssignActivity
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation.PendingAssignsBannerEvents
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation.PendingAssignsBannerState
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation.PendingAssignsBannerViewModel
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.ui.PendingAssignsBanner
import com.dranotix.tickets.newarchitecture.customtab.CustomTabClient
import com.dranotix.tickets.newarchitecture.gameday.GameDayManager
import com.dranotix.tickets.ticketssdk.SessionExpiredHandler
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.tickets.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.tickets.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.tickets.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.tickets.transfer.inapp.invites.data.InvitesRepositoryImpl
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.tickets.transfer.inapp.invites.remote.api.InvitesApi
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingApiImpl
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingRepository
import com.dranotix.tickets.transfer.inapp.polling.accept.AcceptTransferPollingViewModel
import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.dranotix.tickets.util.TMTicketsBrandingColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EventsFragment : Fragment() {
    companion object {
        /**
         * Tab title resources by pager position: 0 is upcoming and 1 is past. The mediator and the
         * counter updates both index this array by position, so a position past its two entries
         * would throw.
         */
        private val EVENT_TAB_TITLES = intArrayOf(R.string.upcoming_event_title, R.string.past_event_title)
    }

    /**
     * Assigned in onCreateView; reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: TicketsFragmentEventsBinding

    /**
     * Reads configManager while it is built, so the config manager is initialised first. This
     * storage instance is separate from the one given directly to EventsViewModel.
     */
    private val model: TmxEventListModel by lazy {
        TmxEventListModel(
            context,
            TmxEventListRepoImpl(
                requireContext(), TmxNetworkRequestQueue.getInstance(requireContext())
            ),
            configManager.mPrefetchEnabled,
            TmxListDataStorage(context, TmxEventListResponseBody.TmEvent::class.java)
        )
    }

    /**
     * One queue is shared by the polling, invites, event details and accept-ticket APIs built
     * below.
     */
    private val requestQueue: TmxNetworkRequestQueue by lazy {
        TmxNetworkRequestQueue.getInstance(requireActivity())
    }

    /**
     * Builds a new API, repository and factory on each call; only the
     * acceptTransferPollingViewModel initialiser calls it.
     */
    private fun getViewModelFactory(requestQueue: TmxNetworkRequestQueue): AcceptTransferPollingViewModel.Factory {
        val apiImpl = TransferPollingApiImpl(requireContext(), requestQueue)
        val repository = TransferPollingRepository(apiImpl)
        return AcceptTransferPollingViewModel.Factory(repository)
    }

    /**
     * Scoped to this fragment, so the provider returns the same instance for the fragment's
     * lifetime and uses the factory only when it has none yet.
     */
    private val acceptTransferPollingViewModel: AcceptTransferPollingViewModel by lazy {
        ViewModelProvider(
            this,
            getViewModelFactory(requestQueue)
        )[AcceptTransferPollingViewModel::class.java]
    }

    private val viewModel: EventsViewModel by lazy {
        // The invites cache and the repositories are shared between the interactors
        val invitesApi = InvitesApi(requireContext(), requestQueue)
        // The same cache object goes to both the invites repository and the accept-ticket
        // repository.
        val invitesCache = InvitesCacheImpl()
        val invitesRepository = InvitesRepositoryImpl(invitesApi, invitesCache)
        val getInvites = GetInvites(invitesRepository)
        val removeInvite = RemoveInvite(invitesRepository)
        val areInvitesBeingAccepted = AreInvitesBeingAccepted(invitesRepository)
        val getEventDetails = GetEventDetails(
            EventDetailsRepositoryImpl(
                EventDetailsApi(requireContext(), requestQueue)
            )
        )
        val acceptTicketRepository = AcceptTicketRepositoryImpl(
            AcceptTicketApiImpl(
                requireContext(),
                requestQueue
            ),
            invitesCache
        )
        // AcceptTicket receives the polling view model, whose response LiveData
        // observePollingResponse reacts to.
        val acceptTicket = AcceptTicket(acceptTicketRepository, acceptTransferPollingViewModel)
        val subscribeAcceptTicket = SubscribeAcceptTicket(acceptTicketRepository)
        // The EventsViewModel and its interactors are constructed whenever this initialiser runs,
        // whether or not the provider already holds an instance for this fragment.
        ViewModelProvider(
            this,
            EventsViewModel.Factory(
                EventsViewModel(
                    model,
                    TmxListDataStorage(context, TmxEventListResponseBody.TmEvent::class.java),
                    TicketsSDKSingleton.eventListBusManager,
                    TicketsSDKSingleton.invitesBusManager,
                    EventsViewModel.InteractorParams(
                        getInvites,
                        removeInvite,
                        areInvitesBeingAccepted,
                        getEventDetails,
                        acceptTicket
                    ),
                    subscribeAcceptTicket,
                    configManager
                )
            )
        )[EventsViewModel::class.java]
    }

    /**
     * Null when AssignInjector.psdkBridge is null; every use goes through a safe call, so the
     * banner and its refresh are simply skipped in that case.
     */
    internal val pendingAssignsForBannerViewModel: PendingAssignsBannerViewModel? by lazy {
        // Kotlin's lazy caches a null result as well, so if psdkBridge is null on first access the
        // banner stays disabled for this fragment even if the bridge is set later.
        AssignInjector.psdkBridge?.let { psdkBridge ->
            AssignInjector.initPendingAssignsCommon(psdkBridge)
            AssignInjector.initPendingAssignsBanner(requireActivity())
            AssignInjector.pendingAssignsBannerViewModel
        }
    }

    /**
     * Passes the possibly null activity straight through; it is first read in setupView, while the
     * view is being created.
     */
    private val brandingColor: Int by lazy { TMTicketsBrandingColor.getBrandingColor(activity) }

    private val configManager: ConfigManager by lazy {
        ConfigManager.getInstance(context)
    }

    private val customTabClient: CustomTabClient by lazy { CustomTabClient() }

    private val mUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Actions are compared ignoring case. An event update passes the parcelable extra,
            // which may be null, to updateEvent.
            intent.action?.let { action ->
                when {
                    action.equals("com.dranotix.presencesdk.eventupdate", true) ->
                        viewModel.updateEvent(intent.getParcelableExtra("selected_event"))

                    action.equals("com.dranotix.presencesdk.alleventsupdate", true) ->
                        if (intent.extras != null && !intent.extras?.getString("event_tickets").isNullOrEmpty()) {
                            viewModel.updateAllEvents()
                        }
                }
            }
        }
    }

    private val failureDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's action and extras are not read; any matching broadcast leads to the
            // same dialog.
            showFailureAlertDialog()
        }
    }

    private fun showFailureAlertDialog() {
        activity?.let { activity ->
            if (activity is SessionExpiredHandler) {
                SessionExpiredAlert.showFailureAlertDialog(activity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = TicketsFragmentEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView starts collecting the events state before loadEvents is called.
        setupView()

        viewModel.loadEvents()
        observePendingAssigns()
        observePollingResponse()
        observeGameDay()
        // Results sent by child fragments under this key are forwarded unchanged, with the same
        // key and bundle, to the parent fragment manager.
        childFragmentManager.setFragmentResultListener("show_error_fragment", this) { requestKey, bundle ->
            parentFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    /**
     * Unregisters in onDestroy while registration happens in every onResume, so the receiver
     * stays registered across pause and stop; LocalBroadcastManager adds an entry on every
     * registration, so onResume unregisters the receiver before registering it again.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the fragment is already detached, because requireActivity would throw then.
        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity().applicationContext)
                .unregisterReceiver(mUpdateReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // One filter covers both update actions that mUpdateReceiver distinguishes.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.dranotix.presencesdk.eventupdate")
        intentFilter.addAction("com.dranotix.presencesdk.alleventsupdate")
        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity().applicationContext)
                .unregisterReceiver(mUpdateReceiver)
            LocalBroadcastManager.getInstance(requireActivity().applicationContext)
                .registerReceiver(mUpdateReceiver, intentFilter)
        }

        //SEND ANALYTICS EVENT
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(
            UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_MYTICKETSCREENSHOWED.actionName)
        )

        // The pending assigns are requested again on every resume; nothing happens when the banner
        // view model is null.
        pendingAssignsForBannerViewModel?.onEvent(PendingAssignsBannerEvents.GetPendingAssigns)
    }

    override fun onStart() {
        super.onStart()
        // The failure dialog can only be triggered while the fragment is started; onStop removes
        // this receiver again.
        registerFailureDialogReceiver()
        // Paired with the unbind in onStop.
        customTabClient.bind(requireActivity())
        // The game day flag is cleared on every start, and observeGameDay sets it to true each
        // time it opens a game day link.
        GameDayManager.getInstance().updateIsShowGameDay(false)
    }

    override fun onStop() {
        super.onStop()
        customTabClient.unbind(requireActivity())
        unregisterFailureDialogReceiver()
    }

    private fun registerFailureDialogReceiver() {
        // Both register and unregister do nothing when the fragment has no activity.
        activity?.applicationContext?.let {
            val intentFilter = IntentFilter()
            intentFilter.addAction("failureDialogBroadcast")
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(failureDialogReceiver, intentFilter)
        }
    }

    private fun unregisterFailureDialogReceiver() {
        activity?.applicationContext?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(failureDialogReceiver)
        }
    }

    private fun setupView() {
        // Pages are child fragments tied to this fragment's lifecycle, so they are managed
        // together with it.
        binding.ticketsEventsPager.adapter = EventsPagerAdapter(childFragmentManager, lifecycle)
        binding.ticketsEventsTabLayout.setBackgroundColor(brandingColor)
        // Plain titles are set here; observeState later appends counts to them.
        TabLayoutMediator(
            binding.ticketsEventsTabLayout, binding.ticketsEventsPager
        ) { tab, position ->
            tab.text = getString(EVENT_TAB_TITLES[position])
        }.attach()

        observeState(binding.ticketsEventsTabLayout)
    }

    private fun observeState(tabLayout: TabLayout) {
        // Collected in the view's lifecycleScope, so collection stops when the view is
        // destroyed and never refers to a stale layout.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEventsState().collect {
                // For counters of 3 upcoming and 12 past, the tabs read "<upcoming title> (3)" and
                // "<past title> (12)". Reset restores the plain titles, and any other state leaves
                // the tabs unchanged.
                if (it is EventListState.EventTabCounters) {
                    tabLayout.getTabAt(0)?.let { tab ->
                        tab.text =
                            getString(EVENT_TAB_TITLES[0]) + " (" + it.upcomingEvents.toString() + ")"
                    }
                    tabLayout.getTabAt(1)?.let { tab ->
                        tab.text =
                            getString(EVENT_TAB_TITLES[1]) + " (" + it.pastEvents.toString() + ")"
                    }
                } else if (it is EventListState.Reset) {
                    tabLayout.getTabAt(0)?.let { tab ->
                        tab.text = getString(EVENT_TAB_TITLES[0])
                    }
                    tabLayout.getTabAt(1)?.let { tab ->
                        tab.text = getString(EVENT_TAB_TITLES[1])
                    }
                }
            }
        }
    }

    private fun observePollingResponse(){
        acceptTransferPollingViewModel.response.observe(viewLifecycleOwner){ acceptTicketPollingInfo ->
            when(acceptTicketPollingInfo.acceptTransferStatus){
                PollingTransferStatus.ACCEPTED -> {
                    acceptTransferPollingViewModel.startPolling(
                        acceptTicketPollingInfo.pollingKey,
                        acceptTicketPollingInfo.pollingRate,
                        acceptTicketPollingInfo.inviteId,
                        acceptTicketPollingInfo.source
                    )
                }
                PollingTransferStatus.FAILED -> {
                    // A new scope on the main dispatcher is created for each call and is not tied
                    // to the view lifecycle, so the helper call is not cancelled when the view is
                    // destroyed.
                    CoroutineScope(Dispatchers.Main).launch {
                        AcceptTicketHelper.setInviteFailed(acceptTicketPollingInfo.inviteId)
                    }
                }
                PollingTransferStatus.COMPLETED -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        AcceptTicketHelper.setInviteAcceptingDone(acceptTicketPollingInfo.inviteId)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun observePendingAssigns() {
        viewLifecycleOwner.lifecycleScope.launch {
            // When the banner view model is null, the safe call yields null and collection ends at
            // once without touching the banner.
            pendingAssignsForBannerViewModel?.viewState?.collect { state ->
                if (state.itemsCount > 0 ) {
                    // For example, with 2 items the banner is shown and recomposed with 2; with 0
                    // it is hidden. A tap sends ViewClicked back to the view model, which answers
                    // through state.navigation.
                    binding.ticketsPendingAssignsBanner.visibility = View.VISIBLE
                    binding.ticketsPendingAssignsBanner.setContent {
                        MaterialTheme {
                            PendingAssignsBanner(state.itemsCount) {
                                pendingAssignsForBannerViewModel?.onEvent(PendingAssignsBannerEvents.ViewClicked)
                            }
                        }
                    }
                } else {
                    binding.ticketsPendingAssignsBanner.visibility = View.GONE
                }

                when (val navigation = state.navigation) {
                    PendingAssignsBannerState.Navigation.Idle -> {
                        // Nothing to navigate to
                    }
                    is PendingAssignsBannerState.Navigation.ToPendingAssignDetails -> {
                        // Opening details needs the bridge; without it this navigation does
                        // nothing. The list and details dependencies are initialised before
                        // AssignActivity starts with eventId, assignId and source extras.
                        AssignInjector.psdkBridge?.let { psdkBridge ->
                            AssignInjector.initPendingAssignsList(requireActivity())
                            AssignInjector.initAssignDetails(requireActivity(), psdkBridge)
                            val intent = Intent(requireActivity(), AssignActivity::class.java).apply {
                                putExtra("eventId", navigation.eventId)
                                putExtra("assignId", navigation.assignId)
                                putExtra("source", navigation.source)
                            }
                            startActivity(intent)
                        }
                    }
                    PendingAssignsBannerState.Navigation.ToPendingAssignsList -> {
                        // Unlike the details route, this one does not need the bridge, and the
                        // activity starts without extras.
                        AssignInjector.apply {
                            initPendingAssignsList(requireActivity())
                            startActivity(Intent(requireActivity(), AssignActivity::class.java))
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    private fun observeGameDay() {
        // Each emitted URL is asserted non-null with !!, opened in a custom tab through the client
        // bound in onStart, and the game day flag is then set to true.
        viewModel.getGameDayObservable().observe(viewLifecycleOwner) {
            customTabClient.openCustomTabWithUrl(requireActivity(), it!!)
            GameDayManager.getInstance().updateIsShowGameDay(true)
        }
    }
}
