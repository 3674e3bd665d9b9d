package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

/**
 * Throwable subclass with no message or extra fields.
 */
internal class ExistingAssigneeError : Throwable()
