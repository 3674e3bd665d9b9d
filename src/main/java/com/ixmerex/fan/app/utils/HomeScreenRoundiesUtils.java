package com.ixmerex.fan.app.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixmerex.fan.app.adapter.EventAdapter;
import com.ixmerex.fan.app.adapter.EventViewHolder;
import com.ixmerex.fan.model.realm.Game;

/**
 * The round buttons of a home-screen game card: listen and watch when the game has audio or video;
 * the row shows only when a button does. The layouts without the buttons pass nulls.
 */
public class HomeScreenRoundiesUtils {

    public static void setupRoundies(ImageButton audio, ImageButton video, LinearLayout container, ImageButton social,
                                     ImageButton tickets, View unused, RelativeLayout checkIn, Context context, Game game,
                                     EventViewHolder holder, EventAdapter adapter, RelativeLayout stats) {
        boolean hasAudio = game.getAudio() != null && !game.getAudio().isEmpty();
        boolean hasVideo = game.getVideo() != null && !game.getVideo().isEmpty();
        EventViewHolder.setVisibility(audio, hasAudio);
        EventViewHolder.setVisibility(video, hasVideo);
        EventViewHolder.setVisibility(social, false);
        EventViewHolder.setVisibility(tickets, false);
        EventViewHolder.setVisibility(checkIn, false);
        EventViewHolder.setVisibility(stats, false);
        EventViewHolder.setVisibility(container, hasAudio || hasVideo);
    }
}
