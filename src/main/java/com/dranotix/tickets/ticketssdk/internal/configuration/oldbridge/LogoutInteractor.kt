/*
 * One call with neither argument nor result, so success is never reported back.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

/**
 * Bridge interface for old backend cross library interactions.
 */
interface LogoutInteractor {
    fun logout()
}
