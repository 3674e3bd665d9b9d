/*
 * Reads the width from the Context's resources on every call instead of caching it, so it follows
 * the current display metrics.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device

import android.content.Context

internal class NextHomeDeviceImpl(private val context: Context) : NextHomeDevice {

    /** The width of the display in pixels. */
    override fun getDeviceWidth(): Int = context.resources.displayMetrics.widthPixels
}
