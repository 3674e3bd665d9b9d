/*
 * Renders one pending ticket transfer as a full-width white card row, built from plain values
 * passed in by the caller. Inside, a ConstraintLayout places a round remote event image at the top
 * start, the title and details text beside it, and an "x" ticket count with a counter icon at the
 * bottom end. The whole padded content area calls onClick when tapped.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.toColorInt
import com.dranotix.tickets.R
import coil.compose.rememberAsyncImagePainter

/**
 * Stateless row, so all data comes from the arguments; icon is handed to Coil as the image model,
 * and tickets is shown only as text.
 */
@Composable
fun PendingTransferItem(
    icon: String,
    eventTitle: String,
    eventInfo: String,
    tickets: Int,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp,
        )
    ) {

        // Because clickable comes after padding, the 16dp padding band is not part of the tap
        // target; only the inner content area reacts to taps.
        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clickable(onClick = onClick)
        ) {
            val (eventIcon, eventName, eventDetails, ticketsCount, ticketsIcon) = createRefs()

            // Remote event image with a local placeholder while it loads
            val iconImage = rememberAsyncImagePainter(
                model = icon,
                placeholder = painterResource(id = R.drawable.tickets_placeholder_event_image)
            )

            Image(
                painter = iconImage,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .constrainAs(eventIcon) {
                        // The image's top follows the title's top rather than the parent's, so the
                        // two stay level wherever the title settles vertically.
                        top.linkTo(eventName.top)
                        start.linkTo(parent.start)
                    },
                contentScale = ContentScale.Crop,
            )

            Text(
                text = eventTitle,
                modifier = Modifier
                    .constrainAs(eventName) {
                        start.linkTo(eventIcon.end, margin = 10.dp)
                        top.linkTo(parent.top)
                        // The title is held between the parent top and the details text below it,
                        // and the details in turn hang from the title's bottom.
                        bottom.linkTo(eventDetails.top)
                    },
                color = Color("#121212".toColorInt()),
                style = MaterialTheme.typography.titleSmall
            )

            Text(
                text = eventInfo,
                modifier = Modifier
                    .constrainAs(eventDetails) {
                        start.linkTo(eventName.start)
                        top.linkTo(eventName.bottom)
                        end.linkTo(ticketsCount.start, margin = 8.dp)
                        // fillToConstraints makes the details width span from the title's start to
                        // 8dp before the count, so long details text wraps inside that span
                        // instead of running under the count.
                        width = Dimension.fillToConstraints
                    },
                color = Color("#121212".toColorInt()),
                style = MaterialTheme.typography.bodyMedium
            )

            // The count is built as "x" plus the number, so tickets = 3 displays "x3".
            Text(
                text = "x$tickets",
                modifier = Modifier
                    .constrainAs(ticketsCount) {
                        top.linkTo(ticketsIcon.top)
                        bottom.linkTo(ticketsIcon.bottom)
                        end.linkTo(ticketsIcon.start)
                        // With its top and bottom tied to the 20dp counter icon and height set to
                        // fillToConstraints, the count text takes the icon's height and sits
                        // directly to its left with no gap.
                        height = Dimension.fillToConstraints
                    },

                color = Color("#121212".toColorInt()),
                style = MaterialTheme.typography.titleSmall
            )

            Image(
                painter = painterResource(id = R.drawable.tickets_counter),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(ticketsIcon) {
                        // The counter icon is pinned to the bottom-end corner, and the count text
                        // is placed relative to it.
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(20.dp),
                contentScale = ContentScale.Crop
            )
        }
    }

}
