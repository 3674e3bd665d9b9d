/*
 * Draws a full-width, bordered white card telling the user that no tickets are available. Inside
 * it, a padded row places a 24dp icon, an 8dp gap and the localized message side by side, centered
 * vertically. It takes no parameters and reads no state, so it renders the same content every
 * time.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import android.graphics.Color.parseColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import com.dranotix.tickets.R

@Composable
fun NoTicketsAvailable() {
    // Colors here are fixed values rather than read from MaterialTheme or AssignTheme, so the
    // branding color does not change this card.
    Card(
        border = BorderStroke(1.dp, Color(parseColor("#d6d6d6"))),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(3.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Crop scaling fills the 24dp square and trims the drawable if its aspect ratio
            // differs.
            Image(
                painter = painterResource(R.drawable.unavailable), contentDescription = "",
                contentScale =  ContentScale.Crop,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text all the width left after the icon and spacer, so a long
            // message wraps instead of running past the card edge.
            Text(
                text = stringResource(R.string.tickets_assign_no_tickets_available),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
                color = Color(parseColor("#121212"))
            )

        }
    }
}
