/*
 * Contract for holding AssignResponseArchtics lists: one call stores a list, the other reads it
 * back.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.cache

import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignResponseArchtics

interface AssignCache {
    fun getArchticsAssigns(): List<AssignResponseArchtics>
    fun saveArchticsAssigns(response: List<AssignResponseArchtics>)
}
