/*
 * Defines the polling targets, each holding a full endpoint URL built from the base path and a
 * polling key.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.TmxGlobalConstants

/** The tickets backend's base path of the polling URLs. */
private val path: String
    get() = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG

/**
 * url is fixed at construction. For a key K, Cancel(K) points to the base path followed by
 * /transfers/cancel/K.json, and TransferPollingApiImpl uses the subtype to choose the response
 * class.
 */
sealed class TransferPollingType(
    val url: String
) {
    data class Create(
        private val pollingKey: String
    ) : TransferPollingType(
        url = path + "/transfers/initiated/" + pollingKey + ".json"
    )

    data class Accept(
        private val pollingKey: String
    ) : TransferPollingType(
        url = path + "/member/invites/accept/" + pollingKey + ".json"
    )

    data class Cancel(
        private val pollingKey: String
    ) : TransferPollingType(
        url = path + "/transfers/cancel/" + pollingKey + ".json"
    )
}
