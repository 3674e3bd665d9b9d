/*
 * Picks the event image to display by matching a fixed aspect ratio against the width reported by
 * NextHomeDevice.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image

import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device.NextHomeDevice

internal class NextHomeImageManagerImpl(private val device: NextHomeDevice) : NextHomeImageManager {

    companion object {
        private const val MIN_RATIO = "16_9"
    }

    override fun getEventImage(event: EventSearchResults.Event): EventSearchResults.Event.Image {

        // Takes the first 16_9 image in list order whose width fits the device; first throws
        // NoSuchElementException when none qualifies.
        return event.images.first {
            it.ratio == MIN_RATIO && it.width <= device.getDeviceWidth()
        }

    }

}
