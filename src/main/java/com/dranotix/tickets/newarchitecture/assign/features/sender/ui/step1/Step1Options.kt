/*
 * Two small Compose pieces for step 1: a row with a filled Yes and an outlined No button, and the
 * single text button shown once the member has answered. Both only forward taps to the caller's
 * lambdas and hold no state of their own.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.tickets.R

/** Step 1's answer buttons: is the member attending the event? */
@Composable
internal fun Options(onYesClick: () -> Unit, onNoClick: () -> Unit) {
    // Full width with 8dp between the buttons; each button keeps its own width.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onYesClick) { Text(stringResource(R.string.tickets_assign_step1_yes)) }
        OutlinedButton(onClick = onNoClick) { Text(stringResource(R.string.tickets_assign_step1_no)) }
    }
}

/** Step 1 once answered: the member attends; a tap asks again. */
@Composable
internal fun Confirmed(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.tickets_assign_step1_attending)) }
}
