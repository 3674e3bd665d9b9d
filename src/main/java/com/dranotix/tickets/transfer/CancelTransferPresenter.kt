/*
 * Connects the cancel dialog to a CancelTransferModel, sending analytics before each cancellation
 * and forwarding the listener to the model. The model and the analytics API exist only if the view
 * had a context when the presenter was built. After clearState, cancel and listener calls do
 * nothing.
 */
package com.dranotix.tickets.transfer

import android.os.Bundle
import com.dranotix.tickets.eventanalytic.AnalyticsApi
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventlist.EventSource

class CancelTransferPresenter(
    view: CancelTransferView?,
    args: Bundle?
) {

    private var view: CancelTransferView? = view
    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when args is null.
     */
    private val transferredTicketsCount: Int? = args?.getInt("transfer_quantity")
    private var model: CancelTransferModel? =
        view?.context?.let { CancelTransferModel(it) }
    private val analyticsApi: AnalyticsApi? =
        view?.context?.let { TmxProxyAnalyticsApi.getInstance(it) }

    fun cancelTransfer(
        transferId: String?,
        orderId: String?,
        source: EventSource?,
        streamingEvent: Boolean,
        eventId: String?,
        eventCode: String?,
        encodedOrderId: String?
    ) {
        view?.sendTransferCancelAnalyticEvent()
        transferredTicketsCount?.let {
            analyticsApi?.trackTransferCancel(it)
        }
        // The source is stored on the model first because the model's web-mode check reads that
        // stored value.
        view?.context?.let { context ->
            model?.setEventSource(source)
            model?.cancelTransfer(
                context,
                transferId,
                orderId,
                source,
                streamingEvent,
                eventId,
                eventCode,
                encodedOrderId
            )
        }
    }

    fun setListener(listener: TmxCancelTransferListener?) {
        model?.setListener(listener)
    }

    fun clearState() {
        model?.clearState()
        model = null
    }

    fun onDestroy() {
        view = null
        setListener(null)
    }
}
