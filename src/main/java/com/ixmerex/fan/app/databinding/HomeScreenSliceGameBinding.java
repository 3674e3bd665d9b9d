/*
 * Binds the views of the home_screen_slice_game layout into one object, with a typed final field
 * for each view, so callers can reach them without their own findViewById calls. A caller either
 * inflates the layout through one of the two inflate overloads, which both end in bind, or passes
 * an already inflated view straight to bind. bind looks up each child id in a fixed sequence and
 * builds the instance only when every lookup succeeds. The first missing view aborts the whole
 * binding with a NullPointerException that names its resource id. Once built, the fields never
 * change, and getRoot returns the same RelativeLayout that is also held in sliceGame.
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

/**
 * All fields are final and set once in the private constructor, which only bind calls, so every
 * instance has already passed the full set of lookups and holds no null view.
 */
public final class HomeScreenSliceGameBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot to meet the ViewBinding contract; it is the same
   * object as the public sliceGame field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available here without a cast; the field name
   * keeps the leading capital of R.id.TeamLogoBackground.
   */
  @NonNull
  public final View TeamLogoBackground;

  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * Bound to R.id.bottom_container, an id distinct from the R.id.bottomContainer behind the field
   * above; mixing the two up still compiles because both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomContainer1;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Unlike the audio, social, tickets and video entries, which are ImageButton, this entry and
   * statsHomeRoundie are RelativeLayout containers, so code that handles them must treat them as
   * layouts.
   */
  @NonNull
  public final RelativeLayout checkInHomeRoundy;

  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final TextView checkInPoints;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView dashSetScore;

  /**
   * Plain View like TeamLogoBackground, so only View methods are available here without a cast.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final CardView eventCenterSlide;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDateTime;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventResult;

  @NonNull
  public final TextView eventScore;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventToday;

  @NonNull
  public final ImageView eventTypeIcon;

  @NonNull
  public final TextView eventTypeTitle;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView leftSetScore;

  @NonNull
  public final RelativeLayout middleEvent;

  @NonNull
  public final RelativeLayout opponentLayout;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final TextView rightSetScore;

  @NonNull
  public final RelativeLayout scoreLayout;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot
   * always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout sliceGame;

  @NonNull
  public final ImageButton socialHomeRoundy;

  @NonNull
  public final ImageView sportLogo;

  @NonNull
  public final RelativeLayout statsHomeRoundie;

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
  public final RelativeLayout topEvent;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView venueLocation;

  @NonNull
  public final ImageButton videoHomeRoundy;

  @NonNull
  public final RelativeLayout volleyballSetScoreLayout;

  /**
   * Private so that instances come only from bind after every view has been found. The parameter
   * order must match bind's argument list one to one: many parameters share a type, so a swapped
   * pair would still compile and silently bind the wrong view.
   */
  private HomeScreenSliceGameBinding(@NonNull RelativeLayout rootView,
      @NonNull View TeamLogoBackground, @NonNull ImageButton audioHomeRoundy,
      @NonNull ImageView backgroundImage, @NonNull RelativeLayout bottomContainer,
      @NonNull RelativeLayout bottomContainer1, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout checkInHomeRoundy, @NonNull ImageView checkInImage,
      @NonNull TextView checkInPoints, @NonNull TextView dash, @NonNull TextView dashSetScore,
      @NonNull View dividerEndText, @NonNull CardView eventCenterSlide, @NonNull TextView eventDate,
      @NonNull TextView eventDateTime, @NonNull TextView eventDay, @NonNull TextView eventResult,
      @NonNull TextView eventScore, @NonNull TextView eventTime, @NonNull TextView eventToday,
      @NonNull ImageView eventTypeIcon, @NonNull TextView eventTypeTitle,
      @NonNull RelativeLayout leftColumn, @NonNull TextView leftScore,
      @NonNull TextView leftSetScore, @NonNull RelativeLayout middleEvent,
      @NonNull RelativeLayout opponentLayout, @NonNull RelativeLayout rightColumn,
      @NonNull ImageView rightLogo, @NonNull TextView rightName, @NonNull TextView rightScore,
      @NonNull TextView rightSetScore, @NonNull RelativeLayout scoreLayout,
      @NonNull RelativeLayout sliceGame, @NonNull ImageButton socialHomeRoundy,
      @NonNull ImageView sportLogo, @NonNull RelativeLayout statsHomeRoundie,
      @NonNull RelativeLayout thirdPartyAudioContainer, @NonNull ImageView thirdPartyAudioIcon,
      @NonNull TextView thirdPartyAudioText, @NonNull RelativeLayout thirdPartyContainer,
      @NonNull RelativeLayout thirdPartyVideoContainer, @NonNull ImageView thirdPartyVideoIcon,
      @NonNull TextView thirdPartyVideoText, @NonNull ImageButton ticketsHomeRoundy,
      @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout topEvent,
      @NonNull TextView tournamentName, @NonNull TextView venueLocation,
      @NonNull ImageButton videoHomeRoundy, @NonNull RelativeLayout volleyballSetScoreLayout) {
    this.rootView = rootView;
    this.TeamLogoBackground = TeamLogoBackground;
    this.audioHomeRoundy = audioHomeRoundy;
    this.backgroundImage = backgroundImage;
    this.bottomContainer = bottomContainer;
    this.bottomContainer1 = bottomContainer1;
    this.buttonContainer = buttonContainer;
    this.checkInHomeRoundy = checkInHomeRoundy;
    this.checkInImage = checkInImage;
    this.checkInPoints = checkInPoints;
    this.dash = dash;
    this.dashSetScore = dashSetScore;
    this.dividerEndText = dividerEndText;
    this.eventCenterSlide = eventCenterSlide;
    this.eventDate = eventDate;
    this.eventDateTime = eventDateTime;
    this.eventDay = eventDay;
    this.eventResult = eventResult;
    this.eventScore = eventScore;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.eventTypeIcon = eventTypeIcon;
    this.eventTypeTitle = eventTypeTitle;
    this.leftColumn = leftColumn;
    this.leftScore = leftScore;
    this.leftSetScore = leftSetScore;
    this.middleEvent = middleEvent;
    this.opponentLayout = opponentLayout;
    this.rightColumn = rightColumn;
    this.rightLogo = rightLogo;
    this.rightName = rightName;
    this.rightScore = rightScore;
    this.rightSetScore = rightSetScore;
    this.scoreLayout = scoreLayout;
    this.sliceGame = sliceGame;
    this.socialHomeRoundy = socialHomeRoundy;
    this.sportLogo = sportLogo;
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
    this.topEvent = topEvent;
    this.tournamentName = tournamentName;
    this.venueLocation = venueLocation;
    this.videoHomeRoundy = videoHomeRoundy;
    this.volleyballSetScoreLayout = volleyballSetScoreLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root as a
   * layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater has no container to build the
   * root's layout params from, and any layout_ attributes on the root are not applied.
   */
  @NonNull
  public static HomeScreenSliceGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenSliceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false and attaching happens below, because with attachment the inflater
    // returns the parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.home_screen_slice_game, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is added, so if bind throws for a missing view, root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed id. If it is not a
   * RelativeLayout, the cast at sliceGame throws ClassCastException, unless a lookup before that
   * point has already failed.
   */
  @NonNull
  public static HomeScreenSliceGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return, so leaving the block always
    // means id holds the first id that was not found. For example, if leftScore is absent, the
    // lookups through leftColumn succeed, id becomes R.id.leftScore, the break skips all remaining
    // lookups, and the message names that id.
    missingId: {
      id = R.id.TeamLogoBackground;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no descendant has the id.
      View TeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (TeamLogoBackground == null) {
        break missingId;
      }

      id = R.id.audio_home_roundy;
      // The generic result is cast to ImageButton at this assignment, so a view with this id but
      // of another type throws ClassCastException instead of being reported as missing.
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (audioHomeRoundy == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Looked up separately from R.id.bottomContainer, and both must be present for binding to
      // succeed.
      id = R.id.bottom_container;
      RelativeLayout bottomContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer1 == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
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

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.dashSetScore;
      TextView dashSetScore = ViewBindings.findChildViewById(rootView, id);
      if (dashSetScore == null) {
        break missingId;
      }

      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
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

      id = R.id.eventResult;
      TextView eventResult = ViewBindings.findChildViewById(rootView, id);
      if (eventResult == null) {
        break missingId;
      }

      id = R.id.eventScore;
      TextView eventScore = ViewBindings.findChildViewById(rootView, id);
      if (eventScore == null) {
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

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.leftSetScore;
      TextView leftSetScore = ViewBindings.findChildViewById(rootView, id);
      if (leftSetScore == null) {
        break missingId;
      }

      id = R.id.middleEvent;
      RelativeLayout middleEvent = ViewBindings.findChildViewById(rootView, id);
      if (middleEvent == null) {
        break missingId;
      }

      id = R.id.opponent_layout;
      RelativeLayout opponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (opponentLayout == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.rightSetScore;
      TextView rightSetScore = ViewBindings.findChildViewById(rootView, id);
      if (rightSetScore == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // No lookup here, since findChildViewById never matches the root itself; id is left
      // unchanged, so a failure at this line is a ClassCastException, not a missing-id report.
      RelativeLayout sliceGame = (RelativeLayout) rootView;

      id = R.id.social_home_roundy;
      ImageButton socialHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (socialHomeRoundy == null) {
        break missingId;
      }

      id = R.id.sportLogo;
      ImageView sportLogo = ViewBindings.findChildViewById(rootView, id);
      if (sportLogo == null) {
        break missingId;
      }

      id = R.id.stats_home_roundie;
      RelativeLayout statsHomeRoundie = ViewBindings.findChildViewById(rootView, id);
      if (statsHomeRoundie == null) {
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

      // Lookup order follows the field order, not the view tree. It changes nothing in the result
      // except which absent id is reported when several are missing.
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

      id = R.id.topEvent;
      RelativeLayout topEvent = ViewBindings.findChildViewById(rootView, id);
      if (topEvent == null) {
        break missingId;
      }

      id = R.id.tournamentName;
      TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.venueLocation;
      TextView venueLocation = ViewBindings.findChildViewById(rootView, id);
      if (venueLocation == null) {
        break missingId;
      }

      id = R.id.video_home_roundy;
      ImageButton videoHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (videoHomeRoundy == null) {
        break missingId;
      }

      // Last required lookup; passing it means all the ids above were found.
      id = R.id.volleyballSetScoreLayout;
      RelativeLayout volleyballSetScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (volleyballSetScoreLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order mirrors the constructor's
      // parameters, with sliceGame being the same object as the cast rootView passed first.
      return new HomeScreenSliceGameBinding((RelativeLayout) rootView, TeamLogoBackground,
          audioHomeRoundy, backgroundImage, bottomContainer, bottomContainer1, buttonContainer,
          checkInHomeRoundy, checkInImage, checkInPoints, dash, dashSetScore, dividerEndText,
          eventCenterSlide, eventDate, eventDateTime, eventDay, eventResult, eventScore, eventTime,
          eventToday, eventTypeIcon, eventTypeTitle, leftColumn, leftScore, leftSetScore,
          middleEvent, opponentLayout, rightColumn, rightLogo, rightName, rightScore, rightSetScore,
          scoreLayout, sliceGame, socialHomeRoundy, sportLogo, statsHomeRoundie,
          thirdPartyAudioContainer, thirdPartyAudioIcon, thirdPartyAudioText, thirdPartyContainer,
          thirdPartyVideoContainer, thirdPartyVideoIcon, thirdPartyVideoText, ticketsHomeRoundy,
          titleContainer, topEvent, tournamentName, venueLocation, videoHomeRoundy,
          volleyballSetScoreLayout);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
