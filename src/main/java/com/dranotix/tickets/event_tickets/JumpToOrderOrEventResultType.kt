/*
 * Names the kinds of result a jump-to-order-or-event attempt reports.
 */
package com.dranotix.tickets.event_tickets

enum class JumpToOrderOrEventResultType{
    SUCCESS, EMPTY_ID, NOT_FOUND, NETWORK_ERROR
}
