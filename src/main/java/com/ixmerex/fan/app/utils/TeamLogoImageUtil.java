/*
 * Chooses one image for a team's logo and puts it in a view: the team's logo, else the given
 * fallback, else a local placeholder tinted with the primary colour.
 */
package com.ixmerex.fan.app.utils;

import android.app.Activity;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.model.realm.Attachment;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.Team;

/**
 * A team's logo on a game: the team's own logo, else the fallback image (the sport's icon), else
 * the team-colour placeholder tinted with the school's colour.
 */
public final class TeamLogoImageUtil {

    private TeamLogoImageUtil() {
    }

    public static void setTeamLogo(ImageView view, Game game, Team team, Activity activity, boolean isHome, Attachment fallback) {
        // A null team, or a team without a logo, falls through to the fallback, which may itself
        // be null.
        Attachment logo = team != null && team.getLogoImage() != null ? team.getLogoImage() : fallback;
        if (logo == null) {
            // With no image at all, the local drawable is shown and tinted, and the method
            // returns.
            view.setImageResource(R.drawable.logo_team_color);
            view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primary_color));
            return;
        }
        // An earlier call on the same view may have tinted it, so the tint is cleared before a
        // real logo loads.
        view.clearColorFilter();
        // The team placeholder shows while loading, and the image is scaled inside the view, so
        // logos are not cropped.
        ImageUriLoaderFactory.configure()
                .source(logo)
                .placeholder(R.drawable.logo_team_color)
                .strategy(ImageLoadingStrategy.CENTER_INSIDE)
                .load(view);
    }
}
