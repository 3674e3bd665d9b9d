/*
 * Error type carrying no message, fields or cause of its own.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

class ExistingAssigneeError : Throwable()
