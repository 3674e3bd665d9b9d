/*
 * Binds the volleyball game-detail header layout to typed view fields, so callers reach its
 * scores, clock, period, logos, serving indicators and timeout icons without looking up ids
 * themselves. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * each id once and builds the holder, whose fields are final. bind can also be called directly on
 * a tree inflated elsewhere. Views marked NonNull must be present or bind throws, while Nullable
 * ones are stored as found, so code using them must check for null.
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

public final class FragmentGameDetailVolleyballHeaderBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object in
   * scoreLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayServingIndicator;

  /**
   * Nullable fields such as this one are looked up in bind without a presence check, so each holds
   * null whenever the inflated tree has no view with its id.
   */
  @Nullable
  public final LinearLayout changeOrientationWrapper;

  @NonNull
  public final TextView clock;

  @NonNull
  public final ImageView homeServingIndicator;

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
  public final ImageView leftTO1;

  @Nullable
  public final ImageView leftTO2;

  @Nullable
  public final TextView leftTeamName;

  @Nullable
  public final LinearLayout leftTimeoutWrapper;

  @NonNull
  public final LinearLayout middleColumn;

  @Nullable
  public final ImageView orientationIcon;

  @Nullable
  public final TextView orientationText;

  @NonNull
  public final TextView period;

  /**
   * Required and typed only as View; bind finds it through the same id it then uses again for
   * rightColumn1.
   */
  @NonNull
  public final View rightColumn;

  /**
   * Fetched with the same id as rightColumn just after that view was found, so once bind returns
   * it refers to that same view, typed as LinearLayout.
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
  public final ImageView rightTO1;

  @Nullable
  public final ImageView rightTO2;

  @Nullable
  public final TextView rightTeamName;

  @Nullable
  public final LinearLayout rightTimeoutWrapper;

  /**
   * Not looked up by id: bind casts the root view itself and stores it here, so this and getRoot
   * return one object.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  @Nullable
  public final RelativeLayout servingContainer;

  @Nullable
  public final TextView servingText;

  @NonNull
  public final TextView vs;

  /**
   * Only bind calls this constructor, after every required lookup has succeeded, and it stores the
   * references without further checks.
   */
  private FragmentGameDetailVolleyballHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayServingIndicator, @Nullable LinearLayout changeOrientationWrapper,
      @NonNull TextView clock, @NonNull ImageView homeServingIndicator,
      @NonNull LinearLayout leftColumn, @NonNull ImageView leftLogo,
      @Nullable RelativeLayout leftLogoParent, @Nullable TextView leftName,
      @NonNull TextView leftScore, @Nullable ImageView leftTO1, @Nullable ImageView leftTO2,
      @Nullable TextView leftTeamName, @Nullable LinearLayout leftTimeoutWrapper,
      @NonNull LinearLayout middleColumn, @Nullable ImageView orientationIcon,
      @Nullable TextView orientationText, @NonNull TextView period, @NonNull View rightColumn,
      @Nullable LinearLayout rightColumn1, @NonNull ImageView rightLogo,
      @Nullable RelativeLayout rightLogoParent, @Nullable TextView rightName,
      @NonNull TextView rightScore, @Nullable ImageView rightTO1, @Nullable ImageView rightTO2,
      @Nullable TextView rightTeamName, @Nullable LinearLayout rightTimeoutWrapper,
      @NonNull LinearLayout scoreLayout, @Nullable RelativeLayout servingContainer,
      @Nullable TextView servingText, @NonNull TextView vs) {
    this.rootView = rootView;
    this.awayServingIndicator = awayServingIndicator;
    this.changeOrientationWrapper = changeOrientationWrapper;
    this.clock = clock;
    this.homeServingIndicator = homeServingIndicator;
    this.leftColumn = leftColumn;
    this.leftLogo = leftLogo;
    this.leftLogoParent = leftLogoParent;
    this.leftName = leftName;
    this.leftScore = leftScore;
    this.leftTO1 = leftTO1;
    this.leftTO2 = leftTO2;
    this.leftTeamName = leftTeamName;
    this.leftTimeoutWrapper = leftTimeoutWrapper;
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
    this.rightTO1 = rightTO1;
    this.rightTO2 = rightTO2;
    this.rightTeamName = rightTeamName;
    this.rightTimeoutWrapper = rightTimeoutWrapper;
    this.scoreLayout = scoreLayout;
    this.servingContainer = servingContainer;
    this.servingText = servingText;
    this.vs = vs;
  }

  /**
   * Satisfies ViewBinding and returns the root given to bind, which is already attached to a
   * parent if inflate ran with attachToParent true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root is
   * left detached for the caller to add.
   */
  @NonNull
  public static FragmentGameDetailVolleyballHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailVolleyballHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the parent's type, while the false
    // flag keeps it from attaching; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_game_detail_volleyball_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing view the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Resolves ids under rootView in field order, assigning id before each lookup, so a failed
   * required lookup leaves the offending id in place. Example: if the clock view is absent, the
   * break leaves id equal to R.id.clock and the thrown message names that resource.
   */
  @NonNull
  public static FragmentGameDetailVolleyballHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // throw at its end.
    missingId: {
      id = R.id.away_serving_indicator;
      ImageView awayServingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayServingIndicator == null) {
        break missingId;
      }

      // No null check: this lookup never breaks the block, and a missing view simply leaves the
      // field null.
      id = R.id.changeOrientationWrapper;
      LinearLayout changeOrientationWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.home_serving_indicator;
      ImageView homeServingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeServingIndicator == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.leftName;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.leftTO1;
      ImageView leftTO1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leftTO2;
      ImageView leftTO2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leftTimeoutWrapper;
      LinearLayout leftTimeoutWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.middleColumn;
      LinearLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
        break missingId;
      }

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
      View rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // Same id as the previous lookup, but the result is assigned to a LinearLayout variable, so
      // a view of another type fails here with a ClassCastException rather than yielding null.
      id = R.id.rightColumn;
      LinearLayout rightColumn1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.rightLogoParent;
      RelativeLayout rightLogoParent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.rightTO1;
      ImageView rightTO1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rightTO2;
      ImageView rightTO2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rightTimeoutWrapper;
      LinearLayout rightTimeoutWrapper = ViewBindings.findChildViewById(rootView, id);

      // rootView must be a LinearLayout; any other type throws ClassCastException here, after the
      // earlier lookups have run.
      LinearLayout scoreLayout = (LinearLayout) rootView;

      id = R.id.serving_container;
      RelativeLayout servingContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.serving_text;
      TextView servingText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Reached only when every required view was found; the root is cast again for the rootView
      // field.
      return new FragmentGameDetailVolleyballHeaderBinding((LinearLayout) rootView,
          awayServingIndicator, changeOrientationWrapper, clock, homeServingIndicator, leftColumn,
          leftLogo, leftLogoParent, leftName, leftScore, leftTO1, leftTO2, leftTeamName,
          leftTimeoutWrapper, middleColumn, orientationIcon, orientationText, period, rightColumn,
          rightColumn1, rightLogo, rightLogoParent, rightName, rightScore, rightTO1, rightTO2,
          rightTeamName, rightTimeoutWrapper, scoreLayout, servingContainer, servingText, vs);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throwing here means no binding is ever returned with a required field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
