/*
 * Renders one ticket as a white, bordered card: an icon, the ticket title, a status line and a
 * full-width action button, placed by a ConstraintLayout. The ticket's status drives everything
 * that varies. AVAILABLE gives darker text, the available label and an enabled button; any other
 * status gives lighter grey text, the unavailable label and a disabled button. The caller supplies
 * the button label and receives the same ticket back through onClick; the composable holds no
 * state of its own.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.toColorInt
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

/**
 * The text parameter is only the button label; the title and status line come from the ticket
 * itself.
 */
@Composable
fun TicketSelectable(
    ticket: Ticket,
    text: String,
    onClick: (Ticket) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(width = 1.dp, color = Color("#d6d6d6".toColorInt()))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // All four references are created up front so a constraint can point at a sibling
            // declared later, as the icon does with both text items.
            val (sendIcon, availableQuantity, availableText, sendButton) = createRefs()
            Image(
                painter = painterResource(R.drawable.ticket),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(sendIcon) {
                        // Linking the icon's top to the title's top and its bottom to the status
                        // text's bottom centres the 20dp icon against the two-line text block
                        // rather than the whole card.
                        top.linkTo(availableQuantity.top)
                        bottom.linkTo(availableText.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(20.dp),
                contentScale = ContentScale.FillHeight
            )

            Text(
                modifier = Modifier.constrainAs(availableQuantity) {
                    // Linking this bottom to the status text's top chains the two texts
                    // vertically, so together they stack below the card's top padding.
                    start.linkTo(sendIcon.end, margin = 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(availableText.top)

                },
                text = ticket.title,
                style = MaterialTheme.typography.titleSmall,
                color = if (ticket.status == Ticket.Status.AVAILABLE) {
                    // The title is near-black when the ticket is available and mid-grey otherwise;
                    // the status line below is one shade lighter in each case.
                    Color("#121212".toColorInt())
                } else {
                    Color("#646464".toColorInt())
                }
            )
            Text(
                modifier = Modifier.constrainAs(availableText) {
                    top.linkTo(availableQuantity.bottom)
                    // Aligning to the title rather than the icon keeps both text lines in one
                    // left-aligned column.
                    start.linkTo(availableQuantity.start)
                },
                text = if (ticket.status == Ticket.Status.AVAILABLE) {
                    stringResource(id = R.string.tickets_assign_available)
                } else {
                    stringResource(id = R.string.tickets_assign_unavailable)
                },
                style = MaterialTheme.typography.bodySmall,
                color = if (ticket.status == Ticket.Status.AVAILABLE) {
                    Color("#646464".toColorInt())
                } else {
                    Color("#999999".toColorInt())
                }
            )
            Button(
                onClick = { onClick.invoke(ticket) },
                modifier = Modifier.constrainAs(sendButton) {
                    // Starting the button under the text column and using fillToConstraints
                    // stretches it from that column to the right edge, 15dp below the status line.
                    top.linkTo(availableText.bottom, margin = 15.dp)
                    start.linkTo(availableText.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                enabled = ticket.status == Ticket.Status.AVAILABLE,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AssignTheme.colors.primaryContainer,
                ),
                shape = RoundedCornerShape(4.dp)
            ) {
                // Only the enabled container colour is overridden, so a non-available ticket's
                // disabled button falls back to Material's default disabled colours.
                Text(text = text, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
