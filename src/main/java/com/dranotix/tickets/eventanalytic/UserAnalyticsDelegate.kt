/*
 * Holds one process-wide Handler that publishes each analytics action through LiveData, so
 * observers of liveData receive whatever sendAnalyticsEvent last set.
 */
package com.dranotix.tickets.eventanalytic

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object UserAnalyticsDelegate {
    data class AnalyticsData @JvmOverloads constructor(val actionName: String, val data: Bundle? = null)

    interface Handler {
        fun sendAnalyticsEvent(analyticsData: AnalyticsData?)
        val liveData: LiveData<AnalyticsData?>
    }

    val handler: Handler = AnalyticsEventsActionsImpl()

    private class AnalyticsEventsActionsImpl : Handler {
        private val analyticsLiveData = MutableLiveData<AnalyticsData?>()
        override val liveData: LiveData<AnalyticsData?>
            get() = analyticsLiveData

        override fun sendAnalyticsEvent(analyticsData: AnalyticsData?) {
            // LiveData's setValue must run on the main thread, and observers that are not active
            // only see the latest value.
            analyticsLiveData.value = analyticsData
        }
    }
}
