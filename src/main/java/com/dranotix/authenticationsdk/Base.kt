/*
 * Holds the SDK's basic configuration flags, filters and links, and moves them across Android
 * parcels. A Base is built either from the constructor with its defaults or from an
 * ApigeeService.ApigeeResponse through fromApigeeResponse, which also builds the nested LoginFlow.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, and
 * CREATOR exposes that Creator to Android.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService

/**
 * Contains basic configuration for the sdk
 */
@Suppress("unused")
class Base(

    /**
     * Login flow configuration
     */
    val loginFlow: LoginFlow,

    /**
     * (nullable) UWD key
     */
    val uwdKey: String? = null,

    /**
     * Current locale
     */
    val localeString: String? = "en-US",

    /**
     * Allows to disable quick login
     */
    val quickLoginDisabled: Boolean = false,

    /**
     * Allows to disable VenueNext
     */
    val venueNextDisabled: Boolean = true,

    /**
     * Allows to enable external modules
     */
    val externalModulesEnabled: Boolean = false,

    /**
     * Allows to enable account switching
     */
    val accountSwitchEnabled: Boolean = false,

    val barcodeV2Enabled: Boolean = false,

    val fanWalletEnabled: Boolean = false,

    val prefetchTicketsEnabled: Boolean = false,

    val timePool: String? = null,

    val venueIdFilter: List<String>?= null,

    val attractionIdFilter: List<String>?= null,

    val logoURL: String? = null,

    val androidShowNewTicketsScreen: Boolean = false,

    val allowTeamToHostSystemExchange: Boolean = false,

    val assignFlowLearnMoreURLs: Map<String, String>? = null
) : Parcelable {

    /**
     * Field order here is the wire format: each write must match the argument at the same position
     * in Creator.createFromParcel, or every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(loginFlow, flags)
        parcel.writeString(uwdKey)
        parcel.writeString(localeString)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (quickLoginDisabled) 1 else 0)
        parcel.writeInt(if (venueNextDisabled) 1 else 0)
        parcel.writeInt(if (externalModulesEnabled) 1 else 0)
        parcel.writeInt(if (accountSwitchEnabled) 1 else 0)
        parcel.writeInt(if (barcodeV2Enabled) 1 else 0)
        parcel.writeInt(if (fanWalletEnabled) 1 else 0)
        parcel.writeInt(if (prefetchTicketsEnabled) 1 else 0)
        parcel.writeString(timePool)
        // A null list read back with createStringArrayList comes back as null, so a missing filter
        // stays distinct from an empty one.
        parcel.writeStringList(venueIdFilter)
        parcel.writeStringList(attractionIdFilter)
        parcel.writeString(logoURL)
        parcel.writeInt(if (androidShowNewTicketsScreen) 1 else 0)
        parcel.writeInt(if (allowTeamToHostSystemExchange) 1 else 0)
        // The map is written as a presence flag (0 for null, 1 otherwise), then its size, then
        // alternating key and value strings; for example {"a" to "x"} becomes 1, 1, "a", "x".
        if (assignFlowLearnMoreURLs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assignFlowLearnMoreURLs.size)
            assignFlowLearnMoreURLs.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Base> {

        /**
         * Reads values in the order writeToParcel wrote them; the nested LoginFlow is loaded with
         * Base's class loader and must be present, because a null read fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): Base = Base(
            parcel.readParcelable(Base::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null
            else {
                // Rebuilds the map from the size written after the presence flag; LinkedHashMap
                // keeps the pairs in write order, and a size of 0 gives an empty map, not null.
                val size = parcel.readInt()
                val value = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    value[parcel.readString()!!] = parcel.readString()!!
                }
                value
            }
        )

        override fun newArray(size: Int): Array<Base?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Base> = Creator()

        /**
         * Constructor defaults do not apply here, so a null locale in the response gives a null
         * localeString rather than "en-US". Venue and attraction ids are split on a comma plus a
         * space: "12, 34" gives ["12", "34"], "12,34" stays one element, and a null id gives a
         * null filter.
         */
        internal fun fromApigeeResponse(apigeeResponse: ApigeeService.ApigeeResponse) =
            Base(
                loginFlow = LoginFlow.fromApigeeResponse(apigeeResponse),
                uwdKey = apigeeResponse.uwdKey,
                localeString = apigeeResponse.locale,
                quickLoginDisabled = apigeeResponse.disableQuickLogin.toBoolean(),
                venueNextDisabled = apigeeResponse.venueNextDisabled.toBoolean(),
                externalModulesEnabled = apigeeResponse.externalModulesEnabled.toBoolean(),
                accountSwitchEnabled = apigeeResponse.accountSwitchEnabled.toBoolean(),
                barcodeV2Enabled = apigeeResponse.enableBarcodeV2.toBoolean(),
                fanWalletEnabled = apigeeResponse.fanWalletEnabled.toBoolean(),
                prefetchTicketsEnabled = apigeeResponse.prefetchEnabled.toBoolean(),
                timePool = apigeeResponse.timePool,
                venueIdFilter = apigeeResponse.teamVenueId?.split(", "),
                attractionIdFilter = apigeeResponse.teamAttractionId?.split(", "),
                logoURL = apigeeResponse.brandLogo,
                androidShowNewTicketsScreen = apigeeResponse.androidShowNewTicketsScreen.toBoolean(),
                allowTeamToHostSystemExchange = apigeeResponse.allowTeamToHostSystemExchange.toBoolean(),
                assignFlowLearnMoreURLs = apigeeResponse.assignFlowLearnMoreURLs
            )
    }
}
