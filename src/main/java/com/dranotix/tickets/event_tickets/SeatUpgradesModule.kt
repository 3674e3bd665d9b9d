/*
 * Builds the seat upgrades card: a ModuleBase whose header can take optional image and text
 * overrides, with a left button that opens the seat upgrade web flow for one event. Nothing is
 * opened until the button is tapped, and then only through isDeviceConnected.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase.ImageOverride
import com.dranotix.tickets.event_tickets.ModuleBase.TextOverride
import com.dranotix.tickets.event_tickets.NAMWebPageSettings.NAMFlow

internal class SeatUpgradesModule(
    private val context: Context,
    private val webPageSettings: NAMWebPageSettings,
    private val imageOverride: ImageOverride? = null,
    private val textOverride: TextOverride? = null,
    private val eventId: String
) : TicketsSDKModule {

    /**
     * Views for the overrides are looked up on the object that setHeader returns. A null override
     * leaves its view unchanged.
     */
    fun build(): ModuleBase {
        val module = ModuleBase(context)
        module.setHeader(R.layout.tickets_seat_upgrades_module_header).run {
            imageOverride?.override(findViewById(R.id.iv_tickets_seat_upgrade))
            textOverride?.override(findViewById(R.id.tickets_module_title))
            module.setLeftButtonText(module.context.getString(R.string.tickets_seat_upgrades_button))
            module.setLeftClickListener {
                // The activity is started only if isDeviceConnected runs this lambda, so a tap
                // while offline does not open the page.
                module.context.isDeviceConnected {
                    module.context.startActivity(
                        webPageSettings
                            .openWebWithCookie(
                                eventId = eventId,
                                flow = NAMFlow.SEAT_UPGRADE
                            )
                    )
                }
            }
        }
        return module
    }
}
