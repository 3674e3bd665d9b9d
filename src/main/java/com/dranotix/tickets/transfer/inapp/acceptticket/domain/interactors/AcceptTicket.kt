/*
 * Runs one accept-invite request as a cold flow of AcceptTicketResult, emitting Loading before it
 * calls the repository. A HOST accept with no polling data marks the invite done in
 * AcceptTicketHelper and emits Success. With polling data, it passes the key and rate to the
 * polling model and emits nothing more. An ARCHTICS accept emits Success, and other sources emit
 * nothing after Loading. Any failure other than cancellation is reported to the shared error
 * handler before Error is emitted.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.polling.accept.AcceptTransferPollingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AcceptTicket(
    private val repository: AcceptTicketRepository,
    private val pollingModel: AcceptTransferPollingViewModel
) {
    operator fun invoke(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): Flow<AcceptTicketResult> =
        flow {
            emit(AcceptTicketResult.Loading)
            try {
                val acceptResponse =
                    repository.acceptTicket(inviteId, eventId, orderId, source)

                when (source) {
                    EventSource.HOST -> {
                        // No polling data means the transfer was accepted right away
                        if (acceptResponse.pollingKey.isEmpty() && acceptResponse.pollingRate == 0L) {
                            AcceptTicketHelper.setInviteAcceptingDone(inviteId)
                            emit(AcceptTicketResult.Success)
                        } else {
                            // A non-empty key or a non-zero rate leads here, so this flow
                            // completes having emitted only Loading.
                            pollingModel.startPolling(
                                acceptResponse.pollingKey,
                                acceptResponse.pollingRate,
                                inviteId,
                                source
                            )
                        }
                    }
                    EventSource.ARCHTICS -> {
                        emit(AcceptTicketResult.Success)
                    }
                    else -> {
                        // todo: No use case handled yet
                    }
                }
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from being reported and emitted as an
                // accept failure.
                if (e is CancellationException) throw e
                // The error code is the hash of the cause, or 0 when the exception has no cause.
                HandlerErrorResponse.handlerError.sendErrorResponse(
                    ErrorResponse(
                        e.cause?.hashCode() ?: 0,
                        e.localizedMessage
                    )
                )
                AcceptTicketHelper.setInviteLoadingComplete(inviteId)
                // errorMsg holds the exception's toString, meaning its class name plus any
                // message.
                emit(AcceptTicketResult.Error(e.toString(), inviteId))
            }
        }
}
