/*
 * Keeps the sender's current AssignData and the assignee being processed, and clear() resets both
 * together.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources

import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.AssigneeCache

class AssignSource() {

    var assignData: AssignData = AssignData()

    var assigneeInProgress: AssigneeCache? = null

    fun clear() {
        assignData = AssignData()
        assigneeInProgress = null
    }
}
