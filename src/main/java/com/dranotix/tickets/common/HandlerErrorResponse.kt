/*
 * One shared instance exposes the latest error as LiveData to whatever screen observes it.
 */
package com.dranotix.tickets.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Hands the errors of the ticket requests to the screen that shows them.
 */
class HandlerErrorResponse private constructor() {
    private val _errorResponse = MutableLiveData<ErrorResponse?>()
    val errorResponse: LiveData<ErrorResponse?> = _errorResponse

    fun sendErrorResponse(errorResponse: ErrorResponse) {
        // postValue accepts calls from any thread and delivers on the main thread. If several
        // errors are posted before delivery, only the last is seen.
        _errorResponse.postValue(errorResponse)
    }

    companion object {
        @JvmStatic
        val handlerError = HandlerErrorResponse()
    }
}
