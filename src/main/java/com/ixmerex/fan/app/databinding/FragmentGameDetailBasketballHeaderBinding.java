/*
 * Inflates the fragment_game_detail_basketball_header layout and gathers its child views into one
 * immutable holder, so callers read each view through a field instead of repeated lookups. Both
 * inflate methods end in bind, which searches the root for each view by id. It fails fast with the
 * resource name of the first required view that is absent, and otherwise passes every reference to
 * the private constructor. Fields marked nullable are looked up without a check and may be null,
 * while the rest are non-null once bind returns. The holder keeps no other state and does no work
 * after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentGameDetailBasketballHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; getRoot returns it, and scoreLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  /**
   * Nullable because bind looks it up without a check, so it stays null when the inflated layout
   * has no view with this id and callers must test it before use. The same holds for leftTeamName,
   * orientationIcon, orientationText, rightColumnInnerWrapper, rightLogoParent and rightTeamName.
   */
  @Nullable
  public final LinearLayout changeOrientationWrapper;

  @NonNull
  public final TextView clock;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final LinearLayout leftFoulBonusContainer;

  @NonNull
  public final ImageView leftFoulBonusDouble;

  @NonNull
  public final ImageView leftFoulBonusSingle;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final RelativeLayout leftLogoParent;

  @NonNull
  public final TextView leftScore;

  @Nullable
  public final TextView leftTeamName;

  @NonNull
  public final TextView leftTotalFouls;

  @NonNull
  public final LinearLayout middleColumn;

  @NonNull
  public final RelativeLayout opponentScorePossessionWrapper;

  @Nullable
  public final ImageView orientationIcon;

  @Nullable
  public final TextView orientationText;

  @NonNull
  public final TextView period;

  /**
   * Typed as a plain View rather than a layout class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View rightColumn;

  @Nullable
  public final RelativeLayout rightColumnInnerWrapper;

  @NonNull
  public final LinearLayout rightFoulBonusContainer;

  @NonNull
  public final ImageView rightFoulBonusDouble;

  @NonNull
  public final ImageView rightFoulBonusSingle;

  @NonNull
  public final ImageView rightLogo;

  @Nullable
  public final RelativeLayout rightLogoParent;

  @NonNull
  public final TextView rightScore;

  @Nullable
  public final TextView rightTeamName;

  @NonNull
  public final TextView rightTotalFouls;

  /**
   * Not a separate child view: bind fills it by casting the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final RelativeLayout teamScorePossessionWrapper;

  @NonNull
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView vs;

  /**
   * Private so that instances come only from bind, after the required views have been checked; it
   * only stores the references it receives.
   */
  private FragmentGameDetailBasketballHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomWrapper, @Nullable LinearLayout changeOrientationWrapper,
      @NonNull TextView clock, @NonNull RelativeLayout leftColumn,
      @NonNull LinearLayout leftFoulBonusContainer, @NonNull ImageView leftFoulBonusDouble,
      @NonNull ImageView leftFoulBonusSingle, @NonNull ImageView leftLogo,
      @NonNull RelativeLayout leftLogoParent, @NonNull TextView leftScore,
      @Nullable TextView leftTeamName, @NonNull TextView leftTotalFouls,
      @NonNull LinearLayout middleColumn, @NonNull RelativeLayout opponentScorePossessionWrapper,
      @Nullable ImageView orientationIcon, @Nullable TextView orientationText,
      @NonNull TextView period, @NonNull View rightColumn,
      @Nullable RelativeLayout rightColumnInnerWrapper,
      @NonNull LinearLayout rightFoulBonusContainer, @NonNull ImageView rightFoulBonusDouble,
      @NonNull ImageView rightFoulBonusSingle, @NonNull ImageView rightLogo,
      @Nullable RelativeLayout rightLogoParent, @NonNull TextView rightScore,
      @Nullable TextView rightTeamName, @NonNull TextView rightTotalFouls,
      @NonNull LinearLayout scoreLayout, @NonNull RelativeLayout teamScorePossessionWrapper,
      @NonNull LinearLayout topWrapper, @NonNull TextView vs) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.changeOrientationWrapper = changeOrientationWrapper;
    this.clock = clock;
    this.leftColumn = leftColumn;
    this.leftFoulBonusContainer = leftFoulBonusContainer;
    this.leftFoulBonusDouble = leftFoulBonusDouble;
    this.leftFoulBonusSingle = leftFoulBonusSingle;
    this.leftLogo = leftLogo;
    this.leftLogoParent = leftLogoParent;
    this.leftScore = leftScore;
    this.leftTeamName = leftTeamName;
    this.leftTotalFouls = leftTotalFouls;
    this.middleColumn = middleColumn;
    this.opponentScorePossessionWrapper = opponentScorePossessionWrapper;
    this.orientationIcon = orientationIcon;
    this.orientationText = orientationText;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightColumnInnerWrapper = rightColumnInnerWrapper;
    this.rightFoulBonusContainer = rightFoulBonusContainer;
    this.rightFoulBonusDouble = rightFoulBonusDouble;
    this.rightFoulBonusSingle = rightFoulBonusSingle;
    this.rightLogo = rightLogo;
    this.rightLogoParent = rightLogoParent;
    this.rightScore = rightScore;
    this.rightTeamName = rightTeamName;
    this.rightTotalFouls = rightTotalFouls;
    this.scoreLayout = scoreLayout;
    this.teamScorePossessionWrapper = teamScorePossessionWrapper;
    this.topWrapper = topWrapper;
    this.vs = vs;
  }

  /**
   * Returns the top view of the inflated layout, which is the view a caller adds to the screen or
   * to a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so LayoutInflater gives the root no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentGameDetailBasketballHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Main entry point, which inflates the layout, optionally attaches it, then binds the views.
   */
  @NonNull
  public static FragmentGameDetailBasketballHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which keeps the returned view as the layout's own root
    // rather than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_game_detail_basketball_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent.addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the holder from an already inflated root. rootView must be a LinearLayout, or the casts
   * below throw ClassCastException; bind's exceptions also escape both inflate methods, since they
   * end by calling it.
   */
  @NonNull
  public static FragmentGameDetailBasketballHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Required views are checked in field order, and each assigns id before its lookup, so a break
    // leaves id naming the view that was absent. No later view is searched after the first
    // failure. For example, if every view up to period is found but rightColumn is missing, id
    // still holds R.id.rightColumn when control leaves the block.
    missingId: {
      id = R.id.bottomWrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      // Optional view with no id assignment and no null check, so a missing view simply yields
      // null and does not stop binding.
      LinearLayout changeOrientationWrapper = ViewBindings.findChildViewById(rootView,
          R.id.changeOrientationWrapper);

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusContainer;
      LinearLayout leftFoulBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusContainer == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusDouble;
      ImageView leftFoulBonusDouble = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusDouble == null) {
        break missingId;
      }

      id = R.id.leftFoulBonusSingle;
      ImageView leftFoulBonusSingle = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulBonusSingle == null) {
        break missingId;
      }

      id = R.id.leftLogo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.leftLogoParent;
      RelativeLayout leftLogoParent = ViewBindings.findChildViewById(rootView, id);
      if (leftLogoParent == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      TextView leftTeamName = ViewBindings.findChildViewById(rootView, R.id.leftTeamName);

      id = R.id.leftTotalFouls;
      TextView leftTotalFouls = ViewBindings.findChildViewById(rootView, id);
      if (leftTotalFouls == null) {
        break missingId;
      }

      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

      id = R.id.opponentScorePossessionWrapper;
      RelativeLayout opponentScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (opponentScorePossessionWrapper == null) {
        break missingId;
      }

      ImageView orientationIcon = ViewBindings.findChildViewById(rootView, R.id.orientationIcon);

      TextView orientationText = ViewBindings.findChildViewById(rootView, R.id.orientationText);

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      View rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      RelativeLayout rightColumnInnerWrapper = ViewBindings.findChildViewById(rootView,
          R.id.rightColumnInnerWrapper);

      id = R.id.rightFoulBonusContainer;
      LinearLayout rightFoulBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusContainer == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusDouble;
      ImageView rightFoulBonusDouble = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusDouble == null) {
        break missingId;
      }

      id = R.id.rightFoulBonusSingle;
      ImageView rightFoulBonusSingle = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulBonusSingle == null) {
        break missingId;
      }

      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      RelativeLayout rightLogoParent = ViewBindings.findChildViewById(rootView,
          R.id.rightLogoParent);

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      TextView rightTeamName = ViewBindings.findChildViewById(rootView, R.id.rightTeamName);

      id = R.id.rightTotalFouls;
      TextView rightTotalFouls = ViewBindings.findChildViewById(rootView, id);
      if (rightTotalFouls == null) {
        break missingId;
      }

      // The root is cast and reused here rather than looked up by id, which is why this line has
      // no null check.
      LinearLayout scoreLayout = (LinearLayout) rootView;

      id = R.id.teamScorePossessionWrapper;
      RelativeLayout teamScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (teamScorePossessionWrapper == null) {
        break missingId;
      }

      id = R.id.topWrapper;
      LinearLayout topWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topWrapper == null) {
        break missingId;
      }

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the nullable arguments may still be
      // null.
      return new FragmentGameDetailBasketballHeaderBinding((LinearLayout) rootView, bottomWrapper,
          changeOrientationWrapper, clock, leftColumn, leftFoulBonusContainer, leftFoulBonusDouble,
          leftFoulBonusSingle, leftLogo, leftLogoParent, leftScore, leftTeamName, leftTotalFouls,
          middleColumn, opponentScorePossessionWrapper, orientationIcon, orientationText, period,
          rightColumn, rightColumnInnerWrapper, rightFoulBonusContainer, rightFoulBonusDouble,
          rightFoulBonusSingle, rightLogo, rightLogoParent, rightScore, rightTeamName,
          rightTotalFouls, scoreLayout, teamScorePossessionWrapper, topWrapper, vs);
    }
    // Reached only through a break. getResourceName turns the id left by the failed check into its
    // full resource name in Android's package:type/entry form, so the message names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view raises the same exception type, so callers can tell failures
    // apart only by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
