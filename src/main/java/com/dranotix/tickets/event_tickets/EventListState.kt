/*
 * Defines the closed set of states an event list can move through, each variant carrying only the
 * data for one kind of update: loaded events, tab counts, progress, error banners, alert messages,
 * refresh requests and payload-free signals. Because the class is sealed, a `when` over it can be
 * exhaustive without an else branch, so adding a variant makes every such exhaustive `when` fail
 * to compile until it handles the new case. Data class variants compare by their fields, while the
 * object variants are single shared instances.
 */
package com.dranotix.tickets.event_tickets

import androidx.compose.runtime.internal.StabilityInferred
import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.eventlist.TmxEventListModel


@StabilityInferred(parameters = 0)
sealed class EventListState {
    @StabilityInferred(parameters = 0)
    data class EventsLoaded(val events: EventsData) : EventListState()

    @StabilityInferred(parameters = 0)
    data class Events(val events: EventData) : EventListState()

    /**
     * A null list and an empty list give unequal states, since equality compares the nullable
     * field as it stands.
     */
    @StabilityInferred(parameters = 0)
    data class ProcessTMXAlertMessages(val messages: List<TmxAlertMessageResponseObject>?) :
        EventListState()

    @StabilityInferred(parameters = 0)
    data class EventTabCounters(val upcomingEvents: Int, val pastEvents: Int) :
        EventListState()

    @StabilityInferred(parameters = 0)
    data class DisplayProgress(val isLoading: Boolean) : EventListState()

    /**
     * Data class equality includes callback, which compares by reference, so two banners with
     * equal fields but different lambda instances are not equal.
     */
    @StabilityInferred(parameters = 0)
    data class DisplayErrorBanner(
        val errorType: ErrorBannerHelper.ErrorType,
        val statusCode: Int,
        val repeated: Boolean,
        val callback: () -> Unit,
    ) : EventListState()

    @StabilityInferred(parameters = 0)
    data class DisplayLongErrorBanner(
        val line1: String,
        val line2: String,
        val codeError: Double,
        val buttonType: TmxSnackbar.ButtonType,
        val vShift: Int,
    ) : EventListState()

    /**
     * Payload-free variants are singletons, so every emission of one is the same instance.
     */
    @StabilityInferred(parameters = 0)
    object CheckIfShowWebURL :
        EventListState()

    @StabilityInferred(parameters = 0)
    data class UpcomingEvents(val events: List<TmxEventListModel.EventInfo>) :
        EventListState()

    @StabilityInferred(parameters = 0)
    data class PastEvents(val events: List<TmxEventListModel.EventInfo>) : EventListState()

    /**
     * statusCode and error default to null, so ReportError(true) carries only the emptiness flag.
     */
    @StabilityInferred(parameters = 0)
    data class ReportError(
        val isEmpty: Boolean,
        val statusCode: Int? = null,
        val error: String? = null
    ) : EventListState()

    @StabilityInferred(parameters = 0)
    data class LoadInvites(val isEventsEmpty: Boolean) : EventListState()

    @StabilityInferred(parameters = 0)
    object LogLastUpdate : EventListState()

    @StabilityInferred(parameters = 0)
    object ShowExpiredSession : EventListState()

    @StabilityInferred(parameters = 0)
    object NoUpcomingEvents: EventListState()

    @StabilityInferred(parameters = 0)
    object NoPastEvents: EventListState()

    @StabilityInferred(parameters = 0)
    object Reset: EventListState()

    @StabilityInferred(parameters = 0)
    data class RefreshEventsList(val params: EventRefreshParams): EventListState()

    /**
     * Equality also checks the class, so this and RefreshEventsList holding the same params are
     * never equal.
     */
    @StabilityInferred(parameters = 0)
    data class ForceEventsRefresh(val params: EventRefreshParams): EventListState()
}
