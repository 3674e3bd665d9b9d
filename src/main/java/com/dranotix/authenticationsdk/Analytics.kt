package com.dranotix.authenticationsdk

import android.os.Parcelable

import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

import kotlinx.parcelize.Parcelize

/**
 *  @param enabled true if analytics is enabled
 *  @param batchSize Apigee setting to determine batch limit for the analytics requests
 *  @param batchTime trigger time for analytics requests
 */
@Parcelize
class Analytics(
    val enabled: Boolean = false,
    val batchSize: Int = 30,
    val batchTime: Int = 300,
) : Parcelable {
    companion object {
        /**
         * batchTime is always 300 regardless of the response. analyticsEnabled is parsed with
         * String.toBoolean, so only "true" (any case) enables analytics.
         */
        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse): Analytics {
            return Analytics(
                apigeeResponse.analyticsEnabled.toBoolean(),
                apigeeResponse.analyticsBatchSize,
                300
            )
        }
    }
}
