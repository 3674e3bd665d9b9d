/*
 * Holds two fixed composable lambdas that PendingTransfersScreen can place as content. One is a
 * white title and the other is a white close icon. Both are created once and reused.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.dranotix.tickets.R

// Composable content used by PendingTransfersScreen.
object ComposableSingletonsPendingTransfersScreenKt {
    /**
     * Looks up the title text at composition time, so it follows the current locale, and uses the
     * current MaterialTheme's titleLarge style.
     */
    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.tickets_assign_pending_transfers),
            color = Color.White,
            style = MaterialTheme.typography.titleLarge
        )
    }

    /**
     * The white tint replaces the icon's default content color, and accessibility services read
     * out the content description.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            tint = Color.White
        )
    }
}
