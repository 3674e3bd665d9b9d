/*
 * Adds the assign-details destination to a navigation graph. It reads the event id, assign id and
 * source from the route and passes them to AssignDetailsScreen, along with a lazily created view
 * model and the navigator.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.navigation.AssignDetailsNavigator
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.presentation.AssignDetailsViewModel

fun NavGraphBuilder.assignDetailsNavGraph(
    viewModel: Lazy<AssignDetailsViewModel>,
    navigator: AssignDetailsNavigator
) {
    composable("assign_details/{eventId}/{assignId}/{source}") { backStackEntry ->
        val eventId = backStackEntry.arguments?.getString("eventId") ?: return@composable
        val assignId = backStackEntry.arguments?.getString("assignId") ?: return@composable
        // A missing source is treated as a non-Archtics assignment
        val isArchtics = backStackEntry.arguments?.getString("source") == "ARCHTICS"
        // The view model is first created here, on the first composition of this destination.
        AssignDetailsScreen(isArchtics, eventId, assignId, viewModel.value, navigator)
    }
}
