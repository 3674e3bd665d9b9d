/*
 * Renders the pending assigned-tickets sheet: a cropped event image fills whatever height is left
 * above a constraint-based details panel, which holds the title, a ticket counter, the event text,
 * an info banner with a "learn more" link, one row per ticket and the cancel and confirm buttons.
 * AssignDetailsSheet reads only an AssignDetails value and reports user choices through three
 * callbacks, so all decisions about state live with the caller. Each ticket row is drawn by
 * PendingTicketItem, which takes plain strings already resolved by the sheet.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.ui

import android.graphics.Color.parseColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.model.AssignDetails
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme
import coil.compose.rememberAsyncImagePainter

/**
 * Stateless sheet whose output depends only on assignDetails. The callbacks are passed straight to
 * the learn-more text and the two buttons, so the caller decides what dismissing or confirming
 * means.
 */
@Composable
fun AssignDetailsSheet(
    assignDetails: AssignDetails,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onLearnMore: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
    ) {
        // The weighted Box is measured after the unweighted ConstraintLayout, so the image gets
        // only the height the details panel leaves free. On a short screen the image shrinks
        // before the details do.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop scaling fills the Box and clips overflow instead of letterboxing. The
            // placeholder drawable shows until the remote eventImage loads.
            Image(
                painter = rememberAsyncImagePainter(
                    model = assignDetails.eventImage,
                    placeholder = painterResource(id = R.drawable.tickets_placeholder_event_image),
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        ConstraintLayout(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
        ) {
            // One reference per constrained child. Every child below must use a distinct reference
            // here, or links such as ticketCount to counterIcon would resolve to the wrong
            // element.
            val (
                title, ticketCount, counterIcon, eventTitle, eventInfo, banner, ticketsContainer, buttons,
            ) = createRefs()
            Text(
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                text = stringResource(id = R.string.tickets_assign_accept_assigned_tickets),
                color = Color(parseColor("#121212")),
            )
            Text(
                modifier = Modifier.constrainAs(ticketCount) {
                    // The count is pinned to the counter icon's top, bottom and start, not to the
                    // title. With fillToConstraints its height equals the icon's 20dp band, and it
                    // sits immediately left of the icon.
                    top.linkTo(counterIcon.top)
                    bottom.linkTo(counterIcon.bottom)
                    end.linkTo(counterIcon.start)
                    height = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.titleSmall,
                text = "x${assignDetails.tickets.size}",
                color = Color(parseColor("#121212")),
            )
            Image(
                painter = painterResource(id = R.drawable.tickets_counter),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(counterIcon) {
                        // Linking both top and bottom to the title centres the icon vertically on
                        // the title line, while the end link keeps it flush with the right edge.
                        top.linkTo(title.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(title.bottom)
                    }
                    .size(20.dp),
                contentScale = ContentScale.Crop,
            )
            Text(
                modifier = Modifier.constrainAs(eventTitle) {
                    // The event title and description stack under the heading from the left edge.
                    // Each one is linked only to the element above it, so a longer description
                    // pushes the banner, tickets and buttons further down.
                    top.linkTo(title.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                },
                style = MaterialTheme.typography.titleSmall,
                text = assignDetails.eventTitle,
                color = Color(parseColor("#121212")),
            )
            Text(
                modifier = Modifier.constrainAs(eventInfo) {
                    top.linkTo(eventTitle.bottom)
                    start.linkTo(parent.start)
                },
                style = MaterialTheme.typography.bodyMedium,
                text = assignDetails.eventDescription,
                color = Color(parseColor("#302f30")),
            )
            // The banner card fills the panel width and wraps its height, so the info text can
            // wrap over several lines without being clipped.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(banner) {
                        top.linkTo(eventInfo.bottom, margin = 8.dp)
                        start.linkTo(parent.start)
                    },
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                ),
                border = BorderStroke(1.dp, Color(parseColor("#646464"))),
            ) {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.info_icon),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    val infoText = stringResource(id = R.string.tickets_assign_details_info)
                    val infoTextHighlight = stringResource(id = R.string.tickets_assign_details_info_these)
                    val infoTextLearMore = stringResource(id = R.string.tickets_assign_details_info_learn_more)
                    // Builds a single styled string from three separate resources. The highlight
                    // and learn-more fragments are located inside infoText by their first
                    // occurrence.
                    val confirmMessage = buildAnnotatedString {
                        append(infoText)
                        // Colours from the highlight fragment to the end of the text. Because both
                        // spans end at infoText.length, the learn-more span added next overrides
                        // this colour where the two overlap. For a 40-character text with the
                        // highlight at 10 and learn-more at 28, characters 10 to 27 are dark and
                        // 28 to 39 are blue.
                        addStyle(
                            style = SpanStyle(color = Color(parseColor("#121212"))),
                            start = infoText.indexOf(infoTextHighlight),
                            end = infoText.length,
                        )
                        addStyle(
                            style = SpanStyle(color = Color(parseColor("#0b58df"))),
                            start = infoText.indexOf(infoTextLearMore),
                            end = infoText.length,
                        )
                    }
                    // The click handler ignores the tapped offset, so a tap anywhere on the banner
                    // text, not just on the blue part, calls onLearnMore.
                    ClickableText(text = confirmMessage, style = MaterialTheme.typography.bodyMedium) {
                        onLearnMore.invoke()
                    }
                }
            }
            // The padding comes before constrainAs, so the 8dp gap above the ticket list is part
            // of this card's measured space rather than a constraint margin.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .constrainAs(ticketsContainer) {
                        top.linkTo(banner.bottom)
                        start.linkTo(parent.start)
                    },
                shape = RoundedCornerShape(3.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                ),
                border = BorderStroke(1.dp, Color(parseColor("#d6d6d6"))),
            ) {
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // One row is emitted per ticket, in list order, and the card grows with the
                    // count. An empty list leaves only the padded, bordered card.
                    assignDetails.tickets.forEach { ticket ->
                        PendingTicketItem(
                            titleText = ticket.title,
                            statusText = if (ticket.isDependant) {
                                stringResource(id = R.string.tickets_assign_assigned_to_your_dependant)
                            } else {
                                stringResource(id = R.string.tickets_assign_assigned_to_you)
                            },
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(buttons) {
                        // The buttons hang below the ticket card with a 16dp margin, which places
                        // them last in the panel's vertical order.
                        top.linkTo(ticketsContainer.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons use weight 1f, so they split the row width equally after the 8dp
                // spacer. The outlined cancel button and the filled confirm button share the same
                // primaryContainer colour from AssignTheme.
                OutlinedButton(
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, AssignTheme.colors.primaryContainer),
                    onClick = onCancel,
                ) {
                    Text(text = stringResource(id = R.string.tickets_assign_details_cancel))
                }
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    modifier = Modifier
                        .weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AssignTheme.colors.primaryContainer),
                    onClick = onConfirm,
                ) {
                    Text(text = stringResource(id = R.string.tickets_assign_details_confirm))
                }
            }
        }
    }
}

/**
 * Draws one ticket entry: an icon on the left, with the title above a smaller grey status line.
 * Both strings are shown exactly as given.
 */
@Composable
fun PendingTicketItem(
    titleText: String,
    statusText: String,
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
    ) {
        val (icon, title, subtitle) = createRefs()
        Image(
            modifier = Modifier
                .constrainAs(icon) {
                    // The icon spans from the title's top to the subtitle's bottom, so it is
                    // centred against the two-line text block rather than against the title alone.
                    top.linkTo(title.top)
                    bottom.linkTo(subtitle.bottom)
                    start.linkTo(parent.start)
                }
                .size(20.dp),
            painter = painterResource(id = R.drawable.ticket),
            contentDescription = "",
            contentScale = ContentScale.FillHeight,
        )
        Text(
            modifier = Modifier
                .constrainAs(title) {
                    // The title starts 10dp right of the icon. The subtitle is aligned to the
                    // title's start, so both lines share that indent.
                    start.linkTo(icon.end, margin = 10.dp)
                    top.linkTo(parent.top)
                    // Title and subtitle are linked to each other top to bottom, which keeps the
                    // status line directly under the title whatever the title's height.
                    bottom.linkTo(subtitle.top)
                },
            text = titleText,
            style = MaterialTheme.typography.titleSmall,
            color = Color(parseColor("#121212")),
        )
        Text(
            modifier = Modifier
                .constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                },
            text = statusText,
            style = MaterialTheme.typography.bodySmall,
            color = Color(parseColor("#646464")),
        )
    }
}
