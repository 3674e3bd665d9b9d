/*
 * Carries fan education colors and tip switches, built from an ApigeeService.ApigeeResponse by
 * fromApigeeResponse and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the four fields in the same order, or the flags are read
 * from the color slots.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

/**
 * Contains fan education information
 */
@Suppress("unused")
class FanEducation(

    /**
     * (nullable) Fan education color in hex
     */
    val hexTintColor: String? = null,

    /**
     * (nullable) Fan education background color in hex
     */
    val hexBackgroundColor: String? = null,

    /**
     * Whether the transfer tip is enabled
     */
    val transferTipEnabled: Boolean = true,

    /**
     * Whether the resale tip is enabled
     */
    val resaleTipEnabled: Boolean = true
) : Parcelable {

    /**
     * Colors are written as nullable strings, then each tip flag as 1 for true or 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hexTintColor)
        parcel.writeString(hexBackgroundColor)
        parcel.writeInt(if (transferTipEnabled) 1 else 0)
        parcel.writeInt(if (resaleTipEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FanEducation> {

        /**
         * Reads the two color strings and then the two flags in write order; any non-zero int
         * counts as true.
         */
        override fun createFromParcel(parcel: Parcel): FanEducation = FanEducation(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FanEducation?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FanEducation> = Creator()

        /**
         * Copies the colors unchanged and converts the tip values with toBoolean; the values are
         * passed explicitly, so the constructor's true defaults are not used here.
         */
        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse) =
            FanEducation(
                hexTintColor = apigeeResponse.fanEducationTintColor,
                hexBackgroundColor = apigeeResponse.fanEducationBackgroundColor,
                transferTipEnabled = apigeeResponse.transferTipEnabled.toBoolean(),
                resaleTipEnabled = apigeeResponse.resaleTipEnabled.toBoolean()
            )
    }
}
