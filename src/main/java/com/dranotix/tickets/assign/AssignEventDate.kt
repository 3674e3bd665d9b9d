/*
 * Copies an assign-flow EventDate field for field into the event-list EventDate type, so it can be
 * passed where that type is expected.
 */
package com.dranotix.tickets.assign

import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.model.EventDate

fun EventDate.mapToTmxEventDate() = TmxEventListResponseBody.EventDate(
    multiDay = multiDay,
    datetime = datetime,
    date = date,
    time = time,
    hasDateOverride = hasDateOverride,
    hasTimeOverride = hasTimeOverride,
    duration = duration,
    timezone = timezone,
    datetimeUtc = datetimeUtc,
    datetimeOffset = datetimeOffset,
    endApproximate = endApproximate,
)
