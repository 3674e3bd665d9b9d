/*
 * Immutable screen state, replaced via copy; null assigns means no successful load has arrived
 * yet.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.model.PendingAssign

data class PendingAssignsState(
    val errorMsg: String? = null,
    val assigns: List<PendingAssign>? = null
)
