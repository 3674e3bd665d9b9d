/*
 * Binds the views of the home_screen_slice_game_neutral layout to typed final fields, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods, which hand the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up every required child id in a fixed order, stops at the first id it cannot
 * find and throws with that id's resource name, and otherwise builds the binding in one step
 * through the private constructor. Once built, the object only holds references and sets no
 * further state.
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
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; a binding therefore exists only when every required view was found under the root.
 */
public final class HomeScreenSliceGameNeutralBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object that sliceGame holds.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final TextView clock;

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
   * Declared as a plain View rather than a widget subclass, so bind accepts any view class under
   * this id and callers get only the View API on it.
   */
  @NonNull
  public final View leftTeamLogoBackground;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final ImageView leftTeamPossession;

  @NonNull
  public final TextView leftTeamScore;

  @NonNull
  public final RelativeLayout leftTeamScorePossessionWrapper;

  @NonNull
  public final ImageView leftTeamTO1;

  @NonNull
  public final ImageView leftTeamTO2;

  @NonNull
  public final ImageView leftTeamTO3;

  @NonNull
  public final LinearLayout leftTeamTimeoutWrapper;

  @NonNull
  public final ImageView logoSport;

  @NonNull
  public final RelativeLayout logoandname;

  @NonNull
  public final LinearLayout middleColumn;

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
  public final ImageView rightTeamPossession;

  @NonNull
  public final TextView rightTeamScore;

  @NonNull
  public final RelativeLayout rightTeamScorePossessionWrapper;

  @NonNull
  public final ImageView rightTeamTO1;

  @NonNull
  public final ImageView rightTeamTO2;

  @NonNull
  public final ImageView rightTeamTO3;

  @NonNull
  public final LinearLayout rightTeamTimeoutWrapper;

  @NonNull
  public final RelativeLayout rightlogoandname;

  /**
   * Not looked up by id in bind: it is the layout root itself cast to RelativeLayout, so it and
   * rootView always refer to one object.
   */
  @NonNull
  public final RelativeLayout sliceGame;

  @NonNull
  public final ImageButton socialHomeRoundy;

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
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final ImageButton videoHomeRoundy;

  @NonNull
  public final TextView vs;

  /**
   * Only stores the references it receives and checks none of them; the non-null guarantee comes
   * from bind, which calls this only after every lookup succeeded.
   */
  private HomeScreenSliceGameNeutralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioHomeRoundy, @NonNull ImageView backgroundImage,
      @NonNull RelativeLayout bottomContainer, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout cardLayout, @NonNull RelativeLayout checkInHomeRoundy,
      @NonNull ImageView checkInImage, @NonNull TextView checkInPoints, @NonNull TextView clock,
      @NonNull CardView eventCenterSlide, @NonNull TextView eventDate,
      @NonNull TextView eventDateTime, @NonNull TextView eventDay, @NonNull TextView eventResult,
      @NonNull TextView eventTime, @NonNull TextView eventToday, @NonNull ImageView eventTypeIcon,
      @NonNull TextView eventTypeTitle, @NonNull RelativeLayout leftColumn,
      @NonNull ImageView leftTeamLogo, @NonNull View leftTeamLogoBackground,
      @NonNull TextView leftTeamName, @NonNull ImageView leftTeamPossession,
      @NonNull TextView leftTeamScore, @NonNull RelativeLayout leftTeamScorePossessionWrapper,
      @NonNull ImageView leftTeamTO1, @NonNull ImageView leftTeamTO2, @NonNull ImageView leftTeamTO3,
      @NonNull LinearLayout leftTeamTimeoutWrapper, @NonNull ImageView logoSport,
      @NonNull RelativeLayout logoandname, @NonNull LinearLayout middleColumn,
      @NonNull TextView period, @NonNull RelativeLayout rightColumn,
      @NonNull ImageView rightTeamLogo, @NonNull View rightTeamLogoBackground,
      @NonNull TextView rightTeamName, @NonNull ImageView rightTeamPossession,
      @NonNull TextView rightTeamScore, @NonNull RelativeLayout rightTeamScorePossessionWrapper,
      @NonNull ImageView rightTeamTO1, @NonNull ImageView rightTeamTO2,
      @NonNull ImageView rightTeamTO3, @NonNull LinearLayout rightTeamTimeoutWrapper,
      @NonNull RelativeLayout rightlogoandname, @NonNull RelativeLayout sliceGame,
      @NonNull ImageButton socialHomeRoundy, @NonNull RelativeLayout statsHomeRoundie,
      @NonNull RelativeLayout thirdPartyAudioContainer, @NonNull ImageView thirdPartyAudioIcon,
      @NonNull TextView thirdPartyAudioText, @NonNull RelativeLayout thirdPartyContainer,
      @NonNull RelativeLayout thirdPartyVideoContainer, @NonNull ImageView thirdPartyVideoIcon,
      @NonNull TextView thirdPartyVideoText, @NonNull ImageButton ticketsHomeRoundy,
      @NonNull RelativeLayout titleContainer, @NonNull LinearLayout topWrapper,
      @NonNull TextView tournamentName, @NonNull ImageButton videoHomeRoundy,
      @NonNull TextView vs) {
    this.rootView = rootView;
    this.audioHomeRoundy = audioHomeRoundy;
    this.backgroundImage = backgroundImage;
    this.bottomContainer = bottomContainer;
    this.buttonContainer = buttonContainer;
    this.cardLayout = cardLayout;
    this.checkInHomeRoundy = checkInHomeRoundy;
    this.checkInImage = checkInImage;
    this.checkInPoints = checkInPoints;
    this.clock = clock;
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
    this.leftTeamPossession = leftTeamPossession;
    this.leftTeamScore = leftTeamScore;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.leftTeamTO1 = leftTeamTO1;
    this.leftTeamTO2 = leftTeamTO2;
    this.leftTeamTO3 = leftTeamTO3;
    this.leftTeamTimeoutWrapper = leftTeamTimeoutWrapper;
    this.logoSport = logoSport;
    this.logoandname = logoandname;
    this.middleColumn = middleColumn;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamLogoBackground = rightTeamLogoBackground;
    this.rightTeamName = rightTeamName;
    this.rightTeamPossession = rightTeamPossession;
    this.rightTeamScore = rightTeamScore;
    this.rightTeamScorePossessionWrapper = rightTeamScorePossessionWrapper;
    this.rightTeamTO1 = rightTeamTO1;
    this.rightTeamTO2 = rightTeamTO2;
    this.rightTeamTO3 = rightTeamTO3;
    this.rightTeamTimeoutWrapper = rightTeamTimeoutWrapper;
    this.rightlogoandname = rightlogoandname;
    this.sliceGame = sliceGame;
    this.socialHomeRoundy = socialHomeRoundy;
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
   * Returns the root the binding was built from, the view a caller adds to a hierarchy or hands to
   * an activity or fragment as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * without a check and a null parent would throw a NullPointerException there.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach; a non-null parent
    // still lets the inflater create layout parameters suited to that parent, while attaching is
    // done explicitly just below.
    View root = inflater.inflate(R.layout.home_screen_slice_game_neutral, parent, false);
    // Attaching by hand here, instead of letting the inflater do it, keeps the value returned by
    // inflate as the layout's own root rather than the parent, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root passes through the same lookups as a caller-supplied root, so both paths
    // fail in the same way when the layout lacks a required id.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout root of this layout; it returns a full binding or
   * throws, and never returns null or a partly filled object.
   */
  @NonNull
  public static HomeScreenSliceGameNeutralBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break out of the block it still names
    // the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with a
    // single break, instead of nesting one condition per view.
    missingId: {
      // Each step first stores its id in id and only then searches, so the error message below
      // always names the view whose lookup failed, not the one before it.
      id = R.id.audio_home_roundy;
      // findChildViewById searches below rootView and returns null when nothing carries the id; a
      // null result ends the whole bind at this step.
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so when several ids are absent only the first in this order
      // is reported; if audio_home_roundy and clock were both absent, the message would name
      // audio_home_roundy.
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
      // The result of the generic lookup is cast to the declared type on assignment, so a view
      // that carries this id but is of another class throws ClassCastException here rather than
      // reaching the missing-id path.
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

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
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
      // Because this local is a plain View, the lookup can only fail here by returning null; no
      // class mismatch can occur for this id.
      View leftTeamLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogoBackground == null) {
        break missingId;
      }

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.leftTeamPossession;
      ImageView leftTeamPossession = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamPossession == null) {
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

      id = R.id.leftTeamTO1;
      ImageView leftTeamTO1 = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamTO1 == null) {
        break missingId;
      }

      id = R.id.leftTeamTO2;
      ImageView leftTeamTO2 = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamTO2 == null) {
        break missingId;
      }

      id = R.id.leftTeamTO3;
      ImageView leftTeamTO3 = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamTO3 == null) {
        break missingId;
      }

      id = R.id.leftTeamTimeoutWrapper;
      LinearLayout leftTeamTimeoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamTimeoutWrapper == null) {
        break missingId;
      }

      id = R.id.logo_sport;
      ImageView logoSport = ViewBindings.findChildViewById(rootView, id);
      if (logoSport == null) {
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

      id = R.id.rightTeamPossession;
      ImageView rightTeamPossession = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamPossession == null) {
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

      id = R.id.rightTeamTO1;
      ImageView rightTeamTO1 = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamTO1 == null) {
        break missingId;
      }

      id = R.id.rightTeamTO2;
      ImageView rightTeamTO2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamTO2 == null) {
        break missingId;
      }

      id = R.id.rightTeamTO3;
      ImageView rightTeamTO3 = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamTO3 == null) {
        break missingId;
      }

      id = R.id.rightTeamTimeoutWrapper;
      LinearLayout rightTeamTimeoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamTimeoutWrapper == null) {
        break missingId;
      }

      id = R.id.rightlogoandname;
      RelativeLayout rightlogoandname = ViewBindings.findChildViewById(rootView, id);
      if (rightlogoandname == null) {
        break missingId;
      }

      // Obtained by casting rather than by searching, since the root is not among the views the
      // child search covers; a root that is not a RelativeLayout throws ClassCastException at this
      // cast.
      RelativeLayout sliceGame = (RelativeLayout) rootView;

      // Lookups resume after the root cast, so reaching this point means every earlier required
      // view was present.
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

      // Last required lookup; once it succeeds, no break remains and control reaches the return
      // below, never the exception code after the block.
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and rootView is passed twice
      // in effect, once cast as the root and once as sliceGame; a reordered argument of matching
      // type would compile but bind the wrong view to a field.
      return new HomeScreenSliceGameNeutralBinding((RelativeLayout) rootView, audioHomeRoundy,
          backgroundImage, bottomContainer, buttonContainer, cardLayout, checkInHomeRoundy,
          checkInImage, checkInPoints, clock, eventCenterSlide, eventDate, eventDateTime, eventDay,
          eventResult, eventTime, eventToday, eventTypeIcon, eventTypeTitle, leftColumn,
          leftTeamLogo, leftTeamLogoBackground, leftTeamName, leftTeamPossession, leftTeamScore,
          leftTeamScorePossessionWrapper, leftTeamTO1, leftTeamTO2, leftTeamTO3,
          leftTeamTimeoutWrapper, logoSport, logoandname, middleColumn, period, rightColumn,
          rightTeamLogo, rightTeamLogoBackground, rightTeamName, rightTeamPossession, rightTeamScore,
          rightTeamScorePossessionWrapper, rightTeamTO1, rightTeamTO2, rightTeamTO3,
          rightTeamTimeoutWrapper, rightlogoandname, sliceGame, socialHomeRoundy, statsHomeRoundie,
          thirdPartyAudioContainer, thirdPartyAudioIcon, thirdPartyAudioText, thirdPartyContainer,
          thirdPartyVideoContainer, thirdPartyVideoIcon, thirdPartyVideoText, ticketsHomeRoundy,
          titleContainer, topWrapper, tournamentName, videoHomeRoundy, vs);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns the
    // numeric id into its readable package, type and entry name for the message, for example
    // naming the clock id when clock was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException, so callers catching a specific exception
    // for a malformed layout must catch this type, and the message carries the resource name of
    // the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
