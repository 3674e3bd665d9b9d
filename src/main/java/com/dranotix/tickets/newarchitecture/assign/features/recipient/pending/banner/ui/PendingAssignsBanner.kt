/*
 * A single clickable Text drawn as a full-width orange bar; the caller supplies the count and the
 * tap action.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.dranotix.tickets.R

/**
 * The banner over the events list: how many assigned tickets wait to be accepted; a tap opens them.
 */
@Composable
fun PendingAssignsBanner(itemsCount: Int, onClick: () -> Unit) {
    // itemsCount both picks the plural form and fills the format argument; in English, 1 picks the
    // one form and 3 the other. Because padding comes after clickable, the whole padded area
    // responds to taps.
    Text(
        text = pluralStringResource(R.plurals.tickets_assign_pending_tickets_banner, itemsCount, itemsCount),
        color = Color.White,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF57C00))
            .clickable { onClick() }
            .padding(16.dp)
    )
}
