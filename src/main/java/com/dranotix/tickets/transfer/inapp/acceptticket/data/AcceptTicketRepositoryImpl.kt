package com.dranotix.tickets.transfer.inapp.acceptticket.data

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApi
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelperModel
import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import kotlinx.coroutines.flow.onEach

internal class AcceptTicketRepositoryImpl(
    private val remote: AcceptTicketApi,
    private val cache: InvitesCache
) : AcceptTicketRepository {

    override suspend fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): AcceptInviteResponse {
        // The invite is marked as being accepted and its cache status set to LOADING before the
        // remote call, so subscribers see it in progress while the request runs.
        AcceptTicketHelper.setInviteBeingAccepted(inviteId)
        cache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.LOADING)
        val result = remote.acceptTicket(inviteId, eventId, orderId, source)
        // Only ARCHTICS acceptances are marked DONE here; for other sources the LOADING status and
        // in-progress marker stay after this returns. If the remote call throws, the caller's
        // loading-complete resets the status through subscribe below.
        if (source == EventSource.ARCHTICS) {
            cache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.DONE)
            AcceptTicketHelper.setInviteAcceptingDone(inviteId)
        }
        return result
    }

    /**
     * A host invite's acceptance completes later, through polling: its DONE reaches the cache here,
     * as an Archtics one's does above, whichever screen accepted it. A failed acceptance (its
     * loading-complete) sets the invite back to IDLE.
     */
    override suspend fun subscribe() = AcceptTicketHelper.inviteBeingAccepted.onEach {
        if (it.loadingType == AcceptTicketHelperModel.LoadingType.DONE) cache.updateAcceptedStatus(it.inviteId, InvitesDataModel.AcceptedStatus.DONE)
        if (it.loadingType == AcceptTicketHelperModel.LoadingType.LOADING_COMPLETE) cache.updateAcceptedStatus(it.inviteId, InvitesDataModel.AcceptedStatus.IDLE)
    }
}
