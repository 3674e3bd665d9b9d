/*
 * Turns each invites state from the event list view model into calls on two sinks:
 * InvitesUIActions for what the screen shows, and InvitesFlowActions for loading and navigation.
 * Nothing happens until listenEvents is called. It collects the view model's invites stream in the
 * owner's lifecycle scope, which is cancelled when the owner is destroyed. Every field of a state
 * is acted on separately, so one state can trigger several calls.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.eventlist.TmxEventListViewModel
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesFlowActions
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesUIActions
import kotlinx.coroutines.launch

/**
 * Binds the invites states of the event list to UI and flow actions for the owner's lifetime.
 */
internal class InvitesScreen(
    private val viewModel: TmxEventListViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val uiActions: InvitesUIActions,
    private val flowActions: InvitesFlowActions
) {
    fun listenEvents() {
        // Each call starts another collector, so calling it twice renders every state twice.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.invites.collect { render(it) }
        }
    }

    /**
     * Acts on every set field in the order written and skips null fields. A true flag calls its
     * flow action again on every emission that still carries it: two states in a row with
     * showRefreshView true call loadEvents twice.
     */
    private fun render(state: InvitesState) {
        state.invitesList?.let { uiActions.loadInvites(it) }
        if (state.isInboxEmpty) uiActions.showNoEventsAndNoInvitesScreen()
        if (state.showLoadingInvitesList) {
            uiActions.showLoadingForFetchingInvites()
            flowActions.loadEvents()
        }
        if (state.showRefreshView) flowActions.loadEvents()
        state.isBusyDismissing?.let { uiActions.dismissInvite(it) }
        state.processingSuccessfulInviteId?.let {
            uiActions.showTransferCompleteBannerForInvite(it)
            flowActions.loadEventsSkipCache()
        }
        state.inviteDetails?.let { flowActions.goToDetailsScreen(it) }
        when (val loading = state.loadingType) {
            InvitesState.LoadingType.Invites -> uiActions.showLoadingForFetchingInvites()
            InvitesState.LoadingType.InviteDetails -> uiActions.showLoadingForDetails()
            is InvitesState.LoadingType.AcceptInvite -> uiActions.showLoadingForInvite(loading.inviteId)
            is InvitesState.LoadingType.LoadingCompleted -> uiActions.showNormalState(loading.inviteId)
            null -> {}
        }
        when (val error = state.errorInviteType) {
            is InvitesState.ErrorInviteType.InvitesList -> uiActions.showErrorForFetchingInvites(error.errorMsg)
            is InvitesState.ErrorInviteType.InviteDetails -> uiActions.showErrorForFetchingDetails(error.errorMsg)
            is InvitesState.ErrorInviteType.AcceptInvite -> {
                // A failed accept also returns that invite's row to its normal state, while a
                // Failed error only shows the message.
                uiActions.showErrorForAcceptingInvite(error.errorMsg)
                uiActions.showNormalState(error.inviteId)
            }
            is InvitesState.ErrorInviteType.Failed -> uiActions.showErrorForAcceptingInvite(error.errorMsg)
            null -> {}
        }
    }
}
