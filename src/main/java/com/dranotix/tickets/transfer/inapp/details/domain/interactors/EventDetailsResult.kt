/*
 * Models the three states of a details request: loading, success with EventDetails, or error with
 * a message.
 */
package com.dranotix.tickets.transfer.inapp.details.domain.interactors

import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails

sealed class EventDetailsResult {
    object Loading : EventDetailsResult()

    data class Success(val data: EventDetails) : EventDetailsResult()

    data class Error(val errorMsg: String) : EventDetailsResult()
}
