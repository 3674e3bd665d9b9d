/*
 * Stores the type by its enum name, which ContactCache.toData reads back with valueOf.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources

import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.contact.ContactCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.ContactEntity

fun ContactEntity.toCache() = ContactCache(firstName, lastName, info, type.name)
