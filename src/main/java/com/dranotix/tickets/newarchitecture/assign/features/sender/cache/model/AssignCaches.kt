/*
 * Cache-side copies of the sender's entities, with mappers both ways. Contacts keep their type as
 * the enum's name string, and events keep a mutable ticket list.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model

import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.contact.ContactCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.toCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignOperationEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssigneeEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.ContactEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.EventEntity

data class AssignOperationCache(val id: String, val url: String)

data class AssigneeCache(
    val selectedTicket: TicketCache,
    val contact: ContactCache? = null,
    val status: Status? = null,
    val dependantTickets: List<TicketCache>? = null,
    val assignOperation: AssignOperationCache? = null
) {
    enum class Status { ACCEPTED, PENDING }
}

/**
 * tickets is a var MutableList, so the list can be replaced or edited after creation; toCache
 * copies the tickets into a new list.
 */
data class EventCache(val id: String, val name: String, var tickets: MutableList<TicketCache>)

fun EventEntity.toCache() = EventCache(id, name, tickets.map { it.toCache() }.toMutableList())

fun EventCache.toData() = EventEntity(id, name, tickets.map { it.toData() })

fun AssignOperationEntity.toCache() = AssignOperationCache(id, url)

fun AssignOperationCache.toData() = AssignOperationEntity(id, url)

/**
 * Status maps ACCEPTED to ACCEPTED and everything else to PENDING; nullable parts stay null.
 */
fun AssigneeEntity.toCache() = AssigneeCache(
    selectedTicket = selectedTicket.toCache(),
    contact = contact?.toCache(),
    status = if (status == AssigneeEntity.Status.ACCEPTED) AssigneeCache.Status.ACCEPTED else AssigneeCache.Status.PENDING,
    dependantTickets = dependantTickets?.map { it.toCache() },
    assignOperation = assignOperation?.toCache()
)

/**
 * valueOf throws IllegalArgumentException for a type string that names no constant. The stored
 * name must match MAIL or PHONE exactly, including case.
 */
fun ContactCache.toData() = ContactEntity(firstName, lastName, info, ContactEntity.Type.valueOf(type))

/**
 * A null cached status falls to PENDING, since only ACCEPTED is checked.
 */
fun AssigneeCache.toData() = AssigneeEntity(
    contact = contact?.toData(),
    selectedTicket = selectedTicket.toData(),
    status = if (status == AssigneeCache.Status.ACCEPTED) AssigneeEntity.Status.ACCEPTED else AssigneeEntity.Status.PENDING,
    dependantTickets = dependantTickets?.map { it.toData() },
    assignOperation = assignOperation?.toData()
)
