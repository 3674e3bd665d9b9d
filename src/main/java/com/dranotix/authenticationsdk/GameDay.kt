/*
 * Carries game-day settings between Android components as a Parcelable. Instances are built from
 * an ApigeeService.ApigeeResponse or rebuilt from a Parcel by CREATOR, and the field order written
 * in writeToParcel must match the order read in createFromParcel.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

class GameDay(val enabled: Boolean = false,
              val redirectURL: String? = null,
              val teamConsumerKey: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * enabled is written as an int, 1 or 0, followed by the two nullable strings, in exactly the
     * order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (enabled) 1 else 0)
            writeString(redirectURL)
            writeString(teamConsumerKey)
        }
    }


    companion object {
        /**
         * The enabled flag comes from converting gameDayEnabled with toBoolean, which gives true
         * only for the text "true" in any letter case.
         */
        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse): GameDay =
                GameDay(
                        enabled = apigeeResponse.gameDayEnabled.toBoolean(),
                        redirectURL = apigeeResponse.gameDayRedirectURL,
                        teamConsumerKey = apigeeResponse.teamConsumerKey)

        @JvmField
        val CREATOR: Parcelable.Creator<GameDay> = object : Parcelable.Creator<GameDay> {
            // Fields are read back in write order, and any nonzero int counts as enabled.
            override fun createFromParcel(parcel: Parcel): GameDay = GameDay(
                    enabled = parcel.readInt() != 0,
                    redirectURL = parcel.readString(),
                    teamConsumerKey = parcel.readString())


            override fun newArray(size: Int): Array<GameDay?> = arrayOfNulls(size)
        }

    }
}
