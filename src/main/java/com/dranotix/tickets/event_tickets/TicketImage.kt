/*
 * Ticket view that, when built from TicketImageData, inflates its layout and then fills in the
 * event image, event details and an overlay for the order state. Only the data constructor runs
 * init; the attribute constructors just pass through to BaseTicketImage.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.dranotix.tickets.R
import com.dranotix.tickets.util.loadWithPicasso

class TicketImage : BaseTicketImage {

    constructor(context: Context, ticketImageData: TicketImageData) : super(context) {
        init(ticketImageData)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init(ticketImageData: TicketImageData) {
        // Inflation must come first, because showEventImage looks up its ImageView in this layout.
        View.inflate(context, R.layout.tickets_fragment_ticket_include_image, this)
        // With no image link, image loading is skipped.
        ticketImageData.eventImage?.let {
            showEventImage(it)
        }
        showEventDetails(ticketImageData.eventName,
                ticketImageData.eventDescription,
                ticketImageData.isStreamingEvent
        )
        showOverlayForState(ticketImageData.thirdPartyOrderState)
    }

    private fun showEventImage(imageLink: String) {
        findViewById<ImageView>(R.id.tickets_iv_event_image)?.let {
            it.loadWithPicasso(imageLink, R.drawable.tickets_placeholder_event_image)
        }
    }
}
