/*
 * Three calls to set, check and clear one pending transfer request.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

/** Whether the assign flow asked for the transfer flow to be started. */
interface TransferRequestManager {
    fun clearTransferRequest()
    fun hasPendingTransferRequest(): Boolean
    fun initiateTransferRequest()
}
