/*
 * Holds the default color theme, which starts out as the built-in light and dark palettes.
 */
package com.dranotix.authenticationsdk.internal.ui.theme

import com.dranotix.authenticationsdk.TMAuthentication

object AuthenticationTheme {
    var customColors: TMAuthentication.ColorTheme = TMAuthentication.ColorTheme(
        LightColorPalette,
        DarkColorPalette
    )
}
