/*
 * Renders the ticket-transfer sender sheet as one scrolling page driven by the
 * AssignSenderViewModel state flow. Every user action is turned into an AssignSenderEvents value
 * and sent through viewModel.dispatch, and the screen redraws from the new state the view model
 * emits. Status overlays (error sheet, progress dialog) are drawn alongside the step content, not
 * instead of it. Steps 2 and 3 appear only once the state holds them, and some navigation is
 * driven by one-shot flags that are reset by dispatching OnResetNavigations.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.common.ui.ProgressDialog
import com.dranotix.tickets.newarchitecture.assign.common.ui.WarningSheet
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.AssignSenderNavigator
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderViewModel
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.Stepper
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step1.Step1Section
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step2.Step2Section
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3.Step3Section

@Composable
fun AssignSheet(
    viewModel: AssignSenderViewModel,
    initialEvent: AssignSenderEvents,
    navigator: AssignSenderNavigator
) {
    // System back always leaves for the my-tickets screen, whatever step is showing, instead of
    // going back one step.
    BackHandler {
        navigator.toMyTicketsScreen()
    }

    // Until the view model's flow emits, a default AssignSenderState is used, so the first frame
    // draws an empty step 1 with no overlay.
    val state by viewModel.viewState.collectAsState(AssignSenderState())

    // Keyed on Unit, so the initial event is dispatched once when the sheet enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.dispatch(initialEvent)
    }

    // Overlays are chosen here but the Column below is still composed, so the error sheet or
    // progress dialog sits on top of the current steps.
    when (val viewStatus = state.viewStatus) {
        is AssignSenderState.ViewStatus.Error -> {
            WarningSheet(
                sheetState = rememberModalBottomSheetState(),
                titleText = stringResource(id = R.string.tickets_assign_something_wrong),
                subtitleText = stringResource(id = R.string.tickets_assign_resubmit),
                buttonText = stringResource(id = R.string.tickets_assign_ok)
            ) {
                // Dismissing the error sheet sends the reset event rather than retrying, leaving
                // the next status change to the view model.
                viewModel.dispatch(AssignSenderEvents.OnResetNavigations)
            }
        }
        AssignSenderState.ViewStatus.Loading -> {
            ProgressDialog()
        }
        AssignSenderState.ViewStatus.Idle -> Unit
        else -> Unit
    }

    Column(
        modifier = Modifier
            .padding(8.dp)
    ) {
        // The stepper sits outside the scrolling column, so it stays pinned while the step content
        // scrolls.
        Stepper(state = state.stepper)

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            Intro(state, { viewModel.dispatch(it) }, navigator)

            Spacer(modifier = Modifier.height(24.dp))

            Step1Section(
                state.step1, { viewModel.dispatch(it) }, navigator
            )

            // Step sections are nullable; the spacer is inside the let so no gap is left when a
            // step is absent.
            state.step2?.let { step2UiState ->
                Spacer(modifier = Modifier.height(16.dp))
                Step2Section(step2UiState, { viewModel.dispatch(it) })
            }

            state.step3?.let { step3UiState ->
                Spacer(modifier = Modifier.height(16.dp))
                Step3Section(step3UiState, { viewModel.dispatch(it) }, navigator)

                // The return button shows only when the step 3 state asks for it, and it
                // dispatches an event instead of calling the navigator directly.
                if (step3UiState.showReturnToMyTickets) {
                    Spacer(modifier = Modifier.height(8.dp))

                    Button(
                        onClick = {
                            viewModel.dispatch(AssignSenderEvents.OnAssignee.ReturnToMyTickets)
                        },
                        shape = RoundedCornerShape(4.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AssignTheme.colors.primaryContainer
                        )
                    ) {
                        ComposableSingletonsAssignSheetKt.returnToMyTicketsText(this)
                    }
                }
            }
        }
    }
}

@Composable
private fun Intro(
    state: AssignSenderState,
    onEvent: (AssignSenderEvents) -> Unit,
    navigator: AssignSenderNavigator
) {
    Spacer(modifier = Modifier.height(24.dp))

    Text(
        text = stringResource(id = R.string.tickets_assign_transfer_tickets),
        color = Color(android.graphics.Color.parseColor("#121212")),
        style = MaterialTheme.typography.titleLarge,
    )

    Spacer(modifier = Modifier.height(8.dp))

    // The intro string must contain both the transfer and learn-more substrings for the styled
    // spans below to line up.
    val introText = stringResource(id = R.string.tickets_assign_transfer_tickets_others)

    ClickableText(
        text = buildAnnotatedString {
            append(introText)

            // This span runs from the transfer phrase to the end of the text; the next span starts
            // later and overrides its colour from the learn-more phrase onward.
            addStyle(
                style = SpanStyle(
                    color = Color(android.graphics.Color.parseColor("#777777")),
                ), start = introText.indexOf(
                    stringResource(id = R.string.tickets_assign_transfer_tickets_others_transfer)
                ), end = introText.length
            )

            addStyle(
                style = SpanStyle(
                    color = Color(android.graphics.Color.parseColor("#0b58df")),
                ), start = introText.indexOf(
                    stringResource(id = R.string.tickets_assign_transfer_tickets_others_learnmore)
                ), end = introText.length
            )
        },
        style = MaterialTheme.typography.bodyMedium,
    ) {
        onEvent(AssignSenderEvents.OnLearnMoreClick)
    }

    // This check runs during composition, so while showTransferFAQ stays true every recomposition
    // would navigate again; dispatching OnResetNavigations right after asks the view model to
    // clear the flag.
    if (state.showTransferFAQ) {
        navigator.toFaqs()
        onEvent(AssignSenderEvents.OnResetNavigations)
    }
}
