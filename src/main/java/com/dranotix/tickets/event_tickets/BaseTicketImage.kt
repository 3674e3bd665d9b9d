/*
 * Serves as a base ConstraintLayout view for ticket images. It fills a title bar and a description
 * bar and shows an optional state overlay, finding each child by ID in whatever layout a subclass
 * provides. Every lookup uses a safe call, so a layout lacking one of these views skips that step
 * instead of failing.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fullstory.FS
import com.dranotix.tickets.R

abstract class BaseTicketImage: ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Maps each of the seven order states to its overlay drawable; the when is exhaustive without
     * an else, so adding an enum value stops compilation until it is mapped here.
     */
    private fun getImageForOverlayState(thirdPartyOrderState: TmxSingleTicketPresenter.ThirdPartyOrderState): Int {
        return when(thirdPartyOrderState)
        {
            TmxSingleTicketPresenter.ThirdPartyOrderState.COMPLETED-> R.drawable.tickets_sent_icon_circle
            TmxSingleTicketPresenter.ThirdPartyOrderState.POSTED-> R.drawable.tickets_posted_icon_circle
            TmxSingleTicketPresenter.ThirdPartyOrderState.SENT-> R.drawable.tickets_send_icon_circle
            TmxSingleTicketPresenter.ThirdPartyOrderState.THIRD_PARTY_CONFIRMED->R.drawable.tickets_icon_confirmed_ticket
            TmxSingleTicketPresenter.ThirdPartyOrderState.THIRD_PARTY_DELAYED->R.drawable.tickets_broken_third_party_delayed
            TmxSingleTicketPresenter.ThirdPartyOrderState.THIRD_PARTY_NOTIFICATION->R.drawable.tickets_broken_third_party_ticket_state
            TmxSingleTicketPresenter.ThirdPartyOrderState.ERROR->R.drawable.tickets_icon_voided_ticket
        }
    }

    fun showEventDetails(eventName: String?, description: String?, streamingEvent: Boolean?):Unit {
        val titleView = findViewById<TextView>(R.id.tickets_view_title_bar)
        val dateView = findViewById<TextView>(R.id.tickets_view_description_bar)
        titleView?.setText(eventName)
        dateView?.setText(description)
        // The live-stream icon goes in the right slot; false or null leave the title's compound
        // drawables as they are.
        if (streamingEvent == true) {
            titleView?.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.tickets_icon_live_stream, 0
            )
        }
    }

    /**pass in the orderstate in order to show the button overlay on the ticket */
    fun showOverlayForState(thirdPartyOrderState: TmxSingleTicketPresenter.ThirdPartyOrderState?): Unit {
        // A null state returns without touching the overlay, so an overlay shown by an earlier
        // call stays visible.
        thirdPartyOrderState?.let {
            val btnAction = getImageForOverlayState(thirdPartyOrderState)
            findViewById<FrameLayout>(R.id.tickets_fl_ticket_state_overlay)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.tickets_iv_ticket_state)?.let {
                FS.Resources_setImageResource(it, btnAction)
            }
            findViewById<ImageView>(R.id.tickets_iv_ticket_state)?.visibility = VISIBLE
        }
    }
}
