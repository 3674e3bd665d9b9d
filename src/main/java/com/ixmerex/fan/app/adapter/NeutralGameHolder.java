/*
 * Holds what the neutral-site game cards share. Teams are looked up through App.dataService().
 * Helpers place the home team on the right and the away team on the left for logos and names. The
 * game's stage is mapped to UiUtil.RelativeDate, and scores, labels, the background and the title
 * are filled in. Most setters go through the null-tolerant EventViewHolder.setVisibility, so
 * layouts may omit views. setTeamNames is the exception: it writes to both views directly.
 */
package com.ixmerex.fan.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.TeamLogoImageUtil;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.model.realm.Attachment;
import com.ixmerex.fan.model.realm.Event;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.Team;
import com.google.common.base.Strings;

import org.joda.time.DateTime;

/**
 * What the neutral-site game cards share: away team on the left, home team on the right.
 */
public abstract class NeutralGameHolder extends EventViewHolder {

    public NeutralGameHolder(View root, EventAdapter adapter) {
        super(root, adapter);
    }

    protected Team getTeam(String teamId) {
        // A null or empty id skips the lookup and gives null.
        return Strings.isNullOrEmpty(teamId) ? null : App.dataService().fetchTeam(teamId);
    }

    /** Whether the school's own team is the home team. */
    protected boolean determineHomeTeam(Game game) {
        // A null team id gives false, even when the home team id is also null.
        return game.getTeamId() != null && game.getTeamId().equals(game.getHomeTeamId());
    }

    /** Home logo on the right, away logo on the left; a team without a logo shows the sport's icon. */
    protected void setTeamLogos(SportEnum sport, ImageView right, ImageView left, Game game, Context context) {
        Team home = getTeam(game.getHomeTeamId());
        Team away = getTeam(game.getAwayTeamId());
        // The fallback icon comes from the home team, else the away team; with neither, it is
        // null.
        Team any = home != null ? home : away;
        Attachment fallback = any != null ? any.getSportIconImage() : null;
        // A context that is not an Activity passes null to the logo util.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (right != null) {
            right.setVisibility(View.VISIBLE);
            TeamLogoImageUtil.setTeamLogo(right, game, home, activity, true, fallback);
        }
        if (left != null) {
            left.setVisibility(View.VISIBLE);
            TeamLogoImageUtil.setTeamLogo(left, game, away, activity, false, fallback);
        }
    }

    /** The "next event" mark as the list says, no "more events", and the tournament's name. */
    protected void setOtherEventsLabels(Binding binding, Event event, TextView moreEvents, TextView nextEvent, TextView tournament) {
        // A null binding counts as not the next event.
        setVisibility(nextEvent, binding != null && binding.nextEvent);
        setVisibility(moreEvents, false);
        setVisibility(tournament, event.getTournamentName());
    }

    /** Each side's short nickname, else its name, else the name the game carries. */
    protected void setTeamNames(Team home, Team away, TextView right, TextView left, Game game) {
        // Both views must be non-null here, unlike with the visibility helpers.
        right.setText(teamName(home, game.getHomeTeamName()));
        right.setVisibility(View.VISIBLE);
        left.setText(teamName(away, game.getAwayTeamName()));
        left.setVisibility(View.VISIBLE);
    }

    private static String teamName(Team team, String gameName) {
        if (team != null && !Strings.isNullOrEmpty(team.getNicknameShort())) {
            return team.getNicknameShort();
        }
        // For example, a team with an empty short nickname and the name "Eagles" gives "Eagles".
        // No team at all gives the game's own name, which may be null.
        return team != null && !Strings.isNullOrEmpty(team.getName()) ? team.getName() : gameName;
    }

    /** The game's stage now, as the cards show it. */
    protected UiUtil.RelativeDate getCurrentGameStatus(Game game) {
        // The stage is computed from the current time on every call, so a card rebound later may
        // move from TODAY to LIVE.
        switch (game.gameStage(DateTime.now())) {
            case LIVE:
                return UiUtil.RelativeDate.LIVE;
            case STALE:
                return UiUtil.RelativeDate.STALE;
            case TODAY:
                return UiUtil.RelativeDate.TODAY;
            case COMPLETE:
            // Both complete stages show the same way.
            case COMPLETE_NO_STATS:
                return UiUtil.RelativeDate.COMPLETE;
            case PAST:
                return UiUtil.RelativeDate.PAST_GAME;
            case PAST_NO_STATE:
                return UiUtil.RelativeDate.PAST_NO_STATS_GAME;
            // Any stage not listed above shows as future.
            default:
                return UiUtil.RelativeDate.FUTURE;
        }
    }

    /** Both scores, a missing one as 0. */
    protected void displayScore(TextView home, TextView away, Game game) {
        displayScore(home, away, game, true);
    }

    /** Both scores; a missing one is 0 when {@code zeroIfNone}, else its view is hidden. */
    protected void displayScore(TextView home, TextView away, Game game, boolean zeroIfNone) {
        setVisibility(home, ModelUtil.valueOf(game.getHomeScore(), zeroIfNone));
        setVisibility(away, ModelUtil.valueOf(game.getAwayScore(), zeroIfNone));
    }

    /** The card's background: the game's image. */
    public static void setupBackground(ImageView background, Game game) {
        // The image comes from HomeSliderImageSource, so the background is the team's logo, with
        // logo_team_color as the placeholder.
        ImageUriLoaderFactory.configure()
                .source(new HomeSliderImageSource(game))
                .placeholder(R.drawable.logo_team_color)
                .load(background);
    }

    /** The card's title: the tournament, else the school's team; with the sport's icon. */
    public static void setupTitle(Game game, TextView title, ImageView icon, Context context) {
        // A non-empty tournament name wins over the team's name. With neither, the title is
        // hidden.
        Team team = Strings.isNullOrEmpty(game.getTeamId()) ? null : App.dataService().fetchTeam(game.getTeamId());
        String text = game.getTournamentName();
        if (Strings.isNullOrEmpty(text) && team != null) {
            text = team.getName();
        }
        setVisibility(title, text);
        if (icon != null) {
            ImageUriLoaderFactory.configure()
                    .source(team != null ? team.getSportIconImage() : null)
                    .placeholder(R.drawable.logo_special_event)
                    .strategy(ImageLoadingStrategy.CENTER_INSIDE)
                    .load(icon);
        }
    }
}
