/*
 * Declares one check: whether a datetime string lies after the current date.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date

/**
 * Tells whether a search hit's start time is still to come.
 */
interface NextHomeDateManager {
    fun isDatetimeAfterCurrentDate(datetimeString: String): Boolean
}
