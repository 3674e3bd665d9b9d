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

        // Returns null if the event lists no attractions or venues; only the first of each is
        // used.
        val attractionId = eventDetails.attractions.firstOrNull()?.id ?: return null
        val venueId = eventDetails.venues.firstOrNull()?.id ?: return null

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

        // Returns null when no result differs from eventId and starts after
        // now, like the null returns above.
        val nextEvent = eventSearchResults.events.firstOrNull {
            it.id != eventId && dateManager.isDatetimeAfterCurrentDate(it.startDateTime)
        } ?: return null

        // The attraction id comes from the given event, not the found one.
        return NextHomeGame(attractionId, nextEvent.title, imageManager.getEventImage(nextEvent).url)
    }
}
