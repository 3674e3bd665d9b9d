/*
 * Represents the login flow as a closed set of four singleton objects that can cross Parcel
 * boundaries. Each object writes one marker int, and its CREATOR reads that int back and returns
 * the same singleton, so identity checks and when-matching still work after parceling.
 * fromApigeeResponse picks a flow from the configuration response by a fixed priority. It returns
 * only SportXR, ModernAccounts or Federated.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

/**
 *  Helps to determine the LoginFlow type
 */
sealed class LoginFlow : Parcelable {

    /**
     *  LoginFlow for MicroFlex
     */
    object MicroFlex : LoginFlow() {

        override fun describeContents(): Int = 0

        /**
         * The marker int carries no data. It is written so that the matching read in
         * createFromParcel consumes exactly one value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MicroFlex> = object : Parcelable.Creator<MicroFlex> {
            // apply reads the marker int to keep the parcel position in step, then returns the
            // existing MicroFlex instance instead of creating a new one.
            override fun createFromParcel(parcel: Parcel): MicroFlex = MicroFlex.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MicroFlex?> = arrayOfNulls(size)
        }
    }

    /**
     *  LoginFlow for ModernAccounts
     */
    object ModernAccounts : LoginFlow() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ModernAccounts> = object : Parcelable.Creator<ModernAccounts> {
            override fun createFromParcel(parcel: Parcel): ModernAccounts = ModernAccounts.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<ModernAccounts?> = arrayOfNulls(size)
        }
    }

    /**
     *  LoginFlow for Federated Login
     */
    object Federated : LoginFlow() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR : Parcelable.Creator<Federated>
            = object : Parcelable.Creator<Federated> {
                override fun createFromParcel(parcel: Parcel): Federated = Federated.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<Federated?> = arrayOfNulls(size)
        }
    }

    /**
     *  LoginFlow for SportXR
     */
    object SportXR : LoginFlow() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SportXR> = object : Parcelable.Creator<SportXR> {
            override fun createFromParcel(parcel: Parcel): SportXR = SportXR.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<SportXR?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Branches are tested in order, so an earlier match wins. With sportXRConsumerKey "k" and
         * hostLoginModernAccountsEnabled "true", the result is SportXR. With a blank key and all
         * three modern-accounts flags not "true", it is Federated.
         */
        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse): LoginFlow = with(apigeeResponse) {

            when {
                // A key that is null, empty or only whitespace counts as absent.
                !sportXRConsumerKey.isNullOrBlank() -> {
                    SportXR
                }
                // Any one of the three flags set to "true" (ignoring case) is enough to select
                // ModernAccounts.
                hostLoginModernAccountsEnabled.toBoolean() ||
                        archticsLoginModernAccountsEnabled.toBoolean() ||
                        mfxLoginModernAccountsEnabled.toBoolean() -> {
                    ModernAccounts
                }
                else -> {
                    Federated
                }
            }
        }
    }
}
