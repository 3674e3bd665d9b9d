/*
 * Holds typed references to the views of the slice_generic_neutral layout, whose root is a
 * RelativeLayout. Both inflate methods build that layout and pass its root to bind. bind looks up
 * each required child ID in a fixed order and stops at the first one it cannot find. Only bind
 * calls the private constructor, so an instance exists only when every lookup returned a view.
 * Callers then read the public final fields and getRoot, and the object holds no other state and
 * never changes after construction.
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
 * Implements ViewBinding so that code handling bindings in general can reach the layout root
 * through getRoot without knowing this concrete type.
 */
public final class SliceGenericNeutralBinding implements ViewBinding {
  /**
   * The root view that bind received; it is kept private and exposed through getRoot, which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventResult;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventToday;

  @NonNull
  public final RelativeLayout labelContainer;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final ImageView leftTeamLogo;

  /**
   * Declared as plain View, so code using it gets only View methods without a cast; the same holds
   * for rightTeamLogoBackground.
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
  public final RelativeLayout mediaContainer;

  @NonNull
  public final LinearLayout middleColumn;

  @NonNull
  public final TextView moreEvents;

  @NonNull
  public final TextView nextEvent;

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

  @NonNull
  public final ImageView sliceAudioInfo;

  @NonNull
  public final CardView sliceGame;

  @NonNull
  public final ImageView sliceTicketInfo;

  @NonNull
  public final TextView sliceVideoInfo;

  @NonNull
  public final ImageButton socialHomeRoundy;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final ImageButton thirdPartyAudioHomeRoundy;

  @NonNull
  public final ImageButton thirdPartyVideoHomeRoundy;

  @NonNull
  public final ImageButton ticketsHomeRoundy;

  @NonNull
  public final RelativeLayout topWrapper;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final ImageButton videoHomeRoundy;

  @NonNull
  public final TextView vs;

  /**
   * Private, so bind is the only path that creates an instance. It stores its arguments without
   * checking them, because bind has already rejected null for each one. The parameters are
   * positional and many share a type, so swapping two TextView arguments in bind's call would
   * still compile but would bind the wrong views.
   */
  private SliceGenericNeutralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioHomeRoundy, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout cardLayout, @NonNull TextView eventDate, @NonNull TextView eventDay,
      @NonNull TextView eventResult, @NonNull TextView eventTime, @NonNull TextView eventToday,
      @NonNull RelativeLayout labelContainer, @NonNull RelativeLayout leftColumn,
      @NonNull ImageView leftTeamLogo, @NonNull View leftTeamLogoBackground,
      @NonNull TextView leftTeamName, @NonNull TextView leftTeamScore,
      @NonNull RelativeLayout leftTeamScorePossessionWrapper,
      @NonNull RelativeLayout leftlogoandname, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout middleColumn, @NonNull TextView moreEvents,
      @NonNull TextView nextEvent, @NonNull TextView period, @NonNull RelativeLayout rightColumn,
      @NonNull ImageView rightTeamLogo, @NonNull View rightTeamLogoBackground,
      @NonNull TextView rightTeamName, @NonNull TextView rightTeamScore,
      @NonNull RelativeLayout rightTeamScorePossessionWrapper,
      @NonNull RelativeLayout rightlogoandname, @NonNull ImageView sliceAudioInfo,
      @NonNull CardView sliceGame, @NonNull ImageView sliceTicketInfo,
      @NonNull TextView sliceVideoInfo, @NonNull ImageButton socialHomeRoundy,
      @NonNull ImageView sportIcon, @NonNull ImageButton thirdPartyAudioHomeRoundy,
      @NonNull ImageButton thirdPartyVideoHomeRoundy, @NonNull ImageButton ticketsHomeRoundy,
      @NonNull RelativeLayout topWrapper, @NonNull TextView tournamentName,
      @NonNull ImageButton videoHomeRoundy, @NonNull TextView vs) {
    this.rootView = rootView;
    this.audioHomeRoundy = audioHomeRoundy;
    this.buttonContainer = buttonContainer;
    this.cardLayout = cardLayout;
    this.eventDate = eventDate;
    this.eventDay = eventDay;
    this.eventResult = eventResult;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.labelContainer = labelContainer;
    this.leftColumn = leftColumn;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamLogoBackground = leftTeamLogoBackground;
    this.leftTeamName = leftTeamName;
    this.leftTeamScore = leftTeamScore;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.leftlogoandname = leftlogoandname;
    this.mediaContainer = mediaContainer;
    this.middleColumn = middleColumn;
    this.moreEvents = moreEvents;
    this.nextEvent = nextEvent;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamLogoBackground = rightTeamLogoBackground;
    this.rightTeamName = rightTeamName;
    this.rightTeamScore = rightTeamScore;
    this.rightTeamScorePossessionWrapper = rightTeamScorePossessionWrapper;
    this.rightlogoandname = rightlogoandname;
    this.sliceAudioInfo = sliceAudioInfo;
    this.sliceGame = sliceGame;
    this.sliceTicketInfo = sliceTicketInfo;
    this.sliceVideoInfo = sliceVideoInfo;
    this.socialHomeRoundy = socialHomeRoundy;
    this.sportIcon = sportIcon;
    this.thirdPartyAudioHomeRoundy = thirdPartyAudioHomeRoundy;
    this.thirdPartyVideoHomeRoundy = thirdPartyVideoHomeRoundy;
    this.ticketsHomeRoundy = ticketsHomeRoundy;
    this.topWrapper = topWrapper;
    this.tournamentName = tournamentName;
    this.videoHomeRoundy = videoHomeRoundy;
    this.vs = vs;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout because bind casts it
   * to that type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout attributes declared on the root
   * in XML until the caller adds the view to a container with its own parameters.
   */
  @NonNull
  public static SliceGenericNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root gets LayoutParams generated by that
   * parent. Attaching is done separately with addView, because inflating with attach set to true
   * would return the parent instead of the layout root, and bind needs the layout root.
   */
  @NonNull
  public static SliceGenericNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_generic_neutral, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // When attachToParent is true and bind throws here, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected IDs, for example a layout inflated
   * elsewhere or a reused item view. rootView itself must be a RelativeLayout for the cast made
   * just before construction.
   */
  @NonNull
  public static SliceGenericNeutralBinding bind(@NonNull View rootView) {
    // After each lookup, id holds the ID just looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block works as a forward jump: any break skips the return and falls through to
    // the error below. Lookups run in the order written and stop at the first null, so if both
    // leftTeamScore and vs were absent, only leftTeamScore would be reported.
    missingId: {
      id = R.id.audio_home_roundy;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // rather than throwing when the ID is absent. Its result is cast to ImageButton through a
      // generic return type, so a view of another class with this ID fails with ClassCastException
      // instead of the missing-view error.
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (audioHomeRoundy == null) {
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

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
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

      id = R.id.label_container;
      RelativeLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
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

      id = R.id.media_container;
      RelativeLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

      id = R.id.moreEvents;
      TextView moreEvents = ViewBindings.findChildViewById(rootView, id);
      if (moreEvents == null) {
        break missingId;
      }

      id = R.id.nextEvent;
      TextView nextEvent = ViewBindings.findChildViewById(rootView, id);
      if (nextEvent == null) {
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

      id = R.id.sliceAudioInfo;
      ImageView sliceAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceAudioInfo == null) {
        break missingId;
      }

      id = R.id.sliceGame;
      CardView sliceGame = ViewBindings.findChildViewById(rootView, id);
      if (sliceGame == null) {
        break missingId;
      }

      id = R.id.sliceTicketInfo;
      ImageView sliceTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceTicketInfo == null) {
        break missingId;
      }

      id = R.id.sliceVideoInfo;
      TextView sliceVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceVideoInfo == null) {
        break missingId;
      }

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

      id = R.id.third_party_audio_home_roundy;
      ImageButton thirdPartyAudioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAudioHomeRoundy == null) {
        break missingId;
      }

      id = R.id.third_party_video_home_roundy;
      ImageButton thirdPartyVideoHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyVideoHomeRoundy == null) {
        break missingId;
      }

      id = R.id.tickets_home_roundy;
      ImageButton ticketsHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHomeRoundy == null) {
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

      // rootView is cast to RelativeLayout only after every lookup succeeded. A root of another
      // type therefore passes all the missing-child checks first and only then fails here with
      // ClassCastException.
      return new SliceGenericNeutralBinding((RelativeLayout) rootView, audioHomeRoundy,
          buttonContainer, cardLayout, eventDate, eventDay, eventResult, eventTime, eventToday,
          labelContainer, leftColumn, leftTeamLogo, leftTeamLogoBackground, leftTeamName,
          leftTeamScore, leftTeamScorePossessionWrapper, leftlogoandname, mediaContainer,
          middleColumn, moreEvents, nextEvent, period, rightColumn, rightTeamLogo,
          rightTeamLogoBackground, rightTeamName, rightTeamScore, rightTeamScorePossessionWrapper,
          rightlogoandname, sliceAudioInfo, sliceGame, sliceTicketInfo, sliceVideoInfo,
          socialHomeRoundy, sportIcon, thirdPartyAudioHomeRoundy, thirdPartyVideoHomeRoundy,
          ticketsHomeRoundy, topWrapper, tournamentName, videoHomeRoundy, vs);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not in this view's
    // resources. The reported name has the form package:type/entry, for example
    // com.ixmerex.fan.app:id/vs.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException for any missing child, with the fixed prefix followed by
    // the resource name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
