/*
 * The events the details screen sends in, and the state it renders.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.presentation

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.model.AssignDetails

sealed class AssignDetailsEvents {
    data class LoadDetails(val isArchtics: Boolean, val eventId: String, val assignId: String) : AssignDetailsEvents()
    data class AcceptAssign(val isArchtics: Boolean, val eventId: String, val assignId: String) : AssignDetailsEvents()
    object OnCloseErrorMessage : AssignDetailsEvents()
    object Finish : AssignDetailsEvents()
}

/**
 * Both parts start null, meaning that request has not begun. Each part holds its own loading flag
 * and error text, so loading the details and accepting can fail separately.
 */
data class AssignDetailsState(
    val details: Details? = null,
    val accept: Accept? = null,
) {
    data class Details(val data: AssignDetails?, val isLoading: Boolean, val error: String?)
    data class Accept(val isAccepted: Accepted?, val isLoading: Boolean, val error: String?) {
        data class Accepted(val ticketsCount: Int)
    }
}
