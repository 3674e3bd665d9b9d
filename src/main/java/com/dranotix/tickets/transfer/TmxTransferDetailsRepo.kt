/*
 * Callback style: results and failures reach the listener rather than a return value.
 */
package com.dranotix.tickets.transfer

import com.dranotix.tickets.network.TmxNetworkRequestListener

/** Fetches the transfers of an ARCHTICS event after a transfer was started. */
interface TmxTransferDetailsRepo {
    fun getTransferDetailsArchtics(orderId: String, listener: TmxNetworkRequestListener)
}
