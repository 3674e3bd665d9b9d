/*
 * Defines the default dark and light Material palettes and a composable theme that applies colors
 * with the shared typography and shapes.
 */
package com.dranotix.authenticationsdk.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val DarkColorPalette = darkColors(
    primary = Color.Black,
    primaryVariant = Color(0xFF4F4F4F),
    secondary = teal400,
    onPrimary = Color.White
)
val LightColorPalette = lightColors(
    primary = Color.Black,
    primaryVariant = Color(0xFF4F4F4F),
    secondary = teal400,
    onPrimary = Color.White,
)

@Composable
fun TicketsSDKTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Colors are read from TicketsTheme.customColors at composition rather than from the palettes
    // above, so replacing that object changes the colors used. darkTheme follows the system
    // setting unless a value is passed.
    val colors = if (darkTheme) {
        TicketsTheme.customColors.darkColors
    } else {
        TicketsTheme.customColors.lightColors
    }
    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
