/*
 * Binds the views of the fragment_game_detail_header layout to typed fields, so callers reach the
 * header's clock, period, scores, logos and columns without repeated lookups. Both inflate methods
 * create the layout and pass its root to bind. bind searches the tree once for each ID, throws on
 * the first required view it cannot find, and hands the results to the private constructor. The
 * instance holds only final references, so it reflects the tree as it was at bind time.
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

public final class FragmentGameDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout changeOrientationWrapper;

  @NonNull
  public final TextView clock;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final ImageView leftLogo;

  @Nullable
  public final RelativeLayout leftLogoParent;

  @Nullable
  public final TextView leftName;

  @NonNull
  public final TextView leftScore;

  @Nullable
  public final TextView leftTeamName;

  @NonNull
  public final LinearLayout middleColumn;

  @Nullable
  public final ImageView orientationIcon;

  @Nullable
  public final TextView orientationText;

  @NonNull
  public final TextView period;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View rightColumn;

  /**
   * Filled from a second lookup of the rightColumn ID, stored with LinearLayout type as an
   * optional field.
   */
  @Nullable
  public final LinearLayout rightColumn1;

  @NonNull
  public final ImageView rightLogo;

  @Nullable
  public final RelativeLayout rightLogoParent;

  @Nullable
  public final TextView rightName;

  @NonNull
  public final TextView rightScore;

  @Nullable
  public final TextView rightTeamName;

  /**
   * Not a separate child: bind uses the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView vs;

  private FragmentGameDetailHeaderBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout changeOrientationWrapper, @NonNull TextView clock,
      @NonNull LinearLayout leftColumn, @NonNull ImageView leftLogo,
      @Nullable RelativeLayout leftLogoParent, @Nullable TextView leftName,
      @NonNull TextView leftScore, @Nullable TextView leftTeamName,
      @NonNull LinearLayout middleColumn, @Nullable ImageView orientationIcon,
      @Nullable TextView orientationText, @NonNull TextView period, @NonNull View rightColumn,
      @Nullable LinearLayout rightColumn1, @NonNull ImageView rightLogo,
      @Nullable RelativeLayout rightLogoParent, @Nullable TextView rightName,
      @NonNull TextView rightScore, @Nullable TextView rightTeamName,
      @NonNull LinearLayout scoreLayout, @NonNull TextView vs) {
    this.rootView = rootView;
    this.changeOrientationWrapper = changeOrientationWrapper;
    this.clock = clock;
    this.leftColumn = leftColumn;
    this.leftLogo = leftLogo;
    this.leftLogoParent = leftLogoParent;
    this.leftName = leftName;
    this.leftScore = leftScore;
    this.leftTeamName = leftTeamName;
    this.middleColumn = middleColumn;
    this.orientationIcon = orientationIcon;
    this.orientationText = orientationText;
    this.period = period;
    this.rightColumn = rightColumn;
    this.rightColumn1 = rightColumn1;
    this.rightLogo = rightLogo;
    this.rightLogoParent = rightLogoParent;
    this.rightName = rightName;
    this.rightScore = rightScore;
    this.rightTeamName = rightTeamName;
    this.scoreLayout = scoreLayout;
    this.vs = vs;
  }

  /**
   * Returns the outermost LinearLayout, which is the view a fragment would hand back from
   * onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not resolved against any
   * container and the root stays detached.
   */
  @NonNull
  public static FragmentGameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards. A non-null parent still
   * supplies layout params without attaching, but parent must be non-null whenever attachToParent
   * is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentGameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each required lookup, id is set to that lookup's ID, so a break out of the missingId
   * block leaves id naming the view that was absent. For example, if clock is found but leftColumn
   * is not, id holds R.id.leftColumn when the break runs, and the exception names that resource.
   * rootView must be a LinearLayout for the casts below.
   */
  @NonNull
  public static FragmentGameDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookup: no id assignment and no null check, so a missing wrapper leaves the field
      // null instead of failing.
      LinearLayout changeOrientationWrapper = ViewBindings.findChildViewById(rootView, R.id.changeOrientationWrapper);
      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, R.id.clock);
      if (clock == null) {
        break missingId;
      }
      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, R.id.leftColumn);
      if (leftColumn == null) {
        break missingId;
      }
      id = R.id.leftLogo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, R.id.leftLogo);
      if (leftLogo == null) {
        break missingId;
      }
      RelativeLayout leftLogoParent = ViewBindings.findChildViewById(rootView, R.id.leftLogoParent);
      TextView leftName = ViewBindings.findChildViewById(rootView, R.id.leftName);
      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, R.id.leftScore);
      if (leftScore == null) {
        break missingId;
      }
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, R.id.leftTeamName);
      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, R.id.middleColumn);
      if (middleColumn == null) {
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
      LinearLayout rightColumn1 = ViewBindings.findChildViewById(rootView, R.id.rightColumn);
      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, R.id.rightLogo);
      if (rightLogo == null) {
        break missingId;
      }
      RelativeLayout rightLogoParent = ViewBindings.findChildViewById(rootView, R.id.rightLogoParent);
      TextView rightName = ViewBindings.findChildViewById(rootView, R.id.rightName);
      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, R.id.rightScore);
      if (rightScore == null) {
        break missingId;
      }
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, R.id.rightTeamName);
      // No search here: the root doubles as scoreLayout.
      LinearLayout scoreLayout = (LinearLayout) rootView;
      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, R.id.vs);
      if (vs == null) {
        break missingId;
      }

      // Reached only when all ten checked lookups succeeded; optional views pass through possibly
      // null.
      return new FragmentGameDetailHeaderBinding((LinearLayout) rootView, changeOrientationWrapper,
          clock, leftColumn, leftLogo, leftLogoParent, leftName, leftScore, leftTeamName,
          middleColumn, orientationIcon, orientationText, period, rightColumn, rightColumn1,
          rightLogo, rightLogoParent, rightName, rightScore, rightTeamName, scoreLayout, vs);
    }
    // Turns the saved numeric ID into its full resource name for the message. Labels and local
    // variables occupy separate namespaces in Java, so this string can share the name missingId
    // with the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
