/*
 * Renders a Compose section where the user flips a switch to reveal dependant tickets, ticks some
 * of them, then confirms or cancels. Whether the list shows is controlled by the caller: the
 * switch only reports changes through onTicketsListSwitchChange, and the list follows
 * isTicketsListVisible. The ticked state is kept locally in a remembered map keyed by ticket id,
 * which each checkbox reads and replaces. On confirm that map filters availableDependantTickets,
 * and the matching tickets go to onConfirm.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

/**
 * Stacks a header row, a caption, the optional ticket list and a pair of buttons in a
 * ConstraintLayout, each linked below the previous piece.
 */
@Composable
fun DependantSection(
    modifier: Modifier,
    text: String,
    confirmButtonText: String,
    availableDependantTickets: List<Ticket>?,
    onCancelTicketSelection: () -> Unit,
    onConfirm: (List<Ticket>) -> Unit,
    isTicketsListVisible: Boolean = false,
    onTicketsListSwitchChange: (Boolean) -> Unit
) {
    // Maps ticket id to its ticked flag, and a missing id counts as unticked. Hiding the list does
    // not clear it, so ticks made before hiding are kept when the list is shown again.
    var selectedDependantTickets by remember {
        mutableStateOf(emptyMap<String, Boolean>())
    }

    ConstraintLayout(
        modifier = modifier) {

        // Each child claims one of these references in its constrainAs block so the others can
        // link to it.
        val (dependentSection, selectDependentLabel, listSection,
            cancelButton, confirmButton) = createRefs()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(dependentSection) {
                    // Pins the header 8dp below the layout top. SpaceBetween pushes the label to
                    // the start and the switch to the end.
                    top.linkTo(parent.top, 8.dp)
                    start.linkTo(parent.start)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    style = MaterialTheme.typography.titleSmall, text = buildAnnotatedString {
                        withStyle(style = SpanStyle(Color(AndroidColor.parseColor("#121212")))) {
                            append(text)
                        }
                    })
            }

            // The checked state comes only from isTicketsListVisible, so the switch stays put
            // until the caller passes the new value back.
            Switch(
                checked = isTicketsListVisible,
                onCheckedChange = onTicketsListSwitchChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Color(0xFF014DE1),
                    uncheckedThumbColor = Color(0xFF9A9A9A),
                    uncheckedTrackColor = Color.White,
                    uncheckedBorderColor = Color(0xFFE1E1E1),
                    disabledCheckedTrackColor = Color.LightGray.copy(alpha = ContentAlpha.disabled),
                    disabledUncheckedThumbColor = Color(0xFF9A9A9A),
                )
            )
        }

        Text(
            style = MaterialTheme.typography.bodyMedium,
            text = stringResource(R.string.tickets_assign_dependant_sec),
            modifier = Modifier.constrainAs(selectDependentLabel) {
                top.linkTo(dependentSection.bottom, 4.dp)
                start.linkTo(parent.start)
            },
            color = Color(android.graphics.Color.parseColor("#646464")),
        )

        Column(
            modifier = Modifier.constrainAs(listSection) {
                top.linkTo(selectDependentLabel.bottom, 12.dp)
                start.linkTo(parent.start)
            },
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When hidden, this column has no children, so the buttons end up 15dp under the
            // caption.
            if (isTicketsListVisible) {
                // A null list and an empty list both show the placeholder.
                if (!availableDependantTickets.isNullOrEmpty()) {
                    availableDependantTickets.forEach { ticket ->
                        TicketCheckbox(
                            ticket,
                            isChecked = selectedDependantTickets.getOrDefault(ticket.id, false),
                            onCheckedChange = {
                                selectedDependantTickets =
                                    selectedDependantTickets.toMutableMap().apply {
                                        // The map is copied and the copy is assigned back, so the
                                        // state write is seen and triggers recomposition. For
                                        // example, ticking A on {B=true} gives {B=true, A=true}.
                                        put(ticket.id, it)
                                    }
                            },
                        )
                    }
                } else {
                    NoTicketsAvailable()
                }
            }
        }

        TextButton(
            onClick = onCancelTicketSelection,
            modifier = Modifier.constrainAs(cancelButton) {
                start.linkTo(parent.start)
                end.linkTo(confirmButton.start)
                // Cancel and confirm are chained start to end across the parent and both fill
                // their constraints, so they split the width equally side by side.
                width = Dimension.fillToConstraints

                // Only the cancel button hangs off the list. Confirm copies its top, and both link
                // to the parent bottom.
                top.linkTo(listSection.bottom, 15.dp)
                bottom.linkTo(parent.bottom)
            }
        ) {
            ComposableSingletonsDependantSectionKt.cancelText(this)
        }

        Button(
            onClick = {
                onConfirm(availableDependantTickets.orEmpty().filter {
                    // Only ids set to true pass, in the order of availableDependantTickets. A null
                    // list yields an empty result, and ticks stay in effect even while the list is
                    // hidden.
                    selectedDependantTickets[it.id] == true
                })
            },
            modifier = Modifier.constrainAs(confirmButton) {
                start.linkTo(cancelButton.end)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints

                top.linkTo(cancelButton.top)
                bottom.linkTo(parent.bottom)
            },
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AssignTheme.colors.primaryContainer,
            )
        ) {
            Text(
                style = MaterialTheme.typography.titleMedium, text = confirmButtonText
            )
        }
    }
}
