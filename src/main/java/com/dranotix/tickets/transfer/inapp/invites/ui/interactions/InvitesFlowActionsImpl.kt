/*
 * Forwards invite-flow navigation and reload requests to the event list view: details open through
 * TransferInAppDetailsActivity.newInstance with the view, and the two load methods differ only in
 * the boolean passed to refreshEventList.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.interactions

import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel

class InvitesFlowActionsImpl(private val fragment: TmxEventListView) :
    InvitesFlowActions {
    override fun goToDetailsScreen(event: EventDetailUIModel) {
        TransferInAppDetailsActivity.newInstance(fragment, event)
    }

    override fun loadEvents() {
        fragment.refreshEventList(false)
    }

    override fun loadEventsSkipCache() {
        fragment.refreshEventList(true)
    }
}
