/*
 * Gives typed access to every view in the home_screen_slice_generic_neutral layout, so callers
 * read public fields instead of searching the tree themselves. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up each required child by ID
 * under the root and stops at the first one that is absent, throwing an exception that names it.
 * When every lookup succeeds, bind passes all views to the private constructor, which stores them
 * in final fields. The root must be a RelativeLayout, and both getRoot and sliceGame return that
 * same root object.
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
 * Implements ViewBinding so that code which only knows that interface can still reach the layout
 * root through getRoot.
 */
public final class HomeScreenSliceGenericNeutralBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind fills it from the
   * same object it also stores as sliceGame.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The audio, social, tickets and video buttons are ImageButton fields, while checkInHomeRoundy
   * and statsHomeRoundie are RelativeLayout fields, so changing one of these views to another
   * widget type in the layout changes the field type here.
   */
  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout checkInHomeRoundy;

  @NonNull
  public final ImageView checkInImage;

  @NonNull
  public final TextView checkInPoints;

  /**
   * Uses the androidx CardView class, so the matching layout element must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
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
  public final TextView eventResult;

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
  public final ImageView leftTeamLogo;

  /**
   * Typed as plain View, so any widget may sit under this ID, but callers get only View methods
   * unless they cast.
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
  public final RelativeLayout leftlogoandname;

  @NonNull
  public final LinearLayout middleColumn;

  @NonNull
  public final RelativeLayout overallParent;

  @NonNull
  public final TextView period;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final View rightTeamLogoBackground;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView rightTeamScore;

  @NonNull
  public final RelativeLayout rightTeamScorePossessionWrapper;

  @NonNull
  public final RelativeLayout rightlogoandname;

  /**
   * Not found by ID: bind takes it by casting the root, so it is the same object that getRoot
   * returns, and it needs no null check.
   */
  @NonNull
  public final RelativeLayout sliceGame;

  @NonNull
  public final ImageButton socialHomeRoundy;

  @NonNull
  public final ImageView sportIcon;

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
  public final RelativeLayout topWrapper;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final ImageButton videoHomeRoundy;

  @NonNull
  public final TextView vs;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as the TextView ones, so
   * two swapped arguments would still compile and silently store the wrong views in the fields.
   */
  private HomeScreenSliceGenericNeutralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioHomeRoundy, @NonNull ImageView backgroundImage,
      @NonNull RelativeLayout bottomContainer, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout cardLayout, @NonNull RelativeLayout checkInHomeRoundy,
      @NonNull ImageView checkInImage, @NonNull TextView checkInPoints,
      @NonNull CardView eventCenterSlide, @NonNull TextView eventDate,
      @NonNull TextView eventDateTime, @NonNull TextView eventDay, @NonNull TextView eventResult,
      @NonNull TextView eventTime, @NonNull TextView eventToday, @NonNull ImageView eventTypeIcon,
      @NonNull TextView eventTypeTitle, @NonNull RelativeLayout leftColumn,
      @NonNull ImageView leftTeamLogo, @NonNull View leftTeamLogoBackground,
      @NonNull TextView leftTeamName, @NonNull TextView leftTeamScore,
      @NonNull RelativeLayout leftTeamScorePossessionWrapper,
      @NonNull RelativeLayout leftlogoandname, @NonNull LinearLayout middleColumn,
      @NonNull RelativeLayout overallParent, @NonNull TextView period,
      @NonNull RelativeLayout rightColumn, @NonNull ImageView rightTeamLogo,
      @NonNull View rightTeamLogoBackground, @NonNull TextView rightTeamName,
      @NonNull TextView rightTeamScore, @NonNull RelativeLayout rightTeamScorePossessionWrapper,
      @NonNull RelativeLayout rightlogoandname, @NonNull RelativeLayout sliceGame,
      @NonNull ImageButton socialHomeRoundy, @NonNull ImageView sportIcon,
      @NonNull RelativeLayout statsHomeRoundie, @NonNull RelativeLayout thirdPartyAudioContainer,
      @NonNull ImageView thirdPartyAudioIcon, @NonNull TextView thirdPartyAudioText,
      @NonNull RelativeLayout thirdPartyContainer,
      @NonNull RelativeLayout thirdPartyVideoContainer, @NonNull ImageView thirdPartyVideoIcon,
      @NonNull TextView thirdPartyVideoText, @NonNull ImageButton ticketsHomeRoundy,
      @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout topWrapper,
      @NonNull TextView tournamentName, @NonNull ImageButton videoHomeRoundy,
      @NonNull TextView vs) {
    // Stores each argument without checking it; the non-null guarantee on every field rests on
    // bind rejecting any absent view first.
    this.rootView = rootView;
    this.audioHomeRoundy = audioHomeRoundy;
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
    this.leftColumn = leftColumn;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamLogoBackground = leftTeamLogoBackground;
    this.leftTeamName = leftTeamName;
    this.leftTeamScore = leftTeamScore;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.leftlogoandname = leftlogoandname;
    this.middleColumn = middleColumn;
    this.overallParent = overallParent;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamLogoBackground = rightTeamLogoBackground;
    this.rightTeamName = rightTeamName;
    this.rightTeamScore = rightTeamScore;
    this.rightTeamScorePossessionWrapper = rightTeamScorePossessionWrapper;
    this.rightlogoandname = rightlogoandname;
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
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build LayoutParams for
   * the root, and the layout_width and layout_height of the root element are not applied until a
   * parent assigns its own.
   */
  @NonNull
  public static HomeScreenSliceGenericNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenSliceGenericNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching because inflating with attachToRoot true returns the
    // parent instead of the layout root. Passing the parent still lets the inflater build the
    // root's LayoutParams from it.
    View root = inflater.inflate(R.layout.home_screen_slice_generic_neutral, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required ID, so a layout that lacks a view fails here before the caller
    // ever receives a binding.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it came from inflate or from elsewhere.
   * rootView must be a RelativeLayout, or the cast that fills sliceGame throws ClassCastException.
   */
  @NonNull
  public static HomeScreenSliceGenericNeutralBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break the error path knows
    // exactly which ID failed.
    int id;
    // Each break jumps past the return to the code after this block. The success path returns from
    // inside the block, so the error path runs only when a view is missing.
    missingId: {
      id = R.id.audio_home_roundy;
      // findChildViewById searches the descendants of rootView rather than rootView itself, which
      // is why the root is taken by cast instead of by ID. The result type is inferred from the
      // variable, so a view of another class under this ID throws ClassCastException on
      // assignment.
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search, so the order of these checks decides which ID is
      // reported. If both backgroundImage and vs were absent, the message would name
      // backgroundImage.
      if (audioHomeRoundy == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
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

      id = R.id.leftTeamLogo;
      ImageView leftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogo == null) {
        break missingId;
      }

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

      id = R.id.leftlogoandname;
      RelativeLayout leftlogoandname = ViewBindings.findChildViewById(rootView, id);
      if (leftlogoandname == null) {
        break missingId;
      }

      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

      id = R.id.overall_parent;
      RelativeLayout overallParent = ViewBindings.findChildViewById(rootView, id);
      if (overallParent == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      RelativeLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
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

      id = R.id.rightTeamScorePossessionWrapper;
      RelativeLayout rightTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.rightlogoandname;
      RelativeLayout rightlogoandname = ViewBindings.findChildViewById(rootView, id);
      if (rightlogoandname == null) {
        break missingId;
      }

      // A cast instead of a lookup, with no null check. If the root is not a RelativeLayout, this
      // throws ClassCastException before the later lookups run, so a missing social_home_roundy,
      // for example, would go unreported.
      RelativeLayout sliceGame = (RelativeLayout) rootView;

      id = R.id.social_home_roundy;
      ImageButton socialHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (socialHomeRoundy == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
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
      RelativeLayout topWrapper = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Casts rootView again for the private field; this is the same object already stored as
      // sliceGame.
      return new HomeScreenSliceGenericNeutralBinding((RelativeLayout) rootView, audioHomeRoundy,
          backgroundImage, bottomContainer, buttonContainer, cardLayout, checkInHomeRoundy,
          checkInImage, checkInPoints, eventCenterSlide, eventDate, eventDateTime, eventDay,
          eventResult, eventTime, eventToday, eventTypeIcon, eventTypeTitle, leftColumn,
          leftTeamLogo, leftTeamLogoBackground, leftTeamName, leftTeamScore,
          leftTeamScorePossessionWrapper, leftlogoandname, middleColumn, overallParent, period,
          rightColumn, rightTeamLogo, rightTeamLogoBackground, rightTeamName, rightTeamScore,
          rightTeamScorePossessionWrapper, rightlogoandname, sliceGame, socialHomeRoundy, sportIcon,
          statsHomeRoundie, thirdPartyAudioContainer, thirdPartyAudioIcon, thirdPartyAudioText,
          thirdPartyContainer, thirdPartyVideoContainer, thirdPartyVideoIcon, thirdPartyVideoText,
          ticketsHomeRoundy, titleContainer, topWrapper, tournamentName, videoHomeRoundy, vs);
    }
    // Turns the failing numeric ID back into its resource name for the message, for example
    // "com.ixmerex.fan.app:id/vs" when the vs view is absent. getResourceName throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so bind never returns a partly filled binding and callers are
    // not forced to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
