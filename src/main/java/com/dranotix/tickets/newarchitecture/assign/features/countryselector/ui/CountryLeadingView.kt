/*
 * Draws the leading slot of a country field as one tappable row: the selected country's icon, its
 * code in bold, then an arrow icon. It keeps no state and redraws from selectedCountry, sending
 * taps to onClick.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption

@Composable
fun CountryLeadingView(selectedCountry: CountryOption, onClick: () -> Unit) {
    // clickable sits before padding, so the 8dp on each side is tappable too; the hit width is
    // 20+8+text+8+20+16 = 72dp plus the code's text width.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the icon and the code are resource ids on CountryOption, resolved here through
        // painterResource and stringResource when the row is composed.
        Image(
            painter = painterResource(selectedCountry.icon),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.FillHeight
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(selectedCountry.code),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.width(8.dp))
        Image(
            painter = painterResource(R.drawable.ic_country_arrow),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}
