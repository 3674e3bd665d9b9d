/*
 * Connects the event-details and accept-polling view models to the screen's UI and flow callbacks
 * by observing their LiveData under the given lifecycle owner. acceptTicket forwards to the view
 * model, and the resulting state changes reach the observer that listenInvite registers. Each call
 * to listenInvite or observePolling adds a new observer, so calling either twice for one owner
 * doubles the callbacks. In the polling responses, ACCEPTED starts polling with the key, rate,
 * invite and source carried in that same response. COMPLETED and FAILED both end the flow and
 * record the outcome for the invite.
 */
package com.dranotix.tickets.transfer.inapp.details.ui

import androidx.lifecycle.LifecycleOwner
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsScreenState
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsUIActions
import com.dranotix.tickets.transfer.inapp.polling.accept.AcceptTransferPollingViewModel
import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class EventDetailsScreen(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: EventDetailsViewModel,
    private val pollingModel: AcceptTransferPollingViewModel,
    private val uiActions: EventDetailsUIActions,
    private val flowActions: EventDetailsFlowActions
) {
    fun acceptTicket(inviteId: String, eventId: String, orderId: String?, source: EventSource): Job =
        viewModel.acceptTicket(inviteId, eventId, orderId, source)

    fun listenInvite() {
        viewModel.eventDetails.observe(lifecycleOwner) {
            when (it) {
                is EventDetailsScreenState.Error -> {
                    // An error shows its message and then puts the UI back in its normal state, so
                    // it does not stay in the loading state.
                    uiActions.showError(it.errorMsg)
                    uiActions.showNormalState()
                }
                EventDetailsScreenState.Loading -> {
                    uiActions.showLoading()
                }
                is EventDetailsScreenState.Accepted -> {
                    flowActions.onTicketAccepted()
                }
                // Idle needs no UI change.
                EventDetailsScreenState.Idle -> {
                }
            }
        }
    }

    fun observePolling() {
        pollingModel.response.observe(lifecycleOwner) { pollingResponse ->
            when (pollingResponse.acceptTransferStatus) {
                PollingTransferStatus.ACCEPTED -> {
                    pollingModel.startPolling(
                        pollingResponse.pollingKey,
                        pollingResponse.pollingRate,
                        pollingResponse.inviteId,
                        pollingResponse.source
                    )
                }
                // COMPLETED and FAILED both call onTicketAccepted, so the flow callback is the
                // same either way; only the invite status recorded afterwards differs.
                PollingTransferStatus.COMPLETED -> {
                    flowActions.onTicketAccepted()
                    // The status update runs in a new Main-dispatcher scope that is not tied to
                    // the lifecycle owner, so it is not cancelled when the screen is destroyed.
                    CoroutineScope(Dispatchers.Main).launch {
                        AcceptTicketHelper.setInviteAcceptingDone(
                            pollingResponse.inviteId
                        )
                    }
                }
                PollingTransferStatus.FAILED -> {
                    flowActions.onTicketAccepted()
                    CoroutineScope(Dispatchers.Main).launch {
                        AcceptTicketHelper.setInviteFailed(
                            pollingResponse.inviteId
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
