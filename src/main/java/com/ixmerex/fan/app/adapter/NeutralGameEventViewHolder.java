/*
 * Binds a Game event into one slice row, built from either the standard slice layout or the
 * home-screen layout, and opens the event's detail screen on tap. Each bind first clears the row
 * with reset, then fills the sport logo, team logos and names, and the date, time or status text.
 * For live football games it also fills possession markers, the period and clock line, and timeout
 * dots. The fields game, sport and context are set by the constructor and bind, and the helper
 * methods read them. So bind must set them before calling updateFromState.
 */
package com.ixmerex.fan.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralBinding;
import com.ixmerex.fan.app.model.DisplayableDate;
import com.ixmerex.fan.app.model.EventTag;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.app.model.ViewType;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.model.AppContext;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.model.realm.Event;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.GameState;
import com.ixmerex.fan.model.realm.Team;
import com.ixmerex.fan.service.RemoteLogger;
import com.fullstory.FS;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class NeutralGameEventViewHolder extends NeutralGameHolder {

    /**
     * Written back into the vs view on every reset, because the COMPLETE and PAST_GAME branches
     * can replace it with FINAL.
     */
    private static final String VS = "vs";
    /**
     * Compared case-insensitively with the yard-line string; a ball on this line gets no direction
     * arrow.
     */
    private static final String MID_YARD_LINE = "50";
    /**
     * Shown in the vs slot for completed or past games that carry a game state.
     */
    private static final String FINAL = "FINAL";
    /**
     * Evaluates to 18000 (5 × 3600).
     */
    private static final long EVENT_GENERAL_TIME_DURATION = 5 * 3600L;

    protected ImageButton audioButton;
    protected ImageButton videoButton;
    private ImageButton socialButton;
    protected LinearLayout buttonContainer;
    protected LinearLayout leftTeamTimeoutWrapper;
    protected LinearLayout rightTeamTimeoutWrapper;
    protected TextView moreEvents;
    private TextView nextEvent;
    protected TextView vs;
    private TextView period;
    protected TextView clock;

    protected TextView videoInfo;
    protected ImageView audioInfo;
    protected ImageView ticketInfo;
    protected TextView tournamentName;
    protected ImageView logoSport;

    /**
     * The team, game and sport fields are set during bind and read by later helpers.
     * togglePossession and setTimeouts call sport.isFootball(), so sport must be assigned before
     * updateFromState runs.
     */
    protected Team awayTeam;
    protected Team homeTeam;
    protected boolean teamIsAtHome;
    protected Game game;
    protected SportEnum sport;
    protected Context context;
    private TextView eventDay;
    private TextView eventDate;
    private TextView eventToday;
    private TextView eventTime;
    protected TextView eventResult;

    protected ImageView leftTeamLogo;
    protected ImageView rightTeamLogo;

    protected TextView leftTeamScoreView;
    protected ImageView leftTeamPossession;
    /**
     * Holds TO1, TO2 and TO3 in that order, and setTimeouts colours dots from the front of the
     * list.
     */
    protected List<ImageView> leftTeamTimeouts;
    protected TextView leftTeamName;

    protected TextView rightTeamScoreView;
    protected ImageView rightTeamPossession;
    protected List<ImageView> rightTeamTimeouts;
    protected TextView rightTeamName;
    /**
     * Only the binding passed to the constructor in use is set; setupAdditionalViews takes its
     * root from whichever one is non-null.
     */
    private HomeScreenSliceGameNeutralBinding homeViewBinding;
    private SliceGameNeutralBinding viewBinding;


    /**
     * Standard slice variant. The binding is stored before setupAdditionalViews, which needs it to
     * find the root view.
     */
    public NeutralGameEventViewHolder(Context context, SliceGameNeutralBinding binding, EventAdapter eventAdapter) {
        super(binding.getRoot(), eventAdapter);
        viewBinding = binding;
        this.context = context;
        setupAdditionalViews();
    }

    /**
     * Home-screen variant, with the same ordering requirement as the other constructor.
     */
    public NeutralGameEventViewHolder(Context context, HomeScreenSliceGameNeutralBinding binding, EventAdapter eventAdapter) {
        super(binding.getRoot(), eventAdapter);
        homeViewBinding = binding;
        this.context = context;
        setupAdditionalViews();
    }

    /**
     * Does nothing unless the game has a state and the sport is football. The period line combines
     * the period description and the clock through a format resource. When football timeout data
     * exists, the timeout dot rows replace the team names. The period text is set whether or not
     * that data exists.
     */
    private void displayClockAndPeriodStats(final Game game) {
        final GameState gameState = game.getGameState();
        if (gameState != null && sport.isFootball()) {
            String periodString = String.format(context.getString(R.string.gd_football_period_text),
                    sport.getPeriodDesc(context, gameState.getPeriod()), gameState.getClock());

            try {
                final String yardsToGoString = gameState.getYardsToGo();
                if (!Strings.isNullOrEmpty(yardsToGoString)) {
                    // The parsed number is discarded; a non-numeric value only prints a stack
                    // trace, and rendering continues.
                    Integer.parseInt(yardsToGoString);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (gameState.getFootball() != null && gameState.getFootball().getTimeoutsRemaining() != null) {
                EventViewHolder.setVisibility(leftTeamTimeoutWrapper, true);
                EventViewHolder.setVisibility(rightTeamTimeoutWrapper, true);

                // The name views are hidden only on this path; otherwise they keep whatever
                // visibility setTeamNames gave them.
                EventViewHolder.setVisibility(leftTeamName, false);
                EventViewHolder.setVisibility(rightTeamName, false);

                // The left column is the away team, so the away count feeds the left dots.
                final Integer awayTeamTimeoutsRemaining = gameState.getFootball().getTimeoutsRemaining().getAwayTeamTimeoutsRemaining();
                setTimeouts(leftTeamTimeouts, awayTeamTimeoutsRemaining != null ? awayTeamTimeoutsRemaining : 0);

                final Integer homeTeamTimeoutsRemaining = gameState.getFootball().getTimeoutsRemaining().getHomeTeamTimeoutsRemaining();
                // A null count becomes 0, which clears all three dots on that side instead of
                // keeping older colours.
                setTimeouts(rightTeamTimeouts, homeTeamTimeoutsRemaining != null ? homeTeamTimeoutsRemaining : 0);
            }
            EventViewHolder.setVisibility(period, periodString);
        }
    }

    /**
     * Picks an arrow from the territory letter, ignoring case. For example, a yard line of 35 with
     * territory "h" gives the rightwards arrow, and territory "V" gives the leftwards one. A yard
     * line of 50, a missing game state or any other letter gives an empty string.
     */
    private String getYardLinePossessionMarker(final Game game) {
        if (game != null && game.getGameState() != null) {
            final String onYardLine = ModelUtil.valueOf(game.getGameState().getOnYardLine());

            // If around the 50, don't put any arrows.  Otherwise, put the corresponding arrow marker
            if (onYardLine.equalsIgnoreCase(MID_YARD_LINE)) {
                return "";
            } else if (game.getGameState().getHomeVisitorTerritory().equalsIgnoreCase("V")) {
                return context.getString(R.string.uni_black_leftwards_arrow);
            } else if (game.getGameState().getHomeVisitorTerritory().equalsIgnoreCase("H")) {
                return context.getString(R.string.uni_black_rightwards_arrow);
            }
        }
        return "";
    }

    /**
     * Reads the game field rather than a parameter; togglePossession passes in that same game,
     * since bind assigns both.
     */
    private boolean hasPossessionStats() {
        return game != null && game.getGameState() != null &&
                game.getGameState().getStatTypePossession() != null;
    }

    /**
     * Colours the first timeoutsRemaining dots in list order. Example: 2 remaining with three dots
     * colours TO1 and TO2 and clears TO3; zero or a negative count colours none. Dots beyond the
     * count have their colour filter cleared, so earlier colour filters do not persist across rebinds.
     */
    private void setTimeouts(List<ImageView> teamTimeouts, int timeoutsRemaining) {
        // A null list or a non-football sport leaves the dots exactly as they were.
        if (teamTimeouts != null && sport.isFootball()) {
            for (ImageView img : teamTimeouts) {
                if (timeoutsRemaining > 0) {
                    img.setColorFilter(context.getResources().getColor(R.color.secondary_color));
                } else {
                    img.clearColorFilter();
                }
                // The count drops once per dot, so it acts as the number of dots still to colour;
                // going below zero just keeps clearing.
                timeoutsRemaining--;
            }
        }
    }

    /**
     * Resolves every view by id on the active binding's root. reset and updateFromState null-check
     * eventDay, socialButton, audioButton and the media info views, so those lookups may return
     * null. All other views are used without a check and must exist in both layouts.
     */
    private void setupAdditionalViews() {
        View v = viewBinding != null ? viewBinding.getRoot() : homeViewBinding.getRoot();
        nextEvent = (TextView) v.findViewById(R.id.nextEvent);
        moreEvents = (TextView) v.findViewById(R.id.moreEvents);

        eventDate = (TextView) v.findViewById(R.id.eventDate);
        eventToday = (TextView) v.findViewById(R.id.eventToday);
        eventTime = (TextView) v.findViewById(R.id.eventTime);
        eventResult = (TextView) v.findViewById(R.id.eventResult);

        vs = (TextView) v.findViewById(R.id.vs);
        period = (TextView) v.findViewById(R.id.period);
        clock = (TextView) v.findViewById(R.id.clock);

        leftTeamScoreView = (TextView) v.findViewById(R.id.leftTeamScore);
        leftTeamPossession = (ImageView) v.findViewById(R.id.leftTeamPossession);
        leftTeamTimeoutWrapper = (LinearLayout) v.findViewById(R.id.leftTeamTimeoutWrapper);
        leftTeamLogo = (ImageView) v.findViewById(R.id.leftTeamLogo);
        leftTeamName = (TextView) v.findViewById(R.id.leftTeamName);

        // Insertion order TO1 to TO3 fixes the order in which setTimeouts fills the dots.
        leftTeamTimeouts = new ArrayList<>();
        leftTeamTimeouts.add((ImageView) v.findViewById(R.id.leftTeamTO1));
        leftTeamTimeouts.add((ImageView) v.findViewById(R.id.leftTeamTO2));
        leftTeamTimeouts.add((ImageView) v.findViewById(R.id.leftTeamTO3));

        rightTeamScoreView = (TextView) v.findViewById(R.id.rightTeamScore);
        rightTeamPossession = (ImageView) v.findViewById(R.id.rightTeamPossession);
        rightTeamTimeoutWrapper = (LinearLayout) v.findViewById(R.id.rightTeamTimeoutWrapper);
        rightTeamLogo = (ImageView) v.findViewById(R.id.rightTeamLogo);
        rightTeamName = (TextView) v.findViewById(R.id.rightTeamName);

        rightTeamTimeouts = new ArrayList<>();
        rightTeamTimeouts.add((ImageView) v.findViewById(R.id.rightTeamTO1));
        rightTeamTimeouts.add((ImageView) v.findViewById(R.id.rightTeamTO2));
        rightTeamTimeouts.add((ImageView) v.findViewById(R.id.rightTeamTO3));

        socialButton = (ImageButton) v.findViewById(R.id.social_home_roundy);
        audioButton = (ImageButton) v.findViewById(R.id.audio_home_roundy);
        videoButton = (ImageButton) v.findViewById(R.id.video_home_roundy);
        buttonContainer = (LinearLayout) v.findViewById(R.id.button_container);
        logoSport = (ImageView) v.findViewById(R.id.logo_sport);
        tournamentName = (TextView) v.findViewById(R.id.tournamentName);
        eventDay = (TextView) v.findViewById(R.id.eventDay);
        videoInfo = (TextView) v.findViewById(R.id.sliceVideoInfo);
        audioInfo = (ImageView) v.findViewById(R.id.sliceAudioInfo);
        ticketInfo = (ImageView) v.findViewById(R.id.sliceTicketInfo);
    }

    /**
     * Makes the logo visible again after reset hid it. It looks up the home team when its id is
     * non-empty and the away team otherwise. If the team is found, its sport icon is loaded with
     * the special-event placeholder; if not, the placeholder is set directly.
     */
    private void setupSportLogo() {
        logoSport.setVisibility(View.VISIBLE);
        final Team team;
        if (!Strings.isNullOrEmpty(game.getHomeTeamId())) {
            team = App.dataService().fetchTeam(game.getHomeTeamId());
        } else {
            team = App.dataService().fetchTeam(game.getAwayTeamId());
        }
        if (team != null) {
            ImageUriLoaderFactory.configure().source(team.getSportIconImage())
                    .placeholder(R.drawable.logo_special_event)
                    .strategy(ImageLoadingStrategy.CENTER_INSIDE)
                    .load(logoSport);
        } else {
            FS.Resources_setImageResource(logoSport, R.drawable.logo_special_event);
        }
    }

    /**
     * Only for football. Both markers are shown, and opacity marks the side in possession. "V"
     * gives the left (away) marker full opacity and dims the right to 0.3. Any other non-empty
     * value does the reverse. Missing possession stats or an empty value dims both to 0.3.
     */
    private void togglePossession(final Game game) {
        if (sport.isFootball()) {
            EventViewHolder.setVisibility(leftTeamPossession, true);
            EventViewHolder.setVisibility(rightTeamPossession, true);
            if (hasPossessionStats() && game.getGameState() != null
                    && !Strings.isNullOrEmpty(game.getGameState().getHomeVisitorPossession())) {
                // This comparison is case-sensitive, unlike the territory check, so "v" lands in
                // the else branch and lights the right marker.
                if (game.getGameState().getHomeVisitorPossession().equals("V")) {
                    leftTeamPossession.setAlpha(1f);
                    rightTeamPossession.setAlpha(.3f);
                } else {
                    leftTeamPossession.setAlpha(.3f);
                    rightTeamPossession.setAlpha(1f);
                }
            } else {
                leftTeamPossession.setAlpha(.3f);
                rightTeamPossession.setAlpha(.3f);
            }
        }
    }

    /**
     * A null event leaves the row untouched. Otherwise reset runs first so a recycled row shows
     * nothing from its previous game, and teams and sport are resolved before anything reads them.
     * updateFromState runs only after logos, labels and names are set.
     */
    @Override
    protected void bind(Event event, Binding binding) {
        game = (Game) event;
        if (game != null) {
            reset();
            // Re-attached here because reset has just removed the click listener.
            itemView.setOnClickListener(getOnClickListener());
            // The click listener reads this tag to build the detail context, so it must be set for
            // every bound game.
            itemView.setTag(new EventTag(game));
            homeTeam = getTeam(game.getHomeTeamId());
            awayTeam = getTeam(game.getAwayTeamId());
            teamIsAtHome = determineHomeTeam(game);
            sport = SportEnum.getSport(game.getSport());
            // Computed once from the epoch and passed into updateFromState for the date and time
            // labels.
            DisplayableDate date = UiUtil.getDate(game.getEpoch());
            setupSportLogo();
            setTeamLogos(sport, rightTeamLogo, leftTeamLogo, game, context);
            setOtherEventsLabels(binding, event, moreEvents, nextEvent, tournamentName);
            setTeamNames(homeTeam, awayTeam, rightTeamName, leftTeamName, game);
            EventViewHolder.setVisibility(tournamentName, game.getTournamentName());
            updateFromState(date);
            setModelId(event.getId());
            setModelTimeStamp(event.get_ts());
            GameEventViewHolder.setupMediaBar(context, game, videoInfo, audioInfo, ticketInfo);
        }
    }

    /**
     * A tap arriving too soon after the previous one, as judged by adapter.clickTooSoon, is
     * dropped. Otherwise the game's EventTag is read from the view's tag and turned into a GAME
     * context whose parent is the tag's team and whose sport is the tag's sport. The detail screen
     * is launched, and then the tap is logged for the adapter's screen.
     */
    @Override
    protected View.OnClickListener newOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.clickTooSoon()) {
                    return;
                }

                EventTag tag = (EventTag) v.getTag();
                // This local context shadows the Android Context field; launching uses the
                // adapter's context instead.
                AppContext context = new AppContext(ViewType.GAME, tag.getId(), Game.class.getName());
                context.setParentId(tag.getTeamId());
                context.setSport(tag.getSport());
                EventDetailActivity.launch(adapter.getContext(), context);
                RemoteLogger.logEventTappedEvent((EventTag) v.getTag(), adapter.getScreen(), true);
            }
        };
    }

    /**
     * Hides every view that updateFromState or the live helpers may show, so only views for the
     * current state appear after a bind. Team names use INVISIBLE rather than GONE, which keeps
     * their layout space. eventDay and the button and media views are null-checked because those
     * lookups may have returned null.
     */
    @Override
    protected void reset() {
        if (eventDay != null) {
            eventDay.setVisibility(View.GONE);
            eventDay.setText(null);
        }
        eventDate.setVisibility(View.GONE);
        eventToday.setVisibility(View.GONE);
        eventTime.setVisibility(View.GONE);
        eventResult.setVisibility(View.GONE);
        vs.setVisibility(View.GONE);
        // Restores the default text after a previous FINAL.
        vs.setText(VS);
        period.setVisibility(View.GONE);
        clock.setVisibility(View.GONE);

        leftTeamScoreView.setVisibility(View.GONE);
        leftTeamPossession.setVisibility(View.GONE);
        leftTeamTimeoutWrapper.setVisibility(View.GONE);
        leftTeamName.setVisibility(View.INVISIBLE);
        leftTeamName.setText(null);
        leftTeamLogo.setImageDrawable(null);

        rightTeamScoreView.setVisibility(View.GONE);
        rightTeamPossession.setVisibility(View.GONE);
        rightTeamTimeoutWrapper.setVisibility(View.GONE);
        rightTeamName.setVisibility(View.INVISIBLE);
        rightTeamName.setText(null);
        rightTeamLogo.setImageDrawable(null);

        itemView.setOnClickListener(null);
        if (socialButton != null) {
            socialButton.setOnClickListener(null);
        }
        if (audioButton != null) {
            audioButton.setOnClickListener(null);
            audioButton.setVisibility(View.GONE);
        }
        if (videoInfo != null) {
            videoInfo.setVisibility(View.GONE);
        }
        if (audioInfo != null) {
            audioInfo.setVisibility(View.GONE);
        }
        if (ticketInfo != null) {
            ticketInfo.setVisibility(View.GONE);
        }

        // Colour filters on team logos are cleared so none carry over to the next game bound into
        // this row.
        leftTeamLogo.clearColorFilter();
        rightTeamLogo.clearColorFilter();
        logoSport.setVisibility(View.GONE);
    }

    /**
     * Works in two phases. Phase one handles a TBD date or a time notice. Phase two switches on
     * the computed status, but only when the date is not TBD and the notice is absent or
     * "delayed". For example, a live game with notice "Delayed" first shows the date (or today)
     * and the delayed label, then phase two hides the date and shows the live label, possession,
     * clock and score. A "canceled" notice stops after phase one.
     */
    @Override
    protected void updateFromState(DisplayableDate date) {
        UiUtil.RelativeDate status = getCurrentGameStatus(game);
        String displayedTimeTBDStatus = game.getEventTimeNotice();
        // if the date is TBD show that then else other dates will set them
        if (game.getDateIsTBD() != null && game.getDateIsTBD()) {
            EventViewHolder.setVisibility(eventDate, date.getDate());
            EventViewHolder.setVisibility(eventDay, context.getString(R.string.tbd_bold));
            EventViewHolder.setVisibility(eventTime, false);
        } else if (displayedTimeTBDStatus != null) {
            // A game dated today shows the today label in place of the weekday and date.
            if (status == UiUtil.RelativeDate.TODAY) {
                EventViewHolder.setVisibility(eventToday,
                        adapter.getContext().getString(R.string.today));
            } else {
                if (eventDay != null) {
                    EventViewHolder.setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                }
                EventViewHolder.setVisibility(eventDate, date.getDate());
            }
            // Any unrecognised notice is treated as all-day, and that label is written into the
            // time view.
            if (displayedTimeTBDStatus.equalsIgnoreCase("tbd")) {
                EventViewHolder.setVisibility(eventTime, context.getString(R.string.tbd));
            } else if (displayedTimeTBDStatus.equalsIgnoreCase("canceled")) {
                EventViewHolder.setVisibility(eventTime, context.getString(R.string.canceled));
            } else if (displayedTimeTBDStatus.equalsIgnoreCase("postponed")) {
                EventViewHolder.setVisibility(eventTime, context.getString(R.string.postponed));
            } else if (displayedTimeTBDStatus.equalsIgnoreCase("delayed")) {
                EventViewHolder.setVisibility(eventTime, context.getString(R.string.delayed));
            } else if (displayedTimeTBDStatus.equalsIgnoreCase("suspended")) {
                EventViewHolder.setVisibility(eventTime, context.getString(R.string.suspended));
            } else {
                EventViewHolder.setVisibility(eventTime, context.getString(R.string.all_day));
            }
        }
        // A TBD date or any notice other than "delayed" has already been fully rendered by phase
        // one, so phase two is skipped.
        if ((game.getDateIsTBD() == null || !game.getDateIsTBD()) && (displayedTimeTBDStatus == null || displayedTimeTBDStatus.equalsIgnoreCase("delayed"))) {
            switch (status) {
                case TODAY:
                    // The computed status can be TODAY while this check fails; the row then shows
                    // weekday and date instead of the today label, with the time in both cases.
                    if (game.isGameStatus(UiUtil.RelativeDate.TODAY)) {
                        EventViewHolder.setVisibility(eventToday,
                                adapter.getContext().getString(R.string.today));
                    } else {
                        if (eventDay != null) {
                            EventViewHolder.setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                        }
                        EventViewHolder.setVisibility(eventDate, date.getDate());
                    }
                    EventViewHolder.setVisibility(eventTime, date.getTime(Boolean.FALSE));
                    break;
                case LIVE:
                    // Hides a date that phase one may have shown for a delayed game, so a live row
                    // shows just the live label.
                    if (displayedTimeTBDStatus != null && displayedTimeTBDStatus.equalsIgnoreCase("delayed")) {
                        eventDate.setVisibility(View.GONE);
                    }
                    // The live label reuses the today view's slot.
                    EventViewHolder.setVisibility(eventToday, adapter.getContext().getString(R.string.live));
                    togglePossession(game);
                    // Runs after togglePossession; both helpers draw only for football.
                    displayClockAndPeriodStats(game);
                    displayScore(rightTeamScoreView, leftTeamScoreView, game);
                    break;
                case COMPLETE:
                    // A completed game still shows the today label alongside its score.
                    EventViewHolder.setVisibility(eventToday, adapter.getContext().getString(R.string.today));
                    displayScore(rightTeamScoreView, leftTeamScoreView, game);
                    // FINAL needs a game state; without one the slot shows the "vs" text that
                    // reset restored.
                    if (game.getGameState() != null) {
                        EventViewHolder.setVisibility(vs, FINAL);
                    } else {
                        EventViewHolder.setVisibility(vs, true);
                    }
                    break;
                case PAST_GAME:
                    if (eventDay != null) {
                        EventViewHolder.setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    }
                    EventViewHolder.setVisibility(eventDate, date.getDate());
                    // Past games show weekday and date plus the score through the four-argument
                    // displayScore overload.
                    displayScore(rightTeamScoreView, leftTeamScoreView, game, false);
                    if (game.getGameState() != null) {
                        EventViewHolder.setVisibility(vs, FINAL);
                    } else {
                        EventViewHolder.setVisibility(vs, true);
                    }
                    break;
                // Past games without stats fall through to the future layout: weekday, date and
                // time, with no score.
                case PAST_NO_STATS_GAME:
                case FUTURE:
                    if (eventDay != null) {
                        EventViewHolder.setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    }
                    EventViewHolder.setVisibility(eventDate, date.getDate());
                    EventViewHolder.setVisibility(eventTime, date.getTime(Boolean.FALSE));
                    break;
                // Any other status leaves the row as reset plus whatever phase one set.
                default:
                    break;
            }
        }
    }
}
