/*
 * Holds the Compose Material colors for light and dark themes, defaulting to the authentication
 * SDK palettes.
 */
package com.dranotix.tickets.ticketssdk

import androidx.compose.material.Colors
import com.dranotix.authenticationsdk.ui.theme.DarkColorPalette
import com.dranotix.authenticationsdk.ui.theme.LightColorPalette

class TicketsColors(
    val lightColors: Colors = LightColorPalette,
    val darkColors: Colors = DarkColorPalette
)
