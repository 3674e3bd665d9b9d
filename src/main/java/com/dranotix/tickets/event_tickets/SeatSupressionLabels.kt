/*
 * Seven read-only texts for a seat: three from the ticket, three default titles, and a general
 * admission text.
 */
package com.dranotix.tickets.event_tickets

/**
 * The texts a seat is shown with: the ticket's own section, row and seat, and the default titles.
 */
interface SeatSupressionLabels {
    val displaySectionLabel: String
    val displayRowLabel: String
    val displaySeatLabel: String
    val defaultSectionLabel: String
    val defaultRowLabel: String
    val defaultSeatLabel: String
    val generalAdmission: String
}
