/*
 * Draws a full-screen sign-in prompt: a cropped background image under a dark translucent layer, a
 * heading, an optional notice card, and a bottom block with attribution, version text and the
 * sign-in button. The caller holds all state, so `isLoading` and `showBodyMessage` only switch
 * parts of the layout, and taps go back out through `onClick` and `onLearnMoreClick`.
 * `bodyWithSpannableText` builds the card's body as an `AnnotatedString` and tags one span "Learn
 * More" with a URL string resource. `QuickLoginScreen` looks up that tag at the tapped offset and
 * hands the URL to `onLearnMoreClick`. Both functions read string resources, so they only run
 * inside composition.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.authenticationsdk.R
import com.dranotix.authenticationsdk.internal.ui.theme.AuthenticationTheme

/**
 * `clientName` appears in the notice body and on the button label. An empty
 * `landingPageNameAndVersion` hides its text line, and `isLoading` swaps the button label for a
 * spinner.
 */
@Composable
fun QuickLoginScreen(
    clientName: String,
    showBodyMessage: Boolean = true,
    isLoading: Boolean = false,
    landingPageNameAndVersion: String,
    onLearnMoreClick: (url: String) -> Unit,
    onClick: () -> Unit
) {
    // The `primaryVariant` surface colour shows only where the image and overlay leave gaps, since
    // both layers above fill the whole box.
    Surface(
        color = MaterialTheme.colors.primaryVariant,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            // The image is cropped to fill the parent and drawn at 25% opacity. The next box then
            // lays a black layer at about half alpha (0x80) over it, so the white text keeps its
            // contrast.
            Image(
                painter = painterResource(id = R.drawable.quick_login_background),
                contentDescription = "Background image",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.25f
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000))
            )

            // `fillMaxHeight` together with the flexible spacer further down pushes the button
            // block toward the bottom edge when content is short. The vertical scroll lets tall
            // content, such as the notice card on a small screen, still be reached.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(48.dp))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.sign_in),
                        style = MaterialTheme.typography.h5
                            .copy(color = Color.White, fontWeight = FontWeight.SemiBold),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The format argument here is the fixed text "Northwind", not `clientName`.
                    Text(
                        text = stringResource(
                            id = R.string.sign_in_team_modern_accounts,
                            "Northwind",
                        ),
                        style = MaterialTheme.typography.body1
                            .copy(color = Color.White, fontSize = 17.sp),
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // With `showBodyMessage` false, the card is not composed at all, and the space
                // below the heading goes to the weighted spacer.
                if (showBodyMessage) {
                    // `Color(0)` is fully transparent black. Lerping 85% of the way toward it
                    // keeps 15% of an opaque primary's alpha, so the dimmed backdrop shows through
                    // a faint primary tint.
                    Card(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(4.dp),
                        backgroundColor = lerp(
                            MaterialTheme.colors.primary, Color(0), 0.85f,
                        ),
                        border = BorderStroke(1.dp, when (MaterialTheme.colors.primary) {
                            // A primary exactly equal to either of these two opaque colours gets a
                            // fixed gray border. Every other primary is used as the border colour
                            // as is.
                            Color(0xFF000000),
                            Color(0xFF1F262D) -> Color(0xFF404040)

                            else -> MaterialTheme.colors.primary
                        }),
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_info),
                                    contentDescription = "Info icon",
                                )

                                Spacer(modifier = Modifier.width(8.dp))

                                Text(
                                    text = stringResource(id = R.string.important_account_update),
                                    style = MaterialTheme.typography.h3
                                        .copy(
                                            color = Color.White,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.SemiBold
                                        ),
                                )
                            }

                            Spacer(modifier = Modifier.height(8.dp))

                            // The annotated body is built again on each recomposition, and the
                            // same instance is used both for display and for the tap lookup below,
                            // so the annotation offsets match the drawn text.
                            val spannableString = bodyWithSpannableText(clientName)
                            val textStyle =
                                MaterialTheme.typography.body2.copy(color = Color.White, fontSize = 14.sp)

                            // The lambda is kept across recompositions and is rebuilt only when
                            // the text or the callback changes. A tap at offset N asks for "Learn
                            // More" annotations at N. A tap outside the underlined span finds
                            // none, `firstOrNull` gives null, and nothing happens. Inside the
                            // span, the annotation's item, which is the URL string resource, is
                            // passed to `onLearnMoreClick`.
                            val onTextClick: (Int) -> Unit = remember(spannableString, onLearnMoreClick) {
                                { offset: Int ->
                                    spannableString.getStringAnnotations(
                                        tag = "Learn More", start = offset, end = offset
                                    )
                                        .firstOrNull()
                                        ?.let { annotation -> onLearnMoreClick(annotation.item) }
                                }
                            }

                            // `ClickableText` reports the character offset under the tap, not a
                            // link, which is why the annotation lookup above is needed.
                            ClickableText(
                                text = spannableString,
                                style = textStyle,
                                onClick = onTextClick
                            )
                        }
                    }
                }

                // Inside the scrolling column this spacer takes whatever height the other children
                // leave over.
                Spacer(modifier = Modifier.weight(1f)) // Pushes content below to the bottom

                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label and the white-tinted logo sit in one row, centred vertically
                        // on each other.
                        Text(
                            text = stringResource(id = R.string.powered_by_ticketmaster),
                            color = Color.White,
                            fontSize = 16.sp
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        Image(
                            painter = painterResource(id = R.drawable.ic_tm_logo),
                            contentDescription = "TM icon",
                            colorFilter = ColorFilter.tint(Color.White),
                        )
                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    // The version shown is the fixed text "3.9.0" passed into the `version_x`
                    // format, while the optional line below shows whatever the caller passed.
                    Text(
                        text = stringResource(
                            id = R.string.version_x,
                            "3.9.0"
                        ),
                        modifier = Modifier.alpha(0.65f),
                        color = Color.White,
                        fontSize = 14.sp
                    )

                    if (landingPageNameAndVersion.isNotEmpty()) {
                        Text(
                            text = landingPageNameAndVersion,
                            modifier = Modifier.alpha(0.65f),
                            color = Color.White,
                            fontSize = 14.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // The button fills the width less 24dp on each side. It keeps its `onClick`
                    // while `isLoading` is true, since only its content changes.
                    Button(
                        onClick = { onClick() },
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth()
                            .defaultMinSize(minWidth = 56.dp),
                    ) {
                        // The spinner and the label use the same vertical padding, so the button's
                        // height changes little when the state flips.
                        if (isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(vertical = 8.dp),
                                color = Color.White
                            )
                        } else {
                            Text(
                                text = stringResource(id = R.string.sign_in_to_x, clientName),
                                modifier = Modifier.padding(vertical = 8.dp),
                                color = Color.White,
                                fontSize = 15.sp
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(36.dp))
            }
        }
    }
}

@Composable
fun bodyWithSpannableText(clientName: String): AnnotatedString {
    return buildAnnotatedString {
        append(
            stringResource(
                id = R.string.quick_login_body_text_1, clientName
            )
        )

        // adding "Learn More" string as link for click event
        pushStringAnnotation(
            tag = "Learn More",
            annotation = stringResource(id = R.string.quick_login_body_url)
        )
        // The style scope wraps only `text_2`, and the string annotation pushed just above covers
        // that same range, so the clickable area is exactly the underlined words.
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(id = R.string.quick_login_body_text_2))
        }
        // `pop` closes the "Learn More" annotation. Without it, the annotation would stay open to
        // the end of the text, and taps on every later segment would also open the URL.
        pop()

        // The bold segments use `withStyle`, which closes its own span, so no further `pop` is
        // needed. These segments carry no annotation, so taps on them are ignored.
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.quick_login_body_text_3, clientName))
        }
        append(stringResource(id = R.string.quick_login_body_text_4))

        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.quick_login_body_text_5, clientName))
        }

        append(stringResource(id = R.string.quick_login_body_text_6))
    }
}

@Preview
@Composable
private fun PreviewQuickLoginScreen() {
    // The preview wraps the screen in the SDK theme so `MaterialTheme.colors` resolves, including
    // the primary that picks the card border. `isLoading` keeps its default of false, so the
    // button label is shown.
    AuthenticationTheme {
        QuickLoginScreen(
            clientName = "Northwind Club",
            showBodyMessage = true,
            landingPageNameAndVersion = "Quick Login | Build Number: 344",
            onLearnMoreClick = {},
            onClick = {},
        )
    }
}
