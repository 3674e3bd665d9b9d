/*
 * Renders the confirmed-assignee block of step 3: a header with the contact's name, a status line
 * and an optional trash icon, followed by the ticket selection summary. Data flows one way, from
 * the Assignee state into the UI. The only event sent back is onResetCallback, which fires when
 * the trash icon is tapped. The icon appears only when canDelete is true.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.TicketsSelectionSummary

/**
 * Stateless composable that only reads the assignee's fields, so the caller owns any reset of the
 * confirmed state that follows a tap.
 */
@Composable
fun ConfirmedAssignee(
    assignee: AssignSenderState.Step3.Confirmed.Assignee,
    onResetCallback: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
        ) {
            // Three references are created up front; deleteIcon is simply left unattached when
            // canDelete is false.
            val (title, subtitle, deleteIcon) = createRefs()

            // The string resource gets the first name and last name as format arguments, in that
            // order.
            Text(
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(bottom = 8.dp),
                text = stringResource(
                    R.string.tickets_assign_step3_assignee_tickets,
                    assignee.contact.firstName,
                    assignee.contact.lastName
                ),
                color = Color(android.graphics.Color.parseColor("#121212")),
                style = MaterialTheme.typography.titleSmall
            )

            Text(
                modifier = Modifier.constrainAs(subtitle) {
                    // The subtitle hangs directly under the title, so the title's bottom padding
                    // sets the gap between the two lines.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                },
                text = assignee.status.name,
                color = Color(android.graphics.Color.parseColor("#646464")),
                style = MaterialTheme.typography.bodySmall
            )

            if (assignee.canDelete) {
                Image(
                    modifier = Modifier
                        .constrainAs(deleteIcon) {
                            // Linking top to the title's top and bottom to the subtitle's bottom
                            // centres the 20dp icon across both text lines, pinned to the end
                            // edge.
                            top.linkTo(title.top)
                            bottom.linkTo(subtitle.bottom)
                            end.linkTo(parent.end)
                        }
                        .size(20.dp)
                        .clickable { onResetCallback() },
                    painter = painterResource(id = R.drawable.trash),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        // The summary sits below the header in the Column and is drawn whether or not the delete
        // icon is shown.
        TicketsSelectionSummary(assignee.selectedTicket, assignee.dependantTickets)
    }
}
