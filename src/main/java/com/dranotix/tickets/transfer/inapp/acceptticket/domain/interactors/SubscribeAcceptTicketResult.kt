/*
 * Per-invite progress states seen by subscribers. Failed alone carries a message instead of an
 * invite id, so a failure cannot be tied to one invite.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

sealed class SubscribeAcceptTicketResult {
    data class Loading(val inviteId: String) : SubscribeAcceptTicketResult()
    data class LoadingComplete(val inviteId: String) : SubscribeAcceptTicketResult()
    data class Success(val inviteId: String) : SubscribeAcceptTicketResult()
    data class Failed(val errorMsg: String) : SubscribeAcceptTicketResult()
}
