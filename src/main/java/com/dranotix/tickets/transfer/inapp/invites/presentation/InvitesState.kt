/*
 * Every field defaults to null or false. LoadingType and ErrorInviteType tell which of the list,
 * details or accept steps is loading or failed, and the accept variants carry the inviteId so one
 * row can be told apart.
 */
package com.dranotix.tickets.transfer.inapp.invites.presentation

import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

/**
 * One change of the invites on the event list; each state carries only the fields it sets.
 */
data class InvitesState(
    val invites: List<InviteItem>? = null,
    val invitesList: List<InviteItem>? = null,
    val isInboxEmpty: Boolean = false,
    val showLoadingInvitesList: Boolean = false,
    val showRefreshView: Boolean = false,
    val isBusyDismissing: String? = null,
    val processingSuccessfulInviteId: String? = null,
    val inviteDetails: EventDetailUIModel? = null,
    val loadingType: LoadingType? = null,
    val errorInviteType: ErrorInviteType? = null,
) {
    /**
     * Invites and InviteDetails are singletons compared by identity; AcceptInvite and
     * LoadingCompleted are data classes compared by inviteId.
     */
    sealed class LoadingType {
        object Invites : LoadingType()
        object InviteDetails : LoadingType()
        data class AcceptInvite(val inviteId: String) : LoadingType()
        data class LoadingCompleted(val inviteId: String) : LoadingType()
    }

    /**
     * Every error carries a message; only AcceptInvite also names the invite.
     */
    sealed class ErrorInviteType {
        data class InvitesList(val errorMsg: String) : ErrorInviteType()
        data class InviteDetails(val errorMsg: String) : ErrorInviteType()
        data class AcceptInvite(val errorMsg: String, val inviteId: String) : ErrorInviteType()
        data class Failed(val errorMsg: String) : ErrorInviteType()
    }
}
