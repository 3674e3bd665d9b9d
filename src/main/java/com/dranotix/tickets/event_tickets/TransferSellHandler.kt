/*
 * Declares the intents behind the transfer, sell, edit-listing and cancel-posting actions, each
 * built from the event id and, for the listing actions, the posting id.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent

/**
 * Builds the intents of the send and sell buttons of an event.
 */
interface TransferSellHandler {
    fun transfer(eventId: String): Intent

    fun sell(eventId: String): Intent

    fun editListing(eventId: String, postingId: String): Intent

    fun cancelPosting(eventId: String, postingId: String): Intent
}
