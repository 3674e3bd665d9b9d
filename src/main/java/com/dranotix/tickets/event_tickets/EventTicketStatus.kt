package com.dranotix.tickets.event_tickets

/**
 * Lists the eight statuses a ticket can have, from REGULAR to UPSELL.
 */
enum class EventTicketStatus {
    REGULAR,
    SENT,
    LISTED,
    CLAIMED,
    SOLD,
    VOIDED,
    CANCELED,
    UPSELL
}
