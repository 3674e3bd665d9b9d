/*
 * Holds event search results as events in list order, each with id, title, a string start time and
 * images.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.model

data class EventSearchResults(
        val events: List<Event>
) {
    /**
     * The retriever skips an event whose id matches the original one and checks startDateTime
     * against the current time.
     */
    data class Event(
            val id: String,
            val title: String,
            val startDateTime: String,
            val images: List<Image>
    ) {
        data class Image(
                val ratio: String,
                val width: Int,
                val url: String
        )
    }
}
