/*
 * Gson shapes for assigns: AssignResponseArchtics is one assign with its sender, status and the
 * ticket ids it covers, each flagged dependent or not. AssignSecureTicket is the per-ticket view
 * of an assign, naming both sender and recipient, and EventTicketAssign lets a ticket type take
 * one through its mutable assign property. Expiration times stay raw strings. AssignPerson and
 * AssignSecureTicket are Serializable; the response types are not.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A person of an assign: who sent it or who it is for. */
data class AssignPerson(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
) : Serializable

/** The assign a secure ticket carries. */
data class AssignSecureTicket(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String?,
    @SerializedName("expiration_datetime") val expirationDatetime: String?,
    @SerializedName("recipient") val recipient: AssignPerson?,
    @SerializedName("sender") val sender: AssignPerson?,
    @SerializedName("dependant") val dependant: Boolean,
    @SerializedName("assign_type") val assignType: String?,
) : Serializable

/** A secure ticket and its assign, which the Archtics assigns may fill in (the tickets' EventTicket). */
interface EventTicketAssign {
    /**
     * The key an assign's ticket list is matched against.
     */
    val ticketId: String
    /**
     * A var, so an assign can be attached after the ticket was parsed; the JSON keys differ in
     * spelling between the two models, dependant in AssignSecureTicket and dependent in Ticket,
     * and each must match its own payload.
     */
    var assign: AssignSecureTicket?
}

/** A ticket of an Archtics assign. */
data class Ticket(
    @SerializedName("ticket_id") val ticketId: String,
    @SerializedName("dependent") val dependent: Boolean,
)

/** An assign of the event as Archtics answers it. */
data class AssignResponseArchtics(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String?,
    @SerializedName("expiration_datetime") val expirationDatetime: String?,
    @SerializedName("sender") val sender: AssignPerson?,
    @SerializedName("assign_type") val assignType: String?,
    @SerializedName("tickets") val tickets: List<Ticket>,
)
