/*
 * Binds the views of the fragment_game_detail_soccer_header layout to typed fields for the soccer
 * variant of the game header. Its flow matches FragmentGameDetailHeaderBinding: inflate builds the
 * tree, bind finds every ID once, fails on the first missing required view, and passes all
 * references to a private constructor. Its view set differs from that class: leftColumn is a
 * RelativeLayout, there are no leftName or rightName fields, and opponentScorePossessionWrapper
 * and topWrapper are required. The instance stores only final references captured at bind time.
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

public final class FragmentGameDetailSoccerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout changeOrientationWrapper;

  @NonNull
  public final TextView clock;

  /**
   * Typed RelativeLayout here, so code shared with the general header binding, where leftColumn is
   * a LinearLayout, cannot assign one to the other's type.
   */
  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final ImageView leftLogo;

  @Nullable
  public final RelativeLayout leftLogoParent;

  @NonNull
  public final TextView leftScore;

  @Nullable
  public final RelativeLayout leftTeamLogoParent;

  @Nullable
  public final TextView leftTeamName;

  @NonNull
  public final LinearLayout middleColumn;

  /**
   * Required: bind throws if this wrapper is absent, unlike the optional logo parents around it.
   */
  @NonNull
  public final RelativeLayout opponentScorePossessionWrapper;

  @Nullable
  public final ImageView orientationIcon;

  @Nullable
  public final TextView orientationText;

  @NonNull
  public final TextView period;

  /**
   * Kept as plain View, so callers need a cast for layout-specific calls.
   */
  @NonNull
  public final View rightColumn;

  /**
   * Optional inner container of the right column, looked up under its own ID and null when absent.
   */
  @Nullable
  public final RelativeLayout rightColumnInnerWrapper;

  @NonNull
  public final ImageView rightLogo;

  @Nullable
  public final RelativeLayout rightLogoParent;

  @NonNull
  public final TextView rightScore;

  @Nullable
  public final RelativeLayout rightTeamLogoParent;

  @Nullable
  public final TextView rightTeamName;

  /**
   * Same object as the root; bind performs no lookup for it.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  /**
   * Required and checked after scoreLayout, so a missing topWrapper is reported even when vs is
   * present.
   */
  @NonNull
  public final LinearLayout topWrapper;

  @NonNull
  public final TextView vs;

  /**
   * Private: only bind creates instances, after verifying the required views; the constructor just
   * copies each argument into its field.
   */
  private FragmentGameDetailSoccerHeaderBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout changeOrientationWrapper, @NonNull TextView clock,
      @NonNull RelativeLayout leftColumn, @NonNull ImageView leftLogo,
      @Nullable RelativeLayout leftLogoParent, @NonNull TextView leftScore,
      @Nullable RelativeLayout leftTeamLogoParent, @Nullable TextView leftTeamName,
      @NonNull LinearLayout middleColumn, @NonNull RelativeLayout opponentScorePossessionWrapper,
      @Nullable ImageView orientationIcon, @Nullable TextView orientationText,
      @NonNull TextView period, @NonNull View rightColumn,
      @Nullable RelativeLayout rightColumnInnerWrapper, @NonNull ImageView rightLogo,
      @Nullable RelativeLayout rightLogoParent, @NonNull TextView rightScore,
      @Nullable RelativeLayout rightTeamLogoParent, @Nullable TextView rightTeamName,
      @NonNull LinearLayout scoreLayout, @NonNull LinearLayout topWrapper, @NonNull TextView vs) {
    this.rootView = rootView;
    this.changeOrientationWrapper = changeOrientationWrapper;
    this.clock = clock;
    this.leftColumn = leftColumn;
    this.leftLogo = leftLogo;
    this.leftLogoParent = leftLogoParent;
    this.leftScore = leftScore;
    this.leftTeamLogoParent = leftTeamLogoParent;
    this.leftTeamName = leftTeamName;
    this.middleColumn = middleColumn;
    this.opponentScorePossessionWrapper = opponentScorePossessionWrapper;
    this.orientationIcon = orientationIcon;
    this.orientationText = orientationText;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightColumnInnerWrapper = rightColumnInnerWrapper;
    this.rightLogo = rightLogo;
    this.rightLogoParent = rightLogoParent;
    this.rightScore = rightScore;
    this.rightTeamLogoParent = rightTeamLogoParent;
    this.rightTeamName = rightTeamName;
    this.scoreLayout = scoreLayout;
    this.topWrapper = topWrapper;
    this.vs = vs;
  }

  /**
   * The root LinearLayout, identical to scoreLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentGameDetailSoccerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; when attachToParent is true it is added with
   * addView afterwards, which needs a non-null parent or throws a NullPointerException. With false
   * and a parent, the parent only shapes the layout params.
   */
  @NonNull
  public static FragmentGameDetailSoccerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_detail_soccer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve IDs are checked in a fixed order: clock, leftColumn, leftLogo, leftScore, middleColumn,
   * opponentScorePossessionWrapper, period, rightColumn, rightLogo, rightScore, topWrapper, vs. id
   * is updated before each check, so the first failure decides the message. If topWrapper and vs
   * are both absent, the break happens at topWrapper and only that name is reported. rootView must
   * be a LinearLayout or the casts throw.
   */
  @NonNull
  public static FragmentGameDetailSoccerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional: fetched before any id assignment and never checked, so its absence does not
      // affect the error path.
      LinearLayout changeOrientationWrapper = ViewBindings.findChildViewById(rootView, R.id.changeOrientationWrapper);
      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, R.id.clock);
      if (clock == null) {
        break missingId;
      }
      id = R.id.leftColumn;
      RelativeLayout leftColumn = ViewBindings.findChildViewById(rootView, R.id.leftColumn);
      if (leftColumn == null) {
        break missingId;
      }
      id = R.id.leftLogo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, R.id.leftLogo);
      if (leftLogo == null) {
        break missingId;
      }
      RelativeLayout leftLogoParent = ViewBindings.findChildViewById(rootView, R.id.leftLogoParent);
      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, R.id.leftScore);
      if (leftScore == null) {
        break missingId;
      }
      RelativeLayout leftTeamLogoParent = ViewBindings.findChildViewById(rootView, R.id.leftTeamLogoParent);
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, R.id.leftTeamName);
      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, R.id.middleColumn);
      if (middleColumn == null) {
        break missingId;
      }
      id = R.id.opponentScorePossessionWrapper;
      RelativeLayout opponentScorePossessionWrapper = ViewBindings.findChildViewById(rootView, R.id.opponentScorePossessionWrapper);
      if (opponentScorePossessionWrapper == null) {
        break missingId;
      }
      ImageView orientationIcon = ViewBindings.findChildViewById(rootView, R.id.orientationIcon);
      TextView orientationText = ViewBindings.findChildViewById(rootView, R.id.orientationText);
      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, R.id.period);
      if (period == null) {
        break missingId;
      }
      id = R.id.rightColumn;
      View rightColumn = ViewBindings.findChildViewById(rootView, R.id.rightColumn);
      if (rightColumn == null) {
        break missingId;
      }
      RelativeLayout rightColumnInnerWrapper = ViewBindings.findChildViewById(rootView, R.id.rightColumnInnerWrapper);
      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, R.id.rightLogo);
      if (rightLogo == null) {
        break missingId;
      }
      RelativeLayout rightLogoParent = ViewBindings.findChildViewById(rootView, R.id.rightLogoParent);
      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, R.id.rightScore);
      if (rightScore == null) {
        break missingId;
      }
      RelativeLayout rightTeamLogoParent = ViewBindings.findChildViewById(rootView, R.id.rightTeamLogoParent);
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, R.id.rightTeamName);
      // The root is reused as scoreLayout rather than searched for.
      LinearLayout scoreLayout = (LinearLayout) rootView;
      id = R.id.topWrapper;
      LinearLayout topWrapper = ViewBindings.findChildViewById(rootView, R.id.topWrapper);
      if (topWrapper == null) {
        break missingId;
      }
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, R.id.vs);
      if (vs == null) {
        break missingId;
      }

      // Runs only after all twelve checks passed; the optional wrappers and texts may still be
      // null here.
      return new FragmentGameDetailSoccerHeaderBinding((LinearLayout) rootView,
          changeOrientationWrapper, clock, leftColumn, leftLogo, leftLogoParent, leftScore,
          leftTeamLogoParent, leftTeamName, middleColumn, opponentScorePossessionWrapper,
          orientationIcon, orientationText, period, rightColumn, rightColumnInnerWrapper, rightLogo,
          rightLogoParent, rightScore, rightTeamLogoParent, rightTeamName, scoreLayout, topWrapper,
          vs);
    }
    // Resolves the last assigned ID to its resource name, so the exception text identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
