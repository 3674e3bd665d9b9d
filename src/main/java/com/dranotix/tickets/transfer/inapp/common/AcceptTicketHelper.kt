/*
 * Keeps a process-wide shared flow of invite acceptance stages, which callers emit into through
 * the setters and observers collect. The flow replays the five most recent events to new
 * collectors, so a subscriber that starts late still sees recent stages for in-flight invites.
 */
package com.dranotix.tickets.transfer.inapp.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal object AcceptTicketHelper {
    /**
     * With no extra buffer, emit can suspend while a slow collector holds back the five-slot
     * replay buffer.
     */
    private val _inviteBeingAccepted = MutableSharedFlow<AcceptTicketHelperModel>(
        replay = 5,
    )
    val inviteBeingAccepted: SharedFlow<AcceptTicketHelperModel> = _inviteBeingAccepted.asSharedFlow()

    suspend fun setInviteBeingAccepted(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId = inviteId,
                loadingType = AcceptTicketHelperModel.LoadingType.LOADING
            )
        )
    }

    /**
     * A failure emits LOADING_COMPLETE before FAILED, so observers first end the loading state and
     * then see the failure; the pair takes two of the five replay slots.
     */
    suspend fun setInviteFailed(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId = inviteId,
                loadingType = AcceptTicketHelperModel.LoadingType.LOADING_COMPLETE
            )
        )

        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId = inviteId,
                loadingType = AcceptTicketHelperModel.LoadingType.FAILED
            )
        )
    }

    suspend fun setInviteAcceptingDone(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId = inviteId,
                loadingType = AcceptTicketHelperModel.LoadingType.DONE
            )
        )
    }

    suspend fun setInviteLoadingComplete(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId = inviteId,
                loadingType = AcceptTicketHelperModel.LoadingType.LOADING_COMPLETE
            )
        )
    }
}
