/*
 * Host-side contract for the tickets screen's custom modules. The host returns, per order, a
 * LiveData of module cards, and is called back with the pressed button together with the event and
 * its orders. Order bundles what the host gets for one order; LatLng is a Parcelable coordinate
 * pair.
 */
package com.dranotix.tickets

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

/**
 * Implemented by the host: gives the module cards for an order of the tickets screen and is told
 * when one of their buttons is pressed.
 */
interface TicketsModuleDelegate {
    fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?, eventOrders: EventOrders?)

    /**
     * The screen shows whatever list the LiveData holds, so posting a new list replaces the cards
     * of that order.
     */
    fun getCustomModulesLiveData(order: Order): LiveData<MutableList<TicketsSDKModule>>

    data class Order(
        val eventId: String?,
        val venueId: String,
        val orderInfo: com.dranotix.tickets.event_tickets.Order?,
        val tickets: List<TmxEventTicketsResponseBody.EventTicket>
    )

    data class LatLng(val latitude: Float?, val longitude: Float?) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readValue(Float::class.java.classLoader) as Float?
        )

        // Written in the same order the private constructor reads them. writeValue keeps nulls, so
        // a missing coordinate comes back as null.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(latitude)
            parcel.writeValue(longitude)
        }

        // 0 because the parcel holds no file descriptors.
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LatLng> {
                override fun createFromParcel(parcel: Parcel): LatLng = LatLng(parcel)
                override fun newArray(size: Int): Array<LatLng?> = arrayOfNulls(size)
            }
        }
    }
}
