/*
 * Pairs an operation's id with a url; both are required non-null strings.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model

data class AssignOperation(
    val id: String,
    val url: String
)
