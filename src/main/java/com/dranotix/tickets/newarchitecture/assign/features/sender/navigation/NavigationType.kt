/*
 * Lists the targets the navigation manager can hold, with IDLE as the state that resetNavigation
 * restores.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.navigation

enum class NavigationType {
    IDLE, FAQ, TRANSFER, MY_TICKETS
}
