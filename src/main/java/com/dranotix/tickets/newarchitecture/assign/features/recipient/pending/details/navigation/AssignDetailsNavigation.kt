/*
 * The contract and the route for the details screen.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.navigation

interface AssignDetailsNavigator {
    fun close()
    fun goToLearnMore(url: String)
    fun toMyTicketsScreen(eventId: String)
}

object AssignDetailsRoutes {
    /**
     * Joins the three values as path segments; eventId E1, assignId A2 and source S3 give
     * assign_details/E1/A2/S3.
     */
    fun getAssignDetailsRoute(eventId: String, assignId: String, source: String) =
        "assign_details/$eventId/$assignId/$source"
}
