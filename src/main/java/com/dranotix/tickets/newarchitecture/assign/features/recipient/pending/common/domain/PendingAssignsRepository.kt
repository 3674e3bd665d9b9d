/*
 * With forceUpdate true, the list is fetched anew rather than taken from a kept one.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.model.PendingAssignEntity

interface PendingAssignsRepository {
    suspend fun getPendingAssigns(forceUpdate: Boolean): List<PendingAssignEntity>
}
