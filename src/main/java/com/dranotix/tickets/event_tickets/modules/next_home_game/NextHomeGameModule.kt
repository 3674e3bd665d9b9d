/*
 * Builds a ticket-screen card promoting the next home game for a given event. build first creates
 * a ModuleBase, then fetches the game on the IO dispatcher through NextHomeGameRetriever wired
 * with date, image and device helpers. Only when a game comes back does it fill the header's image
 * and two labels and add a button. Pressing that button passes the game's attraction id to the
 * caller's click listener.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.ModuleBase.ImageOverride
import com.dranotix.tickets.event_tickets.ModuleBase.TextOverride
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.event_tickets.modules.next_home_game.model.NextHomeGame
import com.dranotix.tickets.event_tickets.modules.next_home_game.retriever.NextHomeGameRetriever
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date.NextHomeDateManagerImpl
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.device.NextHomeDeviceImpl
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image.NextHomeImageManagerImpl
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NextHomeGameModule(
    private val context: Context,
    private val eventId: String,
    private val repository: DiscoveryEventRepository,
    private val clickListener: (String) -> Unit
) : TicketsSDKModule {

    /**
     * Breaks the title after each "vs.", so "A vs. B" reads "A vs." over " B" in the right-hand
     * label; titles without it are unchanged.
     */
    private fun getFormattedLabel(text: String) : String {
        val delimiter = "vs."
        val newDelimiter = "vs.\n"
        return text.replace(delimiter, newDelimiter)
    }

    suspend fun build(): ModuleBase {
        val moduleBase = ModuleBase(context)
        // The retriever runs on the IO dispatcher; its image helper takes the ModuleBase's
        // context, so moduleBase must exist before this call.
        val game: NextHomeGame? = withContext(Dispatchers.IO) {
            NextHomeGameRetriever(
                repository = repository,
                dateManager = NextHomeDateManagerImpl(),
                imageManager = NextHomeImageManagerImpl(
                    NextHomeDeviceImpl(
                        moduleBase.context
                    )
                )
            ).invoke(eventId)
        }

        // With a null game, the ModuleBase is returned without the header or button set here.
        game?.let {
            val content = moduleBase.setHeader(R.layout.tickets_venue_concession_image)
            content.run {
                // Hides two labels of the reused layout that this card does not fill.
                findViewById<View>(R.id.tickets_tv_merch).visibility = View.GONE
                findViewById<View>(R.id.tickets_tv_experiences).visibility = View.GONE
                ImageOverride(game.image, 0.5f)
                    .override(findViewById<ImageView>(R.id.tickets_iv_venue_consession))
                TextOverride(
                    moduleBase.context.getString(R.string.tickets_next_home_game),
                    TextOverride.Orientation.LEFT
                )
                    .override(findViewById<TextView>(R.id.tickets_tv_food))
                TextOverride(getFormattedLabel(game.title), TextOverride.Orientation.RIGHT)
                    .override(findViewById<TextView>(R.id.tickets_tv_at_your_fingertips))
            }

            moduleBase.setLeftButtonText(moduleBase.context.getString(R.string.tickets_next_home_game_get_tickets))
            // The listener captures game, so a click sends the attraction id fetched in this
            // build.
            moduleBase.setLeftClickListener {
                clickListener.invoke(game.attractionId)
            }
        }
        return moduleBase
    }
}
