/*
 * Holds the route strings and the argument name used for assign, transfer and FAQ destinations.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.navigation

object AssignSenderRoutes {

    const val TRANSFER_ROUTE = "transfer"
    const val FAQ_ROUTE = "faq"

    /**
     * The {action} placeholder is named by ASSIGN_ARGUMENT. ASSIGN_ROUTE_SENDER and
     * ASSIGN_ROUTE_EDIT are this route with ASSIGN_NEW or ASSIGN_EDIT substituted.
     */
    const val ASSIGN_ROUTE = "assign/{action}"
    const val ASSIGN_ROUTE_SENDER = "assign/new"
    const val ASSIGN_ROUTE_EDIT = "assign/edit"

    const val ASSIGN_ARGUMENT = "action"

    const val ASSIGN_NEW = "new"
    const val ASSIGN_EDIT = "edit"
}
