/*
 * Dispatches invite UI events: the four events with data each run their handler in a new coroutine
 * on the view model scope, while LoadEvents sets a loading flag directly.
 */
package com.dranotix.tickets.eventlist

import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.launch

internal suspend fun EventsViewModel.handleInvitesEvents(event: InvitesEvents) {
    when (event) {
        is InvitesEvents.LoadInvites -> viewModelScope.launch {
            loadInvites(event)
        }

        is InvitesEvents.AcceptInvite -> viewModelScope.launch {
            acceptInvite(event)
        }

        is InvitesEvents.ViewInviteDetails -> viewModelScope.launch {
            viewInviteDetails(event)
        }

        is InvitesEvents.DismissInvite -> viewModelScope.launch {
            dismissInvite(event)
        }

        InvitesEvents.LoadEvents -> invitesBusManager.setState(
            InvitesState(
                showLoadingInvitesList = true
            )
        )
    }
}
