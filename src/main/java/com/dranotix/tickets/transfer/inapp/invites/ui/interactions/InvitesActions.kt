/*
 * Two sinks for InvitesScreen.render. InvitesUIActions changes what the invites list shows, either
 * for the whole list or for one invite id. InvitesFlowActions leaves the list to load events (with
 * or without the cache) or to open an event's details.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.interactions

import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

interface InvitesUIActions {
    fun showNoEventsAndNoInvitesScreen()
    fun loadInvites(invites: List<InviteItem>)
    fun showErrorForAcceptingInvite(errorMsg: String)
    fun showErrorForFetchingDetails(errorMsg: String)
    fun showErrorForFetchingInvites(errorMsg: String)
    fun showLoadingForFetchingInvites()
    fun hideLoadingForFetchingInvites()
    fun showLoadingForInvite(inviteId: String)
    fun showLoadingForDetails()
    fun dismissInvite(inviteId: String)
    fun showTransferCompleteBannerForInvite(inviteId: String)
    fun showNormalState(inviteId: String)
}

interface InvitesFlowActions {
    fun goToDetailsScreen(event: EventDetailUIModel)
    fun loadEvents()
    fun loadEventsSkipCache()
}
