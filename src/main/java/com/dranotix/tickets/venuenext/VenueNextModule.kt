/*
 * Builds a card whose header shows a venue concession image, with optional image and text
 * overrides, and whose left and middle buttons report ORDER and WALLET clicks. A caller creates a
 * Builder with a non-empty instance, calls build, and may then call createVenueNextView any number
 * of times. Each button passes a VenueNextViewClick, carrying the instance and the action, to the
 * caller's listener from inside a context.isDeviceConnected block.
 */
package com.dranotix.tickets.venuenext

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.ModuleBase.ImageOverride
import com.dranotix.tickets.event_tickets.ModuleBase.TextOverride

/**
 * Both constructors are private, so a module can only be created through Builder.build, and its
 * instance is copied into every click event.
 */
class VenueNextModule private constructor (val instance: String) {

    private constructor (builder: Builder) : this(builder.instance)

    data class VenueNextViewClick(
        val instance: String,
        val venueNextAction: VenueNextAction
    )

    data class VenueNextTextOverride (
        val food: TextOverride? = null,
        val merch: TextOverride? = null,
        val experiences: TextOverride? = null,
        val fingertips: TextOverride? = null
    )

    fun createVenueNextView(
        context: Context,
        imageOverride: ImageOverride? = null,
        textOverride: VenueNextTextOverride? = null,
        listener: (VenueNextViewClick) -> Unit
    ): ModuleBase {
        val module = ModuleBase(context)
        // The view returned by setHeader is the one searched for every override target below.
        val venueView = module.setHeader(R.layout.tickets_venue_concession_image)

        imageOverride?.let { override ->
            override.override(venueView.findViewById<ImageView>(R.id.tickets_iv_venue_consession))
        }

        // Each label override is applied only when it is non-null, so a caller may change any
        // subset of the four labels.
        textOverride?.let {
            it.food?.let { value ->
                value.override(venueView.findViewById<TextView>(R.id.tickets_tv_food))
            }
            it.merch?.let { value ->
                value.override(venueView.findViewById<TextView>(R.id.tickets_tv_merch))
            }
            it.experiences?.let { value ->
                value.override(venueView.findViewById<TextView>(R.id.tickets_tv_experiences))
            }
            it.fingertips?.let { value ->
                value.override(venueView.findViewById<TextView>(R.id.tickets_tv_at_your_fingertips))
            }
        }

        module.setLeftButtonText(context.getString(R.string.tickets_order))
        module.setLeftClickListener {
            // The listener call sits inside the isDeviceConnected lambda, so whether and when it
            // runs depends on that extension.
            context.isDeviceConnected {
                listener(VenueNextViewClick(
                    instance,
                    VenueNextAction.ORDER
                ))
            }
        }
        module.setMiddleButtonText(context.getString(R.string.tickets_wallet))
        module.setMiddleClickListener {
            context.isDeviceConnected {
                listener(VenueNextViewClick(
                    instance,
                    VenueNextAction.WALLET
                ))
            }
        }

        return module
    }

    data class Builder(var instance: String) {
        @Throws(IllegalArgumentException::class)
        fun build(): VenueNextModule {
            // Only an empty string is rejected: "" throws here, while " " passes because isEmpty
            // does not trim.
            if (instance.isEmpty()) {
                throw IllegalArgumentException("The instance field cannot be empty")
            }
            return VenueNextModule(this)
        }
    }
}
