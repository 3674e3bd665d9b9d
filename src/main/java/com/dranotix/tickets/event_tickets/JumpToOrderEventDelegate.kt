package com.dranotix.tickets.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * This class is responsible for receiving the result from the jump to order navigation logic
 */
internal object JumpToOrderEventDelegate{
    /**
     * Replaceable so another HandlerResponse can be used in place of the LiveData one.
     */
    var handler: HandlerResponse = HandlerImpl()
    interface HandlerResponse {
        val responseMessage: LiveData<JumpToOrderOrEventResult>
        fun sendResponseMessage(result: JumpToOrderOrEventResult)
    }

    private class HandlerImpl : HandlerResponse {
        private val result = MutableLiveData<JumpToOrderOrEventResult>()

        override val responseMessage: LiveData<JumpToOrderOrEventResult> = result

        override fun sendResponseMessage(result: JumpToOrderOrEventResult) {
            // Setting value rather than posting requires the call to come from the main thread;
            // observers only see the latest result.
            this.result.value = result
        }
    }
}
