/*
 * Holds typed references to the child views of one inflated game-card layout, so callers read
 * fields instead of calling findViewById again and again. Creation goes through inflate, which
 * inflates R.layout.slice_game_neutral_baseball_softball, can add it to a parent, and then hands
 * the root to bind. bind looks up each of the 62 required children under that root. Only when
 * every one is found does it pass them, with the root, to the private constructor, which stores
 * them in final fields. If any lookup fails, bind throws instead of returning, so no binding
 * object ever exists with a null view field.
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
import com.ixmerex.fan.app.widget.BaseballDiamondView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from bind, either called directly or through
 * inflate.
 */
public final class SliceGameNeutralBaseballSoftballBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot. bind casts it to RelativeLayout, so
   * the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only score-possession wrapper besides leftTeamScorePossessionWrapper; none of the fields
   * has a right-named counterpart.
   */
  @NonNull
  public final RelativeLayout awayTeamScorePossessionWrapper;

  /**
   * balls1 to balls4 are four separate ImageView fields, not an array, so each must be addressed
   * by name. ballsContainer, ballsIcons and ballsLabel are looked up independently, and bind does
   * not check how they are nested.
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
   * Typed as the app's own BaseballDiamondView. The element with this ID must therefore be that
   * class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BaseballDiamondView baseDiamond;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventToday;

  @NonNull
  public final TextView inning;

  @NonNull
  public final LinearLayout inningContainer;

  @NonNull
  public final ImageView inningIcon;

  /**
   * The field name is the camel-cased ID: R.id.label_container becomes labelContainer, just as
   * logo_baseball becomes logoBaseball and media_container becomes mediaContainer.
   */
  @NonNull
  public final RelativeLayout labelContainer;

  @NonNull
  public final TextView leftBatterOrPitcher;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final ImageView leftTeamLogo;

  /**
   * Declared as a plain View, so only View methods such as visibility or background are available
   * without a cast. The same holds for rightTeamLogoBackground.
   */
  @NonNull
  public final View leftTeamLogoBackground;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView leftTeamScore;

  @NonNull
  public final RelativeLayout leftTeamScorePossessionWrapper;

  /**
   * liveGameInfo is a RelativeLayout while nonLiveGameInfo is a LinearLayout. Code that sets
   * layout params on children of either must use the matching LayoutParams class.
   */
  @NonNull
  public final RelativeLayout liveGameInfo;

  @NonNull
  public final ImageView logoBaseball;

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
  public final LinearLayout nonLiveGameInfo;

  /**
   * outs1 to outs3 and strikes1 to strikes3 have three icons each, against four for balls, so code
   * handling these groups together needs a separate bound for each.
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

  /**
   * Lowercase rightlogoandname keeps the ID's spelling exactly, mirroring logoandname on the left.
   */
  @NonNull
  public final RelativeLayout rightlogoandname;

  @NonNull
  public final ImageView sliceAudioInfo;

  /**
   * sliceGame is a CardView found under the root, not the root itself. getRoot returns the
   * enclosing RelativeLayout, so card-level changes go through this field.
   */
  @NonNull
  public final CardView sliceGame;

  @NonNull
  public final ImageView sliceTicketInfo;

  @NonNull
  public final TextView sliceVideoInfo;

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
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView vs;

  private SliceGameNeutralBaseballSoftballBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout awayTeamScorePossessionWrapper, @NonNull ImageView balls1,
      @NonNull ImageView balls2, @NonNull ImageView balls3, @NonNull ImageView balls4,
      @NonNull LinearLayout ballsContainer, @NonNull LinearLayout ballsIcons,
      @NonNull TextView ballsLabel, @NonNull BaseballDiamondView baseDiamond,
      @NonNull RelativeLayout cardLayout, @NonNull TextView eventDate, @NonNull TextView eventDay,
      @NonNull TextView eventTime, @NonNull TextView eventToday, @NonNull TextView inning,
      @NonNull LinearLayout inningContainer, @NonNull ImageView inningIcon,
      @NonNull RelativeLayout labelContainer, @NonNull TextView leftBatterOrPitcher,
      @NonNull RelativeLayout leftColumn, @NonNull RelativeLayout leftContainer,
      @NonNull ImageView leftTeamLogo, @NonNull View leftTeamLogoBackground,
      @NonNull TextView leftTeamName, @NonNull TextView leftTeamScore,
      @NonNull RelativeLayout leftTeamScorePossessionWrapper, @NonNull RelativeLayout liveGameInfo,
      @NonNull ImageView logoBaseball, @NonNull RelativeLayout logoandname,
      @NonNull RelativeLayout mediaContainer, @NonNull LinearLayout middleColumn,
      @NonNull TextView moreEvents, @NonNull TextView nextEvent,
      @NonNull LinearLayout nonLiveGameInfo, @NonNull ImageView outs1, @NonNull ImageView outs2,
      @NonNull ImageView outs3, @NonNull LinearLayout outsContainer,
      @NonNull LinearLayout outsIcons, @NonNull TextView outsLabel, @NonNull TextView period,
      @NonNull TextView rightBatterOrPitcher, @NonNull RelativeLayout rightColumn,
      @NonNull RelativeLayout rightContainer, @NonNull ImageView rightTeamLogo,
      @NonNull View rightTeamLogoBackground, @NonNull TextView rightTeamName,
      @NonNull TextView rightTeamScore, @NonNull RelativeLayout rightlogoandname,
      @NonNull ImageView sliceAudioInfo, @NonNull CardView sliceGame,
      @NonNull ImageView sliceTicketInfo, @NonNull TextView sliceVideoInfo,
      @NonNull ImageView strikes1, @NonNull ImageView strikes2, @NonNull ImageView strikes3,
      @NonNull LinearLayout strikesContainer, @NonNull LinearLayout strikesIcons,
      @NonNull TextView strikesLabel, @NonNull LinearLayout topWrapper,
      @NonNull TextView tournamentName, @NonNull TextView vs) {
    // Plain assignments with no checks. The fields are final, so the set of views bound to this
    // object never changes after construction.
    this.rootView = rootView;
    this.awayTeamScorePossessionWrapper = awayTeamScorePossessionWrapper;
    this.balls1 = balls1;
    this.balls2 = balls2;
    this.balls3 = balls3;
    this.balls4 = balls4;
    this.ballsContainer = ballsContainer;
    this.ballsIcons = ballsIcons;
    this.ballsLabel = ballsLabel;
    this.baseDiamond = baseDiamond;
    this.cardLayout = cardLayout;
    this.eventDate = eventDate;
    this.eventDay = eventDay;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.inning = inning;
    this.inningContainer = inningContainer;
    this.inningIcon = inningIcon;
    this.labelContainer = labelContainer;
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
    this.mediaContainer = mediaContainer;
    this.middleColumn = middleColumn;
    this.moreEvents = moreEvents;
    this.nextEvent = nextEvent;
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
    this.sliceAudioInfo = sliceAudioInfo;
    this.sliceGame = sliceGame;
    this.sliceTicketInfo = sliceTicketInfo;
    this.sliceVideoInfo = sliceVideoInfo;
    this.strikes1 = strikes1;
    this.strikes2 = strikes2;
    this.strikes3 = strikes3;
    this.strikesContainer = strikesContainer;
    this.strikesIcons = strikesIcons;
    this.strikesLabel = strikesLabel;
    this.topWrapper = topWrapper;
    this.tournamentName = tournamentName;
    this.vs = vs;
  }

  /**
   * Returns the RelativeLayout that was passed to bind. The covariant return type lets callers use
   * it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). No parent is supplied, so the returned root is
   * detached and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static SliceGameNeutralBaseballSoftballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly. When a parent is given but attachToParent is false, the parent is used only during
   * inflation and the root stays detached.
   */
  @NonNull
  public static SliceGameNeutralBaseballSoftballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With true, LayoutInflater would return
    // the parent rather than the inflated root, and bind needs the root itself, so attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.slice_game_neutral_baseball_softball, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing view, the root has already
      // been added to parent.
      parent.addView(root);
    }
    // bind receives the fresh root, and any absent child shows up here as the NullPointerException
    // thrown at the end of bind.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as its tree holds every
   * required ID and its root is a RelativeLayout.
   */
  @NonNull
  public static SliceGameNeutralBaseballSoftballBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block works as a forward jump. Each break missingId leaves the block with id
    // still holding the ID that just failed, skipping the return so that control falls through to
    // the throw. For example, if both balls1 and vs are absent, the search stops at balls1 and
    // only R.id.balls1 is reported.
    missingId: {
      // id is reassigned before each lookup rather than passed inline, because after a break it is
      // the only record of which view was not found.
      id = R.id.awayTeamScorePossessionWrapper;
      RelativeLayout awayTeamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.balls1;
      ImageView balls1 = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups run in case-sensitive alphabetical order of the field names, not in layout order.
      // That order decides which of several absent views gets reported.
      id = R.id.label_container;
      RelativeLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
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

      // Because uppercase letters sort before lowercase in this order, logoBaseball is checked
      // before logoandname.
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

      // The last lookup. If only vs is absent, every earlier search has already succeeded before
      // the throw is reached.
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Reached only when all 62 lookups succeed. The cast of rootView to RelativeLayout happens
      // here, after the searches, so a root of another type fails with ClassCastException only
      // once every child has been found.
      return new SliceGameNeutralBaseballSoftballBinding((RelativeLayout) rootView,
          awayTeamScorePossessionWrapper, balls1, balls2, balls3, balls4, ballsContainer,
          ballsIcons, ballsLabel, baseDiamond, cardLayout, eventDate, eventDay, eventTime,
          eventToday, inning, inningContainer, inningIcon, labelContainer, leftBatterOrPitcher,
          leftColumn, leftContainer, leftTeamLogo, leftTeamLogoBackground, leftTeamName,
          leftTeamScore, leftTeamScorePossessionWrapper, liveGameInfo, logoBaseball, logoandname,
          mediaContainer, middleColumn, moreEvents, nextEvent, nonLiveGameInfo, outs1, outs2, outs3,
          outsContainer, outsIcons, outsLabel, period, rightBatterOrPitcher, rightColumn,
          rightContainer, rightTeamLogo, rightTeamLogoBackground, rightTeamName, rightTeamScore,
          rightlogoandname, sliceAudioInfo, sliceGame, sliceTicketInfo, sliceVideoInfo, strikes1,
          strikes2, strikes3, strikesContainer, strikesIcons, strikesLabel, topWrapper,
          tournamentName, vs);
    }
    // The ID always comes from an R.id constant, so its resource name can be resolved, for example
    // "com.ixmerex.fan.app:id/vs". The message then names the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved resource name, so the stack trace
    // names the absent view. Nothing in this class catches it, so it propagates out of both bind
    // and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
