/*
 * Shows a bottom sheet that asks the user to confirm a cancellation, with a title, a message that
 * includes contactName, and two buttons side by side. The caller owns the SheetState and decides
 * what onCancel and onConfirm do. Nothing here hides the sheet or changes any state. Dismissing
 * the sheet by swipe or by tapping outside runs the same onCancel as the outlined button.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

@Composable
fun CancelTransferDialog(
    sheetState: SheetState,
    contactName: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // onDismissRequest reuses onCancel, so callers cannot tell a swipe-down or outside tap apart
    // from pressing the cancel button.
    ModalBottomSheet(
        onDismissRequest = onCancel,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 32.dp
                )
                .fillMaxWidth()
        ) {
            // The two button refs point to each other inside their constrainAs blocks, which works
            // because createRefs makes all four refs up front.
            val (title, subtitle, cancelButton, confirmButton) = createRefs()

            Text(
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // The title has no end link, so it takes only its own width and starts at the
                    // parent's start edge.
                    bottom.linkTo(subtitle.top)
                },
                text = stringResource(R.string.tickets_assign_step3_cancel_assigned),
                color = Color(android.graphics.Color.parseColor("#121212")),
                style = MaterialTheme.typography.titleMedium
            )

            Text(
                modifier = Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the message between parent start and end, so a
                    // long contact name wraps onto new lines instead of overflowing.
                    width = Dimension.fillToConstraints
                },
                text = stringResource(
                    R.string.tickets_assign_step3_cancel_access_message,
                    contactName
                ),
                color = Color(android.graphics.Color.parseColor("#121212")),
                style = MaterialTheme.typography.bodyMedium
            )

            OutlinedButton(
                modifier = Modifier.constrainAs(cancelButton) {
                    start.linkTo(parent.start)
                    // Cancel and confirm link to each other, which forms a horizontal chain.
                    // Because both widths use fillToConstraints, they split the row equally. For
                    // example, a 360dp-wide sheet minus 24dp of padding leaves 336dp; less two 4dp
                    // margins that is 328dp, so each button is 164dp.
                    end.linkTo(confirmButton.start, margin = 4.dp)
                    top.linkTo(subtitle.bottom, margin = 20.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                onClick = onCancel,
                border = BorderStroke(1.dp, AssignTheme.colors.primaryContainer),
                shape = RoundedCornerShape(4.dp)
            ) {
                Text(text = stringResource(R.string.tickets_assign_step3_cancel_cta))
            }

            Button(
                modifier = Modifier.constrainAs(confirmButton) {
                    start.linkTo(cancelButton.end, margin = 4.dp)
                    end.linkTo(parent.end)
                    // Aligning this top with cancelButton keeps both buttons on one row, 20dp
                    // below the message.
                    top.linkTo(cancelButton.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                onClick = onConfirm,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AssignTheme.colors.primaryContainer
                )
            ) {
                Text(text = stringResource(R.string.tickets_assign_step3_confirm))
            }
        }
    }
}
