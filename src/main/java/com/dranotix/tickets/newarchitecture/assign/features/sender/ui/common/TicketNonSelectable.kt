/*
 * Shows one ticket as a read-only card row: a ticket icon, the ticket's title and an availability
 * label taken from its status, laid out with ConstraintLayout so the icon lines up with the two
 * text lines.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.core.graphics.toColorInt
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

/**
 * Takes only the ticket and exposes no selection state or callback, so the caller gets no event
 * when the card is tapped.
 */
@Composable
fun TicketNonSelectable(ticket: Ticket) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            // Empty handler: the card takes clicks but does nothing with them
            .clickable {},
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color("#d6d6d6".toColorInt()))
    ) {
        // The 16dp padding keeps the content inset from the card's 1dp border.
        ConstraintLayout(modifier = Modifier.padding(16.dp)) {
            // The three references tie the icon and both texts to each other's edges, so each must
            // be bound with constrainAs below.
            val (icon, title, subtitle) = createRefs()
            Image(
                painter = painterResource(R.drawable.ticket),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(icon) {
                        // Linking the icon's top to the title and its bottom to the subtitle
                        // centres the 20dp icon over the height of the two text lines.
                        top.linkTo(title.top)
                        bottom.linkTo(subtitle.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(20.dp),
                contentScale = ContentScale.FillHeight
            )
            Text(
                ticket.title,
                modifier = Modifier.constrainAs(title) {
                    // The title starts 10dp after the icon; being tied to the parent's top and the
                    // subtitle's top places it above the subtitle.
                    start.linkTo(icon.end, margin = 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(subtitle.top)
                },
                color = Color("#121212".toColorInt()),
                style = MaterialTheme.typography.titleSmall,
            )
            // Only AVAILABLE shows the available string; every other status shows the unavailable
            // string.
            Text(
                if (ticket.status == Ticket.Status.AVAILABLE) stringResource(R.string.tickets_assign_available) else stringResource(
                    R.string.tickets_assign_unavailable
                ),
                modifier = Modifier.constrainAs(subtitle) {
                    // The subtitle sits directly under the title and shares its start edge, so it
                    // is offset 10dp from the icon too.
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                },
                color = Color("#646464".toColorInt()),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
