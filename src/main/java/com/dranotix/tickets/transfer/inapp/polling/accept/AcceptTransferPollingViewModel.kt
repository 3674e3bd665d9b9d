/*
 * Performs one delayed status check for an accepted ticket transfer and publishes the result to
 * observers. startPolling starts a coroutine in viewModelScope that waits pollingRate milliseconds
 * and asks the repository for the Accept status. Only an Accept response is posted to the
 * LiveData, stamped with the caller's pollingRate and inviteId. On failure the invite is handed to
 * AcceptTicketHelper and the LiveData gets no new value.
 */
package com.dranotix.tickets.transfer.inapp.polling.accept

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingRepository
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingType
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AcceptTransferPollingViewModel(
    private val transferPollingRepository: TransferPollingRepository
) : ViewModel() {

    private val _response = MutableLiveData<TransferPollingResponse.Accept>()

    val response: LiveData<TransferPollingResponse.Accept>
        get() = _response

    /**
     * Each call starts its own coroutine and repeated calls are not merged, so overlapping checks
     * can run at once and the last to finish sets the value.
     */
    fun startPolling(pollingKey: String, pollingRate: Long, inviteId: String, source: EventSource) {
        viewModelScope.launch {
            // Wait one polling interval before requesting the status.
            delay(pollingRate)

            try {
                // A response of any other subtype is dropped, which leaves the LiveData unchanged.
                val response =
                    transferPollingRepository.getPollingStatus(source, TransferPollingType.Accept(pollingKey))

                (response as? TransferPollingResponse.Accept)?.let {

                    // The copy replaces the repository's pollingRate and inviteId with the values
                    // passed to this call.
                    _response.value = it.copy(
                        pollingRate = pollingRate,
                        inviteId = inviteId
                    )
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine and
                // is not treated as a failed invite.
                if (throwable is CancellationException) throw throwable
                // Mark the invite as failed when the status can't be retrieved.
                AcceptTicketHelper.setInviteFailed(inviteId)
            }
        }
    }

    /**
     * Factory creating [AcceptTransferPollingViewModel] instances.
     */
    class Factory(
        private val transferPollingRepository: TransferPollingRepository
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is never checked, so any requested class gets this ViewModel; a wrong type
         * fails only where the caller uses the result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AcceptTransferPollingViewModel(transferPollingRepository) as T
        }
    }
}
