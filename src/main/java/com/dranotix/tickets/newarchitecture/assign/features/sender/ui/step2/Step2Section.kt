/*
 * Draws the second step of the sender's assign flow as a white card. The body depends on the Step2
 * state: a list of selectable tickets, an inline dependant-selection panel for one ticket, or a
 * summary once a choice is confirmed. User actions never change local state. Each one becomes an
 * AssignSenderEvents value passed to onEvent, so the screen only moves on when the caller supplies
 * a new Step2 state. The only state held here is the bottom sheet state used by the unassign
 * warning.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.common.ui.WarningSheet
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.TicketSelectable
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.TicketsSelectionSummary

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Step2Section(
    viewState: AssignSenderState.Step2,
    onEvent: (AssignSenderEvents) -> Unit
) {
    // The sheet state is remembered at the top, outside every branch, so it survives
    // recompositions while the warning appears and disappears. Setting skipPartiallyExpanded to
    // false lets the sheet rest at a partially expanded height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(10.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The green top strip is drawn only when the step is completed. Otherwise the padded
            // content starts at the card edge.
            if (viewState.isCompleted) {
                Box(
                    Modifier
                        .height(6.dp)
                        .fillMaxWidth()
                        .background(Color(android.graphics.Color.parseColor("#19a469")))
                )
            }
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.tickets_assign_step2),
                    color = Color(android.graphics.Color.parseColor("#646464")),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the title take all remaining row width, which pushes the
                    // optional trash icon to the end of the row.
                    Text(
                        text = stringResource(R.string.tickets_assign_step2_select_your_ticket),
                        style = MaterialTheme.typography.titleMedium,
                        color = Color(android.graphics.Color.parseColor("#121212")),
                        modifier = Modifier.weight(1f)
                    )
                    // The trash icon appears only while a confirmed selection exists. Clicking it
                    // sends Reset, and the ticket list returns only after the caller's new state
                    // has confirmed set to null.
                    if (viewState.confirmed != null) {
                        Image(
                            painter = painterResource(R.drawable.trash),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable {
                                    onEvent(AssignSenderEvents.OnOwner.TicketConfirmed.Reset)
                                },
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // There are three layouts. If nothing is confirmed and no dependant selection is
                // open, every ticket is listed. If a dependant selection is open, only its ticket
                // is shown. If a selection is confirmed, a summary is shown.
                if (viewState.confirmed == null) {
                    viewState.tickets.forEach { ticket ->
                        Spacer(modifier = Modifier.height(12.dp))
                        // When a dependant selection is open, only the ticket equal to its ticket
                        // is drawn and all others draw nothing, but each still adds its 12dp
                        // spacer. For example, with three tickets and the panel opened on the
                        // second, the card shows three spacers and one panel.
                        if (viewState.dependantSelection != null) {
                            if (ticket == viewState.dependantSelection!!.ticket) {
                                // The panel's callbacks are forwarded as events. Cancel maps to
                                // TicketSelected.Cancel, confirm carries the chosen ticket and its
                                // dependant tickets, and the list switch sends the new visibility
                                // flag.
                                DependantSelection(
                                    viewState = viewState.dependantSelection!!,
                                    onCancel = {
                                        onEvent(AssignSenderEvents.OnOwner.TicketSelected.Cancel)
                                    },
                                    onConfirm = { selectedTicket, depenedantTickets ->
                                        onEvent(
                                            AssignSenderEvents.OnOwner.TicketSelected.Confirm(
                                                ticket = selectedTicket,
                                                dependantTickets = depenedantTickets
                                            )
                                        )
                                    },
                                    onTicketsListSwitchChange = { visible ->
                                        onEvent(AssignSenderEvents.OnOwner.TicketSelected.SwitchTicketsVisibility(visible))
                                    }
                                )
                            }
                        } else {
                            // Every ticket is labelled with the same "my ticket" string. A tap
                            // sends SelectTicket.Click with that ticket, and the caller is
                            // expected to answer with a state that opens a dependant selection or
                            // confirms one.
                            TicketSelectable(
                                ticket,
                                stringResource(R.string.tickets_assign_step2_my_ticket)
                            ) { selectedTicket ->
                                onEvent(AssignSenderEvents.OnOwner.SelectTicket.Click(selectedTicket))
                            }
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.height(12.dp))
                    // The summary reads both values from the confirmed selection, which is known
                    // to be non-null in this branch.
                    TicketsSelectionSummary(
                        mainTicket = viewState.confirmed!!.selectedTicket,
                        dependantTickets = viewState.confirmed!!.dependantTickets
                    )

                    // The warning sheet is composed only while showUnableToUnassignWarning is
                    // true. Dismissing it sends DismissUnassignTicketWarning, and the sheet stays
                    // on screen until the caller clears the flag.
                    if (viewState.confirmed!!.showUnableToUnassignWarning) {
                        WarningSheet(
                            sheetState = sheetState,
                            titleText = stringResource(R.string.tickets_assign_step2_unable_unassign),
                            subtitleText = stringResource(R.string.tickets_assign_step2_unable_unassign_msg),
                            buttonText = stringResource(R.string.tickets_assign_ok_gotit),
                            onDismiss = {
                                onEvent(AssignSenderEvents.OnOwner.TicketConfirmed.DismissUnassignTicketWarning)
                            }
                        )
                    }
                }
            }
        }
    }
}
