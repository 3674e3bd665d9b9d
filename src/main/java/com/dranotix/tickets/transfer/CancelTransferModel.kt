/*
 * Sends the DELETE request that cancels a ticket transfer and passes its outcome to a
 * TmxCancelTransferListener. A caller sets the event source and the listener, then calls
 * cancelTransfer. That call either asks the listener to show the web cancel page or queues a
 * CancelTransferNetworkRequest with this model as its network listener. Responses and errors come
 * back through onResponse and onError.
 */
package com.dranotix.tickets.transfer

import android.content.Context
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.util.TransferUrlUtils

class CancelTransferModel(
    context: Context,
    private val configManager: ConfigManager = ConfigManager.getInstance(context)
) : TmxNetworkRequestListener {

    private var requestQueue: TmxNetworkRequestQueue? =
        TmxNetworkRequestQueue.getInstance(context)
    private var cancelTransferListener: TmxCancelTransferListener? = null
    private var eventSource: EventSource? = null

    fun setEventSource(eventSource: EventSource?) {
        this.eventSource = eventSource
    }

    fun setListener(listener: TmxCancelTransferListener?) {
        this.cancelTransferListener = listener
    }

    fun cancelTransfer(
        context: Context,
        transferId: String?,
        orderOrEventId: String?,
        source: EventSource?,
        streamingEvent: Boolean,
        eventId: String?,
        eventCode: String?,
        encodedOrderId: String?
    ) {
        // Do not cancel the transfer using this API if web fallback mode is on.
        // A cancel page which will be used to cancel the transfer should be shown here.
        if ((eventSource == EventSource.HOST &&
                    configManager.isForceHostWebTransfer()) ||
            (eventSource == EventSource.ARCHTICS &&
                    configManager.isForceArchticsWebTransfer())
        ) {
            // The web-mode check and this call use the eventSource field from setEventSource, not
            // the source argument, so setEventSource must be called first.
            cancelTransferListener?.showCancelWebPage(eventId, eventSource, true)
            return
        }

        // A null or empty transfer or order id ends the call silently, and the listener gets no
        // error.
        if (transferId.isNullOrEmpty() || orderOrEventId.isNullOrEmpty()) {
            return
        }
        // The encoded order id goes into the URL only for HOST events; every other source passes
        // null.
        val url = TransferUrlUtils.getCancelTransferUrl(
            transferId,
            orderOrEventId,
            streamingEvent,
            eventId,
            eventCode,
            if (source == EventSource.HOST) encodedOrderId else null
        )
        val cancelTransferRequest: TmxNetworkRequest = CancelTransferNetworkRequest(
            url,
            "",
            this,
            context
        )
        // Each flag is passed true only when source matches its type, so a null or other source
        // passes false to all three.
        cancelTransferRequest.enableHostRequest(source == EventSource.HOST)
        cancelTransferRequest.enableArchticsRequest(source == EventSource.ARCHTICS)
        cancelTransferRequest.enableMfxRequest(source == EventSource.MICROFLEX)
        cancelTransferRequest.tag = RequestTag.CANCEL_TRANSFER
        requestQueue?.addNewRequest(cancelTransferRequest)
    }

    override fun onError(statusCode: Int, error: String?) {
        cancelTransferListener?.onTransferCancelError(statusCode, error)
    }

    override fun onResponse(response: String?) {
        val responseBody =
            TmxCancelTransferResponseBody.fromJson(
                response
            )
        // The listener gets the parsed body together with the eventSource field as it stands when
        // the response arrives.
        cancelTransferListener?.onTransferCancelResponse(responseBody, eventSource)
    }

    /**
     * With the queue gone, later cancelTransfer calls still build a request but never enqueue it.
     */
    fun clearState() {
        requestQueue = null
    }
}
