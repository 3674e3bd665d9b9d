/*
 * Renders the first step of the assign-sender flow as a white card. The card shows a step label,
 * an attendance question naming the event, and a green stripe once the step is completed. Below
 * these it shows the yes/no options or the confirmed view, depending on which of those parts of
 * the Step1 state is non-null. Every user action leaves only as an AssignSenderEvents value
 * through onEvent. The only state held here is one bottom sheet state shared by both warning
 * sheets. Navigation to the transfer flow is started from composition when the options ask for it,
 * and a reset event is sent right after.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.common.ui.WarningSheet
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.AssignSenderNavigator
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState

@Composable
fun Step1Section(
    viewState: AssignSenderState.Step1,
    onEvent: (AssignSenderEvents) -> Unit,
    navigator: AssignSenderNavigator,
) {
    // A single sheet state serves both warning sheets, so if both warning flags are true at once,
    // the two sheets drive the same state object.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column {
            // The stripe is drawn above the padded content and only when the step reports
            // completion, so an unfinished step has no top accent.
            if(viewState.isCompleted){
                Box(
                    modifier = Modifier
                            .height(6.dp)
                            .fillMaxWidth()
                            .background(Color(android.graphics.Color.parseColor("#19a469")))
                )
            }

            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(id = R.string.tickets_assign_step1),
                    color = Color(android.graphics.Color.parseColor("#646464")),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The event name is passed as the format argument of the attendance message
                // resource.
                Text(
                    text = stringResource(id = R.string.tickets_assign_step1_attendance_message, viewState.eventName),
                    color = Color(android.graphics.Color.parseColor("#121212")),
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(20.dp))

                // Options and confirmed are checked independently. If both are non-null, both
                // blocks render. If both are null, only the label and the question appear.
                viewState.options?.also {
                    Options(
                        onYesClick = {
                            onEvent(AssignSenderEvents.OnAttending.Yes)
                        },
                        onNoClick = {
                            onEvent(AssignSenderEvents.OnAttending.No)
                        }
                    )

                    // The sheet stays in composition for as long as each new state keeps this flag
                    // true. Its button only sends the dismiss event and does not hide the sheet
                    // itself.
                    if (it.showTransferDisabled) {
                        WarningSheet(
                            sheetState = state,
                            titleText = stringResource(id = R.string.tickets_assign_transfer_disabled_title),
                            subtitleText = stringResource(id = R.string.tickets_assign_transfer_disabled_msg),
                            buttonText = stringResource(id = R.string.tickets_assign_ok),
                        ) {
                             onEvent(AssignSenderEvents.OnAttending.DismissTransferDisabledWarning)
                        }
                    }

                    if (it.showUnableToUnassign) {
                        WarningSheet(
                            sheetState = state,
                            titleText = stringResource(id = R.string.tickets_assign_step1_unable_unassign),
                            subtitleText = stringResource(id = R.string.tickets_assign_step1_unable_unassign_msg),
                            buttonText = stringResource(id = R.string.tickets_assign_ok_gotit),
                        ) {
                            onEvent(AssignSenderEvents.OnAttending.DismissUnableToUnassignWarning)
                        }
                    }

                    // This check runs directly during composition, so toTransfer is called on
                    // every pass while goToTransferFlow is true. OnResetNavigations is sent
                    // straight afterwards so the state can clear the flag.
                    if (it.goToTransferFlow) {
                        navigator.toTransfer()
                        onEvent(AssignSenderEvents.OnResetNavigations)
                    }
                }

                // Tapping the confirmed view sends Reset, which hands the attendance choice back
                // to the presentation layer to start over.
                viewState.confirmed?.also {
                    Confirmed(
                        onClick = {
                            onEvent(AssignSenderEvents.OnAttending.Reset)
                        }
                    )
                }
            }
        }
    }
}
