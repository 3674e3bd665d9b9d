/*
 * Shows the assignment details and the accept result from the view model's state. It asks for the
 * details once, then shows the details sheet with a toast for errors and a progress dialog. After
 * a successful accept it shows a toast, goes to My Tickets and sends Finish. The details state and
 * the accept state are drawn separately, so both can be on screen at the same time.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.ui

import android.widget.Toast
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.common.ui.ProgressDialog
import com.dranotix.tickets.newarchitecture.assign.common.ui.WarningSheet
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.navigation.AssignDetailsNavigator
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.presentation.AssignDetailsEvents
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.presentation.AssignDetailsViewModel

@Composable
fun AssignDetailsScreen(
    isArchtics: Boolean,
    eventId: String,
    assignId: String,
    viewModel: AssignDetailsViewModel,
    navigator: AssignDetailsNavigator
) {
    val detailsVMS by viewModel.viewState.collectAsState()

    // The Unit key makes the load run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(
            AssignDetailsEvents.LoadDetails(isArchtics, eventId, assignId)
        )
    }

    detailsVMS.details?.let { vm ->
        vm.data?.let { data ->
            val linkUrl = stringResource(R.string.tickets_assign_learn_more_link_prod)
            AssignDetailsSheet(
                data,
                { navigator.close() },
                {
                    viewModel.onEvent(
                        AssignDetailsEvents.AcceptAssign(isArchtics, eventId, assignId)
                    )
                },
                { navigator.goToLearnMore(linkUrl) }
            )
        }
        vm.error?.let {
            Toast.makeText(LocalContext.current, it, Toast.LENGTH_SHORT).show()
        }

        // If data has already arrived, this dialog appears on top of the details sheet.
        if (vm.isLoading) {
            ProgressDialog()
        }
    }

    detailsVMS.accept?.let { vm ->
        vm.isAccepted?.let { accepted ->
            Toast.makeText(
                LocalContext.current,
                pluralStringResource(
                    R.plurals.tickets_assign_assigned_tickets,
                    accepted.ticketsCount,
                    accepted.ticketsCount
                ),
                Toast.LENGTH_SHORT
            ).show()
            navigator.toMyTicketsScreen(eventId)
            // Finish is sent only after navigation to My Tickets has been requested.
            viewModel.onEvent(AssignDetailsEvents.Finish)
        }

        vm.error?.let {
            // The sheet stays up while the accept error is set. Closing it sends
            // OnCloseErrorMessage to the view model.
            WarningSheet(
                rememberModalBottomSheetState(),
                stringResource(R.string.tickets_assign_something_went_wrong),
                stringResource(R.string.tickets_assign_resubmit_form),
                stringResource(R.string.tickets_assign_ok),
                { viewModel.onEvent(AssignDetailsEvents.OnCloseErrorMessage) }
            )
        }

        // This progress dialog is separate from the details one, so both can show together.
        if (vm.isLoading) {
            ProgressDialog()
        }
    }
}
