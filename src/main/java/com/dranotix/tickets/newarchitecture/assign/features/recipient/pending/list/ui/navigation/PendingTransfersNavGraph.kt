/*
 * Adds the pending transfers screen as a destination to a Compose Navigation graph. The caller's
 * view model and navigator are handed unchanged to the screen. As an extension on NavGraphBuilder,
 * it runs inside a graph-building block such as NavHost.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.navigation.PendingAssignsNavigator
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation.PendingAssignsViewModel
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.ui.screen.PendingTransfersScreen

fun NavGraphBuilder.pendingTransfersNavGraph(
    viewModel: PendingAssignsViewModel,
    navigator: PendingAssignsNavigator
) {
    // Navigation calls must use this exact route string to reach the screen.
    composable("pending_transfers") {
        // Every time the destination is composed, it gets the same view model and navigator
        // instances that were passed to the builder.
        PendingTransfersScreen(viewModel, navigator)
    }
}
