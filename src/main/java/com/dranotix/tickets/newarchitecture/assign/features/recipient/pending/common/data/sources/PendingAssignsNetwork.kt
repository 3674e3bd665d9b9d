/*
 * The single suspending fetch the repository calls when its cache is empty or bypassed.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.sources

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.model.PendingAssignEntity

interface PendingAssignsNetwork {
    suspend fun getPendingAssigns(): List<PendingAssignEntity>
}
