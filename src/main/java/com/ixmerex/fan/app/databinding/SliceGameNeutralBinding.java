/*
 * Inflates or wraps the slice_game_neutral layout and holds a typed, final reference to each of
 * its named child views, so callers read them as fields instead of looking them up by id. Both
 * inflate overloads end in bind, which is the only path that calls the private constructor. bind
 * looks up every required id below the given root in a fixed order and fails on the first one it
 * cannot find. An instance therefore exists only when all lookups succeeded, and its fields never
 * change afterward. The root passed to bind must itself be a RelativeLayout, since getRoot returns
 * it with that type.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding, whose contract is getRoot; every other public member is a final field or
 * a static factory and there are no setters, so each instance is a fixed snapshot of one view
 * tree.
 */
public final class SliceGameNeutralBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view handed to bind, cast to
   * RelativeLayout, not one of the children found by id such as cardLayout or sliceGame.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView clock;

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
   * Declared as plain View rather than a subclass, so the layout may use any view type for this id
   * and callers get only View methods on it; rightTeamLogoBackground is typed the same way.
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

  @NonNull
  public final ImageView sliceAudioInfo;

  /**
   * Found below the root like every other public field, so it is never the same object that
   * getRoot returns.
   */
  @NonNull
  public final CardView sliceGame;

  @NonNull
  public final ImageView sliceTicketInfo;

  @NonNull
  public final TextView sliceVideoInfo;

  @NonNull
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView vs;

  /**
   * Private, so an instance can only come from bind; it takes the already found views in the same
   * order as the field declarations and does no checks of its own.
   */
  private SliceGameNeutralBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLayout, @NonNull TextView clock, @NonNull TextView eventDate,
      @NonNull TextView eventDay, @NonNull TextView eventResult, @NonNull TextView eventTime,
      @NonNull TextView eventToday, @NonNull RelativeLayout labelContainer,
      @NonNull RelativeLayout leftColumn, @NonNull ImageView leftTeamLogo,
      @NonNull View leftTeamLogoBackground, @NonNull TextView leftTeamName,
      @NonNull ImageView leftTeamPossession, @NonNull TextView leftTeamScore,
      @NonNull RelativeLayout leftTeamScorePossessionWrapper, @NonNull ImageView leftTeamTO1,
      @NonNull ImageView leftTeamTO2, @NonNull ImageView leftTeamTO3,
      @NonNull LinearLayout leftTeamTimeoutWrapper, @NonNull ImageView logoSport,
      @NonNull RelativeLayout logoandname, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout middleColumn, @NonNull TextView moreEvents,
      @NonNull TextView nextEvent, @NonNull TextView period, @NonNull RelativeLayout rightColumn,
      @NonNull ImageView rightTeamLogo, @NonNull View rightTeamLogoBackground,
      @NonNull TextView rightTeamName, @NonNull ImageView rightTeamPossession,
      @NonNull TextView rightTeamScore, @NonNull RelativeLayout rightTeamScorePossessionWrapper,
      @NonNull ImageView rightTeamTO1, @NonNull ImageView rightTeamTO2,
      @NonNull ImageView rightTeamTO3, @NonNull LinearLayout rightTeamTimeoutWrapper,
      @NonNull RelativeLayout rightlogoandname, @NonNull ImageView sliceAudioInfo,
      @NonNull CardView sliceGame, @NonNull ImageView sliceTicketInfo,
      @NonNull TextView sliceVideoInfo, @NonNull LinearLayout topWrapper,
      @NonNull TextView tournamentName, @NonNull TextView vs) {
    // Plain assignments with no null checks here; the non-null guarantee on every field comes from
    // bind having stopped at the first missing view before reaching this constructor.
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.clock = clock;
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
    this.leftTeamPossession = leftTeamPossession;
    this.leftTeamScore = leftTeamScore;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.leftTeamTO1 = leftTeamTO1;
    this.leftTeamTO2 = leftTeamTO2;
    this.leftTeamTO3 = leftTeamTO3;
    this.leftTeamTimeoutWrapper = leftTeamTimeoutWrapper;
    this.logoSport = logoSport;
    this.logoandname = logoandname;
    this.mediaContainer = mediaContainer;
    this.middleColumn = middleColumn;
    this.moreEvents = moreEvents;
    this.nextEvent = nextEvent;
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
    this.sliceAudioInfo = sliceAudioInfo;
    this.sliceGame = sliceGame;
    this.sliceTicketInfo = sliceTicketInfo;
    this.sliceVideoInfo = sliceVideoInfo;
    this.topWrapper = topWrapper;
    this.tournamentName = tournamentName;
    this.vs = vs;
  }

  /**
   * Returns the RelativeLayout given to bind; for a binding made by inflate this is the top view
   * of the inflated layout, the one a caller adds to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * parent and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SliceGameNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the code calls parent.addView directly,
   * so a null parent with true throws NullPointerException after inflation instead of being
   * ignored.
   */
  @NonNull
  public static SliceGameNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag so the inflater returns the inflated root itself
    // rather than the parent; a non-null parent still supplies layout params of its own type for
    // the root.
    View root = inflater.inflate(R.layout.slice_game_neutral, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the new layout so
    // bind receives the same view whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, whether inflated here or elsewhere, searching only the descendants of
   * rootView. Each call builds a new binding, so binding the same root twice gives two objects
   * pointing at the same views.
   */
  @NonNull
  public static SliceGameNeutralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block makes every failed lookup jump straight to the code after it; only a full
    // run of all lookups reaches the return inside, so falling out of the block always means id
    // holds a missing view.
    missingId: {
      id = R.id.cardLayout;
      // findChildViewById returns the match typed by the assignment target; if the view with this
      // id has another class, the implicit cast throws ClassCastException here instead of reaching
      // the null check.
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        // The first missing id ends the search, so the exception names only that one; if a layout
        // lacks both period and vs, the message names period because it is looked up earlier.
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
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
      // Lookups run in the field order rather than the layout's tree order, and each one searches
      // the whole subtree below the root again.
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

      // Last required view; getting past this check means all forty-five child lookups succeeded.
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after every child was found; a root of
      // another layout type throws ClassCastException rather than the missing-view error.
      return new SliceGameNeutralBinding((RelativeLayout) rootView, cardLayout, clock, eventDate,
          eventDay, eventResult, eventTime, eventToday, labelContainer, leftColumn, leftTeamLogo,
          leftTeamLogoBackground, leftTeamName, leftTeamPossession, leftTeamScore,
          leftTeamScorePossessionWrapper, leftTeamTO1, leftTeamTO2, leftTeamTO3,
          leftTeamTimeoutWrapper, logoSport, logoandname, mediaContainer, middleColumn, moreEvents,
          nextEvent, period, rightColumn, rightTeamLogo, rightTeamLogoBackground, rightTeamName,
          rightTeamPossession, rightTeamScore, rightTeamScorePossessionWrapper, rightTeamTO1,
          rightTeamTO2, rightTeamTO3, rightTeamTimeoutWrapper, rightlogoandname, sliceAudioInfo,
          sliceGame, sliceTicketInfo, sliceVideoInfo, topWrapper, tournamentName, vs);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // ending in id/period for the example above, so the message is readable; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException with this fixed message prefix
    // followed by the resource name, not as a null field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
