/*
 * Converts contacts between the domain and data models in both directions, copying names and info
 * unchanged and translating the contact type constant by constant.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.model

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact

fun Contact.toData(): ContactEntity = ContactEntity(
    firstName, lastName, info, when (type) {
        Contact.Type.MAIL -> ContactEntity.Type.MAIL
        Contact.Type.PHONE -> ContactEntity.Type.PHONE
    }
)

fun ContactEntity.toDomain(): Contact = Contact(
    firstName, lastName, info, when (type) {
        ContactEntity.Type.MAIL -> Contact.Type.MAIL
        ContactEntity.Type.PHONE -> Contact.Type.PHONE
    }
)
