/*
 * Wires the invites screen for an event list view. UI and flow action handlers are built from the
 * fragment, then passed with the view model and the fragment's view lifecycle owner into the
 * screen controller.
 */
package com.dranotix.tickets.transfer.inapp.invites.di

import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.eventlist.TmxEventListViewModel
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesScreen
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesFlowActions
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesFlowActionsImpl
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesUIActions
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesUIActionsImpl

internal class InvitesDIFactory(
    val fragment: TmxEventListView,
    val viewModel: TmxEventListViewModel,
) {

    private val uiActions: InvitesUIActions = InvitesUIActionsImpl(fragment)
    private val flowActions: InvitesFlowActions = InvitesFlowActionsImpl(fragment)
    /**
     * Initializers run in declaration order, so both handlers exist before this screen is built.
     */
    val screenController: InvitesScreen =
        InvitesScreen(viewModel, fragment.viewLifecycleOwner, uiActions, flowActions)

}
