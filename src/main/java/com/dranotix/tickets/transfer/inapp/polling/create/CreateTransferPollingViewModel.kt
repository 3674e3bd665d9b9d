/*
 * Fetches the status of a created transfer once, after a given delay, and publishes the result
 * through response. startPolling runs in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared. Each call makes only one request, so polling again needs another call.
 * Factory builds the ViewModel around the repository it is given.
 */
package com.dranotix.tickets.transfer.inapp.polling.create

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

class CreateTransferPollingViewModel(
    private val transferPollingRepository: TransferPollingRepository
) : ViewModel() {

    /**
     * Written only inside this class. Setting value directly works because viewModelScope resumes
     * on the main dispatcher after each suspension.
     */
    private val _response = MutableLiveData<TransferPollingResponse.Create>()
    val response: LiveData<TransferPollingResponse.Create> get() = _response

    /**
     * Calls are not de-duplicated, so two calls run two independent fetches, and either may post
     * last.
     */
    fun startPolling(pollingKey: String, pollingRate: Long, source: EventSource) {
        viewModelScope.launch {
            // The wait comes before the request, so with pollingRate 5000 nothing is fetched until
            // about five seconds after the call.
            delay(pollingRate)
            // Any failure from the repository is posted as a FAILED Create, as a failed transfer is.
            runCatching {
                // A response of any subtype other than Create is dropped and nothing is posted.
                val pollingResponse = transferPollingRepository.getPollingStatus(
                    source,
                    TransferPollingType.Create(pollingKey)
                )
                (pollingResponse as? TransferPollingResponse.Create)?.let { createResponse ->
                    _response.value = createResponse
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Cancellation was rethrown just above, so clearing the ViewModel posts nothing.
                // This fallback keeps the caller's pollingKey.
                _response.value = TransferPollingResponse.Create(
                    pollingKey, "", PollingTransferStatus.FAILED, UnprocessedOrder("", "", emptyList())
                )
            }
        }
    }

    class Factory(
        private val transferPollingRepository: TransferPollingRepository
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so this factory returns this ViewModel for whatever class is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateTransferPollingViewModel(
                transferPollingRepository
            ) as T
        }
    }
}
