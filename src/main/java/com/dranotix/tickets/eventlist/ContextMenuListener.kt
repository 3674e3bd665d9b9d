/*
 * Declares the callback that opens help for an event id that may be null.
 */
package com.dranotix.tickets.eventlist

import android.content.Context

/**
 * Registered by the host: opens its help for an event.
 */
interface ContextMenuListener {
    fun openHelp(context: Context, eventId: String?)
}
