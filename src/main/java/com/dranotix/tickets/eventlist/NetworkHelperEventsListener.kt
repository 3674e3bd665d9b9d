/*
 * Reacts to the outcome of the event-list request for an EventsViewModel and its NetworkHelper. A
 * success hands the raw response to the model, records the update time in a coroutine, forwards
 * the parsed events to the presence-order delegate, and ends with onFinishedLoading on the model's
 * event info list. A failure is routed by status code: empty, timeout and 504 show the error
 * fragment, and 401 reports an expired session. Any other code shows alert messages and a banner,
 * then falls back to events saved in a local file or to the empty state.
 */
package com.dranotix.tickets.eventlist

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.launch

internal class NetworkHelperEventsListener constructor(
    private val viewModel: EventsViewModel,
    private val helper: EventsViewModel.NetworkHelper
) : TmxNetworkRequestListener {
    override fun onResponse(response: String?) {
        Log.d("EventsViewModel", "onResponse() called with: response = [$response]")

        viewModel.model.handleResponse(response)
        viewModel.viewModelScope.launch { viewModel.logLastUpdate() }
        helper.sendEventsToPresenceOrderDelegate(helper.getEventsByResponse(response!!))

        val eventList = viewModel.model.getEventInfoList();
        helper.onFinishedLoading(eventList)
    }

    override fun onError(statusCode: Int, error: String?) {
        Log.d("EventsViewModel", "onError() called with: statusCode = [$statusCode], error = [$error]")
        // These branches return before onFinishedLoading, so the helper is never told that loading
        // finished.
        if (statusCode == TmxNetworkResponseErrorListener.ERROR_EMPTY
            || statusCode == TmxNetworkResponseErrorListener.ERROR_TIMEOUT
            || statusCode == 504
        ) {
            helper.loadErrorFragment(statusCode, error)
            return
        }
        if (statusCode == 401) {
            helper.onExpiredSession()
            return
        }

        try {
            // Gson returns null for a null or empty error, which skips the alerts but still shows
            // the banner. Malformed JSON throws and takes the error-fragment path instead.
            val data = Gson().fromJson(error, TmxEventListErrorResponseBody::class.java)
            if (data != null) {
                val messages: List<TmxAlertMessageResponseObject>? = data.alertMessages
                viewModel.viewModelScope.launch { viewModel.sendAlertMessages(messages) }
            }
        } catch (e: Exception) {
            helper.loadErrorFragment(statusCode, error)
            return
        }
        viewModel.displayErrorBanner(ErrorBannerHelper.ErrorType.ERROR_BANNER_GET_EVENTS_FAILED, statusCode)
        val localFileEvents: List<TmxEventListResponseBody.TmEvent>? =
            viewModel.dataStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME)
        if (localFileEvents != null) {
            viewModel.model.populateEventInfoList(localFileEvents)
            helper.sendEventsToPresenceOrderDelegate(localFileEvents)
        } else {
            viewModel.viewModelScope.launch { viewModel.loadEmptyEventsState() }
        }

        val eventList = viewModel.model.getEventInfoList();
        helper.onFinishedLoading(eventList)
    }

}
