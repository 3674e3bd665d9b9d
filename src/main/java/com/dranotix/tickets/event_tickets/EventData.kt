/*
 * Pairs a list of event entries with the screen type they are shown on.
 */
package com.dranotix.tickets.event_tickets

import androidx.compose.runtime.internal.StabilityInferred

import com.dranotix.tickets.eventlist.TmxEventListModel

@StabilityInferred(parameters = 0)
data class EventData(
    val events: List<TmxEventListModel.EventInfo>,
    val screenType: EventsScreenType,
)
