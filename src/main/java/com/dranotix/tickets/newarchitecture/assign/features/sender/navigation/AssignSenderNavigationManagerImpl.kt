/*
 * Keeps one pending navigation target as plain in-memory state. Each navigate call overwrites it,
 * getCurrentNavigationType reads it, and resetNavigation sets it back to IDLE.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.navigation

class AssignSenderNavigationManagerImpl : AssignSenderNavigationManager {
    /**
     * Only the most recent navigate call survives, because earlier targets are overwritten rather
     * than queued.
     */
    private var navigationType: NavigationType = NavigationType.IDLE

    override fun getCurrentNavigationType(): NavigationType = navigationType

    override fun navigateToTransfer() { navigationType = NavigationType.TRANSFER }

    override fun navigateToMyTickets() { navigationType = NavigationType.MY_TICKETS }

    override fun navigateToFaq() { navigationType = NavigationType.FAQ }

    override fun resetNavigation() { navigationType = NavigationType.IDLE }

}
