/*
 * Turns the repository's stream of helper models into SubscribeAcceptTicketResult values, one
 * result for each emitted model, carrying the model's invite id.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelperModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class SubscribeAcceptTicket(private val repository: AcceptTicketRepository) {
    suspend operator fun invoke(): Flow<SubscribeAcceptTicketResult> {
        // The repository subscription is obtained when invoke runs, not when the returned flow is
        // collected.
        val result = repository.subscribe()
        // The when has no else branch, so a new LoadingType constant fails compilation here until
        // it is mapped.
        return result.map { model ->
            when (model.loadingType) {
                AcceptTicketHelperModel.LoadingType.LOADING -> SubscribeAcceptTicketResult.Loading(
                    model.inviteId
                )
                AcceptTicketHelperModel.LoadingType.DONE -> SubscribeAcceptTicketResult.Success(
                    model.inviteId
                )
                AcceptTicketHelperModel.LoadingType.LOADING_COMPLETE -> SubscribeAcceptTicketResult.LoadingComplete(
                    model.inviteId
                )
                // FAILED drops the invite id and always carries the same fixed message.
                AcceptTicketHelperModel.LoadingType.FAILED -> SubscribeAcceptTicketResult.Failed(
                    "Transfer Failed"
                )
            }
        }
    }
}
