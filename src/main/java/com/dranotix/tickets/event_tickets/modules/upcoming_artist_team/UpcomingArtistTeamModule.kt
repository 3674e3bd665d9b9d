/*
 * Builds a card with buttons for more games and more concerts about the attraction of one event.
 * build loads the event details on the IO dispatcher and takes the first attraction's id. Only
 * then does it fill the header and wire both buttons to pass that id to the caller's callbacks.
 * build must run inside a coroutine.
 */
package com.dranotix.tickets.event_tickets.modules.upcoming_artist_team

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class UpcomingArtistTeamModule(
    private val context: Context,
    private val repository: DiscoveryEventRepository,
    private val eventId: String,
    private val onGamesClick: (String) -> Unit,
    private val onConcertsClick: (String) -> Unit
) : TicketsSDKModule {

    suspend fun build(): ModuleBase = ModuleBase(context).also { moduleBase ->
        val attractionId = withContext(Dispatchers.IO) {
            // A null event, empty attraction list or null id returns the bare ModuleBase, with no
            // header or buttons.
            repository.getEventDetails(eventId)?.attractions?.firstOrNull()?.id
        } ?: return@also

        // Reuses the concession header layout by hiding its two unused labels and relabelling the
        // food and fingertips views as section titles.
        moduleBase.setHeader(R.layout.tickets_venue_concession_image).also {

            it.findViewById<View>(R.id.tickets_tv_merch).visibility = View.GONE
            it.findViewById<View>(R.id.tickets_tv_experiences).visibility = View.GONE

            ModuleBase.TextOverride(moduleBase.context.getString(R.string.tickets_upcoming_more_games), ModuleBase.TextOverride.Orientation.LEFT)
                .override(it.findViewById<TextView>(R.id.tickets_tv_food))
            ModuleBase.TextOverride(moduleBase.context.getString(R.string.tickets_upcoming_more_concerts), ModuleBase.TextOverride.Orientation.RIGHT)
                .override(it.findViewById<TextView>(R.id.tickets_tv_at_your_fingertips))

            ModuleBase.ImageOverride(R.drawable.ballarenahockey, 0.5f).override(it.findViewById<ImageView>(R.id.tickets_iv_venue_consession))
        }

        moduleBase.setLeftButtonText(moduleBase.context.getString(R.string.tickets_upcoming_games))
        // The listener captures the resolved attractionId, so a click never repeats the lookup.
        moduleBase.setLeftClickListener {
            onGamesClick.invoke(attractionId)
        }

        moduleBase.setRightButtonText(moduleBase.context.getString(R.string.tickets_upcoming_concerts))
        moduleBase.setRightClickListener {
            onConcertsClick.invoke(attractionId)
        }
    }
}
