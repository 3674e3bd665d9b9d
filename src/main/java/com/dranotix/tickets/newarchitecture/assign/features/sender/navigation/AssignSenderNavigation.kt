/*
 * AssignSenderNavigator holds the three destinations screens call. The manager pairs each of them
 * with a navigate method, plus a getter and a reset.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.navigation

/** Where the assign flow asks to go next; the tickets screen reads it when the flow closes. */
interface AssignSenderNavigationManager {
    fun getCurrentNavigationType(): NavigationType
    fun navigateToTransfer()
    fun navigateToMyTickets()
    fun navigateToFaq()
    fun resetNavigation()
}

interface AssignSenderNavigator {
    fun toTransfer()
    fun toFaqs()
    fun toMyTicketsScreen()
}
