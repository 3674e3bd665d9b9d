/*
 * Draws a bordered white card that lists one main ticket followed by any dependant tickets. Each
 * ticket becomes one row built by TicketItem, which places an icon, a title, an optional subtitle
 * and an optional divider with ConstraintLayout. A ticket's scanned flag picks its colours, icon
 * and subtitle. Dividers go only between rows, so the last row of the card never has one.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

/**
 * Shows the main ticket as the first row, then each dependant ticket in list order. A null list
 * and an empty list both show only the main row, with no divider under it.
 */
@Composable
fun TicketsSelectionSummary(
    mainTicket: Ticket,
    dependantTickets: List<Ticket>?
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#d6d6d6"))),
    ) {
        Column(
            modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Main ticket item
            TicketItem(
                titleText = mainTicket.title,
                titleColor = Color(
                    if (mainTicket.isScanned) {
                        // Scanned tickets get a different title colour from unscanned ones. The
                        // same pair of colours is used again for dependant rows.
                        android.graphics.Color.parseColor("#646464")
                    } else {
                        android.graphics.Color.parseColor("#121212")
                    }
                ),
                subtitle = if (mainTicket.isScanned) stringResource(R.string.tickets_assign_scanned_venue) else null,
                subtitleColor = if (mainTicket.isScanned) Color(android.graphics.Color.parseColor("#999999")) else null,
                icon = if (mainTicket.isScanned) painterResource(R.drawable.barcode) else painterResource(R.drawable.tick),
                showBottomDivider = !dependantTickets.isNullOrEmpty()
            )

            // Dependant tickets
            if (!dependantTickets.isNullOrEmpty()) {
                // Every dependant row except the last gets a divider. For example, with 3
                // dependants the indices are 0, 1 and 2, and `index < 2` shows dividers under rows
                // 0 and 1 only.
                dependantTickets.forEachIndexed { index, ticket ->
                    TicketItem(
                        titleText = ticket.title,
                        titleColor = Color(
                            if (ticket.isScanned) {
                                android.graphics.Color.parseColor("#646464")
                            } else {
                                android.graphics.Color.parseColor("#121212")
                            }
                        ),
                        subtitle = if (ticket.isScanned) {
                            stringResource(R.string.tickets_assign_scanned_venue)
                        } else {
                            stringResource(R.string.tickets_assign_dependant)
                        },
                        subtitleColor = Color(
                            if (ticket.isScanned) {
                                android.graphics.Color.parseColor("#999999")
                            } else {
                                android.graphics.Color.parseColor("#646464")
                            }
                        ),
                        icon = if (ticket.isScanned) painterResource(R.drawable.barcode) else painterResource(R.drawable.tick),
                        showBottomDivider = index < dependantTickets.size - 1
                    )
                }
            }
        }
    }
}

/**
 * Lays out one ticket row: an icon on the left, and the title and subtitle stacked to its right.
 * If asked, a divider runs from the text column to the right edge. A null or blank subtitle is
 * treated as absent, which changes how the title, icon and divider are anchored.
 */
@Composable
private fun TicketItem(
    titleText: String,
    titleColor: Color,
    subtitle: String?,
    subtitleColor: Color?,
    icon: Painter,
    showBottomDivider: Boolean
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp)
            .fillMaxWidth()
    ) {
        // Four references are always created. The subtitle and divider references are only
        // attached to composables when those elements are shown, and every link to them is guarded
        // by the same conditions.
        val (iconView, titleView, subtitleView, dividerView) = createRefs()

        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(iconView) {
                    top.linkTo(titleView.top)
                    // Linking the icon's top and bottom centres it vertically against the text
                    // block: title plus subtitle when a subtitle exists, otherwise the title
                    // alone.
                    bottom.linkTo(if (!subtitle.isNullOrBlank()) subtitleView.bottom else titleView.bottom)
                    start.linkTo(parent.start)
                }
                .size(20.dp),
            contentScale = ContentScale.Crop
        )

        Text(
            text = titleText,
            modifier = Modifier
                .constrainAs(titleView) {
                    start.linkTo(iconView.end, margin = 10.dp)
                    // With a subtitle, the title sits flush against the top and against the
                    // subtitle. Without one, it gets 8dp of padding above and below so the row
                    // height stays similar.
                    if (!subtitle.isNullOrBlank()) {
                        top.linkTo(parent.top, margin = 0.dp)
                    } else {
                        top.linkTo(parent.top, margin = 8.dp)
                    }
                    if (!subtitle.isNullOrBlank()) {
                        bottom.linkTo(subtitleView.top, margin = 0.dp)
                    } else {
                        // With no subtitle, the title itself ends the text block. It attaches to
                        // the divider if there is one, otherwise to the bottom of the row.
                        if (showBottomDivider) {
                            bottom.linkTo(dividerView.top, margin = 8.dp)
                        } else {
                            bottom.linkTo(parent.bottom, margin = 8.dp)
                        }
                    }
                },
            color = titleColor,
            style = MaterialTheme.typography.titleSmall
        )

        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .constrainAs(subtitleView) {
                        top.linkTo(titleView.bottom)
                        start.linkTo(titleView.start)
                        if (showBottomDivider) {
                            bottom.linkTo(dividerView.top, margin = 8.dp)
                        } else {
                            // With no divider below, the subtitle ends the row with no bottom
                            // margin. The 8dp gap only appears above a divider.
                            bottom.linkTo(parent.bottom)
                        }
                    },
                color = subtitleColor ?: Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }

        if (showBottomDivider) {
            Divider(
                modifier = Modifier
                    .constrainAs(dividerView) {
                        // The divider's top link repeats the 8dp gap that the text's bottom link
                        // already requests, so the text and the divider stay consistent.
                        top.linkTo(if (!subtitle.isNullOrBlank()) subtitleView.bottom else titleView.bottom, margin = 8.dp)
                        start.linkTo(titleView.start)
                        end.linkTo(parent.end, margin = 4.dp)
                        bottom.linkTo(parent.bottom)
                        // The width stretches between the title's start and 4dp short of the
                        // parent's end. This lines the divider up with the text rather than the
                        // icon.
                        width = Dimension.fillToConstraints
                    },
                color = Color(android.graphics.Color.parseColor("#ebebeb"))
            )
        }
    }
}
