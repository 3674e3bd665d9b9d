/*
 * Connects the views of the slice_game_neutral_basketball layout to typed final fields, so callers
 * reach each view directly instead of searching for it. Both inflate overloads build the view tree
 * from that layout and pass its top view to bind. bind looks up 49 child ids in a fixed order and
 * passes the results to the private constructor. A binding is created only if every lookup
 * succeeds; the first id not found ends the search and raises an exception that names that
 * resource. Once built, the object holds only these references, and getRoot returns the top
 * RelativeLayout.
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
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view found in the same tree. The fields are final and are set once, in the constructor.
 */
public final class SliceGameNeutralBasketballBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view passed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout labelContainer;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final RelativeLayout leftContainer;

  /**
   * The left foul-bonus fields and the right foul-bonus fields match one for one, with the same
   * types and names apart from the side prefix. A view added on one side needs its twin added on
   * the other to keep this pattern.
   */
  @NonNull
  public final LinearLayout leftFoulBonusContainer;

  @NonNull
  public final ImageView leftFoulBonusDoubleActive;

  @NonNull
  public final ImageView leftFoulBonusDoubleInactive;

  @NonNull
  public final ImageView leftFoulBonusSingleActive;

  @NonNull
  public final ImageView leftFoulBonusSingleInactive;

  @NonNull
  public final TextView leftFoulBonusText;

  @NonNull
  public final ImageView leftTeamLogo;

  /**
   * Declared as a plain View rather than a subclass, so any view class at this id in the layout
   * binds without a cast failure.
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
  public final TextView leftTotalFouls;

  @NonNull
  public final ImageView logoBasketball;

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
  public final RelativeLayout opponentLogoAndName;

  @NonNull
  public final TextView period;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final LinearLayout rightFoulBonusContainer;

  @NonNull
  public final ImageView rightFoulBonusDoubleActive;

  @NonNull
  public final ImageView rightFoulBonusDoubleInactive;

  @NonNull
  public final ImageView rightFoulBonusSingleActive;

  @NonNull
  public final ImageView rightFoulBonusSingleInactive;

  @NonNull
  public final TextView rightFoulBonusText;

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
  public final TextView rightTotalFouls;

  @NonNull
  public final ImageView sliceAudioInfo;

  /**
   * A child found by id like the others, not the root; the root is the RelativeLayout held in
   * rootView.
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
   * Private, so bind is the only way to build an instance. Many parameters share a type (about
   * twenty are TextView), so swapping two arguments in bind's call would still compile but would
   * attach views to the wrong fields. The argument order there must follow this list.
   */
  private SliceGameNeutralBasketballBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLayout, @NonNull TextView eventDate, @NonNull TextView eventDay,
      @NonNull TextView eventTime, @NonNull TextView eventToday,
      @NonNull RelativeLayout labelContainer, @NonNull RelativeLayout leftColumn,
      @NonNull RelativeLayout leftContainer, @NonNull LinearLayout leftFoulBonusContainer,
      @NonNull ImageView leftFoulBonusDoubleActive, @NonNull ImageView leftFoulBonusDoubleInactive,
      @NonNull ImageView leftFoulBonusSingleActive, @NonNull ImageView leftFoulBonusSingleInactive,
      @NonNull TextView leftFoulBonusText, @NonNull ImageView leftTeamLogo,
      @NonNull View leftTeamLogoBackground, @NonNull TextView leftTeamName,
      @NonNull TextView leftTeamScore, @NonNull RelativeLayout leftTeamScorePossessionWrapper,
      @NonNull TextView leftTotalFouls, @NonNull ImageView logoBasketball,
      @NonNull RelativeLayout logoandname, @NonNull RelativeLayout mediaContainer,
      @NonNull LinearLayout middleColumn, @NonNull TextView moreEvents, @NonNull TextView nextEvent,
      @NonNull RelativeLayout opponentLogoAndName, @NonNull TextView period,
      @NonNull RelativeLayout rightColumn, @NonNull RelativeLayout rightContainer,
      @NonNull LinearLayout rightFoulBonusContainer, @NonNull ImageView rightFoulBonusDoubleActive,
      @NonNull ImageView rightFoulBonusDoubleInactive,
      @NonNull ImageView rightFoulBonusSingleActive,
      @NonNull ImageView rightFoulBonusSingleInactive, @NonNull TextView rightFoulBonusText,
      @NonNull ImageView rightTeamLogo, @NonNull View rightTeamLogoBackground,
      @NonNull TextView rightTeamName, @NonNull TextView rightTeamScore,
      @NonNull RelativeLayout rightTeamScorePossessionWrapper, @NonNull TextView rightTotalFouls,
      @NonNull ImageView sliceAudioInfo, @NonNull CardView sliceGame,
      @NonNull ImageView sliceTicketInfo, @NonNull TextView sliceVideoInfo,
      @NonNull LinearLayout topWrapper, @NonNull TextView tournamentName, @NonNull TextView vs) {
    // Plain reference copies with no checks. Non-null values are guaranteed only because bind
    // returns early with an exception before any null reaches this point.
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.eventDate = eventDate;
    this.eventDay = eventDay;
    this.eventTime = eventTime;
    this.eventToday = eventToday;
    this.labelContainer = labelContainer;
    this.leftColumn = leftColumn;
    this.leftContainer = leftContainer;
    this.leftFoulBonusContainer = leftFoulBonusContainer;
    this.leftFoulBonusDoubleActive = leftFoulBonusDoubleActive;
    this.leftFoulBonusDoubleInactive = leftFoulBonusDoubleInactive;
    this.leftFoulBonusSingleActive = leftFoulBonusSingleActive;
    this.leftFoulBonusSingleInactive = leftFoulBonusSingleInactive;
    this.leftFoulBonusText = leftFoulBonusText;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamLogoBackground = leftTeamLogoBackground;
    this.leftTeamName = leftTeamName;
    this.leftTeamScore = leftTeamScore;
    this.leftTeamScorePossessionWrapper = leftTeamScorePossessionWrapper;
    this.leftTotalFouls = leftTotalFouls;
    this.logoBasketball = logoBasketball;
    this.logoandname = logoandname;
    this.mediaContainer = mediaContainer;
    this.middleColumn = middleColumn;
    this.moreEvents = moreEvents;
    this.nextEvent = nextEvent;
    this.opponentLogoAndName = opponentLogoAndName;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightContainer = rightContainer;
    this.rightFoulBonusContainer = rightFoulBonusContainer;
    this.rightFoulBonusDoubleActive = rightFoulBonusDoubleActive;
    this.rightFoulBonusDoubleInactive = rightFoulBonusDoubleInactive;
    this.rightFoulBonusSingleActive = rightFoulBonusSingleActive;
    this.rightFoulBonusSingleInactive = rightFoulBonusSingleInactive;
    this.rightFoulBonusText = rightFoulBonusText;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamLogoBackground = rightTeamLogoBackground;
    this.rightTeamName = rightTeamName;
    this.rightTeamScore = rightTeamScore;
    this.rightTeamScorePossessionWrapper = rightTeamScorePossessionWrapper;
    this.rightTotalFouls = rightTotalFouls;
    this.sliceAudioInfo = sliceAudioInfo;
    this.sliceGame = sliceGame;
    this.sliceTicketInfo = sliceTicketInfo;
    this.sliceVideoInfo = sliceVideoInfo;
    this.topWrapper = topWrapper;
    this.tournamentName = tournamentName;
    this.vs = vs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view every time, so callers such as adapters or fragments can attach or
    // measure the whole tree through it.
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container. The
   * caller must add getRoot() to a parent itself before the view is laid out.
   */
  @NonNull
  public static SliceGameNeutralBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceGameNeutralBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong tree and cast the parent. Passing the parent still lets the inflater build
    // matching layout parameters for the root.
    View root = inflater.inflate(R.layout.slice_game_neutral_basketball, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null.
    // Adding the view here, after inflation, gives the same result as inflating with attach set to
    // true while keeping root as the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so the missing-view check in bind also guards both
    // inflate overloads.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids, for example a row view that was
   * inflated earlier and is being reused. It throws instead of returning null, so callers never
   * have to check the result.
   */
  @NonNull
  public static SliceGameNeutralBasketballBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block acts as a single failure exit. A break skips the constructor call and
    // drops to the code after the block, where id still holds the value set just before the failed
    // lookup.
    missingId: {
      id = R.id.cardLayout;
      // findChildViewById returns null when no view with this id is found under rootView. Each
      // local is typed to match its field, so a view of an incompatible class at an id fails with
      // a ClassCastException at the assignment rather than reaching the null check.
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. Only the first missing id is reported: if
      // both eventDate and period were absent, the loop stops here and the message names
      // eventDate.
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

      // The resource id is label_container while the field is labelContainer. Renaming the id in
      // the layout means changing this reference as well.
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

      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusContainer;
      LinearLayout leftFoulBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusContainer == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusDoubleActive;
      ImageView leftFoulBonusDoubleActive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusDoubleActive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusDoubleInactive;
      ImageView leftFoulBonusDoubleInactive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusDoubleInactive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusSingleActive;
      ImageView leftFoulBonusSingleActive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusSingleActive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusSingleInactive;
      ImageView leftFoulBonusSingleInactive = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusSingleInactive == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusText;
      TextView leftFoulBonusText = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusText == null) {
        break missingId;
      }

      id = R.id.leftTeamLogo;
      ImageView leftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogo == null) {
        break missingId;
      }

      id = R.id.leftTeamLogoBackground;
      // Typed as View, so only a missing id can fail this lookup; a class mismatch cannot.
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

      id = R.id.leftTotalFouls;
      TextView leftTotalFouls = ViewBindings.findChildViewById(rootView, id);
      if (leftTotalFouls == null) {
        break missingId;
      }

      // The id here uses underscores (logo_basketball) while the field is logoBasketball, the same
      // split as label_container and media_container.
      id = R.id.logo_basketball;
      ImageView logoBasketball = ViewBindings.findChildViewById(rootView, id);
      if (logoBasketball == null) {
        break missingId;
      }

      id = R.id.logoandname;
      RelativeLayout logoandname = ViewBindings.findChildViewById(rootView, id);
      if (logoandname == null) {
        break missingId;
      }

      // If media_container is missing, every lookup after it is skipped, so a layout missing
      // several views reports them one at a time as each is fixed.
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

      id = R.id.opponentLogoAndName;
      RelativeLayout opponentLogoAndName = ViewBindings.findChildViewById(rootView, id);
      if (opponentLogoAndName == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // The right-side lookups repeat the left-side order from leftColumn through leftTotalFouls,
      // matching the paired fields.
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

      id = R.id.rightFoulBonusContainer;
      LinearLayout rightFoulBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusContainer == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusDoubleActive;
      ImageView rightFoulBonusDoubleActive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusDoubleActive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusDoubleInactive;
      ImageView rightFoulBonusDoubleInactive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusDoubleInactive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusSingleActive;
      ImageView rightFoulBonusSingleActive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusSingleActive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusSingleInactive;
      ImageView rightFoulBonusSingleInactive = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusSingleInactive == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusText;
      TextView rightFoulBonusText = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusText == null) {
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

      id = R.id.rightTotalFouls;
      TextView rightTotalFouls = ViewBindings.findChildViewById(rootView, id);
      if (rightTotalFouls == null) {
        break missingId;
      }

      id = R.id.sliceAudioInfo;
      ImageView sliceAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceAudioInfo == null) {
        break missingId;
      }

      id = R.id.sliceGame;
      // The generic return is cast to CardView when assigned, so a view of another class at this
      // id fails here with a ClassCastException, not with the missing-view message.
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

      // The last required lookup. Passing this check means all 49 locals are non-null, and only
      // then is the constructor reached.
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after every child is found. A root of
      // another type therefore fails here with a ClassCastException even though all the children
      // exist.
      return new SliceGameNeutralBasketballBinding((RelativeLayout) rootView, cardLayout, eventDate,
          eventDay, eventTime, eventToday, labelContainer, leftColumn, leftContainer,
          leftFoulBonusContainer, leftFoulBonusDoubleActive, leftFoulBonusDoubleInactive,
          leftFoulBonusSingleActive, leftFoulBonusSingleInactive, leftFoulBonusText, leftTeamLogo,
          leftTeamLogoBackground, leftTeamName, leftTeamScore, leftTeamScorePossessionWrapper,
          leftTotalFouls, logoBasketball, logoandname, mediaContainer, middleColumn, moreEvents,
          nextEvent, opponentLogoAndName, period, rightColumn, rightContainer,
          rightFoulBonusContainer, rightFoulBonusDoubleActive, rightFoulBonusDoubleInactive,
          rightFoulBonusSingleActive, rightFoulBonusSingleInactive, rightFoulBonusText,
          rightTeamLogo, rightTeamLogoBackground, rightTeamName, rightTeamScore,
          rightTeamScorePossessionWrapper, rightTotalFouls, sliceAudioInfo, sliceGame,
          sliceTicketInfo, sliceVideoInfo, topWrapper, tournamentName, vs);
    }
    // Reached only through a break, never after a successful return. getResourceName turns the
    // numeric id into its full resource name for the message, so the log names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix joined with the resource
    // name, for example the prefix followed by the full name of eventDate when that view is
    // absent. Callers that catch this type must expect it from both bind and the inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
