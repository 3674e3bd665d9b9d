/*
 * Closes the hosting activity once a ticket transfer has been accepted, ending the details flow.
 */
package com.dranotix.tickets.transfer.inapp.details.ui.interactions

import android.app.Activity

internal class EventDetailsFlowActionsImpl(private val activity: Activity) :
    EventDetailsFlowActions {
    override fun onTicketAccepted() {
        activity.finish()
    }
}
