/*
 * Opens one pending assign by its three keys.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.navigation

interface PendingAssignsNavigator {
    fun toPendingAssignDetails(eventId: String, assignId: String, source: String)
}
