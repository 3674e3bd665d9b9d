/*
 * Two contracts for the invite details screen: one for what it shows (details, an error text,
 * loading, normal state), one reporting an accepted ticket back to the flow.
 */
package com.dranotix.tickets.transfer.inapp.details.ui.interactions

import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel

internal interface EventDetailsUIActions {
    fun showDetails(event: EventDetailUIModel)
    fun showError(errorMsg: String)
    fun showLoading()
    fun showNormalState()
}

internal interface EventDetailsFlowActions {
    fun onTicketAccepted()
}
