/*
 * The caller owns sheetState and decides when the sheet shows; every closing path ends in
 * onDismiss.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet telling the member what happened, closed with its OK button.
 */
@Composable
fun NotificationSheet(sheetState: SheetState, title: String, message: String, onDismiss: () -> Unit) {
    // Swiping the sheet down or tapping the scrim calls onDismissRequest, which is onDismiss, just
    // like the OK button.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title)
            Text(text = message, modifier = Modifier.padding(vertical = 8.dp))
            // onClick is the same onDismiss, so the caller hides the sheet and stops composing it
            // in one place.
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsNotificationSheetKt.okText)
        }
    }
}
