/*
 * Pairs an invite id with its acceptance stage, as emitted by AcceptTicketHelper.
 */
package com.dranotix.tickets.transfer.inapp.common

internal data class AcceptTicketHelperModel(
    val inviteId: String,
    val loadingType: LoadingType
) {
    enum class LoadingType {
        LOADING, LOADING_COMPLETE, DONE, FAILED
    }
}
