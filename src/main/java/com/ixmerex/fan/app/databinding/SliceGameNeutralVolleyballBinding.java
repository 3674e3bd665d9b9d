/*
 * Gives typed access to the views of the slice_game_neutral_volleyball layout through one final
 * field per view. Callers either use an inflate overload, which inflates the layout and hands the
 * new root to bind, or call bind directly on a root they already hold. bind looks up each child
 * view by ID in a fixed order. It throws a NullPointerException naming the first ID it cannot
 * find, so a constructed binding never holds a null view. Once built, the object only holds
 * references and keeps no other state.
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
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding cannot be re-pointed at other views and must be rebuilt if the layout is
 * inflated again.
 */
public final class SliceGameNeutralVolleyballBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower RelativeLayout type. bind obtains it by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.audio_home_roundy. Snake_case IDs in the layout appear here as camelCase fields,
   * while IDs already written in camelCase, such as cardLayout or leftColumn, keep their spelling.
   */
  @NonNull
  public final ImageButton audioHomeRoundy;

  @NonNull
  public final ImageView awayServingIndicator;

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
  public final ImageView homeServingIndicator;

  @NonNull
  public final RelativeLayout labelContainer;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final TextView leftTeamGameScore;

  @NonNull
  public final ImageView leftTeamLogo;

  /**
   * Typed as a plain View rather than an image or text widget, so only View methods, such as
   * visibility or background changes, are available without a cast.
   */
  @NonNull
  public final View leftTeamLogoBackground;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final RelativeLayout leftTeamScorePossessionWrapper;

  @NonNull
  public final TextView leftTeamSetScore;

  @NonNull
  public final RelativeLayout leftnameandlogo;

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
  public final TextView rightTeamGameScore;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final View rightTeamLogoBackground;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final RelativeLayout rightTeamScorePossessionWrapper;

  @NonNull
  public final TextView rightTeamSetScore;

  @NonNull
  public final RelativeLayout rightlogoandname;

  @NonNull
  public final RelativeLayout servingContainer;

  @NonNull
  public final TextView servingText;

  @NonNull
  public final ImageView sliceAudioInfo;

  /**
   * A CardView found by ID beneath the root, not the root itself, which bind requires to be a
   * RelativeLayout.
   */
  @NonNull
  public final CardView sliceGame;

  @NonNull
  public final ImageView sliceTicketInfo;

  /**
   * Unlike sliceAudioInfo and sliceTicketInfo, which are ImageViews, this is a TextView, so it
   * takes text rather than a drawable.
   */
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
   * Stores the references bind has already checked and validates nothing itself. bind is its only
   * caller and passes arguments in parameter order, so adding a view means changing the fields,
   * this signature and the call in bind together.
   */
  private SliceGameNeutralVolleyballBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioHomeRoundy, @NonNull ImageView awayServingIndicator,
      @NonNull LinearLayout buttonContainer, @NonNull RelativeLayout cardLayout,
      @NonNull TextView eventDate, @NonNull TextView eventDay, @NonNull TextView eventResult,
      @NonNull TextView eventTime, @NonNull TextView eventToday, @NonNull ImageView homeServingIndicator,
      @NonNull RelativeLayout labelContainer, @NonNull RelativeLayout leftColumn,
      @NonNull TextView leftTeamGameScore, @NonNull ImageView leftTeamLogo,
      @NonNull View leftTeamLogoBackground, @NonNull TextView leftTeamName,
      @NonNull RelativeLayout leftTeamScorePossessionWrapper, @NonNull TextView leftTeamSetScore,
      @NonNull RelativeLayout leftnameandlogo, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout middleColumn, @NonNull TextView moreEvents, @NonNull TextView nextEvent,
      @NonNull TextView period, @NonNull RelativeLayout rightColumn,
      @NonNull TextView rightTeamGameScore, @NonNull ImageView rightTeamLogo,
      @NonNull View rightTeamLogoBackground, @NonNull TextView rightTeamName,
      @NonNull RelativeLayout rightTeamScorePossessionWrapper, @NonNull TextView rightTeamSetScore,
      @NonNull RelativeLayout rightlogoandname, @NonNull RelativeLayout servingContainer,
      @NonNull TextView servingText, @NonNull ImageView sliceAudioInfo,
      @NonNull CardView sliceGame, @NonNull ImageView sliceTicketInfo,
      @NonNull TextView sliceVideoInfo, @NonNull ImageButton socialHomeRoundy,
      @NonNull ImageView sportIcon, @NonNull ImageButton thirdPartyAudioHomeRoundy,
      @NonNull ImageButton thirdPartyVideoHomeRoundy, @NonNull ImageButton ticketsHomeRoundy,
      @NonNull RelativeLayout topWrapper, @NonNull TextView tournamentName,
      @NonNull ImageButton videoHomeRoundy, @NonNull TextView vs) {
    this.rootView = rootView;
    this.audioHomeRoundy = audioHomeRoundy;
    this.awayServingIndicator = awayServingIndicator;
    this.buttonContainer = buttonContainer;
    this.cardLayout = cardLayout;
    this.eventDate = eventDate;
    this.eventDay = eventDay;
    this.eventResult = eventResult;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.homeServingIndicator = homeServingIndicator;
    this.labelContainer = labelContainer;
    this.leftColumn = leftColumn;
    this.leftTeamGameScore = leftTeamGameScore;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamLogoBackground = leftTeamLogoBackground;
    this.leftTeamName = leftTeamName;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.leftTeamSetScore = leftTeamSetScore;
    this.leftnameandlogo = leftnameandlogo;
    this.mediaContainer = mediaContainer;
    this.middleColumn = middleColumn;
    this.moreEvents = moreEvents;
    this.nextEvent = nextEvent;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightTeamGameScore = rightTeamGameScore;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamLogoBackground = rightTeamLogoBackground;
    this.rightTeamName = rightTeamName;
    this.rightTeamScorePossessionWrapper = rightTeamScorePossessionWrapper;
    this.rightTeamSetScore = rightTeamSetScore;
    this.rightlogoandname = rightlogoandname;
    this.servingContainer = servingContainer;
    this.servingText = servingText;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, as cast to RelativeLayout there.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is not yet in any view
   * hierarchy.
   */
  @NonNull
  public static SliceGameNeutralVolleyballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. With a null parent the inflater also has no parent from which to build layout parameters
   * for the root.
   */
  @NonNull
  public static SliceGameNeutralVolleyballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. This makes the inflater
    // return the layout's own root rather than the parent, and that root is what bind must cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.slice_game_neutral_volleyball, parent, false);
    if (attachToParent) {
      // Adding the root here after inflation attaches it to parent while keeping the returned
      // value pointed at the layout root.
      parent.addView(root);
    }
    // A missing child ID surfaces here as a NullPointerException from bind. If attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a freshly inflated layout or a view already on screen.
   * The root must be a RelativeLayout, or the cast at the end throws ClassCastException, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static SliceGameNeutralVolleyballBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps straight to the error path below, with id still holding the ID that
    // failed. Only the success path returns from inside the block. The label shares its name with
    // the String variable after it, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.audio_home_roundy;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // ID. The result is assigned to the declared type without an explicit check, so a view of
      // another class carrying this ID fails with ClassCastException instead of the missing-view
      // error.
      ImageButton audioHomeRoundy = ViewBindings.findChildViewById(rootView, id);
      if (audioHomeRoundy == null) {
        break missingId;
      }

      id = R.id.away_serving_indicator;
      ImageView awayServingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayServingIndicator == null) {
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

      id = R.id.home_serving_indicator;
      ImageView homeServingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeServingIndicator == null) {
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

      id = R.id.leftTeamGameScore;
      TextView leftTeamGameScore = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamGameScore == null) {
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

      id = R.id.leftTeamScorePossessionWrapper;
      RelativeLayout leftTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.leftTeamSetScore;
      TextView leftTeamSetScore = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamSetScore == null) {
        break missingId;
      }

      id = R.id.leftnameandlogo;
      RelativeLayout leftnameandlogo = ViewBindings.findChildViewById(rootView, id);
      if (leftnameandlogo == null) {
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

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported. For example, if both period and vs are absent, the
      // exception names period and vs is never searched for.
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

      id = R.id.rightTeamGameScore;
      TextView rightTeamGameScore = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamGameScore == null) {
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

      id = R.id.rightTeamScorePossessionWrapper;
      RelativeLayout rightTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.rightTeamSetScore;
      TextView rightTeamSetScore = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamSetScore == null) {
        break missingId;
      }

      id = R.id.rightlogoandname;
      RelativeLayout rightlogoandname = ViewBindings.findChildViewById(rootView, id);
      if (rightlogoandname == null) {
        break missingId;
      }

      id = R.id.serving_container;
      RelativeLayout servingContainer = ViewBindings.findChildViewById(rootView, id);
      if (servingContainer == null) {
        break missingId;
      }

      id = R.id.serving_text;
      TextView servingText = ViewBindings.findChildViewById(rootView, id);
      if (servingText == null) {
        break missingId;
      }

      id = R.id.sliceAudioInfo;
      ImageView sliceAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceAudioInfo == null) {
        break missingId;
      }

      // Looked up like any other child, so this card must sit beneath the root rather than be the
      // root.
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

      // Reached only when every lookup returned a non-null view. The root cast happens last, here,
      // so a root of the wrong type is detected only after all children were found.
      return new SliceGameNeutralVolleyballBinding((RelativeLayout) rootView, audioHomeRoundy,
          awayServingIndicator, buttonContainer, cardLayout, eventDate, eventDay, eventResult,
          eventTime, eventToday, homeServingIndicator, labelContainer, leftColumn,
          leftTeamGameScore, leftTeamLogo, leftTeamLogoBackground, leftTeamName,
          leftTeamScorePossessionWrapper, leftTeamSetScore, leftnameandlogo, mediaContainer,
          middleColumn, moreEvents, nextEvent, period, rightColumn, rightTeamGameScore,
          rightTeamLogo, rightTeamLogoBackground, rightTeamName, rightTeamScorePossessionWrapper,
          rightTeamSetScore, rightlogoandname, servingContainer, servingText, sliceAudioInfo,
          sliceGame, sliceTicketInfo, sliceVideoInfo, socialHomeRoundy, sportIcon,
          thirdPartyAudioHomeRoundy, thirdPartyVideoHomeRoundy, ticketsHomeRoundy, topWrapper,
          tournamentName, videoHomeRoundy, vs);
    }
    // Turns the failing numeric ID into its full resource name, of the form package:type/entry, so
    // a missing vs shows up as a name ending in id/vs rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates to whoever called bind or inflate. No
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
