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
            // The bridge or its branding color may be null. Either case falls back to the light
            // scheme default primaryContainer.
            val branding = AssignInjector.psdkBridge?.brandingColor
            return lightColorScheme(
                primaryContainer = branding?.let { Color(it) } ?: lightColorScheme().primaryContainer
                // Only the branding color is overridden; all other colors use the light scheme defaults
            )
        }

}
