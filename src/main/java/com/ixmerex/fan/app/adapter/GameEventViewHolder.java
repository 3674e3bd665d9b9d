/*
 * Fills the media bar of a game card from the game's video and audio lists, through the shared
 * EventViewHolder visibility helpers.
 */
package com.ixmerex.fan.app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmerex.fan.model.realm.Audio;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.Video;

import java.util.List;

/**
 * Game cards' media bar.
 */
public class GameEventViewHolder {

    private GameEventViewHolder() {
    }

    /**
     * Shows the title of the game's first video and the audio mark when it has audio; a layout
     * without the bar passes nulls. The ticket mark has nothing to show in this version.
     */
    public static void setupMediaBar(Context context, Game game, TextView videoInfo, ImageView audioInfo, ImageView ticketInfo) {
        List<Video> video = game.getVideo();
        // A null or empty list passes null, which hides the view. Otherwise the first video's
        // title shows, and an empty title hides it as well.
        EventViewHolder.setVisibility(videoInfo, video != null && !video.isEmpty() ? video.get(0).getTitle() : null);
        List<Audio> audio = game.getAudio();
        EventViewHolder.setVisibility(audioInfo, audio != null && !audio.isEmpty());
    }
}
