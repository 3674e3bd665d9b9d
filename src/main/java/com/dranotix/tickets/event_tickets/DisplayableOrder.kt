/*
 * Holds an order id with its display sections. More than one section counts as having additional
 * sections.
 */
package com.dranotix.tickets.event_tickets

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DisplayableOrder(
    val orderId: String,
    val sections: List<Pair<*, *>>,
) {

    fun hasAdditionalSections(): Boolean {
        return sections.size > 1
    }
}
