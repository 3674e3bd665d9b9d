/*
 * Forwards polling-status requests to the injected TransferPollingApi, so callers fetch a status
 * without depending on the network implementation.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse

class TransferPollingRepository(
    private val pollingService: TransferPollingApi
) {

    suspend fun getPollingStatus(
        source: EventSource,
        pollingType: TransferPollingType
    ): TransferPollingResponse =
        pollingService.getPollingStatus(source, pollingType)
}
