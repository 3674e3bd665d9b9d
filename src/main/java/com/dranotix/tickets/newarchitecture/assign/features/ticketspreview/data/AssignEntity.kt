/*
 * Describes one ticket assignment in one of two roles: a Sender, holding the assignee and a
 * status, or a Receiver, holding the owner.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data

data class AssignEntity(
    val id: String,
    val ticketId: String,
    val eventId: String,
    val type: Type
){

    data class Person(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String?
    )

    /**
     * With only two subtypes, a when over Type can be exhaustive without an else.
     */
    sealed class Type {
        data class Sender(
            val status: STATUS,
            val assignee: Person,
            val isDependant: Boolean,
            val assignType:String?
        ): Type()

        data class Receiver(
            val owner: Person,
            val isDependant: Boolean
        ): Type()

    }

    enum class STATUS {
        AVAILABLE, NOT_AVAILABLE, PENDING, ACCEPTED, SCANNED
    }
}
