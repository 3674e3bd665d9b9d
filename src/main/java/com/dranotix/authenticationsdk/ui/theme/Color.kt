package com.dranotix.authenticationsdk.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Secondary colour of the tickets SDK's default palettes.
 */
val teal400 = Color(0xFF26A69A)
