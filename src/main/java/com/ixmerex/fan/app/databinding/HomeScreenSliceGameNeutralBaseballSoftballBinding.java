/*
 * Connects one layout resource, home_screen_slice_game_neutral_baseball_softball, to typed
 * references for its views, so callers reach widgets through final fields instead of repeated id
 * lookups. Control enters through either inflate overload, which inflates the layout and hands the
 * root to bind. bind can also be called directly on a root inflated elsewhere. bind looks up every
 * required id under that root in a fixed order and throws at the first one that is absent;
 * otherwise it passes all found views to the private constructor, which only stores them. The
 * object keeps no state beyond these references and does nothing after construction, so widget
 * behaviour comes from the code that reads the fields.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.BaseballDiamondView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout. Because the constructor is private, the only way to obtain an instance is through bind,
 * directly or via inflate.
 */
public final class HomeScreenSliceGameNeutralBaseballSoftballBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, returned by getRoot. bind passes the same RelativeLayout here
   * and into sliceGame, so both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * audioHomeRoundy, socialHomeRoundy, ticketsHomeRoundy and videoHomeRoundy are typed
   * ImageButton, while checkInHomeRoundy and statsHomeRoundie are RelativeLayout. If a view's
   * class changes in the layout, its declared type must change here, in the constructor and in
   * bind, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final RelativeLayout awayTeamScorePossessionWrapper;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * balls1 to balls4 are four separate fields, not an array, so code that updates them must name
   * each one. Adding a fifth means a new id, field, constructor parameter, assignment and lookup.
   */
  @NonNull
  public final ImageView balls1;

  @NonNull
  public final ImageView balls2;

  @NonNull
  public final ImageView balls3;

  @NonNull
  public final ImageView balls4;

  @NonNull
  public final LinearLayout ballsContainer;

  @NonNull
  public final LinearLayout ballsIcons;

  @NonNull
  public final TextView ballsLabel;

  /**
   * Typed as the app's own BaseballDiamondView, so the layout must declare that class for this id.
   * Any other view class there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BaseballDiamondView baseDiamond;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * A RelativeLayout rather than a button. checkInImage and checkInPoints have their own lookups
   * and fields, so callers update them through those fields rather than through this container.
   */
  @NonNull
  public final RelativeLayout checkInHomeRoundy;

  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final TextView checkInPoints;

  /**
   * Declared as the androidx CardView, so the layout must use that class for event_center_slide
   * for the cast in bind to succeed.
   */
  @NonNull
  public final CardView eventCenterSlide;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDateTime;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventToday;

  @NonNull
  public final ImageView eventTypeIcon;

  @NonNull
  public final TextView eventTypeTitle;

  @NonNull
  public final TextView inning;

  @NonNull
  public final LinearLayout inningContainer;

  @NonNull
  public final ImageView inningIcon;

  @NonNull
  public final TextView leftBatterOrPitcher;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final ImageView leftTeamLogo;

  /**
   * Kept as a bare View, so only View methods such as visibility or background are available
   * without a further cast. rightTeamLogoBackground has the same type.
   */
  @NonNull
  public final View leftTeamLogoBackground;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView leftTeamScore;

  @NonNull
  public final RelativeLayout leftTeamScorePossessionWrapper;

  @NonNull
  public final RelativeLayout liveGameInfo;

  @NonNull
  public final ImageView logoBaseball;

  @NonNull
  public final RelativeLayout logoandname;

  @NonNull
  public final LinearLayout middleColumn;

  @NonNull
  public final LinearLayout nonLiveGameInfo;

  /**
   * outs1 to outs3 and strikes1 to strikes3 have three fields each, while balls has four. Code
   * that maps a count onto these views must stay within those bounds, because no fourth field
   * exists to reach.
   */
  @NonNull
  public final ImageView outs1;

  @NonNull
  public final ImageView outs2;

  @NonNull
  public final ImageView outs3;

  @NonNull
  public final LinearLayout outsContainer;

  @NonNull
  public final LinearLayout outsIcons;

  @NonNull
  public final TextView outsLabel;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView rightBatterOrPitcher;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final View rightTeamLogoBackground;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView rightTeamScore;

  @NonNull
  public final RelativeLayout rightlogoandname;

  /**
   * Not found by id. bind casts the root itself into this field, so it is the same object as
   * rootView and the value of getRoot().
   */
  @NonNull
  public final RelativeLayout sliceGame;

  @NonNull
  public final ImageButton socialHomeRoundy;

  @NonNull
  public final RelativeLayout statsHomeRoundie;

  @NonNull
  public final ImageView strikes1;

  @NonNull
  public final ImageView strikes2;

  @NonNull
  public final ImageView strikes3;

  @NonNull
  public final LinearLayout strikesContainer;

  @NonNull
  public final LinearLayout strikesIcons;

  @NonNull
  public final TextView strikesLabel;

  @NonNull
  public final RelativeLayout thirdPartyAudioContainer;

  @NonNull
  public final ImageView thirdPartyAudioIcon;

  @NonNull
  public final TextView thirdPartyAudioText;

  @NonNull
  public final RelativeLayout thirdPartyContainer;

  @NonNull
  public final RelativeLayout thirdPartyVideoContainer;

  @NonNull
  public final ImageView thirdPartyVideoIcon;

  @NonNull
  public final TextView thirdPartyVideoText;

  @NonNull
  public final ImageButton ticketsHomeRoundy;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final ImageButton videoHomeRoundy;

  /**
   * The last field. Its lookup is also the last check in bind, so a layout missing only this id is
   * reported only after every other id has been found.
   */
  @NonNull
  public final TextView vs;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only copies references. The parameter order must
   * match the argument list in bind exactly. Many parameters share a type, so a swapped pair would
   * still compile and bind the wrong widgets.
   */
  private HomeScreenSliceGameNeutralBaseballSoftballBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioHomeRoundy, @NonNull RelativeLayout awayTeamScorePossessionWrapper,
      @NonNull ImageView backgroundImage, @NonNull ImageView balls1, @NonNull ImageView balls2,
      @NonNull ImageView balls3, @NonNull ImageView balls4, @NonNull LinearLayout ballsContainer,
      @NonNull LinearLayout ballsIcons, @NonNull TextView ballsLabel,
      @NonNull BaseballDiamondView baseDiamond, @NonNull RelativeLayout bottomContainer,
      @NonNull LinearLayout buttonContainer, @NonNull RelativeLayout cardLayout,
      @NonNull RelativeLayout checkInHomeRoundy, @NonNull ImageView checkInImage,
      @NonNull TextView checkInPoints, @NonNull CardView eventCenterSlide,
      @NonNull TextView eventDate, @NonNull TextView eventDateTime, @NonNull TextView eventDay,
      @NonNull TextView eventTime, @NonNull TextView eventToday, @NonNull ImageView eventTypeIcon,
      @NonNull TextView eventTypeTitle, @NonNull TextView inning,
      @NonNull LinearLayout inningContainer, @NonNull ImageView inningIcon,
      @NonNull TextView leftBatterOrPitcher, @NonNull RelativeLayout leftColumn,
      @NonNull RelativeLayout leftContainer, @NonNull ImageView leftTeamLogo,
      @NonNull View leftTeamLogoBackground, @NonNull TextView leftTeamName,
      @NonNull TextView leftTeamScore, @NonNull RelativeLayout leftTeamScorePossessionWrapper,
      @NonNull RelativeLayout liveGameInfo, @NonNull ImageView logoBaseball,
      @NonNull RelativeLayout logoandname, @NonNull LinearLayout middleColumn,
      @NonNull LinearLayout nonLiveGameInfo, @NonNull ImageView outs1, @NonNull ImageView outs2,
      @NonNull ImageView outs3, @NonNull LinearLayout outsContainer,
      @NonNull LinearLayout outsIcons, @NonNull TextView outsLabel, @NonNull TextView period,
      @NonNull TextView rightBatterOrPitcher, @NonNull RelativeLayout rightColumn,
      @NonNull RelativeLayout rightContainer, @NonNull ImageView rightTeamLogo,
      @NonNull View rightTeamLogoBackground, @NonNull TextView rightTeamName,
      @NonNull TextView rightTeamScore, @NonNull RelativeLayout rightlogoandname,
      @NonNull RelativeLayout sliceGame, @NonNull ImageButton socialHomeRoundy,
      @NonNull RelativeLayout statsHomeRoundie, @NonNull ImageView strikes1,
      @NonNull ImageView strikes2, @NonNull ImageView strikes3,
      @NonNull LinearLayout strikesContainer, @NonNull LinearLayout strikesIcons,
      @NonNull TextView strikesLabel, @NonNull RelativeLayout thirdPartyAudioContainer,
      @NonNull ImageView thirdPartyAudioIcon, @NonNull TextView thirdPartyAudioText,
      @NonNull RelativeLayout thirdPartyContainer,
      @NonNull RelativeLayout thirdPartyVideoContainer, @NonNull ImageView thirdPartyVideoIcon,
      @NonNull TextView thirdPartyVideoText, @NonNull ImageButton ticketsHomeRoundy,
      @NonNull RelativeLayout titleContainer, @NonNull LinearLayout topWrapper,
      @NonNull TextView tournamentName, @NonNull ImageButton videoHomeRoundy,
      @NonNull TextView vs) {
    // rootView receives the first argument, which bind sets to the cast root rather than to any
    // child found by id.
    this.rootView = rootView;
    this.audioHomeRoundy = audioHomeRoundy;
    this.awayTeamScorePossessionWrapper = awayTeamScorePossessionWrapper;
    this.backgroundImage = backgroundImage;
    this.balls1 = balls1;
    this.balls2 = balls2;
    this.balls3 = balls3;
    this.balls4 = balls4;
    this.ballsContainer = ballsContainer;
    this.ballsIcons = ballsIcons;
    this.ballsLabel = ballsLabel;
    this.baseDiamond = baseDiamond;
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
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.eventTypeIcon = eventTypeIcon;
    this.eventTypeTitle = eventTypeTitle;
    this.inning = inning;
    this.inningContainer = inningContainer;
    this.inningIcon = inningIcon;
    this.leftBatterOrPitcher = leftBatterOrPitcher;
    this.leftColumn = leftColumn;
    this.leftContainer = leftContainer;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamLogoBackground = leftTeamLogoBackground;
    this.leftTeamName = leftTeamName;
    this.leftTeamScore = leftTeamScore;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.liveGameInfo = liveGameInfo;
    this.logoBaseball = logoBaseball;
    this.logoandname = logoandname;
    this.middleColumn = middleColumn;
    this.nonLiveGameInfo = nonLiveGameInfo;
    this.outs1 = outs1;
    this.outs2 = outs2;
    this.outs3 = outs3;
    this.outsContainer = outsContainer;
    this.outsIcons = outsIcons;
    this.outsLabel = outsLabel;
    this.period = period;
    this.rightBatterOrPitcher = rightBatterOrPitcher;
    this.rightColumn = rightColumn;
    this.rightContainer = rightContainer;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamLogoBackground = rightTeamLogoBackground;
    this.rightTeamName = rightTeamName;
    this.rightTeamScore = rightTeamScore;
    this.rightlogoandname = rightlogoandname;
    this.sliceGame = sliceGame;
    this.socialHomeRoundy = socialHomeRoundy;
    this.statsHomeRoundie = statsHomeRoundie;
    this.strikes1 = strikes1;
    this.strikes2 = strikes2;
    this.strikes3 = strikes3;
    this.strikesContainer = strikesContainer;
    this.strikesIcons = strikesIcons;
    this.strikesLabel = strikesLabel;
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
    // Every field is final and set only here, so a binding never points at a different view later.
    // Inflating again produces a new binding with new views.
    this.vs = vs;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and always return the
   * RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached, and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBaseballSoftballBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the other overload skips addView, so this path
    // cannot fail there. Without a parent, the inflater does not apply the layout_ parameters
    // declared on the layout's root element.
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two roles: the inflater uses it to build layout parameters for the inflated
   * root, and when attachToParent is true it receives the root. attachToParent true therefore
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBaseballSoftballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's root rather
    // than parent. Passing true would return parent, and bind would then cast and search the wrong
    // view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.home_screen_slice_game_neutral_baseball_softball, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters the inflater
      // already built from parent.
      parent.addView(root);
    }
    // bind runs after the attach step, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, not only one from inflate. The root must be a RelativeLayout and contain
   * every required id beneath it, or this throws instead of returning. A successful call returns a
   * binding whose fields are all non-null.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBaseballSoftballBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each search, so after a break
    // it identifies exactly the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error code below, and the only normal
    // exit is the return at its end. Reaching the code after the block therefore always means a
    // view was missing.
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent, only the first one in this
      // sequence is reported.
      id = R.id.audio_home_roundy;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The assignment casts the result to the declared type, so a view of another class
      // with this id throws ClassCastException here rather than producing null.
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root. Every lookup that follows
      // uses the same test.
      if (audioHomeRoundy == null) {
        break missingId;
      }

      id = R.id.awayTeamScorePossessionWrapper;
      RelativeLayout awayTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.balls1;
      ImageView balls1 = ViewBindings.findChildViewById(rootView, id);
      // Lookup ignores visibility, so a view set to GONE or INVISIBLE in the layout still passes
      // this check; only an absent id fails.
      if (balls1 == null) {
        break missingId;
      }

      id = R.id.balls2;
      ImageView balls2 = ViewBindings.findChildViewById(rootView, id);
      if (balls2 == null) {
        break missingId;
      }

      id = R.id.balls3;
      ImageView balls3 = ViewBindings.findChildViewById(rootView, id);
      if (balls3 == null) {
        break missingId;
      }

      id = R.id.balls4;
      ImageView balls4 = ViewBindings.findChildViewById(rootView, id);
      if (balls4 == null) {
        break missingId;
      }

      id = R.id.ballsContainer;
      LinearLayout ballsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ballsContainer == null) {
        break missingId;
      }

      id = R.id.ballsIcons;
      LinearLayout ballsIcons = ViewBindings.findChildViewById(rootView, id);
      if (ballsIcons == null) {
        break missingId;
      }

      id = R.id.ballsLabel;
      TextView ballsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ballsLabel == null) {
        break missingId;
      }

      id = R.id.baseDiamond;
      BaseballDiamondView baseDiamond = ViewBindings.findChildViewById(rootView, id);
      if (baseDiamond == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.check_in_home_roundy;
      RelativeLayout checkInHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (checkInHomeRoundy == null) {
        break missingId;
      }

      id = R.id.check_in_image;
      ImageView checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      id = R.id.check_in_points;
      TextView checkInPoints = ViewBindings.findChildViewById(rootView, id);
      if (checkInPoints == null) {
        break missingId;
      }

      id = R.id.event_center_slide;
      CardView eventCenterSlide = ViewBindings.findChildViewById(rootView, id);
      if (eventCenterSlide == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      // Id names mix snake_case and camelCase, but the field name is the camelCase form either
      // way. Searching the layout for a field therefore needs the spelling shown in R.id here.
      id = R.id.event_date_time;
      TextView eventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTime == null) {
        break missingId;
      }

      id = R.id.eventDay;
      TextView eventDay = ViewBindings.findChildViewById(rootView, id);
      if (eventDay == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventToday;
      TextView eventToday = ViewBindings.findChildViewById(rootView, id);
      if (eventToday == null) {
        break missingId;
      }

      id = R.id.event_type_icon;
      ImageView eventTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeIcon == null) {
        break missingId;
      }

      id = R.id.event_type_title;
      TextView eventTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTitle == null) {
        break missingId;
      }

      id = R.id.inning;
      TextView inning = ViewBindings.findChildViewById(rootView, id);
      if (inning == null) {
        break missingId;
      }

      id = R.id.inningContainer;
      LinearLayout inningContainer = ViewBindings.findChildViewById(rootView, id);
      if (inningContainer == null) {
        break missingId;
      }

      id = R.id.inningIcon;
      ImageView inningIcon = ViewBindings.findChildViewById(rootView, id);
      if (inningIcon == null) {
        break missingId;
      }

      id = R.id.leftBatterOrPitcher;
      TextView leftBatterOrPitcher = ViewBindings.findChildViewById(rootView, id);
      if (leftBatterOrPitcher == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftTeamLogo;
      ImageView leftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogo == null) {
        break missingId;
      }

      // The declared type is plain View, so a view of any class with this id passes. Only absence
      // stops the bind.
      id = R.id.leftTeamLogoBackground;
      View leftTeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogoBackground == null) {
        break missingId;
      }

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.leftTeamScore;
      TextView leftTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamScore == null) {
        break missingId;
      }

      id = R.id.leftTeamScorePossessionWrapper;
      RelativeLayout leftTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.liveGameInfo;
      RelativeLayout liveGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveGameInfo == null) {
        break missingId;
      }

      id = R.id.logo_baseball;
      ImageView logoBaseball = ViewBindings.findChildViewById(rootView, id);
      if (logoBaseball == null) {
        break missingId;
      }

      id = R.id.logoandname;
      RelativeLayout logoandname = ViewBindings.findChildViewById(rootView, id);
      if (logoandname == null) {
        break missingId;
      }

      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

      // nonLiveGameInfo is a LinearLayout while liveGameInfo is a RelativeLayout. Both are
      // required, so the layout must contain each one regardless of which is visible.
      id = R.id.nonLiveGameInfo;
      LinearLayout nonLiveGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (nonLiveGameInfo == null) {
        break missingId;
      }

      id = R.id.outs1;
      ImageView outs1 = ViewBindings.findChildViewById(rootView, id);
      if (outs1 == null) {
        break missingId;
      }

      id = R.id.outs2;
      ImageView outs2 = ViewBindings.findChildViewById(rootView, id);
      if (outs2 == null) {
        break missingId;
      }

      id = R.id.outs3;
      ImageView outs3 = ViewBindings.findChildViewById(rootView, id);
      if (outs3 == null) {
        break missingId;
      }

      id = R.id.outsContainer;
      LinearLayout outsContainer = ViewBindings.findChildViewById(rootView, id);
      if (outsContainer == null) {
        break missingId;
      }

      id = R.id.outsIcons;
      LinearLayout outsIcons = ViewBindings.findChildViewById(rootView, id);
      if (outsIcons == null) {
        break missingId;
      }

      id = R.id.outsLabel;
      TextView outsLabel = ViewBindings.findChildViewById(rootView, id);
      if (outsLabel == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.rightBatterOrPitcher;
      TextView rightBatterOrPitcher = ViewBindings.findChildViewById(rootView, id);
      if (rightBatterOrPitcher == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightTeamLogo;
      ImageView rightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamLogo == null) {
        break missingId;
      }

      id = R.id.rightTeamLogoBackground;
      View rightTeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamLogoBackground == null) {
        break missingId;
      }

      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.rightTeamScore;
      TextView rightTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamScore == null) {
        break missingId;
      }

      id = R.id.rightlogoandname;
      RelativeLayout rightlogoandname = ViewBindings.findChildViewById(rootView, id);
      if (rightlogoandname == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, because findChildViewById never
      // tests rootView itself. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout sliceGame = (RelativeLayout) rootView;

      // Lookups resume after the cast. id still holds rightlogoandname's value at this point, but
      // it is overwritten before the next search, so error reporting is unaffected.
      id = R.id.social_home_roundy;
      ImageButton socialHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (socialHomeRoundy == null) {
        break missingId;
      }

      id = R.id.stats_home_roundie;
      RelativeLayout statsHomeRoundie = ViewBindings.findChildViewById(rootView, id);
      if (statsHomeRoundie == null) {
        break missingId;
      }

      id = R.id.strikes1;
      ImageView strikes1 = ViewBindings.findChildViewById(rootView, id);
      if (strikes1 == null) {
        break missingId;
      }

      id = R.id.strikes2;
      ImageView strikes2 = ViewBindings.findChildViewById(rootView, id);
      if (strikes2 == null) {
        break missingId;
      }

      id = R.id.strikes3;
      ImageView strikes3 = ViewBindings.findChildViewById(rootView, id);
      if (strikes3 == null) {
        break missingId;
      }

      id = R.id.strikesContainer;
      LinearLayout strikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (strikesContainer == null) {
        break missingId;
      }

      id = R.id.strikesIcons;
      LinearLayout strikesIcons = ViewBindings.findChildViewById(rootView, id);
      if (strikesIcons == null) {
        break missingId;
      }

      id = R.id.strikesLabel;
      TextView strikesLabel = ViewBindings.findChildViewById(rootView, id);
      if (strikesLabel == null) {
        break missingId;
      }

      id = R.id.third_party_audio_container;
      RelativeLayout thirdPartyAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAudioContainer == null) {
        break missingId;
      }

      id = R.id.third_party_audio_icon;
      ImageView thirdPartyAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAudioIcon == null) {
        break missingId;
      }

      id = R.id.third_party_audio_text;
      TextView thirdPartyAudioText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAudioText == null) {
        break missingId;
      }

      id = R.id.third_party_container;
      RelativeLayout thirdPartyContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyContainer == null) {
        break missingId;
      }

      id = R.id.third_party_video_container;
      RelativeLayout thirdPartyVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyVideoContainer == null) {
        break missingId;
      }

      id = R.id.third_party_video_icon;
      ImageView thirdPartyVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyVideoIcon == null) {
        break missingId;
      }

      id = R.id.third_party_video_text;
      TextView thirdPartyVideoText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyVideoText == null) {
        break missingId;
      }

      id = R.id.tickets_home_roundy;
      ImageButton ticketsHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHomeRoundy == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.topWrapper;
      LinearLayout topWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topWrapper == null) {
        break missingId;
      }

      id = R.id.tournamentName;
      TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.video_home_roundy;
      ImageButton videoHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeRoundy == null) {
        break missingId;
      }

      // Final check. Once it passes, every local passed to the constructor is non-null.
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with sliceGame appearing both first as
      // the root and again in its own slot. Because most arguments share a few view types, the
      // compiler catches a missing argument but not two of the same type swapped.
      return new HomeScreenSliceGameNeutralBaseballSoftballBinding(sliceGame, audioHomeRoundy,
          awayTeamScorePossessionWrapper, backgroundImage, balls1, balls2, balls3, balls4,
          ballsContainer, ballsIcons, ballsLabel, baseDiamond, bottomContainer, buttonContainer,
          cardLayout, checkInHomeRoundy, checkInImage, checkInPoints, eventCenterSlide, eventDate,
          eventDateTime, eventDay, eventTime, eventToday, eventTypeIcon, eventTypeTitle, inning,
          inningContainer, inningIcon, leftBatterOrPitcher, leftColumn, leftContainer,
          leftTeamLogo, leftTeamLogoBackground, leftTeamName, leftTeamScore,
          leftTeamScorePossessionWrapper, liveGameInfo, logoBaseball, logoandname, middleColumn,
          nonLiveGameInfo, outs1, outs2, outs3, outsContainer, outsIcons, outsLabel, period,
          rightBatterOrPitcher, rightColumn, rightContainer, rightTeamLogo,
          rightTeamLogoBackground, rightTeamName, rightTeamScore, rightlogoandname, sliceGame,
          socialHomeRoundy, statsHomeRoundie, strikes1, strikes2, strikes3, strikesContainer,
          strikesIcons, strikesLabel, thirdPartyAudioContainer, thirdPartyAudioIcon,
          thirdPartyAudioText, thirdPartyContainer, thirdPartyVideoContainer, thirdPartyVideoIcon,
          thirdPartyVideoText, ticketsHomeRoundy, titleContainer, topWrapper, tournamentName,
          videoHomeRoundy, vs);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a bare number. This runs only after a break from the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers of bind and inflate
    // never receive a partial binding. The message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
