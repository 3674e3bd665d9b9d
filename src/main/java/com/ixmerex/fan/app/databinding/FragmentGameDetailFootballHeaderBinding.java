/*
 * Wraps an inflated football game header layout so callers reach its score, clock, period, logo
 * and per-side indicator views through typed final fields instead of repeated id lookups. Either
 * inflate method builds the view tree and passes its root to bind, which looks up each child by id
 * and hands them all to the private constructor in one call. Views marked @NonNull must exist
 * under the root or bind throws, while @Nullable ones are stored as whatever the lookup returned.
 * The root must be a LinearLayout, because it is kept both as the binding root and as scoreLayout.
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

public final class FragmentGameDetailFootballHeaderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout bottomWrapper;

  @Nullable
  public final LinearLayout changeOrientationWrapper;

  @NonNull
  public final TextView clock;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final ImageView leftLogo;

  @Nullable
  public final RelativeLayout leftLogoParent;

  @NonNull
  public final ImageView leftPossession;

  @NonNull
  public final TextView leftScore;

  /**
   * One of three ImageViews on this side, leftTO1 to leftTO3; bind requires all three, so a layout
   * lacking any one of them fails to bind.
   */
  @NonNull
  public final ImageView leftTO1;

  @NonNull
  public final ImageView leftTO2;

  @NonNull
  public final ImageView leftTO3;

  @Nullable
  public final RelativeLayout leftTeamLogoParent;

  @Nullable
  public final TextView leftTeamName;

  @NonNull
  public final LinearLayout leftTimeoutWrapper;

  @NonNull
  public final LinearLayout middleColumn;

  @Nullable
  public final RelativeLayout opponentScorePossessionWrapper;

  @Nullable
  public final ImageView orientationIcon;

  @Nullable
  public final TextView orientationText;

  @NonNull
  public final TextView period;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rightColumn;

  @Nullable
  public final RelativeLayout rightColumnInnerWrapper;

  @NonNull
  public final ImageView rightLogo;

  @Nullable
  public final RelativeLayout rightLogoParent;

  @NonNull
  public final ImageView rightPossession;

  @NonNull
  public final TextView rightScore;

  @Nullable
  public final RelativeLayout rightScorePossessionWrapper;

  @NonNull
  public final ImageView rightTO1;

  @NonNull
  public final ImageView rightTO2;

  @NonNull
  public final ImageView rightTO3;

  @Nullable
  public final RelativeLayout rightTeamLogoParent;

  @Nullable
  public final TextView rightTeamName;

  @NonNull
  public final LinearLayout rightTimeoutWrapper;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final RelativeLayout teamScorePossessionWrapper;

  @NonNull
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView vs;

  @NonNull
  public static FragmentGameDetailFootballHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailFootballHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent while
    // leaving attachment to the next step; attachToParent true needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_game_detail_football_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is absent the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailFootballHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it still names the one that was not
    // found, which the error message after the block relies on.
    int id;
    // Each required lookup breaks out of this block on null, skipping the return so control falls
    // through to the throw, and the first missing view in this order is the one reported. For
    // example, if bottomWrapper is found but clock is not, id equals R.id.clock when the break
    // happens, and the message names clock.
    missingId: {
      id = R.id.bottomWrapper;
      // findChildViewById searches the views below rootView for the id and returns null rather
      // than throwing when none matches.
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.changeOrientationWrapper;
      // No null check follows: this view is optional and may be stored as null.
      LinearLayout changeOrientationWrapper = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.leftLogo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.leftLogoParent;
      RelativeLayout leftLogoParent = ViewBindings.findChildViewById(rootView, id);
      id = R.id.leftPossession;
      ImageView leftPossession = ViewBindings.findChildViewById(rootView, id);
      if (leftPossession == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.leftTO1;
      ImageView leftTO1 = ViewBindings.findChildViewById(rootView, id);
      if (leftTO1 == null) {
        break missingId;
      }

      id = R.id.leftTO2;
      ImageView leftTO2 = ViewBindings.findChildViewById(rootView, id);
      if (leftTO2 == null) {
        break missingId;
      }

      id = R.id.leftTO3;
      ImageView leftTO3 = ViewBindings.findChildViewById(rootView, id);
      if (leftTO3 == null) {
        break missingId;
      }

      id = R.id.leftTeamLogoParent;
      RelativeLayout leftTeamLogoParent = ViewBindings.findChildViewById(rootView, id);
      // leftTeamLogoParent and leftTeamName are read without checks, so either may be null in the
      // finished binding.
      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      id = R.id.leftTimeoutWrapper;
      LinearLayout leftTimeoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeoutWrapper == null) {
        break missingId;
      }

      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

      id = R.id.opponentScorePossessionWrapper;
      RelativeLayout opponentScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      id = R.id.orientationIcon;
      ImageView orientationIcon = ViewBindings.findChildViewById(rootView, id);
      id = R.id.orientationText;
      TextView orientationText = ViewBindings.findChildViewById(rootView, id);
      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      // Any view type is accepted for this id, matching the field's plain View type.
      View rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.rightColumnInnerWrapper;
      RelativeLayout rightColumnInnerWrapper = ViewBindings.findChildViewById(rootView, id);
      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.rightLogoParent;
      RelativeLayout rightLogoParent = ViewBindings.findChildViewById(rootView, id);
      id = R.id.rightPossession;
      ImageView rightPossession = ViewBindings.findChildViewById(rootView, id);
      if (rightPossession == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.rightScorePossessionWrapper;
      RelativeLayout rightScorePossessionWrapper = ViewBindings.findChildViewById(rootView, id);
      id = R.id.rightTO1;
      ImageView rightTO1 = ViewBindings.findChildViewById(rootView, id);
      if (rightTO1 == null) {
        break missingId;
      }

      id = R.id.rightTO2;
      ImageView rightTO2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTO2 == null) {
        break missingId;
      }

      id = R.id.rightTO3;
      ImageView rightTO3 = ViewBindings.findChildViewById(rootView, id);
      if (rightTO3 == null) {
        break missingId;
      }

      id = R.id.rightTeamLogoParent;
      RelativeLayout rightTeamLogoParent = ViewBindings.findChildViewById(rootView, id);
      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      id = R.id.rightTimeoutWrapper;
      LinearLayout rightTimeoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeoutWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before the remaining
      // three lookups run.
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

      // The root is cast again here as the binding root, so the same LinearLayout is passed both
      // first and as scoreLayout.
      return new FragmentGameDetailFootballHeaderBinding((LinearLayout) rootView, bottomWrapper,
          changeOrientationWrapper, clock, leftColumn, leftLogo, leftLogoParent, leftPossession,
          leftScore, leftTO1, leftTO2, leftTO3, leftTeamLogoParent, leftTeamName,
          leftTimeoutWrapper, middleColumn, opponentScorePossessionWrapper, orientationIcon,
          orientationText, period, rightColumn, rightColumnInnerWrapper, rightLogo, rightLogoParent,
          rightPossession, rightScore, rightScorePossessionWrapper, rightTO1, rightTO2, rightTO3,
          rightTeamLogoParent, rightTeamName, rightTimeoutWrapper, scoreLayout,
          teamScorePossessionWrapper, topWrapper, vs);
    }
    // Reached only through a break; getResourceName gives the full resource name of the id that
    // failed, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private FragmentGameDetailFootballHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomWrapper,
      @Nullable LinearLayout changeOrientationWrapper, @NonNull TextView clock,
      @NonNull RelativeLayout leftColumn, @NonNull ImageView leftLogo,
      @Nullable RelativeLayout leftLogoParent, @NonNull ImageView leftPossession,
      @NonNull TextView leftScore, @NonNull ImageView leftTO1, @NonNull ImageView leftTO2,
      @NonNull ImageView leftTO3, @Nullable RelativeLayout leftTeamLogoParent,
      @Nullable TextView leftTeamName, @NonNull LinearLayout leftTimeoutWrapper,
      @NonNull LinearLayout middleColumn, @Nullable RelativeLayout opponentScorePossessionWrapper,
      @Nullable ImageView orientationIcon, @Nullable TextView orientationText,
      @NonNull TextView period, @NonNull View rightColumn,
      @Nullable RelativeLayout rightColumnInnerWrapper, @NonNull ImageView rightLogo,
      @Nullable RelativeLayout rightLogoParent, @NonNull ImageView rightPossession,
      @NonNull TextView rightScore, @Nullable RelativeLayout rightScorePossessionWrapper,
      @NonNull ImageView rightTO1, @NonNull ImageView rightTO2, @NonNull ImageView rightTO3,
      @Nullable RelativeLayout rightTeamLogoParent, @Nullable TextView rightTeamName,
      @NonNull LinearLayout rightTimeoutWrapper, @NonNull LinearLayout scoreLayout,
      @NonNull RelativeLayout teamScorePossessionWrapper, @NonNull LinearLayout topWrapper,
      @NonNull TextView vs) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.changeOrientationWrapper = changeOrientationWrapper;
    this.clock = clock;
    this.leftColumn = leftColumn;
    this.leftLogo = leftLogo;
    this.leftLogoParent = leftLogoParent;
    this.leftPossession = leftPossession;
    this.leftScore = leftScore;
    this.leftTO1 = leftTO1;
    this.leftTO2 = leftTO2;
    this.leftTO3 = leftTO3;
    this.leftTeamLogoParent = leftTeamLogoParent;
    this.leftTeamName = leftTeamName;
    this.leftTimeoutWrapper = leftTimeoutWrapper;
    this.middleColumn = middleColumn;
    this.opponentScorePossessionWrapper = opponentScorePossessionWrapper;
    this.orientationIcon = orientationIcon;
    this.orientationText = orientationText;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightColumnInnerWrapper = rightColumnInnerWrapper;
    this.rightLogo = rightLogo;
    this.rightLogoParent = rightLogoParent;
    this.rightPossession = rightPossession;
    this.rightScore = rightScore;
    this.rightScorePossessionWrapper = rightScorePossessionWrapper;
    this.rightTO1 = rightTO1;
    this.rightTO2 = rightTO2;
    this.rightTO3 = rightTO3;
    this.rightTeamLogoParent = rightTeamLogoParent;
    this.rightTeamName = rightTeamName;
    this.rightTimeoutWrapper = rightTimeoutWrapper;
    this.scoreLayout = scoreLayout;
    this.teamScorePossessionWrapper = teamScorePossessionWrapper;
    this.topWrapper = topWrapper;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the same object as scoreLayout.
    return rootView;
  }

  /**
   * Kept private and exposed only through getRoot, the one method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;
}
