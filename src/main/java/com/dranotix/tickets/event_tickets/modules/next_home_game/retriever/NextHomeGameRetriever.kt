package com.dranotix.tickets.event_tickets.modules.next_home_game.retriever

import com.dranotix.tickets.event_tickets.modules.next_home_game.model.NextHomeGame
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date.NextHomeDateManager
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image.NextHomeImageManager
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepository

class NextHomeGameRetriever(
    private val repository: DiscoveryEventRepository,
    private val dateManager: NextHomeDateManager,
    private val imageManager: NextHomeImageManager
) {
    /**
     * Returns null when details or search results are unavailable.
     */
    suspend operator fun invoke(eventId: String): NextHomeGame? {
        val eventDetails = repository.getEventDetails(eventId) ?: return null

        // first() throws if the event lists no attractions or venues; only the first of each is
        // used.
        val attractionId = eventDetails.attractions.first().id
        val venueId = eventDetails.venues.first().id

        // Results come back sorted by date ascending and exclude TBA, TBD and test events, so the
        // first match is the earliest upcoming game.
        val queryParams: HashMap<String, String> = hashMapOf(
            "attractionId" to attractionId,
            "venueId" to venueId,
            "sort" to "date,asc",
            "includeTBA" to "no",
            "includeTBD" to "no",
            "includeTest" to "no"
        )

        val eventSearchResults = repository.searchEvents(queryParams) ?: return null

        // first throws NoSuchElementException when no result differs from eventId and starts after
        // now, unlike the null returns above.
        val nextEvent = eventSearchResults.events.first {
            it.id != eventId && dateManager.isDatetimeAfterCurrentDate(it.startDateTime)
        }

        // The attraction id comes from the given event, not the found one.
        return NextHomeGame(attractionId, nextEvent.title, imageManager.getEventImage(nextEvent).url)
    }
}
