/*
 * Keeps one in-memory pending-transfer flag that starts false: initiateTransferRequest sets it,
 * clearTransferRequest resets it, and hasPendingTransferRequest reports it.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

class TransferRequestManagerImpl : TransferRequestManager{

    private var transferRequestPending = false

    override fun clearTransferRequest() {
        transferRequestPending = false
    }

    override fun hasPendingTransferRequest(): Boolean {
        return transferRequestPending
    }

    override fun initiateTransferRequest() {
        transferRequestPending = true
    }
}
