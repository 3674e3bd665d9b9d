/*
 * Holds typed references to the views of the volleyball game slice layout, so callers can set
 * scores, names, logos, serving markers and buttons without repeated lookups. Creation flows one
 * way: either inflate overload loads R.layout.home_screen_slice_game_neutral_volleyball, may
 * attach it to a parent, and hands the root to bind. bind looks up each required child under that
 * root and passes them all to the private constructor. bind either returns a fully populated
 * instance or throws, so no field is null once an instance exists. The layout root serves both as
 * the sliceGame field and as the value getRoot returns.
 */
package com.ixmerex.fan.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The fields are public and final, so the
 * constructor sets each of them once and callers read them directly.
 */
public final class HomeScreenSliceGameNeutralVolleyballBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object as sliceGame, because bind
     * passes rootView for both.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * One of four ImageButton roundy controls, with socialHomeRoundy, ticketsHomeRoundy and
     * videoHomeRoundy; checkInHomeRoundy and statsHomeRoundie are RelativeLayouts instead.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton audioHomeRoundy;

    @androidx.annotation.NonNull
    public final android.widget.ImageView awayServingIndicator;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backgroundImage;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bottomContainer;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonContainer;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout cardLayout;

    /**
     * Typed as RelativeLayout, unlike the ImageButton roundy fields, so the layout must declare a
     * RelativeLayout or subclass under this id or the lookup in bind fails with a
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout checkInHomeRoundy;

    @androidx.annotation.NonNull
    public final android.widget.ImageView checkInImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView checkInPoints;

    /**
     * The only androidx.cardview type here, so both the layout and this field depend on the
     * CardView library being on the classpath.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView eventCenterSlide;

    @androidx.annotation.NonNull
    public final android.widget.TextView eventDate;

    @androidx.annotation.NonNull
    public final android.widget.TextView eventDateTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView eventDay;

    @androidx.annotation.NonNull
    public final android.widget.TextView eventResult;

    @androidx.annotation.NonNull
    public final android.widget.TextView eventTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView eventToday;

    @androidx.annotation.NonNull
    public final android.widget.ImageView eventTypeIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView eventTypeTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView homeServingIndicator;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout leftColumn;

    @androidx.annotation.NonNull
    public final android.widget.TextView leftTeamGameScore;

    @androidx.annotation.NonNull
    public final android.widget.ImageView leftTeamLogo;

    /**
     * Declared as a plain View, so the layout may use any view class for this id; callers get only
     * View methods without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View leftTeamLogoBackground;

    @androidx.annotation.NonNull
    public final android.widget.TextView leftTeamName;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout leftTeamScorePossessionWrapper;

    @androidx.annotation.NonNull
    public final android.widget.TextView leftTeamSetScore;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout middleColumn;

    /**
     * Found by id below the root, so it is a different object from rootView and sliceGame even
     * though both are RelativeLayouts.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout overallParent;

    @androidx.annotation.NonNull
    public final android.widget.TextView period;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rightColumn;

    @androidx.annotation.NonNull
    public final android.widget.TextView rightTeamGameScore;

    @androidx.annotation.NonNull
    public final android.widget.ImageView rightTeamLogo;

    @androidx.annotation.NonNull
    public final android.view.View rightTeamLogoBackground;

    @androidx.annotation.NonNull
    public final android.widget.TextView rightTeamName;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rightTeamScorePossessionWrapper;

    @androidx.annotation.NonNull
    public final android.widget.TextView rightTeamSetScore;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout servingContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView servingText;

    /**
     * Not looked up by id: bind assigns the layout root itself, so this is the same instance
     * getRoot returns.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout sliceGame;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton socialHomeRoundy;

    @androidx.annotation.NonNull
    public final android.widget.ImageView sportIcon;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout statsHomeRoundie;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout thirdPartyAudioContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView thirdPartyAudioIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView thirdPartyAudioText;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout thirdPartyContainer;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout thirdPartyVideoContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView thirdPartyVideoIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView thirdPartyVideoText;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton ticketsHomeRoundy;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleContainer;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout topWrapper;

    @androidx.annotation.NonNull
    public final android.widget.TextView tournamentName;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton videoHomeRoundy;

    @androidx.annotation.NonNull
    public final android.widget.TextView vs;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. The
     * parameters are positional and many share a type (twenty of them are TextViews), so
     * reordering them here without reordering the call in bind still compiles but binds views to
     * the wrong fields.
     */
    private HomeScreenSliceGameNeutralVolleyballBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
        @androidx.annotation.NonNull android.widget.ImageButton audioHomeRoundy,
        @androidx.annotation.NonNull android.widget.ImageView awayServingIndicator,
        @androidx.annotation.NonNull android.widget.ImageView backgroundImage,
        @androidx.annotation.NonNull android.widget.RelativeLayout bottomContainer,
        @androidx.annotation.NonNull android.widget.LinearLayout buttonContainer,
        @androidx.annotation.NonNull android.widget.RelativeLayout cardLayout,
        @androidx.annotation.NonNull android.widget.RelativeLayout checkInHomeRoundy,
        @androidx.annotation.NonNull android.widget.ImageView checkInImage,
        @androidx.annotation.NonNull android.widget.TextView checkInPoints,
        @androidx.annotation.NonNull androidx.cardview.widget.CardView eventCenterSlide,
        @androidx.annotation.NonNull android.widget.TextView eventDate,
        @androidx.annotation.NonNull android.widget.TextView eventDateTime,
        @androidx.annotation.NonNull android.widget.TextView eventDay,
        @androidx.annotation.NonNull android.widget.TextView eventResult,
        @androidx.annotation.NonNull android.widget.TextView eventTime,
        @androidx.annotation.NonNull android.widget.TextView eventToday,
        @androidx.annotation.NonNull android.widget.ImageView eventTypeIcon,
        @androidx.annotation.NonNull android.widget.TextView eventTypeTitle,
        @androidx.annotation.NonNull android.widget.ImageView homeServingIndicator,
        @androidx.annotation.NonNull android.widget.RelativeLayout leftColumn,
        @androidx.annotation.NonNull android.widget.TextView leftTeamGameScore,
        @androidx.annotation.NonNull android.widget.ImageView leftTeamLogo,
        @androidx.annotation.NonNull android.view.View leftTeamLogoBackground,
        @androidx.annotation.NonNull android.widget.TextView leftTeamName,
        @androidx.annotation.NonNull android.widget.RelativeLayout leftTeamScorePossessionWrapper,
        @androidx.annotation.NonNull android.widget.TextView leftTeamSetScore,
        @androidx.annotation.NonNull android.widget.LinearLayout middleColumn,
        @androidx.annotation.NonNull android.widget.RelativeLayout overallParent,
        @androidx.annotation.NonNull android.widget.TextView period,
        @androidx.annotation.NonNull android.widget.RelativeLayout rightColumn,
        @androidx.annotation.NonNull android.widget.TextView rightTeamGameScore,
        @androidx.annotation.NonNull android.widget.ImageView rightTeamLogo,
        @androidx.annotation.NonNull android.view.View rightTeamLogoBackground,
        @androidx.annotation.NonNull android.widget.TextView rightTeamName,
        @androidx.annotation.NonNull android.widget.RelativeLayout rightTeamScorePossessionWrapper,
        @androidx.annotation.NonNull android.widget.TextView rightTeamSetScore,
        @androidx.annotation.NonNull android.widget.RelativeLayout servingContainer,
        @androidx.annotation.NonNull android.widget.TextView servingText,
        @androidx.annotation.NonNull android.widget.RelativeLayout sliceGame,
        @androidx.annotation.NonNull android.widget.ImageButton socialHomeRoundy,
        @androidx.annotation.NonNull android.widget.ImageView sportIcon,
        @androidx.annotation.NonNull android.widget.RelativeLayout statsHomeRoundie,
        @androidx.annotation.NonNull android.widget.RelativeLayout thirdPartyAudioContainer,
        @androidx.annotation.NonNull android.widget.ImageView thirdPartyAudioIcon,
        @androidx.annotation.NonNull android.widget.TextView thirdPartyAudioText,
        @androidx.annotation.NonNull android.widget.RelativeLayout thirdPartyContainer,
        @androidx.annotation.NonNull android.widget.RelativeLayout thirdPartyVideoContainer,
        @androidx.annotation.NonNull android.widget.ImageView thirdPartyVideoIcon,
        @androidx.annotation.NonNull android.widget.TextView thirdPartyVideoText,
        @androidx.annotation.NonNull android.widget.ImageButton ticketsHomeRoundy,
        @androidx.annotation.NonNull android.widget.RelativeLayout titleContainer,
        @androidx.annotation.NonNull android.widget.RelativeLayout topWrapper,
        @androidx.annotation.NonNull android.widget.TextView tournamentName,
        @androidx.annotation.NonNull android.widget.ImageButton videoHomeRoundy,
        @androidx.annotation.NonNull android.widget.TextView vs) {
      // Plain field copies with no checks; the non-null guarantee rests entirely on the caller in
      // bind.
      this.rootView = rootView;
      this.audioHomeRoundy = audioHomeRoundy;
      this.awayServingIndicator = awayServingIndicator;
      this.backgroundImage = backgroundImage;
      this.bottomContainer = bottomContainer;
      this.buttonContainer = buttonContainer;
      this.cardLayout = cardLayout;
      this.checkInHomeRoundy = checkInHomeRoundy;
      this.checkInImage = checkInImage;
      this.checkInPoints = checkInPoints;
      this.eventCenterSlide = eventCenterSlide;
      this.eventDate = eventDate;
      this.eventDateTime = eventDateTime;
      this.eventDay = eventDay;
      this.eventResult = eventResult;
      this.eventTime = eventTime;
      this.eventToday = eventToday;
      this.eventTypeIcon = eventTypeIcon;
      this.eventTypeTitle = eventTypeTitle;
      this.homeServingIndicator = homeServingIndicator;
      this.leftColumn = leftColumn;
      this.leftTeamGameScore = leftTeamGameScore;
      this.leftTeamLogo = leftTeamLogo;
      this.leftTeamLogoBackground = leftTeamLogoBackground;
      this.leftTeamName = leftTeamName;
      this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
      this.leftTeamSetScore = leftTeamSetScore;
      this.middleColumn = middleColumn;
      this.overallParent = overallParent;
      this.period = period;
      this.rightColumn = rightColumn;
      this.rightTeamGameScore = rightTeamGameScore;
      this.rightTeamLogo = rightTeamLogo;
      this.rightTeamLogoBackground = rightTeamLogoBackground;
      this.rightTeamName = rightTeamName;
      this.rightTeamScorePossessionWrapper = rightTeamScorePossessionWrapper;
      this.rightTeamSetScore = rightTeamSetScore;
      this.servingContainer = servingContainer;
      this.servingText = servingText;
      this.sliceGame = sliceGame;
      this.socialHomeRoundy = socialHomeRoundy;
      this.sportIcon = sportIcon;
      this.statsHomeRoundie = statsHomeRoundie;
      this.thirdPartyAudioContainer = thirdPartyAudioContainer;
      this.thirdPartyAudioIcon = thirdPartyAudioIcon;
      this.thirdPartyAudioText = thirdPartyAudioText;
      this.thirdPartyContainer = thirdPartyContainer;
      this.thirdPartyVideoContainer = thirdPartyVideoContainer;
      this.thirdPartyVideoIcon = thirdPartyVideoIcon;
      this.thirdPartyVideoText = thirdPartyVideoText;
      this.ticketsHomeRoundy = ticketsHomeRoundy;
      this.titleContainer = titleContainer;
      this.topWrapper = topWrapper;
      this.tournamentName = tournamentName;
      this.videoHomeRoundy = videoHomeRoundy;
      this.vs = vs;
    }

    /**
     * Returns the root passed to the constructor, which is the same object as sliceGame; the
     * covariant RelativeLayout return type spares callers a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Overload with no parent: the root is inflated detached, and because LayoutInflater then has
     * no parent to build layout params from, any layout_ attributes on the root element are
     * ignored.
     */
    @androidx.annotation.NonNull
    public static HomeScreenSliceGameNeutralVolleyballBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates, attaches when asked, then binds. attachToParent true requires a non-null parent,
     * since parent.addView is then called on it directly.
     */
    @androidx.annotation.NonNull
    public static HomeScreenSliceGameNeutralVolleyballBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so that inflate returns the layout's own root rather than
      // parent; a given parent is still used to build the root's layout params. Example: with a
      // parent and attachToParent false, the root gets its XML layout params but stays detached.
      android.view.View root = inflater.inflate(R.layout.home_screen_slice_game_neutral_volleyball, parent, false);
      // Attaching here rather than inside inflate keeps root pointing at the layout's top view;
      // attaching in inflate would return parent, and bind would then search parent instead of the
      // layout.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs on the root whether or not it was attached, so a missing view throws only after
      // the root may already have been added to parent.
      return bind(root);
    }

    /**
     * Works on any already inflated view. rootView must be a RelativeLayout whose descendants
     * carry every required id with a matching view class; otherwise this throws instead of
     * returning.
     */
    @androidx.annotation.NonNull
    public static HomeScreenSliceGameNeutralVolleyballBinding bind(
        @androidx.annotation.NonNull android.view.View rootView) {
      // Each lookup records its id so that a missing view can be reported after the block.
      int id;
      // The labeled block gives every lookup a single exit: a null result breaks past the return
      // to the error code below. Lookups run in field-name order and the first missing id wins;
      // for example, if both period and vs are absent, the message names period because it is
      // checked earlier.
      missingId: {
        // id is assigned before each lookup so that after a break it still holds the id that
        // failed.
        id = R.id.audio_home_roundy;
        // findChildViewById searches the children of rootView and their descendants, never
        // rootView itself. Its result type is inferred from this variable, so a view with this id
        // but a different class fails here with ClassCastException rather than with the
        // missing-view exception.
        android.widget.ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
        if (audioHomeRoundy == null) {
          break missingId;
        }

        id = R.id.away_serving_indicator;
        android.widget.ImageView awayServingIndicator = ViewBindings.findChildViewById(rootView, id);
        if (awayServingIndicator == null) {
          break missingId;
        }

        id = R.id.backgroundImage;
        android.widget.ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
          break missingId;
        }

        id = R.id.bottom_container;
        android.widget.RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer == null) {
          break missingId;
        }

        id = R.id.button_container;
        android.widget.LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
          break missingId;
        }

        id = R.id.cardLayout;
        android.widget.RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout == null) {
          break missingId;
        }

        // Checked as a RelativeLayout; an ImageButton under this id would pass the null check but
        // fail the type check at this assignment.
        id = R.id.check_in_home_roundy;
        android.widget.RelativeLayout checkInHomeRoundy = ViewBindings.findChildViewById(rootView, id);
        if (checkInHomeRoundy == null) {
          break missingId;
        }

        id = R.id.check_in_image;
        android.widget.ImageView checkInImage = ViewBindings.findChildViewById(rootView, id);
        if (checkInImage == null) {
          break missingId;
        }

        id = R.id.check_in_points;
        android.widget.TextView checkInPoints = ViewBindings.findChildViewById(rootView, id);
        if (checkInPoints == null) {
          break missingId;
        }

        // Checked like the others; anything under this id that is not a CardView fails at this
        // assignment.
        id = R.id.event_center_slide;
        androidx.cardview.widget.CardView eventCenterSlide = ViewBindings.findChildViewById(rootView, id);
        if (eventCenterSlide == null) {
          break missingId;
        }

        // If two descendants share an id, the one under the earliest child of rootView wins, since
        // findChildViewById walks the root's children in index order and returns the first match.
        id = R.id.eventDate;
        android.widget.TextView eventDate = ViewBindings.findChildViewById(rootView, id);
        if (eventDate == null) {
          break missingId;
        }

        id = R.id.event_date_time;
        android.widget.TextView eventDateTime = ViewBindings.findChildViewById(rootView, id);
        if (eventDateTime == null) {
          break missingId;
        }

        id = R.id.eventDay;
        android.widget.TextView eventDay = ViewBindings.findChildViewById(rootView, id);
        if (eventDay == null) {
          break missingId;
        }

        id = R.id.eventResult;
        android.widget.TextView eventResult = ViewBindings.findChildViewById(rootView, id);
        if (eventResult == null) {
          break missingId;
        }

        id = R.id.eventTime;
        android.widget.TextView eventTime = ViewBindings.findChildViewById(rootView, id);
        if (eventTime == null) {
          break missingId;
        }

        id = R.id.eventToday;
        android.widget.TextView eventToday = ViewBindings.findChildViewById(rootView, id);
        if (eventToday == null) {
          break missingId;
        }

        id = R.id.event_type_icon;
        android.widget.ImageView eventTypeIcon = ViewBindings.findChildViewById(rootView, id);
        if (eventTypeIcon == null) {
          break missingId;
        }

        id = R.id.event_type_title;
        android.widget.TextView eventTypeTitle = ViewBindings.findChildViewById(rootView, id);
        if (eventTypeTitle == null) {
          break missingId;
        }

        // Looked up well after awayServingIndicator because the order follows field names, not
        // layout position; the order affects only which missing id is reported.
        id = R.id.home_serving_indicator;
        android.widget.ImageView homeServingIndicator = ViewBindings.findChildViewById(rootView, id);
        if (homeServingIndicator == null) {
          break missingId;
        }

        id = R.id.leftColumn;
        android.widget.RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
        if (leftColumn == null) {
          break missingId;
        }

        id = R.id.leftTeamGameScore;
        android.widget.TextView leftTeamGameScore = ViewBindings.findChildViewById(rootView, id);
        if (leftTeamGameScore == null) {
          break missingId;
        }

        id = R.id.leftTeamLogo;
        android.widget.ImageView leftTeamLogo = ViewBindings.findChildViewById(rootView, id);
        if (leftTeamLogo == null) {
          break missingId;
        }

        id = R.id.leftTeamLogoBackground;
        // Typed as View, so any view class under this id is accepted and only the null check can
        // fail.
        android.view.View leftTeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
        if (leftTeamLogoBackground == null) {
          break missingId;
        }

        id = R.id.leftTeamName;
        android.widget.TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
        if (leftTeamName == null) {
          break missingId;
        }

        id = R.id.leftTeamScorePossessionWrapper;
        android.widget.RelativeLayout leftTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
        if (leftTeamScorePossessionWrapper == null) {
          break missingId;
        }

        id = R.id.leftTeamSetScore;
        android.widget.TextView leftTeamSetScore = ViewBindings.findChildViewById(rootView, id);
        if (leftTeamSetScore == null) {
          break missingId;
        }

        id = R.id.middleColumn;
        android.widget.LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
        if (middleColumn == null) {
          break missingId;
        }

        // Searched under rootView like every other id, so this container may sit at any depth
        // below the root.
        id = R.id.overall_parent;
        android.widget.RelativeLayout overallParent = ViewBindings.findChildViewById(rootView, id);
        if (overallParent == null) {
          break missingId;
        }

        id = R.id.period;
        android.widget.TextView period = ViewBindings.findChildViewById(rootView, id);
        if (period == null) {
          break missingId;
        }

        id = R.id.rightColumn;
        android.widget.RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
        if (rightColumn == null) {
          break missingId;
        }

        id = R.id.rightTeamGameScore;
        android.widget.TextView rightTeamGameScore = ViewBindings.findChildViewById(rootView, id);
        if (rightTeamGameScore == null) {
          break missingId;
        }

        id = R.id.rightTeamLogo;
        android.widget.ImageView rightTeamLogo = ViewBindings.findChildViewById(rootView, id);
        if (rightTeamLogo == null) {
          break missingId;
        }

        id = R.id.rightTeamLogoBackground;
        android.view.View rightTeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
        if (rightTeamLogoBackground == null) {
          break missingId;
        }

        id = R.id.rightTeamName;
        android.widget.TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
        if (rightTeamName == null) {
          break missingId;
        }

        id = R.id.rightTeamScorePossessionWrapper;
        android.widget.RelativeLayout rightTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
        if (rightTeamScorePossessionWrapper == null) {
          break missingId;
        }

        id = R.id.rightTeamSetScore;
        android.widget.TextView rightTeamSetScore = ViewBindings.findChildViewById(rootView, id);
        if (rightTeamSetScore == null) {
          break missingId;
        }

        id = R.id.serving_container;
        android.widget.RelativeLayout servingContainer = ViewBindings.findChildViewById(rootView, id);
        if (servingContainer == null) {
          break missingId;
        }

        id = R.id.serving_text;
        android.widget.TextView servingText = ViewBindings.findChildViewById(rootView, id);
        if (servingText == null) {
          break missingId;
        }

        // sliceGame comes from rootView itself with no id lookup, which is needed because
        // findChildViewById never matches the root. If rootView is not a RelativeLayout, this cast
        // throws ClassCastException rather than the missing-view exception.
        android.widget.RelativeLayout sliceGame = (android.widget.RelativeLayout) rootView;

        // Lookups resume after the root cast; their order matters only for which missing id is
        // reported.
        id = R.id.social_home_roundy;
        android.widget.ImageButton socialHomeRoundy = ViewBindings.findChildViewById(rootView, id);
        if (socialHomeRoundy == null) {
          break missingId;
        }

        id = R.id.sport_icon;
        android.widget.ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
        if (sportIcon == null) {
          break missingId;
        }

        id = R.id.stats_home_roundie;
        android.widget.RelativeLayout statsHomeRoundie = ViewBindings.findChildViewById(rootView, id);
        if (statsHomeRoundie == null) {
          break missingId;
        }

        id = R.id.third_party_audio_container;
        android.widget.RelativeLayout thirdPartyAudioContainer = ViewBindings.findChildViewById(rootView, id);
        if (thirdPartyAudioContainer == null) {
          break missingId;
        }

        id = R.id.third_party_audio_icon;
        android.widget.ImageView thirdPartyAudioIcon = ViewBindings.findChildViewById(rootView, id);
        if (thirdPartyAudioIcon == null) {
          break missingId;
        }

        id = R.id.third_party_audio_text;
        android.widget.TextView thirdPartyAudioText = ViewBindings.findChildViewById(rootView, id);
        if (thirdPartyAudioText == null) {
          break missingId;
        }

        id = R.id.third_party_container;
        android.widget.RelativeLayout thirdPartyContainer = ViewBindings.findChildViewById(rootView, id);
        if (thirdPartyContainer == null) {
          break missingId;
        }

        id = R.id.third_party_video_container;
        android.widget.RelativeLayout thirdPartyVideoContainer = ViewBindings.findChildViewById(rootView, id);
        if (thirdPartyVideoContainer == null) {
          break missingId;
        }

        id = R.id.third_party_video_icon;
        android.widget.ImageView thirdPartyVideoIcon = ViewBindings.findChildViewById(rootView, id);
        if (thirdPartyVideoIcon == null) {
          break missingId;
        }

        id = R.id.third_party_video_text;
        android.widget.TextView thirdPartyVideoText = ViewBindings.findChildViewById(rootView, id);
        if (thirdPartyVideoText == null) {
          break missingId;
        }

        id = R.id.tickets_home_roundy;
        android.widget.ImageButton ticketsHomeRoundy = ViewBindings.findChildViewById(rootView, id);
        if (ticketsHomeRoundy == null) {
          break missingId;
        }

        id = R.id.title_container;
        android.widget.RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
          break missingId;
        }

        id = R.id.topWrapper;
        android.widget.RelativeLayout topWrapper = ViewBindings.findChildViewById(rootView, id);
        if (topWrapper == null) {
          break missingId;
        }

        id = R.id.tournamentName;
        android.widget.TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
        if (tournamentName == null) {
          break missingId;
        }

        id = R.id.video_home_roundy;
        android.widget.ImageButton videoHomeRoundy = ViewBindings.findChildViewById(rootView, id);
        if (videoHomeRoundy == null) {
          break missingId;
        }

        // Last required lookup; passing its null check means every required view was found.
        id = R.id.vs;
        android.widget.TextView vs = ViewBindings.findChildViewById(rootView, id);
        if (vs == null) {
          break missingId;
        }

        // Every local is non-null here. The root is cast again for the constructor; this cannot
        // fail, since the same cast already succeeded for sliceGame.
        return new HomeScreenSliceGameNeutralVolleyballBinding((android.widget.RelativeLayout) rootView,
            audioHomeRoundy, awayServingIndicator, backgroundImage, bottomContainer,
            buttonContainer, cardLayout, checkInHomeRoundy, checkInImage, checkInPoints,
            eventCenterSlide, eventDate, eventDateTime, eventDay, eventResult, eventTime,
            eventToday, eventTypeIcon, eventTypeTitle, homeServingIndicator, leftColumn,
            leftTeamGameScore, leftTeamLogo, leftTeamLogoBackground, leftTeamName,
            leftTeamScorePossessionWrapper, leftTeamSetScore, middleColumn, overallParent, period,
            rightColumn, rightTeamGameScore, rightTeamLogo, rightTeamLogoBackground, rightTeamName,
            rightTeamScorePossessionWrapper, rightTeamSetScore, servingContainer, servingText,
            sliceGame, socialHomeRoundy, sportIcon, statsHomeRoundie, thirdPartyAudioContainer,
            thirdPartyAudioIcon, thirdPartyAudioText, thirdPartyContainer,
            thirdPartyVideoContainer, thirdPartyVideoIcon, thirdPartyVideoText,
            ticketsHomeRoundy, titleContainer, topWrapper, tournamentName, videoHomeRoundy, vs);
      }
      // Reached only through a break, with id holding the first id whose lookup returned null.
      // getResourceName gives the full package:type/entry form, so a missing vs yields a name
      // ending in id/vs; it throws Resources.NotFoundException instead if rootView's resources do
      // not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here makes a layout that lacks a required view fail at bind time rather than
      // later at a field access, and the message carries the resource name instead of a bare
      // integer id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
