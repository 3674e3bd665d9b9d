/*
 * Reports whether an ISO-8601 instant string lies after the current system time.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

internal class NextHomeDateManagerImpl : NextHomeDateManager {

    override fun isDatetimeAfterCurrentDate(datetimeString: String) =
        try {
            Instant.from(DateTimeFormatter.ISO_INSTANT.parse(datetimeString)).isAfter(Date().toInstant())
        } catch (e: Exception) {
            // Any parse failure counts as not in the future.
            false
        }

}
