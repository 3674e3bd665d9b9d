/*
 * Two queries that hosted views make of the screen: a keyboard size and a banner flag.
 */
package com.dranotix.tickets.event_tickets

/** What the event tickets screen tells the views it hosts (the transfer sheet, the ticket pager). */
interface EventTicketsInterface {
    fun calcSoftKeyboardSize(): Int
    fun isAddToPhoneBannerDisplayed(): Boolean
}
