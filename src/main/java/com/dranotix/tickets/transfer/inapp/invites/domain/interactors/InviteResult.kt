/*
 * The outcomes the invite loading flow can emit: an error message, a loaded list, an in-progress
 * state, plus an Ignore case.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.interactors

import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite

internal sealed class InviteResult {

    data class Error(val errorMsg: String) : InviteResult()

    data class Success(val data: List<Invite>) : InviteResult()

    object Loading : InviteResult()

    object Ignore : InviteResult()
}
