/*
 * Declares the suspending call that fetches one transfer-polling status for an event source and a
 * polling type.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse

interface TransferPollingApi {

    suspend fun getPollingStatus(
        source: EventSource,
        pollingType: TransferPollingType
    ): TransferPollingResponse
}
