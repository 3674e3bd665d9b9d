package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

/**
 * Class contains information about the clientId regarding MFA (Microflex)
 * @param language Language related information for UI purpose
 * @param mfaHostEnabled Boolean value to check if MFAOnly flow
 * @param mfaArchticsEnabled Boolean value to check if Archtics mobile flow
 * @param mfaMicroflexEnabled Boolean value to check if MicroFlex is available.
 * @param mfaAndroidClientId clientId for MicroFlex
 * @param modernAccountsIntSiteToken int Site token for ModernAccounts
 * @param mfaBarcodeEnabled Boolean value to check if Barcode is available
 */
class MFAConfiguration(
        val language: String? = null,
        val mfaHostEnabled: Boolean = false,
        val mfaArchticsEnabled: Boolean = false,
        val mfaMicroflexEnabled: Boolean = false,
        val mfaAndroidClientId: String? = null,
        val modernAccountsIntSiteToken: String? = null,
        val modernAccountsVisualPresets: String? = null,
        val mfaBarcodeEnabled: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly. Strings and Int flags interleave, so
     * moving one field shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(language)
            // Each Boolean is written as 0 or 1 and read back as nonzero equals true.
            writeInt(if (mfaHostEnabled) 1 else 0)
            writeInt(if (mfaArchticsEnabled) 1 else 0)
            writeInt(if (mfaMicroflexEnabled) 1 else 0)
            writeString(mfaAndroidClientId)
            writeString(modernAccountsIntSiteToken)
            writeString(modernAccountsVisualPresets)
            writeInt(if (mfaBarcodeEnabled) 1 else 0)
        }
    }

    companion object {
        /**
         * Flags come from string fields through toBoolean, so a missing or malformed value becomes
         * false, not an error. The language field takes the response locale.
         */
        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse): MFAConfiguration = with(apigeeResponse) {
            MFAConfiguration(language = locale,
                    mfaHostEnabled = mfaHostEnabled.toBoolean(),
                    mfaArchticsEnabled = mfaArchticsEnabled.toBoolean(),
                    mfaMicroflexEnabled = mfaMicroflexEnabled.toBoolean(),
                    mfaAndroidClientId = mfaAndroidClientId,
                    modernAccountsIntSiteToken = modernAccountsIntSiteToken,
                    modernAccountsVisualPresets = modernAccountsVisualPresets,
                    mfaBarcodeEnabled = mfaBarcodeEnabled.toBoolean())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MFAConfiguration> = object : Parcelable.Creator<MFAConfiguration> {
            // Reads run in the same sequence as writeToParcel: language, three flags, three
            // strings, then the barcode flag.
            override fun createFromParcel(parcel: Parcel): MFAConfiguration = MFAConfiguration(language = parcel.readString(),
                    mfaHostEnabled = parcel.readInt() != 0,
                    mfaArchticsEnabled = parcel.readInt() != 0,
                    mfaMicroflexEnabled = parcel.readInt() != 0,
                    mfaAndroidClientId = parcel.readString(),
                    modernAccountsIntSiteToken = parcel.readString(),
                    modernAccountsVisualPresets = parcel.readString(),
                    mfaBarcodeEnabled = parcel.readInt() != 0)


            override fun newArray(size: Int): Array<MFAConfiguration?> = arrayOfNulls(size)
        }
    }
}
