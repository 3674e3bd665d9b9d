/*
 * Retriever's result: the attraction id plus the next event's title and image URL.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.model

data class NextHomeGame(
    val attractionId: String,
    val title: String,
    val image: String
)
