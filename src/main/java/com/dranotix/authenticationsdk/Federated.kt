/*
 * Groups the host and archtics federated login data with a locale and carries them as a
 * Parcelable. fromApigeeResponse builds both FederatedData entries from one response, and the
 * parcel methods write each nested entry inline after a presence flag, so reading must follow the
 * same flag-then-fields sequence.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

/**
 * Contains information for federated login
 */
@Suppress("unused")
class Federated(

    /**
     * (nullable) Data for host federated login
     */
    val host: FederatedData? = null,

    /**
     * (nullable) Data for archtics federated login
     */
    val archtics: FederatedData? = null,

    /**
     * (nullable) Current locale
     */
    val locale: String? = null
) : Parcelable {

    /**
     * Each nested entry is preceded by 0 for null or 1 for present, and its strings follow
     * directly through its own writeToParcel rather than writeParcelable, so no class name is
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (host == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            host.writeToParcel(parcel, flags)
        }

        if (archtics == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            archtics.writeToParcel(parcel, flags)
        }

        parcel.writeString(locale)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Federated> {

        /**
         * Reads each presence flag and, only when it is non-zero, hands the parcel to
         * FederatedData.CREATOR to read the four strings, then reads the locale last.
         */
        override fun createFromParcel(parcel: Parcel): Federated = Federated(
            if (parcel.readInt() == 0) null else FederatedData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FederatedData.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Federated?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Federated> = Creator()

        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse) =
            Federated(
                host = FederatedData.fromHostApigeeResponse(apigeeResponse),
                archtics = FederatedData.fromArchticsApigeeResponse(apigeeResponse),
                locale = apigeeResponse.locale
            )
    }
}
