/*
 * Wraps one shared Volley queue, reached through a single process-wide instance. That instance
 * counts requests in flight and keeps a list of pending ticket-info requests. addNewRequest
 * enqueues a request and records it. Volley then calls onRequestFinished on this same object,
 * which init registers as a listener, and that call undoes both records. Both methods synchronize
 * on the instance.
 */
package com.dranotix.tickets.network

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.volley.Request
import com.android.volley.RequestQueue
import java.util.concurrent.atomic.AtomicInteger

class TmxNetworkRequestQueue(context: Context) :
    RequestQueue.RequestFinishedListener<String>, IQueueNetworkRequests {
    /**
     * Built on first access, which happens in init. It is declared before init, so the lazy
     * delegate already exists when init reads it.
     */
    private val requestQueue: RequestQueue by lazy { TmxNetworkUtil.initializeRequestQueue(context) }
    private val ticketInfoRequests = mutableListOf<TmxNetworkRequest>()
    /**
     * Requests added minus requests finished. For example, three added and one finished reads 2.
     */
    private val numberOfRequests = AtomicInteger()

    @Synchronized
    override fun addNewRequest(request: Request<String>) {
        requestQueue.add(request)
        numberOfRequests.incrementAndGet()
        // Every request is counted, but only TmxNetworkRequest instances with one of the four tags
        // below are also tracked in the list.
        if (request is TmxNetworkRequest) {
            when (request.tag) {
                RequestTag.GET_EVENT_ORDER,
                RequestTag.GET_RESELL_INFO,
                RequestTag.GET_TRANSFER_INFO,
                RequestTag.POST_DELIVERY_TICKETS -> ticketInfoRequests.add(
                    request
                )
                else -> Unit
            }
        }
    }

    @VisibleForTesting
    fun getNumberOfRequests(): Int {
        return numberOfRequests.get()
    }

    @Synchronized
    override fun onRequestFinished(request: Request<String>) {
        numberOfRequests.decrementAndGet()
        // Canceled requests stay in the list. Others are removed by equality, which does nothing
        // if the request was never tracked.
        if (ticketInfoRequests.isNotEmpty() && !request.isCanceled) {
            ticketInfoRequests.remove(request)
        }
    }

    init {
        requestQueue.addRequestFinishedListener(this)
    }

    companion object {
        private var instance: TmxNetworkRequestQueue? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TmxNetworkRequestQueue {
            // Only the first caller's context builds the queue, and later contexts are ignored.
            if (instance == null) {
                instance = TmxNetworkRequestQueue(context)
            }
            return instance!!
        }
    }
}
