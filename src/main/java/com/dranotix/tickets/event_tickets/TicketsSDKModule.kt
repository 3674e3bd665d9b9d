package com.dranotix.tickets.event_tickets

/**
 * A module card the host adds to the tickets screen.
 */
interface TicketsSDKModule
