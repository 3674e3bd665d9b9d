/*
 * Defines the light and dark Material palettes and a theme wrapper that applies one of them, with
 * the shared shapes, to its content. By default the wrapper uses AuthenticationTheme.customColors
 * and the system dark-mode setting, and callers can override either one.
 */
package com.dranotix.authenticationsdk.internal.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dranotix.authenticationsdk.TMAuthentication

/**
 * Dark palette uses white primary with black onPrimary, so primary text contrasts with its background.
 */
val DarkColorPalette: Colors = darkColors(
    primary = Color.White,
    primaryVariant = Blue700,
    secondary = Blue700,
    onPrimary = Color.Black
)

/**
 * In the light palette the primary is blue with white text on it.
 */
val LightColorPalette: Colors = lightColors(
    primary = Blue700,
    primaryVariant = Blue700,
    secondary = Blue700,
    onPrimary = Color.White
)

@Composable
fun AuthenticationTheme(
    authenticationColors: TMAuthentication.ColorTheme = AuthenticationTheme.customColors,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only one palette is chosen: darkColors when darkTheme is true, otherwise lightColors. For
    // example, with dark mode on and no arguments, customColors.darkColors is applied.
    MaterialTheme(
        colors = if (darkTheme) authenticationColors.darkColors else authenticationColors.lightColors,
        shapes = Shapes,
        content = content
    )
}
