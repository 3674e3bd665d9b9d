/*
 * Binds a Game event to a neutral-style list slice built from either of two layout bindings,
 * filling dates, scores, logos, action buttons and third-party audio/video labels. The public
 * constructors delegate to a private one that builds a sport short-name map, then store their
 * binding and call setupViews to look up the child views. bind casts the event to Game, clears
 * recycled views with reset, populates every section and finishes with updateFromState for the
 * date, time and score area. After that it requests a game-detail refresh from AwsCallManager
 * while the refreshed flag is false, and on success rebinds if the holder still shows the same
 * event. Taps open the event detail screen using the EventTag that bind stores on the item view.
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
import com.ixmerex.fan.app.databinding.HomeScreenSliceGenericNeutralBinding;
import com.ixmerex.fan.app.databinding.SliceGenericNeutralBinding;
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
import com.ixmerex.fan.model.realm.Team;
import com.ixmerex.fan.model.realm.Video;
import com.ixmerex.fan.service.RemoteLogger;
import com.ixmerex.fan.service.aws.AwsCallManager;
import com.fullstory.FS;
import com.google.common.base.Strings;

import java.util.LinkedHashMap;

public class NeutralGenericEventViewHolder extends NeutralGameHolder {

  //region Constants

  private static final String FINAL = "FINAL";

  private static final long EVENT_GENERAL_TIME_DURATION = 18000L;

  //endregion

  //region Views

  private TextView nextEvent;

  private TextView eventDate;

  private TextView eventDay;

  private TextView eventToday;

  private TextView eventTime;

  private TextView eventResult;

  private TextView period;

  private TextView rightTeamScoreView;

  private TextView leftTeamScoreView;

  private ImageView rightTeamLogo;

  private ImageView leftTeamLogo;

  private ImageButton audioButton;

  private ImageButton socialButton;

  private ImageButton videoButton;

  private ImageButton ticketButton;

  private LinearLayout buttonContainer;

  private ImageView background;

  private ImageView eventIcon;

  private TextView eventTitle;

  private RelativeLayout thirdPartyContainer;

  private RelativeLayout thirdPartyAudioContainer;

  private RelativeLayout thirdPartyVideoContainer;

  private TextView thirdPartyAudioText;

  private TextView thirdPartyVideoText;

  private ImageView sportIcon;

  private RelativeLayout titleContainer;

  private RelativeLayout checkInButton;

  private RelativeLayout statsButton;

  private RelativeLayout bottomContainer;

  /**
   * Filled once in the private constructor by pairing the sport_name_key and sport_name_value
   * string arrays index by index.
   */
  private LinkedHashMap<String,String> sportToShortNameMap;

  private RelativeLayout overallParent;

  private TextView videoInfo;
  private ImageView audioInfo;
  private ImageView ticketInfo;

  private Game game;

  private SportEnum sport;

  private Team homeTeam;

  private Team awayTeam;

  private TextView tournamentName;

  private TextView vs;

  private TextView leftTeamName;

  private TextView rightTeamName;

  private Context context;

  //endregion

  //region Others

  private boolean teamIsAtHome;

  /**
   * Gates the detail refresh in bind: it stays false until the first refresh call reports success
   * or failure.
   */
  private boolean refreshed = false;

  /**
   * Only one of these two bindings is set, depending on which public constructor ran; setupViews
   * prefers viewBinding when both are non-null.
   */
  private HomeScreenSliceGenericNeutralBinding homeScreenBinding;
  private SliceGenericNeutralBinding viewBinding;

  //endregion

  /**
   * Constructor.
   *
   * @param container The parent view group.
   * @param adapter The adapter that holds the view holder.
   */
  public NeutralGenericEventViewHolder( final Context context, final ViewGroup container, final HomeScreenSliceGenericNeutralBinding binding,
                                        final EventAdapter adapter, boolean fromSearch ) {
    // The binding field cannot be assigned before this delegation, so setupViews must run after
    // the assignment; inside the private constructor both binding fields are still null.
    this(
        context,
        container,
        binding.getRoot(),
        adapter,
        fromSearch);
    this.homeScreenBinding = binding;
    setupViews();
  }

  public NeutralGenericEventViewHolder( final Context context, final ViewGroup container, final SliceGenericNeutralBinding binding,
      final EventAdapter adapter, boolean fromSearch ) {
    this(
        context,
        container,
        binding.getRoot(),
        adapter,
        fromSearch);
    this.viewBinding = binding;
    setupViews();
  }

  /**
   * Shared setup for both public constructors, which differ only in binding type. The loop stops
   * at the shorter array, so 5 keys and 4 values give 4 entries and the extra key is dropped. A
   * repeated key overwrites the earlier value but keeps its first insertion position in the
   * LinkedHashMap.
   */
  private NeutralGenericEventViewHolder( final Context context, final ViewGroup container, ViewGroup root,
      final EventAdapter adapter, boolean fromSearch ) {
    super(root, adapter);
    this.context = context;

    final String[] sportToShortNameKey = context.getResources().getStringArray( R.array.sport_name_key );
    final String[] sportToShortNameValue = context.getResources().getStringArray( R.array.sport_name_value );
    sportToShortNameMap = new LinkedHashMap<>();
    for( int i = 0; i < Math.min( sportToShortNameKey.length, sportToShortNameValue.length ); i++ ) {
      sportToShortNameMap.put( sportToShortNameKey[ i ], sportToShortNameValue[ i ] );
    }

  }

  /**
   * Only hockey and soccer keep their own period wording; every other sport falls back to
   * default_sport. The emptiness of the game state's clock and period picks one of four outputs:
   * both empty gives "", only a period gives the period description, only a clock gives the clock,
   * and both give the description, a space and the clock. Reads this.sport, so it must run after
   * bind has set it.
   */
  private void displayClockAndPeriodStats( final Game game ) {
    final GameState state = game.getGameState();
    SportEnum sport = SportEnum.default_sport;
    if( this.sport.isHockey() || this.sport.isSoccer() ) {
      sport = this.sport;
    }

    String result = "";
    if( Strings.isNullOrEmpty( state.getClock() ) && Strings.isNullOrEmpty( state.getPeriod() )) {
        // Nothing to show.
    } else if( Strings.isNullOrEmpty( state.getClock() )) {
        result = sport.getPeriodDesc( context, game.getPeriod()).trim();
    } else if( Strings.isNullOrEmpty(state.getPeriod()) ) {
        result = state.getClock();
    } else {
        result = sport.getPeriodDesc( context, game.getPeriod()).trim() + " " + game.getClock();
    }

    EventViewHolder.setVisibility( period, result );
  }

  /**
   * Tries the game's own team id, then the home team, then the away team, and the first team found
   * wins. logo_special_event is the placeholder while the icon loads and the fallback when no team
   * or no icon is found.
   */
  private void setupSportLogo(){
    Team team = App.dataService().fetchTeam( game.getTeamId() );
    if( team == null ){
      team = App.dataService().fetchTeam( game.getHomeTeamId() );
      if( team == null ) {
        team = App.dataService().fetchTeam( game.getAwayTeamId() );
      }
    }
    if( team != null && team.getSportIconImage() != null ) {
      ImageUriLoaderFactory.configure()
          .source( team.getSportIconImage() )
          .placeholder( R.drawable.logo_special_event)
          .strategy( ImageLoadingStrategy.CENTER_INSIDE )
          .load( sportIcon );
    } else {
      FS.Resources_setImageResource( sportIcon, R.drawable.logo_special_event );
    }
  }

  /**
   * Uses INVISIBLE rather than GONE for games whose epoch is before today's midnight, so the block
   * keeps its space in the layout. Only the first audio entry and the first video entry are
   * examined. Each label row is shown, with that entry's title, only when its source type equals
   * LABEL_ONLY ignoring case; otherwise the row is GONE. The two inner rows are set independently
   * of the outer container's visibility.
   */
  private void setupThirdParty( Game game, RelativeLayout container ) {
    Audio audio;
    Video video;
    // hide "third party" block if date is before today
    final long todayEpoch = ModelUtil.todayAtMidnightEpoch();

    if (game.getEpoch() < todayEpoch) {
      container.setVisibility(View.INVISIBLE);
    } else {
      container.setVisibility(View.VISIBLE);
    }

    if( game.getAudio() != null && game.getAudio().size() > 0 ) {
      final String sourceType = game.getAudio().get( 0 ).getSourceType();

      boolean visible = false;
      if ( sourceType != null && sourceType.equalsIgnoreCase( "LABEL_ONLY" ) ) {
        audio = game.getAudio().get( 0 );
        thirdPartyAudioText.setText(audio.getTitle());
        visible = true;
      }
      thirdPartyAudioContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    } else {
      thirdPartyAudioContainer.setVisibility(View.GONE);
    }

    if(game.getVideo() != null && game.getVideo().size() > 0) {
      final String sourceType = game.getVideo().get( 0 ).getSourceType();

      boolean visible = false;
      if ( sourceType != null && sourceType.equalsIgnoreCase( "LABEL_ONLY" ) ) {
        video = game.getVideo().get( 0 );
        thirdPartyVideoText.setText(video.getTitle());
        visible = true;
      }
      thirdPartyVideoContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    } else {
      thirdPartyVideoContainer.setVisibility(View.GONE);
    }

  }

  /**
   * The two layouts do not have to contain the same views: findViewById returns null for absent
   * ids, which is why bind checks background, titleContainer, thirdPartyContainer, nextEvent,
   * eventDay and the media views for null before using them.
   */
  private void setupViews() {
    final View view;
    if (viewBinding != null) {
      view = viewBinding.getRoot();
    } else {
      view = homeScreenBinding.getRoot();
    }
    nextEvent = view.findViewById(R.id.nextEvent);
    eventDate = view.findViewById(R.id.eventDate);
    eventToday = view.findViewById(R.id.eventToday);
    eventTime = view.findViewById(R.id.eventTime);
    eventResult = view.findViewById(R.id.eventResult);
    period = view.findViewById(R.id.period);
    rightTeamScoreView = view.findViewById(R.id.rightTeamScore);
    rightTeamLogo = view.findViewById(R.id.rightTeamLogo);
    leftTeamScoreView = view.findViewById(R.id.leftTeamScore);
    leftTeamLogo = view.findViewById(R.id.leftTeamLogo);
    socialButton = view.findViewById(R.id.social_home_roundy);
    audioButton = view.findViewById(R.id.audio_home_roundy);
    videoButton = view.findViewById(R.id.video_home_roundy);
    ticketButton = view.findViewById(R.id.tickets_home_roundy);
    buttonContainer = view.findViewById(R.id.button_container);
    background = view.findViewById(R.id.backgroundImage);
    eventIcon = view.findViewById(R.id.event_type_icon);
    eventTitle = view.findViewById(R.id.event_type_title);
    thirdPartyAudioContainer = view.findViewById(R.id.third_party_audio_container);
    thirdPartyVideoContainer = view.findViewById(R.id.third_party_video_container);
    thirdPartyAudioText = view.findViewById(R.id.third_party_audio_text);
    thirdPartyVideoText = view.findViewById(R.id.third_party_video_text);
    thirdPartyContainer = view.findViewById(R.id.third_party_container);
    checkInButton = view.findViewById(R.id.check_in_home_roundy);
    titleContainer = view.findViewById(R.id.title_container);
    bottomContainer = view.findViewById(R.id.bottom_container);
    overallParent = view.findViewById(R.id.overall_parent);
    sportIcon = view.findViewById( R.id.sport_icon);
    vs = view.findViewById(R.id.vs);
    tournamentName = view.findViewById(R.id.tournamentName);
    statsButton = view.findViewById( R.id.stats_home_roundie );
    leftTeamName = view.findViewById(R.id.leftTeamName);
    rightTeamName = view.findViewById(R.id.rightTeamName);
    eventDay = view.findViewById(R.id.eventDay);

    videoInfo = view.findViewById(R.id.sliceVideoInfo);
    audioInfo = view.findViewById(R.id.sliceAudioInfo);
    ticketInfo = view.findViewById(R.id.sliceTicketInfo);
  }

  @Override
  protected void bind( final Event event, final EventViewHolder.Binding binding )
  {
    // The event must be a Game or null; any other Event subtype throws ClassCastException here.
    this.game = (Game) event;
    // The fields are reused, so you gotta clear them every list view iteration
    if( game != null ) {
      // reset clears the item click listener, so it has to run before the listener is set on the
      // next line.
      reset();
      itemView.setOnClickListener( getOnClickListener() );
      // The click listener reads this tag to get the id, team id and sport for the detail screen.
      itemView.setTag( new EventTag( game ));

      homeTeam = getTeam( game.getHomeTeamId());
      awayTeam = getTeam( game.getAwayTeamId());

      teamIsAtHome = determineHomeTeam( game );
      sport = SportEnum.getSport( game.getSport());
      final DisplayableDate date = UiUtil.getDate( game.getEpoch());
      setTeamLogos(sport, rightTeamLogo, leftTeamLogo, game, context);

      // Null is passed for one of the roundy slots, so that button is not wired by this holder.
      HomeScreenRoundiesUtils.setupRoundies( audioButton, videoButton, buttonContainer, socialButton, ticketButton,
          null, checkInButton, context, game, this, adapter,
          statsButton);

      // The background, title and third-party sections are filled only when the current layout
      // contains them.
      if (background != null) {
        NeutralGameHolder.setupBackground(background, game);
      }
      if (titleContainer != null) {
        NeutralGameHolder.setupTitle(game, eventTitle, eventIcon, context);
      }
      if (thirdPartyContainer != null) {
        setupThirdParty(game, thirdPartyContainer);
      }
      if( nextEvent != null) {
        nextEvent.setVisibility( binding.nextEvent ? View.VISIBLE : View.GONE );
      }
      setupSportLogo();

      EventViewHolder.setVisibility( tournamentName, event.getTournamentName() );
      setTeamNames( homeTeam, awayTeam, rightTeamName, leftTeamName, game );

      // Must come after sport and the date are computed, since the status switch and
      // displayClockAndPeriodStats read them.
      updateFromState( date );

      setModelId( game.getId());
      setModelTimeStamp( game.get_ts());

      setModelId( game.getId());
      setModelTimeStamp( game.get_ts());

      // The media bar is filled only when the layout has all three info views.
      if (videoInfo != null && audioInfo != null && ticketInfo != null) {
        GameEventViewHolder.setupMediaBar(context, game, videoInfo, audioInfo, ticketInfo);
      }
    }

    // A detail refresh is requested only while refreshed is false. Success rebinds with the same
    // event and binding if the holder still shows that event. Failure also sets the flag, so a
    // failed refresh is not retried by later binds of this holder.
    if (!refreshed) {
      final AwsCallManager aws = new AwsCallManager(MainApplication.getAppContext());
      aws.addCall("game detail", game.getId());
      aws.doCalls(new AwsCallManager.CallManagerCallback() {
        @Override
        public void onUpdate(String msg) {}

        @Override
        public void onFailure(String msg) {
          refreshed = true;
        }

        @Override
        public void onSuccess() {
          // The holder may have been recycled for another event while the request was in flight.
          // This identity check keeps a late success from overwriting the newer row.
          if (NeutralGenericEventViewHolder.this.game == event) {
            NeutralGenericEventViewHolder.this.bind(event, binding);
          }
          refreshed = true;
        }
      });
    }
  }

  @Override
  protected View.OnClickListener newOnClickListener() {
    // Taps that adapter.clickTooSoon() rejects are ignored. Otherwise a GAME AppContext is built
    // from the tag, with the team id as parent and the tag's sport. The detail screen opens, and
    // the tap is then logged with the adapter's screen.
    return v -> {
      if( adapter.clickTooSoon()) {
        return;
      }
      EventTag et = (EventTag) v.getTag();
      AppContext context = new AppContext( ViewType.GAME, et.getId(), Game.class.getName());
      context.setParentId( et.getTeamId());
      context.setSport( et.getSport());
      EventDetailActivity.launch( adapter.getContext(), context );

      RemoteLogger.logEventTappedEvent((EventTag) v.getTag(), adapter.getScreen(), true);
    };
  }

  /**
   * Recycled holders keep the previous game's state, so this hides every date, time, result and
   * period label and drops logos, color filters, click listeners and score text. Scores become
   * INVISIBLE rather than GONE so the score slots keep their width. The vs label is both hidden
   * and emptied.
   */
  @Override
  protected void reset()
  {
    eventDay.setVisibility( View.GONE );
    eventDate.setVisibility( View.GONE );
    eventToday.setVisibility( View.GONE );
    eventTime.setVisibility( View.GONE );
    eventResult.setVisibility( View.GONE );
    period.setVisibility( View.GONE );
    rightTeamLogo.setImageDrawable( null );
    leftTeamLogo.setImageDrawable( null );
    itemView.setOnClickListener( null );
    socialButton.setOnClickListener( null );
    audioButton.setOnClickListener( null );
    audioButton.setVisibility( View.GONE );
    rightTeamLogo.clearColorFilter();
    leftTeamLogo.clearColorFilter();
    vs.setVisibility( View.GONE );
    vs.setText( "" );
    rightTeamScoreView.setText( "" );
    rightTeamScoreView.setVisibility( View.INVISIBLE );
    leftTeamScoreView.setText( "" );
    leftTeamScoreView.setVisibility( View.INVISIBLE );
  }

  /**
   * Works in two phases. The first handles a TBD date, which shows only the bold TBD day label, or
   * an event time notice, which shows today or the day and date plus a notice label. The second
   * runs a switch on the relative game status when the date is not TBD and the notice is absent or
   * "delayed". A delayed game therefore passes through both phases, and the second phase writes
   * eventTime again for FUTURE, PAST_NO_STATS_GAME and TODAY.
   */
  @Override
  protected void updateFromState( final DisplayableDate date)
  {
    final UiUtil.RelativeDate gameStatus = getCurrentGameStatus( game );
    final String eventInfoState = game.getEventTimeNotice();

    // getDateIsTBD returns a Boolean, so null is treated the same as false, both here and in the
    // check below.
    if(game.getDateIsTBD() != null && game.getDateIsTBD()) {
      EventViewHolder.setVisibility( eventDate, false);
      EventViewHolder.setVisibility( eventDay, context.getString( R.string.tbd_bold ));
      EventViewHolder.setVisibility( eventTime, false);
    }
    else if( eventInfoState != null) {
      if( gameStatus == UiUtil.RelativeDate.TODAY) {
        EventViewHolder.setVisibility( eventToday, adapter.getContext().getString( R.string.today ));
      }
      else {
        if (eventDay != null) {
          EventViewHolder.setVisibility( eventDay, UiUtil.getDayOfWeek(game.getEpoch()) );
        }
        EventViewHolder.setVisibility( eventDate, date.getDate() );
      }
      // check for notifications
      if( eventInfoState.equalsIgnoreCase( "tbd" )) {
        EventViewHolder.setVisibility( eventTime, context.getString( R.string.tbd ));
      }
      else if( eventInfoState.equalsIgnoreCase( "canceled" )) {
        EventViewHolder.setVisibility( eventTime, context.getString( R.string.canceled ));
      }
      else if( eventInfoState.equalsIgnoreCase( "postponed" )) {
        EventViewHolder.setVisibility( eventTime, context.getString( R.string.postponed ));
      }
      else if( eventInfoState.equalsIgnoreCase( "all_day" )) {
        EventViewHolder.setVisibility( eventTime, context.getString( R.string.all_day ));
      }
      else if( eventInfoState.equalsIgnoreCase( "suspended" ) ) {
        EventViewHolder.setVisibility( eventTime, context.getString( R.string.suspended ));
      }
      else {
        EventViewHolder.setVisibility( eventTime, context.getString( R.string.delayed ));
      }
    }

    // Example: a date that is not TBD with notice "Delayed" and LIVE status skips the notice-only
    // path and reaches the LIVE case below.
    if( ( game.getDateIsTBD() == null || !game.getDateIsTBD() ) && ( eventInfoState == null || eventInfoState.equalsIgnoreCase( "delayed" ))) {
      switch( gameStatus )
      {
        // Upcoming games and past games without stats show day, date and start time, but no score.
        case FUTURE:
        case PAST_NO_STATS_GAME:
          if (eventDay != null) {
            EventViewHolder.setVisibility( eventDay, UiUtil.getDayOfWeek(game.getEpoch()) );
          }
          EventViewHolder.setVisibility( eventDate, date.getDate() );
          EventViewHolder.setVisibility( eventTime, date.getTime( false ));
          break;
        case TODAY:
          // Even with TODAY status, the today label is shown only when the game also reports TODAY
          // itself; otherwise the day and date are shown. The start time is shown in both cases.
          if( game.isGameStatus( UiUtil.RelativeDate.TODAY )) {
            EventViewHolder.setVisibility( eventToday, adapter.getContext().getString( R.string.today ));
          }
          else {
            if (eventDay != null) {
              EventViewHolder.setVisibility( eventDay, UiUtil.getDayOfWeek(game.getEpoch()) );
            }
            EventViewHolder.setVisibility( eventDate, date.getDate() );
          }
          EventViewHolder.setVisibility( eventTime, date.getTime( false ));
          break;
        case LIVE:
          // For a delayed live game, this hides the date that the first phase may have shown, so
          // only the live label, clock or period, and score remain.
          if( eventInfoState != null && eventInfoState.equalsIgnoreCase( "delayed" )) {
            eventDate.setVisibility( View.GONE );
          }
          EventViewHolder.setVisibility( eventToday, adapter.getContext().getString( R.string.live ));
          displayClockAndPeriodStats( game );
          displayScore( rightTeamScoreView, leftTeamScoreView, game);
          break;
        case COMPLETE:
          // Completed games show the today label, the score, and FINAL in the vs slot when a game
          // state exists.
          EventViewHolder.setVisibility( eventToday, adapter.getContext().getString( R.string.today ));
          displayScore( rightTeamScoreView, leftTeamScoreView, game);
          if( game.getGameState() != null ){
            EventViewHolder.setVisibility( vs, FINAL );
          }
          break;
        case PAST_GAME:
          if (eventDay != null) {
            EventViewHolder.setVisibility( eventDay, UiUtil.getDayOfWeek(game.getEpoch()) );
          }
          EventViewHolder.setVisibility( eventDate, date.getDate() );
          // Past games use the four-argument displayScore with false, show FINAL in the vs slot
          // when a game state exists, and show the day and date but no time.
          displayScore( rightTeamScoreView, leftTeamScoreView, game, false);
          if( game.getGameState() != null ){
            EventViewHolder.setVisibility( vs, FINAL );
          }
          break;
        default:
          break;
      }
    }
  }

}
