/*
 * Draws the step-two card of the sender's assign flow: the main ticket's title and a subtitle
 * above a section listing the ticket's dependant tickets for selection. Nothing is kept locally;
 * all content and the list's visibility come from the view state, and every user action leaves
 * through the callbacks. Confirming passes back the main ticket together with whichever dependants
 * the section reports as selected.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.DependantSection

/**
 * Stateless, so flipping the list switch only calls onTicketsListSwitchChange, and the list shows
 * or hides only once the caller supplies a new viewState with an updated isTicketsListVisible.
 */
@Composable
fun DependantSelection(
    viewState: AssignSenderState.Step2.DependantSelection,
    onCancel: () -> Unit,
    onConfirm: (Ticket, List<Ticket>) -> Unit,
    onTicketsListSwitchChange: (Boolean) -> Unit,
) {
    // A white card with a thin grey 1dp border and a 3dp corner radius holds all content at full
    // available width.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#d6d6d6")))
    ) {
        ConstraintLayout(modifier = Modifier.padding(16.dp)) {
            // One reference for each constrained child; the DependantSection is the child tied to
            // the one named buttons.
            val (logo, title, subtitle, buttons) = createRefs()

            Image(
                painterResource(R.drawable.ticket),
                "",
                modifier = Modifier
                    .constrainAs(logo) {
                        // Top tied to the title's top and bottom to the subtitle's bottom, so the
                        // fixed 20dp icon sits within the vertical span of both text lines.
                        top.linkTo(title.top)
                        bottom.linkTo(subtitle.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(20.dp),
                contentScale = ContentScale.FillHeight
            )

            Text(
                text = viewState.ticket.title,
                modifier = Modifier
                    .constrainAs(title) {
                        // The title starts 10dp after the icon, and the subtitle lines up with
                        // this start.
                        start.linkTo(logo.end, margin = 10.dp)
                        top.linkTo(parent.top)
                        // The title is tied to both the parent's top and the subtitle's top, while
                        // the subtitle hangs from the title's bottom, so the two stack as one text
                        // block.
                        bottom.linkTo(subtitle.top)
                    },
                style = MaterialTheme.typography.titleSmall,
                color = Color(android.graphics.Color.parseColor("#121212"))
            )

            // The string is upper-cased after it is resolved, so the resource text itself can be
            // in any case.
            Text(
                text = stringResource(R.string.tickets_assign_your_ticket).uppercase(),
                modifier = Modifier
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        start.linkTo(title.start)
                    },
                style = MaterialTheme.typography.bodySmall,
                color = Color(android.graphics.Color.parseColor("#646464"))
            )

            // The section's confirm callback supplies only the selected dependants, and the lambda
            // adds viewState.ticket in front of them.
            DependantSection(
                modifier = Modifier
                    .constrainAs(buttons) {
                        top.linkTo(subtitle.bottom, margin = 8.dp)
                        // Starts at the parent edge rather than under the indented title, 8dp
                        // below the subtitle.
                        start.linkTo(parent.start)
                    },
                text = stringResource(R.string.tickets_assign_step2_dependants),
                confirmButtonText = stringResource(R.string.tickets_assign_confirm),
                availableDependantTickets = viewState.dependantTickets,
                onCancelTicketSelection = onCancel,
                onConfirm = { selectedDependantTickets ->
                    onConfirm(viewState.ticket, selectedDependantTickets)
                },
                isTicketsListVisible = viewState.isTicketsListVisible,
                onTicketsListSwitchChange = onTicketsListSwitchChange
            )
        }
    }
}
