/*
 * Binds one baseball or softball game to a list row and chooses what the row shows from the game's
 * stage at the current time: date, time or notice text before play, live inning, bases, count and
 * batter/pitcher during play, and scores with a final marker afterwards. Either of two generated
 * view bindings can back the row, and both constructors funnel into the same view lookup by id, so
 * one body of code serves both layouts. Each bind first resets every view to a hidden default,
 * then fills in teams, logos and labels, and finally runs the stage logic. Tapping the row reads
 * the game tag back from the view to open the detail screen and log the tap.
 */
package com.ixmerex.fan.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralBaseballSoftballBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralBaseballSoftballBinding;
import com.ixmerex.fan.app.model.DisplayableDate;
import com.ixmerex.fan.app.model.EventTag;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.app.model.ViewType;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.widget.BaseballDiamondView;
import com.ixmerex.fan.model.AppContext;
import com.ixmerex.fan.model.InningProgress;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.model.realm.BaseballGameState;
import com.ixmerex.fan.model.realm.BatterOrPitcher;
import com.ixmerex.fan.model.realm.Event;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.GameState;
import com.ixmerex.fan.model.realm.RealmInteger;
import com.ixmerex.fan.model.realm.Team;
import com.ixmerex.fan.service.RemoteLogger;
import com.fullstory.FS;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Row holder whose view fields are looked up once at construction and reused on every bind; game,
 * sport and the two teams hold whatever the latest bind set.
 */
public class BaseballSoftballNeutralGameEventViewHolder extends NeutralGameHolder {

    /**
     * Written into the vs label for past or complete games that carry a game state.
     */
    private static final String FINAL = "FINAL";
    /**
     * Restored on every reset because the stage logic can overwrite the vs label with FINAL.
     */
    private static final String VS = "vs";
    private TextView eventToday;
    private TextView eventDay;
    private TextView eventTime;
    private TextView eventDate;
    private TextView vs;
    private TextView rightTeamScoreView;
    private TextView leftTeamScoreView;
    private TextView rightBatterOrPitcher;
    private TextView leftBatterOrPitcher;
    private TextView nextEvent;
    private TextView moreEvents;

    protected ImageView rightTeamLogo;
    protected TextView rightTeamName;
    protected ImageView leftTeamLogo;
    protected TextView leftTeamName;

    protected LinearLayout buttonContainer;
    protected ImageButton socialButton;
    protected ImageButton videoButton;
    private TextView videoInfo;
    private ImageView audioInfo;
    private ImageView ticketInfo;

    protected SportEnum sport;
    protected Context context;
    protected Game game;
    /**
     * Indicator views in id order (suffix 1, 2, 3...); index i is drawn as full when i is below
     * the current count.
     */
    private List<ImageView> outs;
    private List<ImageView> strikes;
    private List<ImageView> balls;
    /**
     * Drawables each indicator showed when the row was built, kept at the same index as its view,
     * so an indicator can be put back to empty after a recycled row lit it.
     */
    private List<Drawable> emptyOuts;
    private List<Drawable> emptyStrikes;
    private List<Drawable> emptyBalls;

    /**
     * Shown only in the live stage, with nonLiveGameInfo hidden at the same time; the reset and
     * the start of updateFromState swap them back.
     */
    private RelativeLayout liveGameInfo;
    private LinearLayout nonLiveGameInfo;

    private ImageView inningIcon;
    private TextView inning;

    protected ImageButton audioButton;
    private ImageView logobaseball;
    private TextView tournamentName;
    private TextView period;

    private BaseballDiamondView baseDiamond;

    /**
     * Only one of the two bindings is set, depending on which constructor ran;
     * setupAdditionalViews picks the root from whichever is non-null.
     */
    private SliceGameNeutralBaseballSoftballBinding viewBinding;
    private HomeScreenSliceGameNeutralBaseballSoftballBinding homeViewBinding;

    protected Team homeTeam;
    protected Team awayTeam;

    /**
     * The binding field is assigned before setupAdditionalViews because that method reads it to
     * find the root view.
     */
    public BaseballSoftballNeutralGameEventViewHolder(Context context, SliceGameNeutralBaseballSoftballBinding viewBinding, EventAdapter adapter) {
        super(viewBinding.getRoot(), adapter);
        this.context = context;
        this.viewBinding = viewBinding;
        setupAdditionalViews();
    }

    public BaseballSoftballNeutralGameEventViewHolder(Context context, HomeScreenSliceGameNeutralBaseballSoftballBinding homeViewBinding, EventAdapter adapter) {
        super(homeViewBinding.getRoot(), adapter);
        this.context = context;
        this.homeViewBinding = homeViewBinding;
        setupAdditionalViews();
    }

    /**
     * A null event leaves the row untouched, not even reset, while an event that is not a Game
     * fails the cast. The reset comes first so nothing from a previous game survives on a recycled
     * row, and updateFromState runs after setTeamNames because the live stage hides the names
     * again in favour of the batter and pitcher lines.
     */
    protected void bind(Event event, Binding binding) {
        game = (Game)event;
        if (game != null) {

            reset();

            itemView.setOnClickListener(getOnClickListener());
            // The click listener reads this tag back from the tapped view to learn which game to
            // open.
            itemView.setTag(new EventTag(game));

            homeTeam = getTeam(game.getHomeTeamId());
            awayTeam = getTeam(game.getAwayTeamId());
            sport = SportEnum.getSport(game.getSport());
            setupLogo();
            DisplayableDate date = UiUtil.getDate(game.getEpoch());

            setTeamLogos(sport, rightTeamLogo, leftTeamLogo, game, context);
            setOtherEventsLabels(binding, event, moreEvents, nextEvent, tournamentName);

            setTeamNames(homeTeam, awayTeam, rightTeamName, leftTeamName, game);
            setVisibility(tournamentName, event.getTournamentName());

            updateFromState(date);

            setModelId(game.getId());
            setModelTimeStamp(game.get_ts());

            // Media indicators are set up last, after reset hid them.
            GameEventViewHolder.setupMediaBar(context, game, videoInfo, audioInfo, ticketInfo);
        }
    }

    @Override
    protected View.OnClickListener newOnClickListener() {
        // The clickTooSoon check drops taps that come too close together. The detail screen gets a
        // GAME context for the tagged id, with the tag's team id as parent and its sport; the tap
        // is logged after the launch.
        return v -> {
            if (adapter.clickTooSoon()) {
                return;
            }
            EventTag eventTag = (EventTag)v.getTag();
            AppContext appContext = new AppContext(ViewType.GAME, eventTag.getId(), Game.class.getName());
            appContext.setParentId(eventTag.getTeamId());
            appContext.setSport(eventTag.getSport());
            EventDetailActivity.launch(adapter.getContext(), appContext);

            RemoteLogger.logEventTappedEvent((EventTag)v.getTag(), adapter.getScreen(), true);
        };
    }

    /**
     * Returns the row to a blank default: dates, times, scores, names and logos hidden or cleared,
     * listeners removed, the live block hidden and the non-live block shown. Views that may be
     * null when the current layout lacks their id are null-checked first. The ball, strike and out
     * indicators and the batter/pitcher texts are not cleared here.
     */
    protected void reset() {
        eventDate.setVisibility(View.GONE);
        eventToday.setVisibility(View.GONE);
        eventTime.setVisibility(View.GONE);
        vs.setVisibility(View.GONE);
        vs.setText(VS);
        period.setVisibility(View.GONE);

        // team1
        rightTeamScoreView.setVisibility(View.GONE);
        rightTeamName.setVisibility(View.GONE);
        rightTeamLogo.setImageDrawable(null);

        // team2
        leftTeamScoreView.setVisibility(View.GONE);
        leftTeamName.setVisibility(View.GONE);
        leftTeamLogo.setImageDrawable(null);

        itemView.setOnClickListener(null);

        if (socialButton != null) {
            socialButton.setOnClickListener(null);
        }
        if (audioButton != null) {
            audioButton.setOnClickListener(null);
            audioButton.setVisibility(View.GONE);
        }

        // Hidden here and made visible again by setupLogo on each bind.
        logobaseball.setVisibility(View.GONE);

        rightTeamLogo.clearColorFilter();
        leftTeamLogo.clearColorFilter();

        liveGameInfo.setVisibility(View.GONE);
        nonLiveGameInfo.setVisibility(View.VISIBLE);
        leftBatterOrPitcher.setVisibility(View.GONE);
        rightBatterOrPitcher.setVisibility(View.GONE);

        if (videoInfo != null) {
            videoInfo.setVisibility(View.GONE);
        }
        if (audioInfo != null) {
            audioInfo.setVisibility(View.GONE);
        }
        if (ticketInfo != null) {
            ticketInfo.setVisibility(View.GONE);
        }
        eventDay.setVisibility(View.GONE);
    }

    /**
     * Chooses the home team when its id is non-empty, otherwise the away team; for example, an
     * empty home id makes it fetch the away team. When a team is found, its sport icon is loaded
     * with the special-event logo as placeholder, and when none is found that placeholder is set
     * directly.
     */
    protected void setupLogo() {
        logobaseball.setVisibility(View.VISIBLE);
        Team team;
        if (!Strings.isNullOrEmpty(game.getHomeTeamId())) {
            team = App.dataService().fetchTeam(game.getHomeTeamId());
        } else {
            team = App.dataService().fetchTeam(game.getAwayTeamId());
        }

        if (team != null) {

            ImageUriLoaderFactory.configure()
                .source(team.getSportIconImage())
                .placeholder(R.drawable.logo_special_event)
                .strategy(ImageLoadingStrategy.CENTER_INSIDE)
                .load(logobaseball);
        } else {
            FS.Resources_setImageResource(logobaseball, R.drawable.logo_special_event);
        }
    }

    /**
     * Works in two passes. The first handles a TBD date or any time notice. The second runs the
     * stage switch only when the date is not TBD and the notice is either absent or "delayed". A
     * delayed game therefore goes through both passes: the first writes the delayed text into
     * eventTime, and the stage pass may then write that view again.
     */
    protected void updateFromState(DisplayableDate date) {

        liveGameInfo.setVisibility(View.GONE);
        nonLiveGameInfo.setVisibility(View.VISIBLE);
        leftBatterOrPitcher.setVisibility(View.GONE);
        rightBatterOrPitcher.setVisibility(View.GONE);

        // The stage depends on the device clock, so the same game can render differently from one
        // bind to the next.
        DateTime now = new DateTime(Calendar.getInstance().getTimeInMillis());
        Game.GameStage gameStage = game.gameStage(now);

        String eventTimeNotice = game.getEventTimeNotice();

        // getDateIsTBD returns a Boolean, so it is null-checked before unboxing.
        if (game.getDateIsTBD() != null && game.getDateIsTBD()) {
            setVisibility(eventDate, false);
            setVisibility(eventDay, context.getString(R.string.tbd_bold));
            setVisibility(eventTime, false);
        } else if (eventTimeNotice != null) {
            if (gameStage == Game.GameStage.TODAY) {
                setVisibility(eventToday, adapter.getContext().getString(R.string.today));
            } else {
                if (eventDay != null) {
                    setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                }
                setVisibility(eventDate, date.getDate());
            }

            // Matching ignores case, and any notice outside the five listed words, such as an
            // unlisted status string, falls through to the all-day text.
            if (eventTimeNotice.equalsIgnoreCase("tbd")) {
                setVisibility(eventTime, context.getString(R.string.tbd));
            } else if (eventTimeNotice.equalsIgnoreCase("canceled")) {
                setVisibility(eventTime, context.getString(R.string.canceled));
            } else if (eventTimeNotice.equalsIgnoreCase("postponed")) {
                setVisibility(eventTime, context.getString(R.string.postponed));
            } else if (eventTimeNotice.equalsIgnoreCase("delayed")) {
                setVisibility(eventTime, context.getString(R.string.delayed));
            } else if (eventTimeNotice.equalsIgnoreCase("suspended")) {
                setVisibility(eventTime, context.getString(R.string.suspended));
            } else {
                // Any other notice
                setVisibility(eventTime, context.getString(R.string.all_day));
            }
        }

        // Stage-based display only for dated games without a notice, or with a delayed notice
        if ((game.getDateIsTBD() == null || !game.getDateIsTBD()) && (eventTimeNotice == null || eventTimeNotice.equalsIgnoreCase("delayed"))) {
            // Stages with no case here keep only what the reset and the notice pass set.
            switch (gameStage) {
                // Before play, or after the start time with no state yet, the row shows the
                // weekday, date and start time.
                case UPCOMING:
                case PAST_NO_STATE:
                    if (eventDay != null) {
                        setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    }
                    setVisibility(eventDate, date.getDate());
                    setVisibility(eventTime, date.getTime(Boolean.FALSE));
                    break;
                case TODAY:
                    // The TODAY stage is checked again against the calendar: when the epoch is not
                    // today, the weekday and date are shown instead of the today label.
                    UiUtil.RelativeDate relativeDate = UiUtil.dateRelativeToToday(game.getEpoch());
                    if (UiUtil.RelativeDate.TODAY.equals(relativeDate)) {
                        setVisibility(eventToday, adapter.getContext().getString(R.string.today));
                    } else {
                        if (eventDay != null) {
                            setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                        }
                        setVisibility(eventDate, date.getDate());
                    }
                    // For a delayed game the date is hidden and the start time is not written, so
                    // eventTime keeps the delayed text from the notice pass.
                    if(eventTimeNotice != null && eventTimeNotice.equalsIgnoreCase("delayed")){
                        eventDate.setVisibility(View.GONE);
                    } else {
                        setVisibility(eventTime, date.getTime(Boolean.FALSE));
                    }
                    break;
                case LIVE:
                    if(eventTimeNotice != null && eventTimeNotice.equalsIgnoreCase("delayed")){
                        eventDate.setVisibility(View.GONE);
                    }

                    // The live stage replaces the date block with the live label, scores and a
                    // period line made of the period description, a space and the clock. It also
                    // swaps the non-live block for the live one and hides the team names.
                    setVisibility(eventToday, adapter.getContext().getString(R.string.live));
                    displayScore(rightTeamScoreView, leftTeamScoreView, game);
                    eventTime.setVisibility(View.GONE);
                    eventDate.setVisibility(View.GONE);
                    period.setVisibility(View.VISIBLE);
                    period.setText(sport.getPeriodDescBasketball(context, game.getPeriod()) + " " + game.getClock());

                    liveGameInfo.setVisibility(View.VISIBLE);
                    nonLiveGameInfo.setVisibility(View.GONE);

                    leftTeamName.setVisibility(View.GONE);
                    rightTeamName.setVisibility(View.GONE);

                    leftBatterOrPitcher.setVisibility(View.VISIBLE);
                    rightBatterOrPitcher.setVisibility(View.VISIBLE);

                    GameState gameState = game.getGameState();

                    // The sport-specific state is cast to BaseballGameState, and a missing game
                    // state gives null, which skips all the inning, base and count updates.
                    BaseballGameState baseballGameState = gameState != null ? (BaseballGameState) gameState.getSportGameState(sport) : null;

                    if(baseballGameState != null) {

                        // inningProgress may be null. In that case setupInnings changes nothing,
                        // and isInningBreak returns false, so the bases and counts are still
                        // drawn.
                        InningProgress inningProgress =  InningProgress.getValue(baseballGameState.getInningProgress());
                        setupInnings(inningProgress);

                        // During a MIDDLE or END break the diamond, counts and batter/pitcher
                        // texts are not written.
                        if (!isInningBreak(inningProgress)) {

                            setupBaseDiamond(baseballGameState.getOccupiedBases());
                            setupOuts(baseballGameState.getOuts());
                            setupStrikes(baseballGameState.getStrikes());
                            setupBalls(baseballGameState.getBalls());

                            // On a TOP inning the left line shows the batter and the right line
                            // the pitcher; any other progress reverses them.
                            boolean isAwayAtBat = inningProgress == InningProgress.TOP;
                            if (isAwayAtBat) {
                                setBatter(leftBatterOrPitcher, baseballGameState.getBatter());
                                setPitcher(rightBatterOrPitcher, baseballGameState.getPitcher());
                            } else {
                                setPitcher(leftBatterOrPitcher, baseballGameState.getPitcher());
                                setBatter(rightBatterOrPitcher, baseballGameState.getBatter());
                            }
                        }
                    }

                    break;
                case STALE:
                // Past or stale games show the weekday, date and score, the latter with the extra
                // false argument to displayScore. FINAL appears when a game state exists;
                // otherwise the start time is shown.
                case PAST: {
                    if (eventDay != null) {
                        setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    }
                    setVisibility(eventDate, date.getDate());
                    displayScore(rightTeamScoreView, leftTeamScoreView, game, false);
                    if (game.getGameState() != null) {
                        setVisibility(vs, FINAL);
                    } else {
                        setVisibility(eventTime, date.getTime(Boolean.FALSE));
                    }
                    break;
                }
                case COMPLETE_NO_STATS:
                // Completed games show the today label or the date, then always the weekday and
                // the score. The vs label shows FINAL when a game state exists, or else its plain
                // "vs" text from the reset.
                case COMPLETE: {
                    UiUtil.RelativeDate completedDate = UiUtil.dateRelativeToToday(game.getEpoch());
                    if (UiUtil.RelativeDate.TODAY.equals(completedDate)) {
                        setVisibility(eventToday, adapter.getContext().getString(R.string.today));
                    } else {
                        setVisibility(eventDate, date.getDate());
                    }
                    if (eventDay != null) {
                        setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    }
                    displayScore(rightTeamScoreView, leftTeamScoreView, game);

                    if (game.getGameState() != null) {
                        setVisibility(vs, FINAL);
                    } else {
                        setVisibility(vs, true);
                    }
                    break;
                }
            }
        }
    }

    private boolean isAppTeamAtBat(InningProgress inningProgress, boolean isHome) {
        if (inningProgress == null) {
            return false;
        }
        return (isHome && inningProgress.equals(InningProgress.BOTTOM))
                || (!isHome && inningProgress.equals(InningProgress.TOP));
    }

    /**
     * Only MIDDLE and END count as a break; null returns false.
     */
    private boolean isInningBreak(InningProgress inningProgress) {
        if (inningProgress == null) {
            return false;
        }
        return  (inningProgress.equals(InningProgress.MIDDLE) || inningProgress.equals(InningProgress.END));
    }

    /**
     * Writes the formatted batter number only when a non-empty number exists; otherwise the view
     * keeps its previous text.
     */
    private void setBatter(TextView batTextView, BatterOrPitcher batter) {
        if ((batter != null) && !Strings.isNullOrEmpty(batter.getNumber())) {
            batTextView.setText(context.getString(R.string.at_bat_x, batter.getNumber()));
        }
    }

    /**
     * Same rule as setBatter, using the pitcher format string.
     */
    private void setPitcher(TextView batTextView, BatterOrPitcher pitcher) {
        if ((pitcher != null) &&  !Strings.isNullOrEmpty(pitcher.getNumber())) {
            batTextView.setText(context.getString(R.string.pitcher_x, pitcher.getNumber()));
        }
    }

    /**
     * Must run before any bind, since reset and the stage logic dereference these fields. A
     * missing id leaves the matching field null, which is why several later uses are null-checked.
     */
    private void setupAdditionalViews() {
        View view = viewBinding != null ? viewBinding.getRoot() : homeViewBinding.getRoot();
        nextEvent = view.findViewById(R.id.nextEvent);
        moreEvents =  view.findViewById(R.id.moreEvents);
        eventDate = view.findViewById(R.id.eventDate);
        eventToday = view.findViewById(R.id.eventToday);
        eventTime = view.findViewById(R.id.eventTime);
        vs = view.findViewById(R.id.vs);
        period = view.findViewById(R.id.period);

        // team1
        rightTeamScoreView = view.findViewById(R.id.rightTeamScore);
        rightTeamLogo = view.findViewById(R.id.rightTeamLogo);
        rightTeamName = view.findViewById(R.id.rightTeamName);

        // team2
        leftTeamScoreView = view.findViewById(R.id.leftTeamScore);
        leftTeamLogo = view.findViewById(R.id.leftTeamLogo);
        leftTeamName = view.findViewById(R.id.leftTeamName);

        socialButton = view.findViewById(R.id.social_home_roundy);
        audioButton = view.findViewById(R.id.audio_home_roundy);
        videoButton = view.findViewById(R.id.video_home_roundy);
        buttonContainer = view.findViewById(R.id.button_container);

        logobaseball = view.findViewById(R.id.logo_baseball);

        baseDiamond = view.findViewById(R.id.baseDiamond);

        // The add order fixes each indicator's index: three outs, three strikes and four balls.
        outs = new ArrayList<>();
        outs.add((ImageView)view.findViewById(R.id.outs1));
        outs.add((ImageView)view.findViewById(R.id.outs2));
        outs.add((ImageView)view.findViewById(R.id.outs3));
        strikes = new ArrayList<>();
        strikes.add((ImageView)view.findViewById(R.id.strikes1));
        strikes.add((ImageView)view.findViewById(R.id.strikes2));
        strikes.add((ImageView)view.findViewById(R.id.strikes3));
        balls = new ArrayList<>();
        balls.add((ImageView)view.findViewById(R.id.balls1));
        balls.add((ImageView)view.findViewById(R.id.balls2));
        balls.add((ImageView)view.findViewById(R.id.balls3));
        balls.add((ImageView)view.findViewById(R.id.balls4));
        // Snapshot taken right after lookup, while the indicators still show their layout
        // drawables and before any count has lit them.
        emptyOuts = initialDrawables(outs);
        emptyStrikes = initialDrawables(strikes);
        emptyBalls = initialDrawables(balls);

        liveGameInfo = view.findViewById(R.id.liveGameInfo);
        nonLiveGameInfo = view.findViewById(R.id.nonLiveGameInfo);

        inningIcon = view.findViewById(R.id.inningIcon);
        inning = view.findViewById(R.id.inning);
        leftBatterOrPitcher = view.findViewById(R.id.leftBatterOrPitcher);
        rightBatterOrPitcher = view.findViewById(R.id.rightBatterOrPitcher);

        tournamentName = view.findViewById(R.id.tournamentName);
        eventDay = view.findViewById(R.id.eventDay);

        videoInfo = view.findViewById(R.id.sliceVideoInfo);
        audioInfo = view.findViewById(R.id.sliceAudioInfo);
        ticketInfo = view.findViewById(R.id.sliceTicketInfo);
    }

    /**
     * A null or negative count leaves the indicators as they were. For example, balls = 2 draws
     * indices 0 and 1 full and restores 2 and 3; a count at or above the list size fills all four.
     */
    private void setupBalls(Integer balls) {
        if (balls == null || balls < 0) {
            return;
        }
        for (int i = 0; i < this.balls.size(); i++) {
            if (i < balls) {
                FS.Resources_setImageResource(this.balls.get(i), R.drawable.ic_ball_full);
            } else {
                this.balls.get(i).setImageDrawable(emptyBalls.get(i));
            }
        }
    }

    /**
     * Same indexing as setupBalls across the three strike views.
     */
    private void setupStrikes(Integer strikes) {
        if (strikes == null || strikes < 0) {
            return;
        }
        for (int i = 0; i < this.strikes.size(); i++) {
            if (i < strikes) {
                FS.Resources_setImageResource(this.strikes.get(i), R.drawable.ic_strike_full);
            } else {
                this.strikes.get(i).setImageDrawable(emptyStrikes.get(i));
            }
        }
    }

    /**
     * Same indexing as setupBalls across the three out views.
     */
    private void setupOuts(Integer outs) {
        if (outs == null || outs < 0) {
            return;
        }
        for (int i = 0; i < this.outs.size(); i++) {
            if (i < outs) {
                FS.Resources_setImageResource(this.outs.get(i), R.drawable.ic_outs_full);
            } else {
                this.outs.get(i).setImageDrawable(emptyOuts.get(i));
            }
        }
    }

    /**
     * Produces one entry per view at the same index, with null for a view that was not found.
     */
    private static List<Drawable> initialDrawables(List<ImageView> views) {
        List<Drawable> drawables = new ArrayList<>();
        for (ImageView imageView : views) {
            drawables.add(imageView != null ? imageView.getDrawable() : null);
        }
        return drawables;
    }

    /**
     * Converts the realm list of occupied bases with ModelUtil.toList before handing it to the
     * diamond view.
     */
    private void setupBaseDiamond(List<RealmInteger> bases) {
        baseDiamond.setActiveBases(ModelUtil.toList(bases));
    }

    /**
     * TOP and BOTTOM show the progress icon beside the period description. MIDDLE and END hide the
     * icon and prefix the description with the progress value plus a space. Any non-null progress
     * hides the vs label, while null changes nothing.
     */
    private void setupInnings(InningProgress inningProgress) {
        if (inningProgress != null) {
            if (inningProgress.equals(InningProgress.TOP) || inningProgress.equals(InningProgress.BOTTOM)) {
                setVisibility(inningIcon, true);
                FS.Resources_setImageResource(inningIcon, inningProgress.getIcon());
                setVisibility(inning, sport.getPeriodDesc(context, game.getPeriod()));
            } else if (inningProgress.equals(InningProgress.MIDDLE) || inningProgress.equals(InningProgress.END)) {
                setVisibility(inning, inningProgress.getValue() + " " + sport.getPeriodDesc(context, game.getPeriod()));
                setVisibility(inningIcon, false);
            }
            setVisibility(vs, false);
        }
    }
}
