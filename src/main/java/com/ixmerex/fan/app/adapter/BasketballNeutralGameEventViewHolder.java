/*
 * Binds a basketball game event into one of two slice layouts, a list slice or a home-screen
 * slice, and finds every child view by id once, at construction. bind casts the event to a Game
 * and hides every state-dependent view through reset. It then fills the league logo, team logos,
 * names and labels, and calls updateFromState. That method picks the date, time or notice text
 * and, for a live game, shows scores, the period clock and foul/bonus markers through setupFouls.
 * The foul and bonus views show the away team on the left and the home team on the right, and a
 * tap opens the event detail screen from the tag set during bind.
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
import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralBasketballBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralBasketballBinding;
import com.ixmerex.fan.app.model.DisplayableDate;
import com.ixmerex.fan.app.model.EventTag;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.app.model.ViewType;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.model.AppContext;
import com.ixmerex.fan.model.realm.Event;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.GameState;
import com.ixmerex.fan.model.realm.Team;
import com.ixmerex.fan.service.RemoteLogger;
import com.fullstory.FS;
import com.google.common.base.Strings;

import java.util.Calendar;

import org.joda.time.DateTime;

public class BasketballNeutralGameEventViewHolder extends NeutralGameHolder {
    /**
     * Exactly one of these two bindings is non-null, depending on which constructor ran;
     * setupAdditionalViews uses that to choose the root view.
     */
    private SliceGameNeutralBasketballBinding viewBinding;
    private HomeScreenSliceGameNeutralBasketballBinding homeViewBinding;
    private TextView eventDay;
    private TextView eventDate;
    private TextView eventToday;
    private TextView eventTime;
    protected TextView tournamentName;
    private TextView nextEvent;
    private TextView moreEvents;
    private TextView vs;
    private TextView period;
    private TextView leftTeamScoreView;
    private TextView rightTeamScoreView;
    protected TextView rightTeamName;
    protected TextView leftTeamName;
    protected ImageView rightTeamLogo;
    protected ImageView leftTeamLogo;
    protected LinearLayout buttonContainer;
    /**
     * Set in bind and read by bonusExist, setupFouls, setupBasketballLogo and updateFromState, so
     * those methods need bind to have run with a non-null event first.
     */
    protected Game game;
    private ImageView logoBasketball;
    protected Context context;
    protected ImageButton socialButton;
    protected ImageButton audioButton;
    protected ImageButton videoButton;
    private TextView videoInfo;
    protected ImageView audioInfo;
    protected ImageView ticketInfo;
    // basketball fouls
    private TextView leftTotalFouls;
    private TextView rightTotalFouls;
    /**
     * Each side has a single and a double bonus marker, each in an active and an inactive form;
     * each branch of setupFoulBonusIcons shows one form of each marker and hides the other.
     */
    private ImageView leftFoulBonusSingleActive;
    private ImageView leftFoulBonusSingleInactive;
    private ImageView leftFoulBonusDoubleActive;
    private ImageView leftFoulBonusDoubleInactive;
    private ImageView rightFoulBonusSingleActive;
    private ImageView rightFoulBonusSingleInactive;
    private ImageView rightFoulBonusDoubleActive;
    private ImageView rightFoulBonusDoubleInactive;
    private TextView leftFoulBonusText;
    private TextView rightFoulBonusText;
    private LinearLayout leftFoulBonusContainer;
    private LinearLayout rightFoulBonusContainer;
    protected Team homeTeam;
    protected Team awayTeam;
    protected boolean teamIsAtHome;
    /**
     * Set in bind from the game's sport; updateFromState uses it to build the period text for a
     * live game.
     */
    protected SportEnum sport;
    /**
     * List-slice variant: the binding is stored before setupAdditionalViews runs because the view
     * lookup reads it.
     */
    public BasketballNeutralGameEventViewHolder(Context context, SliceGameNeutralBasketballBinding viewBinding, EventAdapter adapter) {
        super(viewBinding.getRoot(), adapter);
        this.context = context;
        this.viewBinding = viewBinding;
        setupAdditionalViews();
    }
    /**
     * Home-screen variant: viewBinding stays null, so setupAdditionalViews takes the root from
     * homeViewBinding.
     */
    public BasketballNeutralGameEventViewHolder(Context context, HomeScreenSliceGameNeutralBasketballBinding homeViewBinding, EventAdapter adapter) {
        super(homeViewBinding.getRoot(), adapter);
        this.context = context;
        this.homeViewBinding = homeViewBinding;
        setupAdditionalViews();
    }

    /**
     * True when either side has a bonus value; it dereferences the game state without a check and
     * is only called from inside setupFouls' non-null branch.
     */
    private boolean bonusExist() {
        return (game.getGameState().getHomeBonus() != null || game.getGameState().getAwayBonus() != null);
    }
    /**
     * Both counts are needed because each side's text is built from its own Integer, and passing a
     * null one to getQuantityString would fail on unboxing.
     */
    private boolean foulsExist(Integer homeFouls, Integer awayFouls) {
        return (homeFouls != null && awayFouls != null);
    }

    /**
     * findViewById returns null when an id is missing from the chosen layout. eventDay,
     * audioButton, videoInfo, audioInfo and ticketInfo are null-checked elsewhere, while reset
     * dereferences the remaining views without checks.
     */
    private void setupAdditionalViews() {
        View mainView;
        if (viewBinding != null) {
            mainView = viewBinding.getRoot();
        } else {
            mainView = homeViewBinding.getRoot();
        }

        nextEvent = (TextView) mainView.findViewById(R.id.nextEvent);
        moreEvents = (TextView) mainView.findViewById(R.id.moreEvents);
        eventDate = (TextView) mainView.findViewById(R.id.eventDate);
        eventToday = (TextView) mainView.findViewById(R.id.eventToday);
        eventTime = (TextView) mainView.findViewById(R.id.eventTime);
        vs = (TextView) mainView.findViewById(R.id.vs);
        period = (TextView) mainView.findViewById(R.id.period);
        rightTeamScoreView = (TextView) mainView.findViewById(R.id.rightTeamScore);
        rightTeamLogo = (ImageView) mainView.findViewById(R.id.rightTeamLogo);
        rightTeamName = (TextView) mainView.findViewById(R.id.rightTeamName);
        leftTeamScoreView = (TextView) mainView.findViewById(R.id.leftTeamScore);
        leftTeamLogo = (ImageView) mainView.findViewById(R.id.leftTeamLogo);
        leftTeamName = (TextView) mainView.findViewById(R.id.leftTeamName);
        socialButton = (ImageButton) mainView.findViewById(R.id.social_home_roundy);
        audioButton = (ImageButton) mainView.findViewById(R.id.audio_home_roundy);
        videoButton = (ImageButton) mainView.findViewById(R.id.video_home_roundy);
        buttonContainer = (LinearLayout) mainView.findViewById(R.id.button_container);
        leftTotalFouls = (TextView) mainView.findViewById(R.id.leftTotalFouls);
        rightTotalFouls = (TextView) mainView.findViewById(R.id.rightTotalFouls);
        leftFoulBonusContainer = (LinearLayout) mainView.findViewById(R.id.leftFoulBonusContainer);
        rightFoulBonusContainer = (LinearLayout) mainView.findViewById(R.id.rightFoulBonusContainer);
        leftFoulBonusSingleActive = (ImageView) mainView.findViewById(R.id.leftFoulBonusSingleActive);
        leftFoulBonusSingleInactive = (ImageView) mainView.findViewById(R.id.leftFoulBonusSingleInactive);
        leftFoulBonusDoubleActive = (ImageView) mainView.findViewById(R.id.leftFoulBonusDoubleActive);
        leftFoulBonusDoubleInactive = (ImageView) mainView.findViewById(R.id.leftFoulBonusDoubleInactive);
        rightFoulBonusSingleActive = (ImageView) mainView.findViewById(R.id.rightFoulBonusSingleActive);
        rightFoulBonusSingleInactive = (ImageView) mainView.findViewById(R.id.rightFoulBonusSingleInactive);
        rightFoulBonusDoubleActive = (ImageView) mainView.findViewById(R.id.rightFoulBonusDoubleActive);
        rightFoulBonusDoubleInactive = (ImageView) mainView.findViewById(R.id.rightFoulBonusDoubleInactive);
        logoBasketball = (ImageView)mainView.findViewById(R.id.logo_basketball);
        leftFoulBonusText = (TextView) mainView.findViewById(R.id.leftFoulBonusText);
        rightFoulBonusText = (TextView) mainView.findViewById(R.id.rightFoulBonusText);
        tournamentName = (TextView) mainView.findViewById(R.id.tournamentName);
        eventDay = (TextView) mainView.findViewById(R.id.eventDay);
        videoInfo = (TextView) mainView.findViewById(R.id.sliceVideoInfo);
        audioInfo = (ImageView) mainView.findViewById(R.id.sliceAudioInfo);
        ticketInfo = (ImageView) mainView.findViewById(R.id.sliceTicketInfo);
    }

    /**
     * Maps a bonus value to marker states through GameState.getBonusType. BONUS_REG shows the
     * single marker active and the double inactive; BONUS_PLUS shows both active; null or NONE
     * shows both inactive with the label dimmed to 0.3 alpha. The two bonus branches set the
     * container and label back to full opacity.
     */
    private void setupFoulBonusIcons(Integer bonus, LinearLayout bonusContainer, ImageView singleActive, ImageView singleInactive,
                                     ImageView doubleActive, ImageView doubleInactive, TextView bonusText) {
        if (bonus != null && GameState.getBonusType(bonus) != GameState.BonusType.NONE) {
            if (GameState.getBonusType(bonus) == GameState.BonusType.BONUS_REG) {
                bonusContainer.setAlpha(1);
                bonusText.setAlpha(1);
                singleActive.setVisibility(View.VISIBLE);
                doubleInactive.setVisibility(View.VISIBLE);
                singleInactive.setVisibility(View.GONE);
                doubleActive.setVisibility(View.GONE);
            } else if (GameState.getBonusType(bonus) == GameState.BonusType.BONUS_PLUS) {
                bonusContainer.setAlpha(1);
                bonusText.setAlpha(1);
                singleActive.setVisibility(View.VISIBLE);
                doubleActive.setVisibility(View.VISIBLE);
                singleInactive.setVisibility(View.GONE);
                doubleInactive.setVisibility(View.GONE);
            }
        } else {
            singleInactive.setVisibility(View.VISIBLE);
            doubleInactive.setVisibility(View.VISIBLE);
            bonusText.setAlpha(0.3f);
            singleActive.setVisibility(View.GONE);
            doubleActive.setVisibility(View.GONE);
        }
    }
    /**
     * Away values go to the left views and home values to the right, matching the score placement.
     * With no game state, both bonus labels are dimmed, the left inactive markers are shown and
     * both foul counts are hidden.
     */
    private void setupFouls() {
        if (game.getGameState() != null) {
            Integer homeBonus = game.getGameState().getHomeBonus();
            Integer awayBonus = game.getGameState().getAwayBonus();
            Integer homeFouls = game.getGameState().getHomeFouls();
            Integer awayFouls = game.getGameState().getAwayFouls();

            // updateFromState makes both containers visible just before this call, so they are
            // hidden again here when neither side has a bonus.
            if (bonusExist()) {
                setupFoulBonusIcons(awayBonus, leftFoulBonusContainer, leftFoulBonusSingleActive, leftFoulBonusSingleInactive,
                        leftFoulBonusDoubleActive, leftFoulBonusDoubleInactive, leftFoulBonusText);
                setupFoulBonusIcons(homeBonus, rightFoulBonusContainer, rightFoulBonusSingleActive, rightFoulBonusSingleInactive,
                        rightFoulBonusDoubleActive, rightFoulBonusDoubleInactive, rightFoulBonusText);
            } else {
                leftFoulBonusContainer.setVisibility(View.GONE);
                rightFoulBonusContainer.setVisibility(View.GONE);
            }

            // When both counts exist they take the place of the team names. For example, awayFouls
            // = 3 sets the left view to the foul_bonus plural form for quantity 3, formatted with
            // 3.
            if (foulsExist(homeFouls, awayFouls)) {
                leftTotalFouls.setVisibility(View.VISIBLE);
                rightTotalFouls.setVisibility(View.VISIBLE);
                rightTeamName.setVisibility(View.GONE);
                leftTeamName.setVisibility(View.GONE);
                leftTotalFouls.setText(context.getResources().getQuantityString(R.plurals.foul_bonus, awayFouls, awayFouls));
                rightTotalFouls.setText(context.getResources().getQuantityString(R.plurals.foul_bonus, homeFouls, homeFouls));
            } else {
                leftTotalFouls.setVisibility(View.GONE);
                rightTotalFouls.setVisibility(View.GONE);
            }
        } else {
            leftFoulBonusText.setVisibility(View.VISIBLE);
            leftFoulBonusText.setAlpha(0.3f);
            rightFoulBonusText.setVisibility(View.VISIBLE);
            rightFoulBonusText.setAlpha(0.3f);
            leftFoulBonusSingleInactive.setVisibility(View.VISIBLE);
            leftFoulBonusDoubleInactive.setVisibility(View.VISIBLE);
            leftTotalFouls.setVisibility(View.GONE);
            rightTotalFouls.setVisibility(View.GONE);
        }
    }
    /**
     * The cast throws if the event is not a Game, and a null event skips the whole body, so the
     * views keep their previous content. reset runs first because holders are recycled.
     * updateFromState runs after setTeamNames so that a live game's foul counts can hide the
     * names.
     */
    @Override
    protected void bind(Event event, EventViewHolder.Binding binding) {
        if ((game = (Game) event) != null) {
            reset();
            // reset clears the click listener, so it must be attached again here; the EventTag set
            // next is what the listener reads on a tap.
            itemView.setOnClickListener(getOnClickListener());
            itemView.setTag(new EventTag(game));
            homeTeam = getTeam(game.getHomeTeamId());
            awayTeam = getTeam(game.getAwayTeamId());
            teamIsAtHome = determineHomeTeam(game);
            sport = SportEnum.getSport(game.getSport());
            setupBasketballLogo();
            DisplayableDate date = UiUtil.getDate(game.getEpoch());
            setTeamLogos(sport, rightTeamLogo, leftTeamLogo, game, context);
            setOtherEventsLabels(binding, event, moreEvents, nextEvent, tournamentName);
            setTeamNames(homeTeam, awayTeam, rightTeamName, leftTeamName, game);
            updateFromState(date);
            setModelId(event.getId());
            setModelTimeStamp(event.get_ts());
            GameEventViewHolder.setupMediaBar(context, game, videoInfo, audioInfo, ticketInfo);
        }
    }

    /**
     * The listener reads the EventTag from the tapped view rather than the game field, so it acts
     * on whatever item is bound at tap time. Taps the adapter reports as too soon return early.
     * Otherwise it builds a GAME context with the tag's id, team id and sport, launches the detail
     * screen and logs the tap.
     */
    @Override
    protected View.OnClickListener newOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.clickTooSoon()) {
                    return;
                }

                EventTag tag = (EventTag)view.getTag();
                AppContext context = new AppContext(ViewType.GAME, tag.getId(), Game.class.getName());
                context.setParentId(tag.getTeamId());
                context.setSport(tag.getSport());
                EventDetailActivity.launch(adapter.getContext(), context);
                RemoteLogger.logEventTappedEvent((EventTag)view.getTag(), adapter.getScreen(), true);
            }
        };
    }
    /**
     * Hides every view that updateFromState or setupFouls may show, so that a recycled holder
     * carries no state from the last game. The vs text is restored because COMPLETE and PAST_GAME
     * replace it with the final label. Logos lose their drawable and color filter, and optional
     * views are checked for null because a layout may lack them.
     */
    @Override
    protected void reset() {
        eventDay.setVisibility(View.GONE);
        eventDate.setVisibility(View.GONE);
        eventToday.setVisibility(View.GONE);
        eventTime.setVisibility(View.GONE);
        vs.setVisibility(View.GONE);
        vs.setText(context.getString(R.string.vs));
        period.setVisibility(View.GONE);
        rightTeamScoreView.setVisibility(View.GONE);
        rightTeamName.setVisibility(View.GONE);
        rightTeamLogo.setImageDrawable(null);
        leftTeamScoreView.setVisibility(View.GONE);
        leftTeamName.setVisibility(View.GONE);
        leftTeamLogo.setImageDrawable(null);
        itemView.setOnClickListener(null);
        logoBasketball.setVisibility(View.GONE);
        leftTotalFouls.setVisibility(View.GONE);
        rightTotalFouls.setVisibility(View.GONE);
        leftFoulBonusContainer.setVisibility(View.GONE);
        rightFoulBonusContainer.setVisibility(View.GONE);

        if (audioButton != null) {
            audioButton.setVisibility(View.GONE);
        }

        rightTeamLogo.clearColorFilter();
        leftTeamLogo.clearColorFilter();

        if (videoInfo != null) {
            videoInfo.setVisibility(View.GONE);
        }

        if (audioInfo != null) {
            audioInfo.setVisibility(View.GONE);
        }

        if (ticketInfo != null) {
            ticketInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The home team id is used when it is non-empty, and the away team id otherwise. A found team
     * loads its sport icon, centered inside, with the special-event drawable as placeholder. When
     * no team is found, that drawable is set directly.
     */
    protected void setupBasketballLogo() {
        logoBasketball.setVisibility(View.VISIBLE);
        Team team;
        if (!Strings.isNullOrEmpty(game.getHomeTeamId())) {
            team = App.dataService().fetchTeam(game.getHomeTeamId());
        } else {
            team = App.dataService().fetchTeam(game.getAwayTeamId());
        }

        if (team != null) {
            ImageUriLoaderFactory.configure().source(team.getSportIconImage())
                    .placeholder(R.drawable.logo_special_event)
                    .strategy(ImageLoadingStrategy.CENTER_INSIDE)
                    .load(logoBasketball);
        } else {
            FS.Resources_setImageResource(logoBasketball, R.drawable.logo_special_event);
        }
    }
    /**
     * Works in two phases. The first shows a TBD date, or a time notice with either a today label
     * or the weekday and date. The second runs only when the date is not TBD and the notice is
     * absent or "delayed", and chooses the display from the game's status. A "delayed" notice
     * passes through both phases, so the status switch can hide or overwrite the time text set in
     * the first.
     */
    @Override
    protected void updateFromState(DisplayableDate date) {
        String eventTimeNotice = game.getEventTimeNotice();
        // The current time decides the game stage, which selects the today label over the weekday
        // and date when a notice is present.
        DateTime currentDate = new DateTime(Calendar.getInstance().getTimeInMillis());
        final Game.GameStage gameStage = game.gameStage(currentDate);

        // getDateIsTBD is a boxed Boolean, and null counts as not TBD.
        if (game.getDateIsTBD() != null && game.getDateIsTBD()) {
            setVisibility(eventDate, false);
            setVisibility(eventDay, context.getString(R.string.tbd_bold));
            setVisibility(eventTime, false);
        } else if (eventTimeNotice != null) {
            if (gameStage == Game.GameStage.TODAY) {
                setVisibility(eventToday, adapter.getContext().getString(R.string.today));
            } else {
                if (eventDay != null) setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                setVisibility(eventDate, date.getDate());
            }
            // Notice values are matched without regard to case. Any notice other than the five
            // listed shows "all day" in the time view.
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
                setVisibility(eventTime, context.getString(R.string.all_day));
            }

        }
        // Example: notice "delayed" with status LIVE. The first phase set the time view to the
        // delayed text; LIVE then hides the time and date and shows the live label with scores.
        if ((game.getDateIsTBD() == null || !game.getDateIsTBD()) && (eventTimeNotice == null || eventTimeNotice.equalsIgnoreCase("delayed"))) {
            switch (getCurrentGameStatus(game)) {
                case FUTURE:
                case PAST_NO_STATS_GAME:
                    if (eventDay != null) setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    setVisibility(eventDate, date.getDate());
                    setVisibility(eventTime, date.getTime(false));
                    break;
                // The period text is the sport's period description, a space, then the game clock.
                // The bonus containers are shown before setupFouls, which may hide them again when
                // no bonus exists.
                case LIVE:
                    if (eventTimeNotice != null && eventTimeNotice.equalsIgnoreCase("delayed")) {
                        eventDate.setVisibility(View.GONE);
                    }
                    setVisibility(eventToday, adapter.getContext().getString(R.string.live));
                    displayScore(rightTeamScoreView, leftTeamScoreView, game);
                    eventTime.setVisibility(View.GONE);
                    eventDate.setVisibility(View.GONE);
                    period.setVisibility(View.VISIBLE);
                    period.setText(sport.getPeriodDescBasketball(context, game.getPeriod()) + " " + game.getClock());
                    leftFoulBonusContainer.setVisibility(View.VISIBLE);
                    rightFoulBonusContainer.setVisibility(View.VISIBLE);
                    setupFouls();
                    break;
                // A game state turns the vs view into the final label; without one, the plain vs
                // text restored in reset is shown.
                case COMPLETE:
                    setVisibility(eventToday, adapter.getContext().getString(R.string.today));
                    displayScore(rightTeamScoreView, leftTeamScoreView, game);
                    if (game.getGameState() != null) setVisibility(vs, context.getString(R.string.final_text));
                    else setVisibility(vs, true);
                    break;
                // With a game state the final label stands in for the time; without one, the start
                // time is shown next to the scores.
                case PAST_GAME:
                    if (eventDay != null) setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    setVisibility(eventDate, date.getDate());
                    displayScore(rightTeamScoreView, leftTeamScoreView, game, false);
                    if (game.getGameState() != null) {
                        setVisibility(vs, context.getString(R.string.final_text));
                    } else {
                        setVisibility(eventTime, date.getTime(false));
                    }
                    break;
                // Shows the scores together with the full weekday, date and time.
                case STALE:
                    if (eventDay != null) setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    setVisibility(eventDate, date.getDate());
                    displayScore(rightTeamScoreView, leftTeamScoreView, game, false);
                    setVisibility(eventTime, date.getTime(false));
                    break;
                // isGameStatus decides between the today label and the weekday and date. For a
                // delayed game the date is hidden and the time view keeps the delayed text from
                // the first phase instead of the start time.
                case TODAY:
                    if (game.isGameStatus(UiUtil.RelativeDate.TODAY)) setVisibility(eventToday, adapter.getContext().getString(R.string.today));
                    else {
                        if (eventDay != null) setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                        setVisibility(eventDate, date.getDate());
                    }
                    if (eventTimeNotice != null && eventTimeNotice.equalsIgnoreCase("delayed"))
                        eventDate.setVisibility(View.GONE);
                    else setVisibility(eventTime, date.getTime(false));
                    break;
            }
        }
    }
}
