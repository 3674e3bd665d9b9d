/*
 * Drives an event list screen by collecting the bus manager's state, invite events and
 * accept-ticket results in init, then pushing new EventListState values back through
 * eventListBusManager. loadEvents either starts a network load through the model with the
 * NetworkHelper listener or, when offline, shows a no-connection banner and feeds cached data to
 * the same finish path. Loaded EventInfo lists are split into upcoming and past, published as
 * EventsLoaded, and may trigger a game day URL on a LiveData. Refreshes are throttled by the
 * model's refresh count and the caller's last update time, and a banner explains the wait.
 */
package com.dranotix.tickets.eventlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.EventData
import com.dranotix.tickets.event_tickets.EventListBusManager
import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.event_tickets.EventRefreshParams
import com.dranotix.tickets.event_tickets.EventsData
import com.dranotix.tickets.event_tickets.EventsScreenType
import com.dranotix.tickets.event_tickets.EventsScreenType.PAST
import com.dranotix.tickets.event_tickets.EventsScreenType.UPCOMING
import com.dranotix.tickets.event_tickets.modules.InvitesBusManager
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.TmEvent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.newarchitecture.gameday.GameDayManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class EventsViewModel(
    internal val model: TmxEventListModel,
    internal val dataStorage: TmxListDataStorage<TmEvent>,
    internal val eventListBusManager: EventListBusManager,
    internal val invitesBusManager: InvitesBusManager,
    internal val interactors:InteractorParams,
    private val subscribeAcceptTicket: SubscribeAcceptTicket,
    internal val configManager: ConfigManager,
    private val gameDayManager: GameDayManager = GameDayManager.getInstance()
) : ViewModel() {
    /**
     * The same flow is collected in init and exposed by getEventsState, so states set here also
     * reach the view.
     */
    private val eventsState = eventListBusManager.state
    /**
     * Only displayData sets this, and only when the game day manager accepts the upcoming events.
     */
    private val _gameDayObservable = MutableLiveData<String>()


    internal val networkHelper = NetworkHelper()

    /**
     * Groups the invite and ticket interactors so the constructor takes one parameter for them.
     */
    data class InteractorParams(
        val getInvites: GetInvites,
        val removeInvite: RemoveInvite,
        val areInvitesBeingAccepted: AreInvitesBeingAccepted,
        val getEventDetails: GetEventDetails,
        val acceptTicket: AcceptTicket)


    /**
     * Each collector runs in its own coroutine on viewModelScope, so the three streams are handled
     * independently and stop when the ViewModel is cleared. collectLatest cancels an unfinished
     * handler when a newer value arrives.
     */
    init {
        viewModelScope.launch {
            eventsState.collectLatest { handleEventListState(it) }
        }
        viewModelScope.launch {
            invitesBusManager.events.collectLatest { handleInvitesEvents(it) }
        }

        viewModelScope.launch {
            subscribeAcceptTicket().collectLatest { handleAcceptTicketResult(it) }
        }
    }

    /**
     * Hands back the instance it was built with for any requested class, so the provider stores
     * that prebuilt ViewModel.
     */
    class Factory(private val viewModel: EventsViewModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }

    companion object {
        private const val TAG = "EventsViewModel"
        private const val ONE_MINUTE_MILLIS = 60000L //milliseconds
        private const val FIVE_MINUTES_MILLIS = 300000L //milliseconds
        /**
         * A Double, so the interval in seconds keeps its fraction in the log.
         */
        private const val LAST_UPDATE_SECONDS = 1000.0
        private const val REFRESH_LIMIT_SECONDS = 1000
        private const val ERROR_STATUS_CODE = 401
        private const val ERROR_UPSTREAM_REQUEST_TIMEOUT = 504
    }



    /**
     * Receives network callbacks through mEventsListener and turns them into work on
     * viewModelScope.
     */
    inner class NetworkHelper {


        val mEventsListener: TmxNetworkRequestListener =
            NetworkHelperEventsListener(this@EventsViewModel, this)


        internal fun getEventsByResponse(response: String): List<TmEvent> {
            // A response that does not parse yields an empty list, not an error.
            val eventListResponseBody = TmxEventListResponseBody.fromJson(response) ?: return emptyList()

            return eventListResponseBody.events
        }

        internal fun loadErrorFragment(statusCode: Int, error: String?) {
            viewModelScope.launch {
                reportLoadError(statusCode, error.orEmpty())
            }
        }

        internal fun onExpiredSession() {
            viewModelScope.launch {

                showExpiredSession()

            }
        }




        internal fun sendEventsToPresenceOrderDelegate(tmEventList: List<TmEvent>?) {
            // Does nothing when no delegate is registered or the list is null or empty.
            val orderDelegate = TicketsSDKSingleton.orderDelegate ?: return
            if (!tmEventList.isNullOrEmpty()) {
                orderDelegate.didUpdateEvents(tmEventList)
            }
        }


        fun onFinishedLoading(data: List<EventInfo>) {
            viewModelScope.launch {

                showLoadedData(data)

            }
        }


    }

    /**
     * Creates and displays upcoming events fragment along with past events fragment.
     * @param eventInfos a list of [EventInfo] models with data related to upcoming and past events
     */
    internal fun displayData(eventInfos: List<EventInfo>) {
        viewModelScope.launch {
            // Both lists come from the same input, so every EventInfo lands in exactly one of
            // them.
            val upcomingEvents = EventData(getEventsFilteredBy(eventInfos, UPCOMING), UPCOMING)
            val pastEvents = EventData(getEventsFilteredBy(eventInfos, PAST), PAST)
            val eventsData = EventsData(upcomingEvents, pastEvents)

            eventListBusManager.setState(EventListState.EventsLoaded(eventsData))

            // The game day check sees only the upcoming events.
            if (gameDayManager.shouldShowGameDay(upcomingEvents)) {
                _gameDayObservable.value = gameDayManager.getGameDayUrl()
            }
        }
    }

    /**
     * Filter the list by event type and returns another list with the result
     */
    private fun getEventsFilteredBy(eventInfoList: List<EventInfo>, screenType: EventsScreenType): List<EventInfo> {
        // For UPCOMING this keeps entries whose mIsPastEvent is false. For PAST it keeps those
        // whose mIsPastEvent is true.
        val showingUpcomingEvents = screenType === UPCOMING
        return eventInfoList.filter { it.mIsPastEvent != showingUpcomingEvents }
    }



    /**
     * Displays an error banner to user
     * @param errorType Defines what kind of error banner that should be displayed
     */
    internal fun displayErrorBanner(errorType: ErrorBannerHelper.ErrorType, statusCode: Int) {
        viewModelScope.launch {
            // The state carries whether the model has already retried and the value of
            // retryEventList(), which is called when the state is built.
            eventListBusManager.setState(EventListState.DisplayErrorBanner(errorType,statusCode,model.alreadyRetried, retryEventList()))
        }
    }



    fun loadEvents() {
        viewModelScope.launch {
            // The progress indicator is shown before the list is reset, and both states are set
            // before the load starts.
            eventListBusManager.setState(EventListState.DisplayProgress(true))
            eventListBusManager.setState(EventListState.Reset)
        }

        if (TmxNetworkUtil.isDeviceConnected()) {
            model.startLoadingList(networkHelper.mEventsListener)
        } else {
            displayErrorBanner(ErrorBannerHelper.ErrorType.ERROR_BANNER_NO_CONNECTION,0)
            val data = model.loadDataFromCache()
            networkHelper.onFinishedLoading(data)

        }
        // Launched last, after the load has been started or the cache has been handed over.
        viewModelScope.launch { eventListBusManager.setState(EventListState.CheckIfShowWebURL)}
    }


    /**
     * Forces an events refresh, resetting the refresh count first.
     */
    internal suspend fun forceEventsRefresh(params: EventRefreshParams) {
        // Resetting the count first means refreshEventList takes the unthrottled branch on this
        // call.
        model.resetRefreshCount()
        refreshEventList(params)
    }

    internal suspend fun refreshEventList(params: EventRefreshParams) {
        if (params.isDeviceConnected) {
            // This branch only hides the progress indicator and does not call loadEvents.
            if (params.regetMemberInfoIfDirty) {
                viewModelScope.launch { eventListBusManager.setState(EventListState.DisplayProgress(false)) }


            } else if (model.refreshCount > 0) {
                val currentTimeMillis = System.currentTimeMillis()
                // The first repeat refresh needs one minute since the last update, and every later
                // one needs five. For example, with refreshCount 2 and lastUpdated 90 seconds ago,
                // interval is 90000, which is under 300000, so the banner is shown.
                var maxRefreshCountTimeMillis = ONE_MINUTE_MILLIS
                if (model.refreshCount > 1) {
                    maxRefreshCountTimeMillis = FIVE_MINUTES_MILLIS
                }
                val interval = currentTimeMillis - params.lastUpdated
                // Integer division gives whole seconds, for example 60 for one minute. The result
                // is used only in the log.
                val maxRefreshInSeconds = maxRefreshCountTimeMillis / REFRESH_LIMIT_SECONDS
                val intervalInSeconds = interval / LAST_UPDATE_SECONDS
                Log.d(TAG, "Refresh limit: " + maxRefreshInSeconds + " seconds. Time since last update: " + intervalInSeconds + " seconds")
                if (interval < maxRefreshCountTimeMillis) {
                    showErrorBannerForListRefresh(params, interval)
                } else {
                    // A refresh that gets through clears the banner flag, so a later throttled
                    // attempt can show the banner again.
                    model.isErrorBannerShown = false
                    model.incrementRefreshCount()

                    loadEvents()
                }
            } else {
                model.isErrorBannerShown = false
                model.incrementRefreshCount()
                loadEvents()
            }
        } else {
            viewModelScope.launch { eventListBusManager.setState(EventListState.DisplayProgress(false)) }

            displayErrorBanner(ErrorBannerHelper.ErrorType.ERROR_BANNER_NO_CONNECTION,0)
        }

    }

    private fun showErrorBannerForListRefresh(params: EventRefreshParams, passed: Long) {
        // The flag stops a new banner while one is already shown. It is set inside the coroutine,
        // after the banner state has been emitted.
        if (!model.isErrorBannerShown) {
            // The wait text is built from the time already passed, and params supplies the
            // wording.
            val timeToWaitText = params.makeIntervalTimeText(passed)
            val title = params.bannerLine1(timeToWaitText)
            viewModelScope.launch {
                eventListBusManager.setState(EventListState.DisplayLongErrorBanner(title,
                    params.bannerLine2,0.0, TmxSnackbar.ButtonType.BUTTON_OK,0)
                )

                model.isErrorBannerShown = true


                eventListBusManager.setState(EventListState.DisplayProgress(false))
            }
        }
    }

    fun getEventsState() = eventsState

    /**
     * Exposed as read-only LiveData so observers cannot set the URL.
     */
    fun getGameDayObservable() = _gameDayObservable as LiveData<String>

    fun updateAllEvents() {
        // The model is updated first so that displayData gets the refreshed list.
        model.updateAllEvents()

        displayData(model.getEventInfoList())
    }

            /**
             * After the model updates a single event, the whole list is split again and
             * republished.
             */
            fun updateEvent(eventInfo: EventInfo) {
        model.updateEvent(eventInfo)
        displayData(model.getEventInfoList())
    }


}
