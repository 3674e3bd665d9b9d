/*
 * Binds the views of the baseball game-detail header layout to typed fields, so callers reach them
 * without their own id lookups. Callers either inflate the layout through inflate, which always
 * ends in bind, or hand an existing root to bind directly. bind looks up the required views in a
 * fixed order and stops at the first one that is absent, raising an error that names its resource.
 * The two team-name views may be absent and come through as null. scoreLayout is the root view
 * itself, not a child.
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
import com.ixmerex.fan.app.widget.BaseballDiamondView;

/**
 * Holds the header's views for as long as the caller keeps the binding. Its fields are final and
 * set once in the private constructor, so bind and the inflate methods are the only ways to obtain
 * an instance.
 */
public final class FragmentGameDetailBaseballHeaderBinding implements ViewBinding {
  /**
   * Same object as scoreLayout, because bind passes the one root view to both constructor
   * parameters. It is returned from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Typed only as View, so code using it can reach only View methods without its own cast.
   */
  @NonNull
  public final View ballsStrikesOutContainer;

  @NonNull
  public final BaseballDiamondView baseDiamond;

  @NonNull
  public final TextView inning;

  @NonNull
  public final LinearLayout inningContainer;

  @NonNull
  public final ImageView inningIcon;

  @NonNull
  public final TextView leftBatterOrPitcher;

  @NonNull
  public final RelativeLayout leftColumn;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final RelativeLayout leftLogoParent;

  @NonNull
  public final TextView leftScore;

  /**
   * May be null: bind looks this view up with no presence check. Callers must test it before use.
   * A missing view here never triggers the missing-view error.
   */
  @Nullable
  public final TextView leftTeamName;

  @NonNull
  public final RelativeLayout middleColumn;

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
  public final TextView rightBatterOrPitcher;

  @NonNull
  public final RelativeLayout rightColumn;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final RelativeLayout rightLogoParent;

  @NonNull
  public final TextView rightScore;

  /**
   * Nullable for the same reason as leftTeamName. bind fetches it without a check, so code
   * touching it must handle null.
   */
  @Nullable
  public final TextView rightTeamName;

  /**
   * Not a child lookup: bind casts the root itself to LinearLayout. This field and getRoot
   * therefore return the same instance.
   */
  @NonNull
  public final LinearLayout scoreLayout;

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
  public final TextView vs;

  /**
   * Private, so instances come only from bind after it has confirmed the required views exist. The
   * two nullable parameters are the only ones allowed to be null.
   */
  private FragmentGameDetailBaseballHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView balls1, @NonNull ImageView balls2, @NonNull ImageView balls3,
      @NonNull ImageView balls4, @NonNull LinearLayout ballsContainer,
      @NonNull LinearLayout ballsIcons, @NonNull TextView ballsLabel,
      @NonNull View ballsStrikesOutContainer, @NonNull BaseballDiamondView baseDiamond,
      @NonNull TextView inning, @NonNull LinearLayout inningContainer, @NonNull ImageView inningIcon,
      @NonNull TextView leftBatterOrPitcher, @NonNull RelativeLayout leftColumn,
      @NonNull ImageView leftLogo, @NonNull RelativeLayout leftLogoParent,
      @NonNull TextView leftScore, @Nullable TextView leftTeamName,
      @NonNull RelativeLayout middleColumn, @NonNull ImageView outs1, @NonNull ImageView outs2,
      @NonNull ImageView outs3, @NonNull LinearLayout outsContainer,
      @NonNull LinearLayout outsIcons, @NonNull TextView outsLabel,
      @NonNull TextView rightBatterOrPitcher, @NonNull RelativeLayout rightColumn,
      @NonNull ImageView rightLogo, @NonNull RelativeLayout rightLogoParent,
      @NonNull TextView rightScore, @Nullable TextView rightTeamName,
      @NonNull LinearLayout scoreLayout, @NonNull ImageView strikes1, @NonNull ImageView strikes2,
      @NonNull ImageView strikes3, @NonNull LinearLayout strikesContainer,
      @NonNull LinearLayout strikesIcons, @NonNull TextView strikesLabel,
      @NonNull LinearLayout topWrapper, @NonNull TextView vs) {
    this.rootView = rootView;
    this.balls1 = balls1;
    this.balls2 = balls2;
    this.balls3 = balls3;
    this.balls4 = balls4;
    this.ballsContainer = ballsContainer;
    this.ballsIcons = ballsIcons;
    this.ballsLabel = ballsLabel;
    this.ballsStrikesOutContainer = ballsStrikesOutContainer;
    this.baseDiamond = baseDiamond;
    this.inning = inning;
    this.inningContainer = inningContainer;
    this.inningIcon = inningIcon;
    this.leftBatterOrPitcher = leftBatterOrPitcher;
    this.leftColumn = leftColumn;
    this.leftLogo = leftLogo;
    this.leftLogoParent = leftLogoParent;
    this.leftScore = leftScore;
    this.leftTeamName = leftTeamName;
    this.middleColumn = middleColumn;
    this.outs1 = outs1;
    this.outs2 = outs2;
    this.outs3 = outs3;
    this.outsContainer = outsContainer;
    this.outsIcons = outsIcons;
    this.outsLabel = outsLabel;
    this.rightBatterOrPitcher = rightBatterOrPitcher;
    this.rightColumn = rightColumn;
    this.rightLogo = rightLogo;
    this.rightLogoParent = rightLogoParent;
    this.rightScore = rightScore;
    this.rightTeamName = rightTeamName;
    this.scoreLayout = scoreLayout;
    this.strikes1 = strikes1;
    this.strikes2 = strikes2;
    this.strikes3 = strikes3;
    this.strikesContainer = strikesContainer;
    this.strikesIcons = strikesIcons;
    this.strikesLabel = strikesLabel;
    this.topWrapper = topWrapper;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding with the concrete LinearLayout type, so callers need no cast to use
    // the root as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailBaseballHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment. The root gets no layout params from a parent,
    // and the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailBaseballHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root. With true it would return
    // the parent instead, and bind would then search the wrong view and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_game_detail_baseball_header, parent, false);
    // Attaching happens here by hand. For this reason a true attachToParent needs a non-null
    // parent, otherwise addView is called on null. When the flag is false, parent only supplies
    // layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout holding the header's views. Any other root type fails with
   * ClassCastException at the cast to LinearLayout. Views are looked up under rootView by id, one
   * at a time in the order below.
   */
  @NonNull
  public static FragmentGameDetailBaseballHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id held in "id" for the error message.
    int id;
    // On a break out of this labelled block, control skips the return and falls through to the
    // error code with the last id tried.
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that was just not
      // found. Example: if balls1 and balls2 exist but balls3 does not, the block exits with id
      // equal to R.id.balls3.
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

      id = R.id.ballsStrikesOutContainer;
      View ballsStrikesOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (ballsStrikesOutContainer == null) {
        break missingId;
      }

      id = R.id.baseDiamond;
      // The lookup is generic, so the result type comes from this assignment. If the view with
      // this id is not a BaseballDiamondView, the cast here throws ClassCastException instead of
      // reporting a missing view.
      BaseballDiamondView baseDiamond = ViewBindings.findChildViewById(rootView, id);
      if (baseDiamond == null) {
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

      // Looked up straight by constant without touching id. Its absence leaves null and moves on,
      // and id keeps the value from the leftScore lookup.
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, R.id.leftTeamName);

      id = R.id.middleColumn;
      RelativeLayout middleColumn = ViewBindings.findChildViewById(rootView, id);
      if (middleColumn == null) {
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

      id = R.id.rightLogo;
      ImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.rightLogoParent;
      RelativeLayout rightLogoParent = ViewBindings.findChildViewById(rootView, id);
      if (rightLogoParent == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      TextView rightTeamName = ViewBindings.findChildViewById(rootView, R.id.rightTeamName);

      // This cast runs before the strikes lookups. A root that is not a LinearLayout therefore
      // fails here, even when a strikes view is also missing.
      LinearLayout scoreLayout = (LinearLayout) rootView;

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

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Reached only when every checked lookup found its view. The root is cast again here to
      // match the constructor's LinearLayout type.
      return new FragmentGameDetailBaseballHeaderBinding((LinearLayout) rootView, balls1, balls2,
          balls3, balls4, ballsContainer, ballsIcons, ballsLabel, ballsStrikesOutContainer,
          baseDiamond, inning, inningContainer, inningIcon, leftBatterOrPitcher, leftColumn,
          leftLogo, leftLogoParent, leftScore, leftTeamName, middleColumn, outs1, outs2, outs3,
          outsContainer, outsIcons, outsLabel, rightBatterOrPitcher, rightColumn, rightLogo,
          rightLogoParent, rightScore, rightTeamName, scoreLayout, strikes1, strikes2, strikes3,
          strikesContainer, strikesIcons, strikesLabel, topWrapper, vs);
    }
    // Turns the numeric id into its resource name in the form package:id/name. For the balls3
    // example this gives a name ending in id/balls3. Only the first missing view is reported, even
    // if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it see the type of a null
    // dereference. The message starts with the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
