/*
 * Sets the visibility and the tap action of a game card's button row from the school's ticketing
 * data. Only the tickets button depends on data: it needs a non-null view, the ticketing helper's
 * enabled flag and at least one configuration. The container then follows the tickets button. The
 * game, holder, adapter and unused arguments are not read here.
 */
package com.ixmerex.fan.app.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.adapter.EventAdapter;
import com.ixmerex.fan.app.adapter.EventViewHolder;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.TicketmasterPresenceConfiguration;
import com.ixmerex.fan.thirdpartysdks.TicketmasterHelper;

import java.util.List;

/**
 * The round buttons of a home-screen game card: tickets when the school's ticketing has a configuration
 * (a tap opens the tickets screen with the first); listen and watch stay hidden (nothing plays a game's
 * audio or video), as social, check-in and stats do; the row shows only with tickets. The layouts
 * without the buttons pass nulls.
 */
public class HomeScreenRoundiesUtils {

    public static void setupRoundies(ImageButton audio, ImageButton video, LinearLayout container, ImageButton social,
                                     ImageButton tickets, View unused, RelativeLayout checkIn, Context context, Game game,
                                     EventViewHolder holder, EventAdapter adapter, RelativeLayout stats) {
        EventViewHolder.setVisibility(audio, false);
        EventViewHolder.setVisibility(video, false);
        EventViewHolder.setVisibility(social, false);
        // The ticketing data is fetched on every call, so once per bound card, even when the
        // tickets view is null.
        List<TicketmasterPresenceConfiguration> configurations =
                App.dataService().fetchTicketing().getTicketmasterPresenceConfigurations();
        // The checks short-circuit in order, so a null tickets view skips the enabled check and
        // the configuration check.
        boolean hasTickets = tickets != null && TicketmasterHelper.IsTicketMasterEnabled() && !configurations.isEmpty();
        EventViewHolder.setVisibility(tickets, hasTickets);
        if (hasTickets) {
            // Only the first configuration is used, held in a final variable for the lambda;
            // binding the card again replaces the old listener with a new one.
            final TicketmasterPresenceConfiguration configuration = configurations.get(0);
            tickets.setOnClickListener(v -> TicketmasterHelper.LaunchTicketmaster(context, configuration));
        }
        EventViewHolder.setVisibility(checkIn, false);
        EventViewHolder.setVisibility(stats, false);
        // The container shows only with tickets, because every other button in it is hidden above.
        EventViewHolder.setVisibility(container, hasTickets);
    }
}
