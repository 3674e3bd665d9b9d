/*
 * Lists events for PendingAssignsViewModel.onEvent; its one case requests pending assigns.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation

sealed class PendingAssignEvents {
    object GetPendingAssigns : PendingAssignEvents()
}
