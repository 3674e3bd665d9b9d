/*
 * Renders one contact as a white, grey-bordered card showing an icon, the full name and an info
 * line. Tapping the card passes the contact back through onClick. A trailing edit icon is added
 * only when onUnselect is non-null, and tapping it calls that callback instead.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact

/**
 * Passing null for onUnselect hides the edit icon, so the same card can be shown with or without
 * it.
 */
@Composable
fun Contact(
    contact: Contact,
    onClick: (contact: Contact) -> Unit,
    onUnselect: (() -> Unit)?,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole card is the tap target, so a tap anywhere outside the edit icon
                // reports this contact.
                onClick(contact)
            },
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#d6d6d6")))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // The references are created up front so each child can constrain itself against
            // siblings declared later, such as the image linking to the title and subtitle.
            val (image, title, subtitle, icon) = createRefs()
            Image(
                painter = painterResource(R.drawable.contact),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        // Anchoring top to the title and bottom to the subtitle centres the 24dp
                        // image vertically across both text lines.
                        top.linkTo(title.top)
                        bottom.linkTo(subtitle.bottom)
                    }
                    .size(24.dp),
                contentScale = ContentScale.Crop
            )
            Text(
                text = "${contact.firstName} ${contact.lastName}",
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(image.end, 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(subtitle.top)
                    },
                color = Color(android.graphics.Color.parseColor("#121212")),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = contact.info,
                modifier = Modifier
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        // Sharing the title's start keeps the info line left-aligned under the
                        // name, 10dp past the image.
                        start.linkTo(title.start)
                    },
                color = Color(android.graphics.Color.parseColor("#646464")),
                style = MaterialTheme.typography.bodyMedium
            )
            if (onUnselect != null) {
                Image(
                    painter = painterResource(R.drawable.edit),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(icon) {
                            // The icon is pinned to the right edge and centred on the two text
                            // lines, like the leading image.
                            end.linkTo(parent.end)
                            top.linkTo(title.top)
                            bottom.linkTo(subtitle.bottom)
                        }
                        .size(20.dp)
                        .clickable { onUnselect() },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
