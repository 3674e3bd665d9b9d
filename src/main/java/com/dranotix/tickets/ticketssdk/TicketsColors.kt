package com.dranotix.tickets.ticketssdk

import androidx.compose.material.Colors
import com.dranotix.authenticationsdk.ui.theme.getDarkColorPalette
import com.dranotix.authenticationsdk.ui.theme.getLightColorPalette

/**
 * Light and dark palettes for the tickets UI; each defaults to the palette supplied by the
 * authentication SDK theme.
 */
class TicketsColors(
    val lightColors: Colors = getLightColorPalette(),
    val darkColors: Colors = getDarkColorPalette()
)
