package com.dranotix.tickets.newarchitecture.assign.features.sender.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector

/**
 * Only primaryContainer carries the branding color. All other colors are the light scheme
 * defaults.
 */
object AssignTheme {

    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() {
            // The bridge or its branding color may be null. Either case falls back to 0, which
            // Color reads as fully transparent.
            val branding = AssignInjector.psdkBridge?.brandingColor
            return lightColorScheme(
                primaryContainer = Color(branding ?: 0)
                // Only the branding color is overridden; all other colors use the light scheme defaults
            )
        }

}
