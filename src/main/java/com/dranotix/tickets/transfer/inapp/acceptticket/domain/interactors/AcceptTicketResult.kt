/*
 * The states one accept request passes through: Loading, then either Success or an Error tagged
 * with its invite.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

sealed class AcceptTicketResult {
    data class Error(val errorMsg: String, val inviteId: String) : AcceptTicketResult()
    object Loading : AcceptTicketResult()
    object Success : AcceptTicketResult()
}
