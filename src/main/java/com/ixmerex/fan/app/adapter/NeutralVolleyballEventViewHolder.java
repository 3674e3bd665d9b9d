/*
 * Binds one volleyball game event into a list row built from either the home-screen layout binding
 * or the standard slice binding, and opens the game's detail screen on tap. Each public
 * constructor delegates to the private one, which builds the sport short-name map, then stores its
 * binding and calls setUpViews to look up every child view by id. bind stores the event in the
 * game field, clears the row with reset, fills in teams, logos, action buttons, background, title,
 * label-only media and sport icon, then calls updateFromState. updateFromState picks the date,
 * time, score and serving display from the game's status and time notice. The game and sport
 * fields set in bind are read by the display helpers, so those helpers only work after bind has
 * assigned them.
 */
package com.ixmerex.fan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.databinding.HomeScreenSliceGameNeutralVolleyballBinding;
import com.ixmerex.fan.app.databinding.SliceGameNeutralVolleyballBinding;
import com.ixmerex.fan.app.model.DisplayableDate;
import com.ixmerex.fan.app.model.EventTag;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.app.model.ViewType;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.HomeScreenRoundiesUtils;
import com.ixmerex.fan.model.AppContext;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.model.realm.Audio;
import com.ixmerex.fan.model.realm.Event;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.GameState;
import com.ixmerex.fan.model.realm.GameStats;
import com.ixmerex.fan.model.realm.PeriodStat;
import com.ixmerex.fan.model.realm.Team;
import com.ixmerex.fan.model.realm.Video;
import com.ixmerex.fan.service.RemoteLogger;
import com.ixmerex.fan.service.aws.AwsCallManager;
import com.fullstory.FS;
import com.google.common.base.Strings;

import java.util.LinkedHashMap;
import java.util.List;

public class NeutralVolleyballEventViewHolder extends NeutralGameHolder {

    private final static long EVENT_GENERAL_TIME_DURATION = 18000L;
    /**
     * Text put in the vs view when a completed or past game has a game state.
     */
    private static final String FINAL = "FINAL";
    private SportEnum sport;
    private Context context;
    private Team homeTeam;
    private Team awayTeam;
    private ImageView leftTeamLogo;
    private TextView leftTeamSetScoreView;
    private TextView leftTeamGameScoreView;
    private ImageView rightTeamLogo;
    private TextView rightTeamSetScoreView;
    private TextView rightTeamGameScoreView;
    /**
     * Set on every bind from determineHomeTeam.
     */
    private boolean teamIsAtHome;
    private TextView leftTeamName;
    private TextView rightTeamName;

    private TextView period;
    private TextView vs;
    private TextView tournamentName;
    private TextView eventResult;
    private TextView eventDate;
    private TextView eventTime;
    private TextView eventToday;
    private TextView nextEvent;
    private TextView eventDay;

    /**
     * Only one of these two bindings is non-null, depending on which public constructor built the
     * holder; setUpViews takes its root view from whichever is set.
     */
    private SliceGameNeutralVolleyballBinding viewBinding;
    private HomeScreenSliceGameNeutralVolleyballBinding homeScreenBinding;

    private LinearLayout buttonContainer;
    private ImageButton audioButton;
    private ImageButton videoButton;
    private ImageButton ticketButton;
    private ImageButton socialButton;
    private RelativeLayout statsButton;
    private ImageView eventIcon;
    private ImageView background;
    private ImageView sportIcon;
    private TextView eventTitle;
    private RelativeLayout thirdPartyContainer;
    private RelativeLayout thirdPartyAudioContainer;
    private RelativeLayout thirdPartyVideoContainer;
    private TextView thirdPartyAudioText;
    private TextView thirdPartyVideoText;
    private RelativeLayout checkInButton;
    /**
     * Maps each entry of the sport_name_key resource array to the sport_name_value entry at the
     * same index.
     */
    private LinkedHashMap<String, String> sportToShortNameMap;
    /**
     * Guards the one-time game-detail refresh in bind; it stays true for the life of this holder,
     * even when the holder is rebound to another event.
     */
    private boolean refreshed = false;
    private RelativeLayout titleContainer;
    private RelativeLayout bottomContainer;
    private RelativeLayout overallParent;
    /**
     * Game currently bound to this row, assigned in bind and read by displayGameScore,
     * displayServing, setupSportLogo, setupThirdParty's caller and updateFromState.
     */
    private Game game;
    private ImageView audioInfo;
    private ImageView ticketInfo;
    private TextView videoInfo;
    /**
     * Serving indicators are toggled with INVISIBLE rather than GONE, so the row keeps its width
     * whichever side is serving.
     */
    private ImageView homeServingIndicator;
    private ImageView awayServingIndicator;
    /**
     * findViewById returns null when a layout has no view with that id, which is why
     * displayServing checks this container for null.
     */
    private RelativeLayout servingContainer;

    /**
     * Create a new ViewHolder.
     *
     * @param context   A reference to the current context
     * @param parent    The parent {@link ViewGroup}.
     * @param binding   The {@link HomeScreenSliceGameNeutralVolleyballBinding} of the view.
     * @param adapter   A reference to the {@link EventAdapter} this row is created from.
     * @param isTimeOut Passed through; not used by this holder.
     */
    public NeutralVolleyballEventViewHolder(Context context,
                                            ViewGroup parent,
                                            HomeScreenSliceGameNeutralVolleyballBinding binding,
                                            EventAdapter adapter,
                                            boolean isTimeOut) {
        // The delegating this(...) call has to come first, so the binding field is assigned only
        // after the shared constructor returns, and setUpViews runs last because it needs that
        // field to pick the root view.
        this(context, parent, binding.getRoot(), adapter, isTimeOut);
        homeScreenBinding = binding;
        setUpViews();
    }
    public NeutralVolleyballEventViewHolder(Context context,
                                            ViewGroup parent,
                                            SliceGameNeutralVolleyballBinding binding,
                                            EventAdapter adapter,
                                            boolean isTimeOut) {
        this(context, parent, binding.getRoot(), adapter, isTimeOut);
        viewBinding = binding;
        setUpViews();
    }

    private NeutralVolleyballEventViewHolder(Context context,
                                             ViewGroup parent,
                                             ViewGroup root,
                                             EventAdapter adapter,
                                             boolean isTimeOut) {
        // The binding's root is passed to the superclass as the row's item view.
        super(root, adapter);
        this.context = context;
        String[] sportNameKeys = context.getResources().getStringArray(R.array.sport_name_key);
        String[] sportNameValues = context.getResources().getStringArray(R.array.sport_name_value);
        sportToShortNameMap = new LinkedHashMap<>();
        // Entries are paired by index, so if one array is longer its extra entries are dropped;
        // for example, 5 keys and 4 values give 4 map entries. A repeated key keeps its first
        // position in the LinkedHashMap but takes the later value.
        int sportCount = Math.min(sportNameKeys.length, sportNameValues.length);
        for (int i = 0; i < sportCount; i++) {
            sportToShortNameMap.put(sportNameKeys[i], sportNameValues[i]);
        }
    }

    /**
     * Builds the period label from the game state's period code, formatted through the sport's
     * volleyball period description. The game state is read without a null check; this method is
     * reached only from the LIVE case of updateFromState, and it needs the sport field that bind
     * sets.
     */
    private void displayClockAndPeriodStats(Game game) {
        GameState gameState = game.getGameState();

        String currentPeriod = "";

        // A null or empty period leaves currentPeriod as the empty string, which is what gets
        // passed to setVisibility.
        if (!Strings.isNullOrEmpty(gameState.getPeriod())) {
            currentPeriod = String.format(context.getString(R.string.gd_volleyball_period_text),
                    sport.getPeriodDescVolleyball(context, gameState.getPeriod()));
        }
        setVisibility(period, currentPeriod);
    }

    /**
     * Shows the game totals in parentheses beside the set scores: the away total goes on the left
     * and the home total on the right. For example, an away score of 2 reads "(2)".
     */
    private void displayGameScore() {
        leftTeamGameScoreView.setText("(" + ModelUtil.valueOf(game.getAwayScore(), true) + ")");
        rightTeamGameScoreView.setText("(" + ModelUtil.valueOf(game.getHomeScore(), true) + ")");
    }

    /**
     * Shows exactly one serving indicator when the volleyball game state names a server, and shows
     * none otherwise.
     */
    private void displayServing() {
        awayServingIndicator.setVisibility(View.INVISIBLE);
        // All three levels are checked because the game state, its volleyball part and the serving
        // value can each be absent.
        if (game.getGameState() == null || game.getGameState().getVolleyball() == null ||
                Strings.isNullOrEmpty(game.getGameState().getVolleyball().getServing())) {
            // hide when no game state is available
            if (servingContainer != null) {
                servingContainer.setVisibility(View.INVISIBLE);
            }
            homeServingIndicator.setVisibility(View.INVISIBLE);
            awayServingIndicator.setVisibility(View.INVISIBLE);
        } else {
            // otherwise, set one visible
            String serving = game.getGameState().getVolleyball().getServing();
            if (servingContainer != null) {
                servingContainer.setVisibility(View.VISIBLE);
            }
            // Only "H", in any case, counts as home; any other non-empty value, such as "A" or
            // "x", lights the away indicator.
            if (serving.equalsIgnoreCase("H")) {
                homeServingIndicator.setVisibility(View.VISIBLE);
                awayServingIndicator.setVisibility(View.INVISIBLE);
            } else {
                homeServingIndicator.setVisibility(View.INVISIBLE);
                awayServingIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Some ids exist in only one of the two layouts, so several of these fields can be null; bind
     * and reset null-check background, titleContainer, thirdPartyContainer, nextEvent, eventDay
     * and the three media info views before using them.
     */
    private void setUpViews() {
        View view = null;
        if (viewBinding != null) {
            view = viewBinding.getRoot();
        } else {
            view = homeScreenBinding.getRoot();
        }
        nextEvent = (TextView) view.findViewById(R.id.nextEvent);
        eventDate = (TextView) view.findViewById(R.id.eventDate);
        eventToday = (TextView) view.findViewById(R.id.eventToday);
        eventTime = (TextView) view.findViewById(R.id.eventTime);
        eventResult = (TextView) view.findViewById(R.id.eventResult);
        period = (TextView) view.findViewById(R.id.period);
        rightTeamSetScoreView = (TextView) view.findViewById(R.id.rightTeamSetScore);
        rightTeamGameScoreView = (TextView) view.findViewById(R.id.rightTeamGameScore);
        rightTeamLogo = (ImageView) view.findViewById(R.id.rightTeamLogo);
        leftTeamSetScoreView = (TextView) view.findViewById(R.id.leftTeamSetScore);
        leftTeamGameScoreView = (TextView) view.findViewById(R.id.leftTeamGameScore);
        leftTeamLogo = (ImageView) view.findViewById(R.id.leftTeamLogo);
        socialButton = (ImageButton) view.findViewById(R.id.social_home_roundy);
        audioButton = (ImageButton) view.findViewById(R.id.audio_home_roundy);
        videoButton = (ImageButton) view.findViewById(R.id.video_home_roundy);
        ticketButton = (ImageButton) view.findViewById(R.id.tickets_home_roundy);
        buttonContainer = (LinearLayout) view.findViewById(R.id.button_container);
        background = (ImageView) view.findViewById(R.id.backgroundImage);
        eventIcon = (ImageView) view.findViewById(R.id.event_type_icon);
        eventTitle = (TextView) view.findViewById(R.id.event_type_title);
        thirdPartyAudioContainer = (RelativeLayout) view.findViewById(R.id.third_party_audio_container);
        thirdPartyVideoContainer = (RelativeLayout) view.findViewById(R.id.third_party_video_container);
        thirdPartyAudioText = (TextView) view.findViewById(R.id.third_party_audio_text);
        thirdPartyVideoText = (TextView) view.findViewById(R.id.third_party_video_text);
        thirdPartyContainer = (RelativeLayout) view.findViewById(R.id.third_party_container);
        checkInButton = (RelativeLayout) view.findViewById(R.id.check_in_home_roundy);
        titleContainer = (RelativeLayout) view.findViewById(R.id.title_container);
        bottomContainer = (RelativeLayout) view.findViewById(R.id.bottom_container);
        overallParent = (RelativeLayout) view.findViewById(R.id.overall_parent);
        sportIcon = (ImageView) view.findViewById(R.id.sport_icon);
        vs = (TextView) view.findViewById(R.id.vs);
        tournamentName = (TextView) view.findViewById(R.id.tournamentName);
        statsButton = (RelativeLayout) view.findViewById(R.id.stats_home_roundie);
        leftTeamName = (TextView) view.findViewById(R.id.leftTeamName);
        rightTeamName = (TextView) view.findViewById(R.id.rightTeamName);
        eventDay = (TextView) view.findViewById(R.id.eventDay);
        videoInfo = (TextView) view.findViewById(R.id.sliceVideoInfo);
        audioInfo = (ImageView) view.findViewById(R.id.sliceAudioInfo);
        ticketInfo = (ImageView) view.findViewById(R.id.sliceTicketInfo);
        homeServingIndicator = (ImageView) view.findViewById(R.id.home_serving_indicator);
        awayServingIndicator = (ImageView) view.findViewById(R.id.away_serving_indicator);
        servingContainer = (RelativeLayout) view.findViewById(R.id.serving_container);
    }

    /**
     * Looks up a team in the order game team id, then home team id, then away team id, and stops
     * at the first one found. The team's sport icon is loaded centered inside the view with the
     * special-event logo as its placeholder; with no team or no icon, that logo is set directly.
     */
    private void setupSportLogo() {
        Team team = App.dataService().fetchTeam(game.getTeamId());
        if (team == null) {
            if (null == (team = App.dataService().fetchTeam(game.getHomeTeamId()))) {
                team = App.dataService().fetchTeam(game.getAwayTeamId());
            }
        }
        if (null != team && null != team.getSportIconImage()) {
            ImageUriLoaderFactory
                    .configure()
                    .source(team.getSportIconImage())
                    .placeholder(R.drawable.logo_special_event)
                    .strategy(ImageLoadingStrategy.CENTER_INSIDE)
                    .load(sportIcon);
        } else {
            FS.Resources_setImageResource(sportIcon, R.drawable.logo_special_event);
        }
    }

    /**
     * Shows the label-only audio and video notes for a game that has not yet passed. Only the
     * first audio item and the first video item are checked, and only a LABEL_ONLY source type
     * shows its title.
     */
    private void setupThirdParty(Game game, RelativeLayout thirdPartyContainer) {

        long todayEpoch = ModelUtil.todayAtMidnightEpoch();
        long gameTime = game.getEpoch();

        // A game that started before today's midnight hides the container; for example, a game at
        // 23:00 yesterday has an epoch below todayEpoch. INVISIBLE keeps the container's space in
        // the layout.
        if (gameTime < todayEpoch) {
            thirdPartyContainer.setVisibility(View.INVISIBLE);
        } else {
            thirdPartyContainer.setVisibility(View.VISIBLE);
        }

        // A null or empty list and any other source type both remove the audio row with GONE.
        if (game.getAudio() != null && game.getAudio().size() > 0) {
            String sourceType = game.getAudio().get(0).getSourceType();

            if (sourceType != null && sourceType.equalsIgnoreCase("LABEL_ONLY")) {
                thirdPartyAudioContainer.setVisibility(View.VISIBLE);
                Audio audio = game.getAudio().get(0);
                thirdPartyAudioText.setText(audio.getTitle());
            } else {
                thirdPartyAudioContainer.setVisibility(View.GONE);
            }
        } else {
            thirdPartyAudioContainer.setVisibility(View.GONE);
        }

        if (game.getVideo() != null && game.getVideo().size() > 0) {
            String sourceType = game.getVideo().get(0).getSourceType();

            if (sourceType != null && sourceType.equalsIgnoreCase("LABEL_ONLY")) {
                thirdPartyVideoContainer.setVisibility(View.VISIBLE);
                Video video = game.getVideo().get(0);
                thirdPartyVideoText.setText(video.getTitle());
            } else {
                thirdPartyVideoContainer.setVisibility(View.GONE);
            }
        } else {
            thirdPartyVideoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bind(final Event event, final Binding binding) {
        // The event is cast and stored in the same expression, so the game field is replaced even
        // when the event is null.
        if ((game = (Game) event) != null) {
            // reset runs first so nothing left over from a previously bound game survives into
            // this one.
            reset();
            itemView.setOnClickListener(getOnClickListener());
            // The click listener reads the game id, team id and sport back from this tag, so the
            // tag must be set whenever a listener is attached.
            itemView.setTag(new EventTag(game));

            homeTeam = getTeam(game.getHomeTeamId());
            awayTeam = getTeam(game.getAwayTeamId());
            teamIsAtHome = determineHomeTeam(game);

            // sport has to be set before updateFromState, because the live branch formats the
            // period label with it.
            sport = SportEnum.getSport(game.getSport());

            DisplayableDate date = UiUtil.getDate(game.getEpoch());

            setTeamLogos(sport, rightTeamLogo, leftTeamLogo, game, context);
            setTeamNames(homeTeam, awayTeam, rightTeamName, leftTeamName, game);

            // The null argument leaves out whatever that parameter of setupRoundies configures.
            HomeScreenRoundiesUtils.setupRoundies(audioButton, videoButton, buttonContainer, socialButton, ticketButton, null, checkInButton, context, game, this, adapter, statsButton);
            if (background != null) {
                setupBackground(background, game);
            }
            if (titleContainer != null) {
                setupTitle(game, eventTitle, eventIcon, context);
            }
            if (thirdPartyContainer != null) {
                setupThirdParty(game, thirdPartyContainer);
            }
            if (nextEvent != null) {
                // nextEvent exists only in some layouts; when it does, the binding's nextEvent
                // flag decides whether it is shown.
                nextEvent.setVisibility(binding.nextEvent ? View.VISIBLE : View.GONE);
            }

            setupSportLogo();

            setVisibility(tournamentName, event.getTournamentName());

            // Must come after reset and after game and sport are assigned, because it decides
            // which of the views that reset hid become visible again.
            updateFromState(date);

            setModelId(game.getId());
            setModelTimeStamp(game.get_ts());

            setModelId(game.getId());
            setModelTimeStamp(game.get_ts());

            // The media bar is filled only when the layout has all three info views.
            if (videoInfo != null && audioInfo != null && ticketInfo != null) {
                GameEventViewHolder.setupMediaBar(context, game, videoInfo, audioInfo, ticketInfo);
            }
        }

        // The first bind of each holder requests a fresh game detail. On success it binds again
        // with the same event if the holder still shows it, and refreshed is set only after that
        // nested bind, so the nested call also sees refreshed false and queues a second request.
        // The flag then blocks any further requests for this holder. This block also runs when the
        // event is null, and game.getId() then dereferences whatever game holds.
        if (!refreshed) {
            AwsCallManager awsCallManager = new AwsCallManager(MainApplication.getAppContext());
            awsCallManager.addCall("game detail", game.getId());
            awsCallManager.doCalls(new AwsCallManager.CallManagerCallback() {
                @Override
                public void onSuccess() {
                    // Identity check: if the holder was rebound to a different event while the
                    // request was running, the finished request does not redraw the row with the
                    // old event.
                    if (game == event) {
                        bind(event, binding);
                    }
                    refreshed = true;
                }

                @Override
                public void onFailure(String error) {
                    refreshed = true;
                }

                @Override
                public void onUpdate(String update) {
                }
            });
        }
    }

    /**
     * Called from updateFromState with the right set-score view as home and the left as away. A
     * null home or away score becomes "0" for the first two calls. When the game is live and there
     * are period stats, the set views show the current period's scores and displayGameScore adds
     * the game totals; otherwise the set views show the game totals.
     */
    @Override
    protected void displayScore(TextView displayableHome, TextView displayableAway, Game game) {

        String displayableHomeScore = game.getHomeScore() != null ? game.getHomeScore().toString() : "0";
        String displayableAwayScore = game.getAwayScore() != null ? game.getAwayScore().toString() : "0";
        // From updateFromState, displayableHome and displayableAway are the same views that the
        // setText calls below write to, so those calls replace this text.
        setVisibility(displayableHome, ModelUtil.valueOf(displayableHomeScore));
        setVisibility(displayableAway, ModelUtil.valueOf(displayableAwayScore));

        final UiUtil.RelativeDate eventDateStatus = getCurrentGameStatus(game);
        if (eventDateStatus == UiUtil.RelativeDate.LIVE) {
            GameStats gameStats = App.dataService().fetchGameStatsByGameId(game.getId());
            // A missing stats record, missing team statistics or an empty period list all lead to
            // a null currentPeriodStats, which falls back to the game totals.
            final List<PeriodStat> periods = (gameStats != null && gameStats.getTeamStatistics() != null) ?
                    gameStats.getTeamStatistics().getPeriods() : null;
            PeriodStat currentPeriodStats = (periods != null && !periods.isEmpty()) ?
                    ModelUtil.getCurrentPeriodStats(periods) : null;

            if (currentPeriodStats != null) {
                rightTeamSetScoreView.setText(ModelUtil.valueOf(currentPeriodStats.getHomeScore(), false));
                leftTeamSetScoreView.setText(ModelUtil.valueOf(currentPeriodStats.getAwayScore(), false));

                displayGameScore();
            } else {
                rightTeamSetScoreView.setText(ModelUtil.valueOf(game.getHomeScore(), false));
                leftTeamSetScoreView.setText(ModelUtil.valueOf(game.getAwayScore(), false));
            }
        } else {
            rightTeamSetScoreView.setText(ModelUtil.valueOf(game.getHomeScore(), false));
            leftTeamSetScoreView.setText(ModelUtil.valueOf(game.getAwayScore(), false));
        }
    }

    @Override
    protected View.OnClickListener newOnClickListener() {
        // Debounced through adapter.clickTooSoon. Builds an AppContext for a game detail view from
        // the row's EventTag, with the team as parent and the tag's sport, then launches the
        // detail activity and logs the tap.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.clickTooSoon()) {
                    return;
                }

                final EventTag tag = (EventTag) view.getTag();

                // This local variable hides the context field for the rest of onClick.
                final AppContext context = new AppContext(ViewType.GAME, tag.getId(), Game.class.getName());
                context.setParentId(tag.getTeamId());
                context.setSport(tag.getSport());

                EventDetailActivity.launch(adapter.getContext(), context);
                RemoteLogger.logEventTappedEvent((EventTag) view.getTag(), adapter.getScreen(), true);
            }
        };
    }

    /**
     * Returns every status, score and serving view to its hidden state and removes the click
     * listeners, so that updateFromState and setupRoundies only need to turn on what applies to
     * the new game.
     */
    @Override
    protected void reset() {
        eventDate.setVisibility(View.GONE);
        eventToday.setVisibility(View.GONE);
        eventTime.setVisibility(View.GONE);
        eventResult.setVisibility(View.GONE);
        period.setVisibility(View.GONE);
        rightTeamSetScoreView.setVisibility(View.GONE);
        // The color filters are cleared as well, because a recycled logo view can still carry a
        // tint from the previous game.
        rightTeamLogo.setImageDrawable(null);
        leftTeamSetScoreView.setVisibility(View.GONE);
        leftTeamLogo.setImageDrawable(null);
        leftTeamGameScoreView.setText("");
        rightTeamGameScoreView.setText("");
        itemView.setOnClickListener(null);
        socialButton.setOnClickListener(null);
        audioButton.setOnClickListener(null);
        audioButton.setVisibility(View.GONE);
        rightTeamLogo.clearColorFilter();
        leftTeamLogo.clearColorFilter();
        vs.setVisibility(View.GONE);
        vs.setText("");
        eventDay.setVisibility(View.GONE);
        if (videoInfo != null) {
            videoInfo.setVisibility(View.GONE);
        }
        if (audioInfo != null) {
            audioInfo.setVisibility(View.GONE);
        }
        if (ticketInfo != null) {
            ticketInfo.setVisibility(View.GONE);
        }
        // hide serving view
        servingContainer.setVisibility(View.GONE);
        homeServingIndicator.setVisibility(View.INVISIBLE);
        awayServingIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Works in two stages. The first handles a TBD date or any time notice; the second runs only
     * when the date is not TBD and the notice is null or "delayed", and chooses the display from
     * the game's relative status. For example, "postponed" shows the date and "postponed" text but
     * no score, because the second stage is skipped. An unrecognised notice such as "rescheduled"
     * shows the delayed text in the first stage and also skips the second, since it is not
     * "delayed".
     */
    @Override
    protected void updateFromState(DisplayableDate date) {

        final UiUtil.RelativeDate currentGameStatus = getCurrentGameStatus(game);

        String status = game.getEventTimeNotice();
        // getDateIsTBD returns a Boolean, so null is tested before unboxing; null counts as not
        // TBD.
        if (null != game.getDateIsTBD() && game.getDateIsTBD()) {
            setVisibility(eventDate, false);
            setVisibility(eventDay, context.getString(R.string.tbd_bold));
            setVisibility(eventTime, false);
        } else if (status != null) {
            if (currentGameStatus == UiUtil.RelativeDate.TODAY) {
                setVisibility(eventToday, adapter.getContext().getString(R.string.today));
            } else {
                if (eventDay != null) {
                    setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                }
                setVisibility(eventDate, date.getDate());
            }

            // Notices are matched ignoring case, and any value not listed falls into the final
            // else.
            if (status.equalsIgnoreCase("tbd")) {
                setVisibility(eventTime, context.getString(R.string.tbd));
            } else if (status.equalsIgnoreCase("canceled")) {
                setVisibility(eventTime, context.getString(R.string.canceled));
            } else if (status.equalsIgnoreCase("postponed")) {
                setVisibility(eventTime, context.getString(R.string.postponed));
            } else if (status.equalsIgnoreCase("all_day")) {
                setVisibility(eventTime, context.getString(R.string.all_day));
            } else if (status.equalsIgnoreCase("suspended")) {
                setVisibility(eventTime, context.getString(R.string.suspended));
            } else {
                setVisibility(eventTime, context.getString(R.string.delayed));
            }
        }

        // A "delayed" notice goes through both stages: the first sets the date and delayed time
        // text, and the second adds the status display on top.
        if ((null == game.getDateIsTBD() || !game.getDateIsTBD()) &&
                (status == null || status.equalsIgnoreCase("delayed"))) {
            switch (currentGameStatus) {
                case COMPLETE: {
                    // A completed game is labelled with the today string, and its score is shown.
                    // The FINAL text appears only when the game has a game state.
                    setVisibility(eventToday, adapter.getContext().getString(R.string.today));
                    displayScore(rightTeamSetScoreView, leftTeamSetScoreView, game);
                    if (game.getGameState() != null) {
                        setVisibility(vs, FINAL);
                    }
                    break;
                }
                case LIVE: {
                    if (status != null && status.equalsIgnoreCase("delayed")) {
                        // For a live delayed game, the date set in the first stage is hidden
                        // again, so only the live label remains.
                        eventDate.setVisibility(View.GONE);
                    }
                    setVisibility(eventToday, adapter.getContext().getString(R.string.live));
                    displayClockAndPeriodStats(game);
                    displayScore(rightTeamSetScoreView, leftTeamSetScoreView, game);
                    displayServing();
                    break;
                }
                case PAST_GAME:
                    if (eventDay != null) {
                        setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    }
                    setVisibility(eventDate, date.getDate());
                    // This is the four-argument displayScore overload, not the override above, so
                    // a past game does not fetch period stats or show the game totals in
                    // parentheses.
                    displayScore(rightTeamSetScoreView, leftTeamSetScoreView, game, false);
                    if (game.getGameState() != null) {
                        setVisibility(vs, FINAL);
                    }
                    break;
                case FUTURE:
                    /* FALLS THROUGH */
                case PAST_NO_STATS_GAME:
                    // Future games and past games without stats show their day, date and time and
                    // no score.
                    if (eventDay != null) {
                        setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                    }
                    setVisibility(eventDate, date.getDate());
                    setVisibility(eventTime, date.getTime(false));
                    break;
                case TODAY:
                    // The relative status can be TODAY while isGameStatus(TODAY) is false; in that
                    // case the day and date are shown instead of the today label, and the time is
                    // shown either way.
                    if (game.isGameStatus(UiUtil.RelativeDate.TODAY)) {
                        setVisibility(eventToday, adapter.getContext().getString(R.string.today));
                    } else {
                        if (eventDay != null) {
                            setVisibility(eventDay, UiUtil.getDayOfWeek(game.getEpoch()));
                        }
                        setVisibility(eventDate, date.getDate());
                    }
                    setVisibility(eventTime, date.getTime(false));
                    break;
            }
        }
    }
}
