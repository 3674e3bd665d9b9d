/*
 * Holds one set of federated login credentials and a redirect URL, with an optional API key, and
 * moves it through Android parcels as four nullable strings. The companion builds either a host
 * set or a team set from an ApigeeService.ApigeeResponse, and Federated writes and reads these
 * fields inline inside its own parcel.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

/**
 * Contains information for federated login
 */
@Suppress("unused")
class FederatedData(

    /**
     * (nullable) Consumer key
     */
    val consumerKey: String? = null,

    /**
     * (nullable) Consumer secret
     */
    val consumerSecret: String? = null,

    /**
     * (nullable) Redirect URL
     */
    val redirectURL: String? = null,

    /**
     * (nullable) API key
     */
    val apiKey: String? = null
) : Parcelable {

    /**
     * The four strings are written in declaration order; Creator.createFromParcel and Federated's
     * nested reads both depend on this exact layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumerKey)
        parcel.writeString(consumerSecret)
        parcel.writeString(redirectURL)
        parcel.writeString(apiKey)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FederatedData> {

        override fun createFromParcel(parcel: Parcel): FederatedData = FederatedData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FederatedData?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FederatedData> = Creator()

        /**
         * Maps the host consumer key, secret and redirect URL; apiKey is not set here, so a host
         * entry always has a null apiKey.
         */
        internal fun fromHostApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse) =
            FederatedData(
                consumerKey = apigeeResponse.hostConsumerKey,
                consumerSecret = apigeeResponse.hostConsumerSecret,
                redirectURL = apigeeResponse.hostRedirectURL
            )

        /**
         * Maps the team consumer key, secret, redirect URL and API key, so this is the only
         * builder shown that fills apiKey.
         */
        internal fun fromArchticsApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse) =
            FederatedData(
                consumerKey = apigeeResponse.teamConsumerKey,
                consumerSecret = apigeeResponse.teamConsumerSecret,
                redirectURL = apigeeResponse.teamRedirectURL,
                apiKey = apigeeResponse.teamApiKey
            )
    }
}
