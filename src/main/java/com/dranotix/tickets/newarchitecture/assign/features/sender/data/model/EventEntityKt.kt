/*
 * Converts events between layers in both directions, passing each ticket through its own converter
 * into a new list that is not shared with the source.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.model

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Event

fun Event.toData(): EventEntity = EventEntity(id, name, tickets.map { it.toData() }.toMutableList())

fun EventEntity.toDomain(): Event = Event(id, name, tickets.map { it.toDomain() }.toMutableList())
