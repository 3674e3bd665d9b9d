/*
 * Source of the event list; results reach the caller through the listener.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.network.TmxNetworkRequestListener

interface TmxEventListRepo {
    fun getEventList(listener: TmxNetworkRequestListener)
}
