/*
 * Shows a modal bottom sheet with a warning icon, a title, a description and one full-width
 * button, all placed with ConstraintLayout references. The caller supplies the SheetState and the
 * texts. Swiping the sheet away, tapping outside it and pressing the button all call the same
 * onDismiss callback.
 */
package com.dranotix.tickets.newarchitecture.assign.common.ui

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WarningSheet(sheetState: SheetState, titleText: String, subtitleText:String, buttonText:String, onDismiss: () -> Unit) {
    // Dismiss requests and the button share the one onDismiss callback, so the caller handles both
    // paths the same way.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, bottom = 32.dp)
                .fillMaxWidth()
        ) {
            // Each reference ties one child below to its constraints. Constraints may point at a
            // sibling declared later, as the icon does with the title.
            val (dialogIcon, dialogTitle, dialogDescription, dialogButton) = createRefs()

            Image(
                modifier = Modifier
                    .constrainAs(dialogIcon) {
                        // The icon lines up with the title's top edge rather than its centre, so
                        // it stays beside the title's first line when the title wraps.
                        top.linkTo(dialogTitle.top)
                        start.linkTo(parent.start)
                    }.size(28.dp),
                painter = painterResource(id = R.drawable.warning),
                contentDescription = "",
                contentScale = ContentScale.Crop
            )

            Text(
                text = titleText,
                color = Color(AndroidColor.parseColor("#121212")),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.constrainAs(dialogTitle) {
                    // The icon is 28dp wide and the gap is 8dp, so the title starts 36dp inside
                    // the 12dp padding, which is 48dp from the sheet's left edge.
                    start.linkTo(dialogIcon.end, margin = 8.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(dialogDescription.top)
                }
            )

            Text(
                text = subtitleText,
                color = Color(AndroidColor.parseColor("#121212")),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.constrainAs(dialogDescription) {
                    top.linkTo(dialogTitle.bottom, margin = 12.dp)
                    // Indenting the description to the title's start lines up its text under the
                    // title rather than under the icon.
                    start.linkTo(dialogTitle.start)
                    end.linkTo(parent.end)
                    // The width runs from the title's start to the parent's end, so long
                    // descriptions wrap inside that span.
                    width = Dimension.fillToConstraints
                }
            )

            Button(onClick = { onDismiss() },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AssignTheme.colors.primaryContainer),
                modifier = Modifier.constrainAs(dialogButton) {
                    // The button is 32dp below the description and spans both parent edges, so it
                    // is the sheet width minus the 24dp of side padding.
                    top.linkTo(dialogDescription.bottom, margin = 32.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }) {
                Text(buttonText)
            }
        }
    }
}
