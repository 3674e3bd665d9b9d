/*
 * Holds an order's ids and optional location as a Parcelable. writeToParcel and the private parcel
 * constructor must handle the fields in the same order. Before the location they write or read an
 * int flag, which lets a null location round-trip.
 */
package com.dranotix.tickets.event_tickets

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.tickets.TicketsModuleDelegate

data class Order constructor(
        val orderId: String?,
        val displayOrderId: String?,
        val encodedOrderId: String?,
        val legacyOrderId: String?,
        val latLng: TicketsModuleDelegate.LatLng?) : Parcelable {

    /**
     * Returns 0 because the order writes no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(displayOrderId)
        out.writeString(encodedOrderId)
        out.writeString(legacyOrderId)
        // The flag is 0 when the location is null and 1 when it is present, in which case the
        // location's own data follows.
        if (latLng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            latLng.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                return Order(parcel)
            }

            override fun newArray(size: Int): Array<Order?> {

                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Reads the four strings and then the flag in the order that writeToParcel wrote them.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TicketsModuleDelegate.LatLng.CREATOR.createFromParcel(parcel))
}
