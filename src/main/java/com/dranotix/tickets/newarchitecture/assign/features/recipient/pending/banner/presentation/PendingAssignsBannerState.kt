/*
 * Immutable banner state whose defaults give an empty, error-free banner with nothing to navigate
 * to.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation

data class PendingAssignsBannerState(

    val itemsCount: Int = 0,
    val errorMsg : String? = null,
    val navigation: Navigation = Navigation.Idle
) {
    /**
     * Idle means no move is pending; the details target carries the event id, assign id and
     * source, while the list target needs no data.
     */
    sealed class Navigation {
        object Idle : Navigation()
        data class ToPendingAssignDetails(val eventId: String, val assignId: String, val source: String) : Navigation()
        object ToPendingAssignsList : Navigation()
    }
}
