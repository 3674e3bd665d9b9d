/*
 * Draws one full-screen prompt: a grey, padded backdrop holding a rounded card, with centred
 * message text and a single button below it. The composable keeps no state of its own. The caller
 * supplies the click callback and a flag that picks the button colours. The preview below renders
 * it inside the SDK theme using the default arguments.
 */
package com.dranotix.authenticationsdk.internal.sportxr.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dranotix.authenticationsdk.R
import com.dranotix.authenticationsdk.internal.ui.theme.AuthenticationTheme
import com.dranotix.authenticationsdk.internal.ui.theme.Blue700
import com.dranotix.authenticationsdk.internal.ui.theme.Grey200

@Composable
fun LegacyModernAccountsScreen(isCustomColor: Boolean = true, onClick: () -> Unit = { }) {
    Surface {
        // The background is applied before the padding, so grey covers the whole screen including
        // the 32dp/48dp margins, while the card is inset and pinned to the top-left.
        Box(
          modifier =
            Modifier.fillMaxSize()
              .background(color = Grey200)
              .padding(horizontal = 32.dp, vertical = 48.dp),
          contentAlignment = Alignment.TopStart,
        ) {
            Card(shape = RoundedCornerShape(8.dp)) {
                Column(
                    modifier =
                        Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text =
                            stringResource(
                                id = R.string.sign_in_host_modern_accounts
                            ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                    )
                    // A fixed 32dp gap separates the message from the button.
                    Spacer(modifier = Modifier.height(32.dp))
                    Button(
                        onClick = { onClick() },
                        colors =
                            if (isCustomColor) {
                                // When isCustomColor is true, the button takes the theme's default
                                // colours; only false forces Blue700 with white content.
                                ButtonDefaults.buttonColors()
                            } else {
                                ButtonDefaults.buttonColors(
                                    backgroundColor = Blue700,
                                    contentColor = Color.White,
                                )
                            },
                    ) {
                        // maxLines = 1 keeps the label on one line, so a label too wide for the
                        // card is clipped rather than wrapped.
                        Text(
                            text = (stringResource(id = R.string.sign_in_off_app)),
                            maxLines = 1,
                            style = MaterialTheme.typography.button,
                        )
                    }
                }
            }
        }
    }
}

@Preview(heightDp = 700, widthDp = 432)
@Composable
fun PreviewScreen() {
    // The preview uses the default arguments, so the button shows the theme's default colours.
    AuthenticationTheme { LegacyModernAccountsScreen() }
}
