/*
 * Two themes, each carrying an opaque ARGB color. TMTicketsThemeUtil stores their ordinals.
 */
package com.dranotix.tickets.util

enum class TMTicketsTheme(val color: Int) {
    LIGHT(0xFFFFFFFF.toInt()),
    DARK(0xFF000000.toInt())
}
