/*
 * Declares the one measure needed: the device width as an Int.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device

/**
 * The screen the next home game image must fit.
 */
interface NextHomeDevice {
    fun getDeviceWidth(): Int
}
