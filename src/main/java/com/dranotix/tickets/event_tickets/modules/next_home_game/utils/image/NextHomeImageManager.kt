/*
 * Declares one choice: given a search event, return the image the card uses. The return type is
 * non-null, so an image is always returned.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image

import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults

/**
 * Picks the image of a search hit that the next home game card shows.
 */
interface NextHomeImageManager {
    fun getEventImage(event: EventSearchResults.Event): EventSearchResults.Event.Image
}
