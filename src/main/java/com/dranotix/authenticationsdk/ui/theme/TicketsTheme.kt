/*
 * Holds the replaceable color set that TicketsSDKTheme reads, starting from the palettes in
 * Theme.kt.
 */
package com.dranotix.authenticationsdk.ui.theme

import com.dranotix.tickets.ticketssdk.TicketsColors

object TicketsTheme {
    var customColors = TicketsColors(lightColors = LightColorPalette, darkColors = DarkColorPalette)
}
