package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.model

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.model.PendingAssign

/** The pending assign as the data layer hands it on: the same record as the domain's. */
typealias PendingAssignEntity = PendingAssign
