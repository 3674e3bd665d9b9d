/*
 * Both calls take the same three keys. acceptAssign returns nothing, so it can report failure only
 * by throwing.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.model.AssignDetails

interface AssignDetailsRepository {
    suspend fun getAssignDetails(isArchtics: Boolean, eventId: String, assignId: String): AssignDetails
    suspend fun acceptAssign(isArchtics: Boolean, eventId: String, assignId: String)
}
