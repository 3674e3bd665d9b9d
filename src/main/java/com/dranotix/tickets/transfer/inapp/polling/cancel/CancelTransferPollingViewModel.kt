/*
 * Performs one delayed status check for a cancelled ticket transfer and publishes the outcome
 * through LiveData. startPolling waits pollingRate milliseconds in viewModelScope, queries the
 * repository with a Cancel polling type and posts Cancel responses unchanged. Errors are turned
 * into a synthetic response, so observers get a value on success and on failure. The only time
 * nothing is posted is when the repository returns a different subtype.
 */
package com.dranotix.tickets.transfer.inapp.polling.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingRepository
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingType
import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse
import com.dranotix.tickets.transfer.inapp.polling.response.UnprocessedOrder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CancelTransferPollingViewModel(
    private val transferPollingRepository: TransferPollingRepository
) : ViewModel() {

    private val _response = MutableLiveData<TransferPollingResponse.Cancel>()

    val response: LiveData<TransferPollingResponse.Cancel>
        get() = _response

    /**
     * Each call launches an independent coroutine, so overlapping calls each post their own value.
     */
    fun startPolling(pollingKey: String, pollingRate: Long, source: EventSource) {
        viewModelScope.launch {
            // A pollingRate of zero or less queries without waiting.
            delay(pollingRate)
            try {
                    // A failed request is published as a FAILED Cancel carrying the error.
                    val response = transferPollingRepository.getPollingStatus(
                        source,
                    TransferPollingType.Cancel(pollingKey)
                )

                (response as? TransferPollingResponse.Cancel)?.let {
                    // Unlike the accept flow, the response is posted as returned, with no
                    // pollingRate copied in.
                    _response.value = it
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a cleared ViewModel ends quietly instead of
                // posting a FAILED response.
                if (throwable is CancellationException) throw throwable
                // The message is throwable.toString() and the pollingKey is echoed back, while the
                // remaining text fields and the order are empty, so observers must cope with empty
                // strings and an empty list.
                _response.value = TransferPollingResponse.Cancel(
                    throwable.toString(), pollingKey, "", PollingTransferStatus.FAILED, UnprocessedOrder("", "", emptyList())
                )
            }
        }
    }

    /**
     * Factory creating [CancelTransferPollingViewModel] instances.
     */
    class Factory(
        private val transferPollingRepository: TransferPollingRepository
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so every request returns this ViewModel under an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CancelTransferPollingViewModel(transferPollingRepository) as T
        }
    }
}
