package com.dranotix.tickets.event_tickets

/**
 * This class is responsible for the notifying the last status from JumpToOrder logic.
 */
data class JumpToOrderOrEventResult(
    val resultType: JumpToOrderOrEventResultType,
    val result: String
)
