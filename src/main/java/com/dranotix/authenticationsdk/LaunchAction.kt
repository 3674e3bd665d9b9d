/*
 * Holds launch settings: a viewer type taken from launchURL and a webview URL. The class is passed
 * through a Parcel as two nullable strings, and writeToParcel and createFromParcel must keep those
 * strings in the same order.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

class LaunchAction(val typeOfLaunchActionUrlViewer: String? = null,
                   val webviewURL: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * typeOfLaunchActionUrlViewer is written first and webviewURL second. Swapping them here
     * without changing createFromParcel would exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(typeOfLaunchActionUrlViewer)
            writeString(webviewURL)
        }
    }

    companion object {
        /**
         * typeOfLaunchActionUrlViewer is filled from the response's launchURL, not from a field of
         * matching name.
         */
        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse) : LaunchAction =
                LaunchAction(
                        typeOfLaunchActionUrlViewer = apigeeResponse.launchURL,
                        webviewURL = apigeeResponse.webviewURL)

        @JvmField
        val CREATOR: Parcelable.Creator<LaunchAction> = object : Parcelable.Creator<LaunchAction> {
            override fun createFromParcel(parcel: Parcel): LaunchAction =
                    LaunchAction(typeOfLaunchActionUrlViewer = parcel.readString(),
                                 webviewURL = parcel.readString())


            override fun newArray(size: Int): Array<LaunchAction?> = arrayOfNulls(size)
        }
    }
}
