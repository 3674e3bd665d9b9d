/*
 * Implements TransferSellHandler by sending each action to the NAM web flow. Every method forwards
 * the event ID to NAMWebPageSettings.openWebWithCookie with its own NAMFlow value and returns the
 * Intent it builds.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent

class TransferSellNAMHandler(private val namWebPageSettings: NAMWebPageSettings) : TransferSellHandler {

    override fun transfer(eventId: String): Intent {
        return namWebPageSettings.openWebWithCookie(
            eventId = eventId,
            flow = NAMWebPageSettings.NAMFlow.TRANSFER
        )
    }

    override fun sell(eventId: String): Intent {
        return namWebPageSettings.openWebWithCookie(
            eventId = eventId,
            flow = NAMWebPageSettings.NAMFlow.SELL
        )
    }

    /**
     * Unlike transfer and sell, the listing-specific flows also pass postingId, so the page opens
     * on one existing posting rather than on the event as a whole.
     */
    override fun editListing(eventId: String, postingId: String): Intent {
        return namWebPageSettings.openWebWithCookie(
            eventId = eventId,
            postingId = postingId,
            flow = NAMWebPageSettings.NAMFlow.EDIT_LISTING
        )
    }

    override fun cancelPosting(eventId: String, postingId: String): Intent {
        return namWebPageSettings.openWebWithCookie(
            eventId = eventId,
            postingId = postingId,
            flow = NAMWebPageSettings.NAMFlow.CANCEL_POSTING
        )
    }

}
