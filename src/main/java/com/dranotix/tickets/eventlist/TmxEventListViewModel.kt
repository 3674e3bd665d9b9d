/*
 * Connects a shared event-list bus to one screen of the event list. It reads the bus from the
 * latest Reset onward. Each EventsLoaded becomes tab counters plus either this screen's list or
 * its empty state, and all of these are written back to the same bus. Refresh requests and invite
 * events are posted from viewModelScope coroutines, which are cancelled when the view model is
 * cleared.
 */
package com.dranotix.tickets.eventlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.event_tickets.EventListBusManager
import com.dranotix.tickets.event_tickets.EventListState.EventTabCounters
import com.dranotix.tickets.event_tickets.EventListState.EventsLoaded
import com.dranotix.tickets.event_tickets.EventListState.ForceEventsRefresh
import com.dranotix.tickets.event_tickets.EventListState.NoPastEvents
import com.dranotix.tickets.event_tickets.EventListState.NoUpcomingEvents
import com.dranotix.tickets.event_tickets.EventListState.PastEvents
import com.dranotix.tickets.event_tickets.EventListState.RefreshEventsList
import com.dranotix.tickets.event_tickets.EventListState.Reset
import com.dranotix.tickets.event_tickets.EventListState.UpcomingEvents
import com.dranotix.tickets.event_tickets.EventRefreshParams
import com.dranotix.tickets.event_tickets.EventsScreenType
import com.dranotix.tickets.event_tickets.EventsScreenType.PAST
import com.dranotix.tickets.event_tickets.EventsScreenType.UPCOMING
import com.dranotix.tickets.event_tickets.modules.InvitesBusManager
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The state flow reads the replay cache at collection time. For a cache of [A, Reset, B],
 * lastIndexOf gives 1, so one item is dropped and the collector sees Reset, B and later states.
 * With no Reset, -1 is coerced to 0 and everything is replayed.
 */
internal class  TmxEventListViewModel(internal val eventsBusManager: EventListBusManager, private val invitesBusManager: InvitesBusManager,internal val screenType: EventsScreenType): ViewModel() {

    // the bus replays its last states: a new list takes them from the latest load's Reset on, not a former list's error
    val state = eventsBusManager.state.let { bus -> flow { emitAll(bus.drop(bus.replayCache.lastIndexOf(Reset).coerceAtLeast(0))) } }
    val invites = invitesBusManager.states

    init {
        // Publishes tab counters and the list for this screen whenever events are loaded
        viewModelScope.launch {
            // collectLatest cancels the handling of a state once a newer one arrives. The states
            // this block writes back to the bus also arrive here and fall into the empty else
            // branch.
            state.collectLatest {
                when(it) {
                    is EventsLoaded -> {
                        // A null section, or a null list inside it, counts as 0.
                        eventsBusManager.setState(EventTabCounters(upcomingEvents = it.events.upcomingEvents?.events?.size ?:0,
                            pastEvents = it.events.pastEvents?.events?.size ?:0))
                        if (screenType == UPCOMING) {
                            // takeIf turns an empty list into null, so both null and empty lead to
                            // NoUpcomingEvents.
                            val events = it.events.upcomingEvents?.events.takeIf { events -> !events.isNullOrEmpty() }
                            events?.let { filtered -> eventsBusManager.setState(
                                UpcomingEvents(filtered)
                            ) } ?: eventsBusManager.setState(
                                NoUpcomingEvents
                            )
                        }
                        // This check stands on its own, so a screen type other than UPCOMING or
                        // PAST publishes only the counters.
                        if (screenType == PAST) {
                            val events = it.events.pastEvents?.events.takeIf { events -> !events.isNullOrEmpty() }
                            events?.let { filtered -> eventsBusManager.setState(
                                PastEvents(filtered)
                            ) } ?: eventsBusManager.setState(
                                NoPastEvents
                            )

                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun forceEventsRefresh(params: EventRefreshParams) {
        viewModelScope.launch  {
            eventsBusManager.setState(ForceEventsRefresh(params))
        }
    }

    fun dispatchInviteEvent(event: InvitesEvents) {
        viewModelScope.launch {
            invitesBusManager.dispatchEvent(event)
        }
    }

    /**
     * Returns the instance it was built with for any requested class. The cast is unchecked, so
     * asking for another type fails only where the result is used.
     */
    class Factory(private val viewModel: TmxEventListViewModel
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }

    /**
     * Only posts RefreshEventsList with the given params to the bus; no loading happens in this
     * class.
     */
    fun refreshEventsList(params: EventRefreshParams) {
        viewModelScope.launch  {
            eventsBusManager.setState(RefreshEventsList(params))
        }
    }

}
