/*
 * A single callback without session details, so the handler reacts only to expiry.
 */
package com.dranotix.tickets.ticketssdk

/**
 * Implemented by the host activity: called after the SDK logged out an expired session.
 */
interface SessionExpiredHandler {
    fun onSessionExpired()
}
