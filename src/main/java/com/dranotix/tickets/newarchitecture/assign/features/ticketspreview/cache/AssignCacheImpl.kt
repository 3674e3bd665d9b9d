/*
 * Keeps the latest saved Archtics assign responses in memory; each save replaces all earlier
 * content.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.cache

import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignResponseArchtics

class AssignCacheImpl : AssignCache {
    private val _assings = mutableListOf<AssignResponseArchtics>()
    /**
     * Returns the live backing list, so later saves change what callers already hold.
     */
    override fun getArchticsAssigns(): List<AssignResponseArchtics> {
        return _assings
    }

    override fun saveArchticsAssigns(response: List<AssignResponseArchtics>) {
        _assings.clear()
        _assings.addAll(response)
    }
}
