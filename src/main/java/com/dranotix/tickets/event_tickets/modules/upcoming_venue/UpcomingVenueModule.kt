/*
 * Builds a venue card: build() creates a new ModuleBase, fills its header from a layout, then
 * wires two buttons that each launch a fixed web page. The hiding and the image override edit the
 * view returned by setHeader, so they must run after it is set. Nothing is cached, and each call
 * returns a new, independent ModuleBase.
 */
package com.dranotix.tickets.event_tickets.modules.upcoming_venue

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.util.TmxWebUriHelper

@StabilityInferred(parameters = 0)
class UpcomingVenueModule(private val context: Context) : TicketsSDKModule {

    fun build(): ModuleBase {
        val moduleBase = ModuleBase(context)

        // setHeader returns the inflated header view, and the lines below use it to reach its
        // children.
        val venueExperienceContainer = moduleBase.setHeader(R.layout.tickets_venue_concession_image)
        // GONE rather than INVISIBLE, so the four hidden text views take no space in the header.
        venueExperienceContainer.findViewById<View>(R.id.tickets_tv_food).visibility = View.GONE
        venueExperienceContainer.findViewById<View>(R.id.tickets_tv_merch).visibility = View.GONE
        venueExperienceContainer.findViewById<View>(R.id.tickets_tv_experiences).visibility = View.GONE
        venueExperienceContainer.findViewById<View>(R.id.tickets_tv_at_your_fingertips).visibility = View.GONE

        ModuleBase.ImageOverride(R.drawable.upcomingvenue, 0.5F).override(
            venueExperienceContainer.findViewById<ImageView>(R.id.tickets_iv_venue_consession)
        )

        val btnInfo = moduleBase.context.getString(R.string.tickets_upcoming_venue_info)
        moduleBase.setLeftButtonText(btnInfo)
        // Each tap builds a new Intent for the fixed page address and starts it with the module's
        // context.
        moduleBase.setLeftClickListener {
            moduleBase.context.startActivity(TmxWebUriHelper.openWebUriWebView(
                moduleBase.context, "https://www.venue.example/policies-faq"
            ))
        }
        val btn360 = moduleBase.context.getString(R.string.tickets_upcoming_venue_360)
        moduleBase.setRightButtonText(btn360)
        moduleBase.setRightClickListener {
            moduleBase.context.startActivity(TmxWebUriHelper.openWebUriWebView(
                moduleBase.context, "https://tour.example/web/index.html"
            ))
        }

        return moduleBase
    }
}
