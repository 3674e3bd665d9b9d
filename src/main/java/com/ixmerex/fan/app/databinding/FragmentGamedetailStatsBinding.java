/*
 * Wraps the fragment_gamedetail_stats layout in seventeen typed public view fields, so callers
 * avoid repeated findViewById calls. A caller either hands an existing root to bind, or uses an
 * inflate overload, which inflates the layout, may attach it to a parent and then calls bind. bind
 * looks up each child id in a fixed order and builds the holder only if every lookup finds a view.
 * The first id it cannot find stops it with a NullPointerException that names that resource. The
 * stats field and the root are the same RelativeLayout object.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.StickyScrollView;

public final class FragmentGamedetailStatsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot with its concrete RelativeLayout type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout awayStats;

  @NonNull
  public final TextView awayStatsButton;

  @NonNull
  public final TextView awayStatsInstructions;

  @NonNull
  public final LinearLayout bottomTeamPlayerStats;

  @NonNull
  public final TextView checkLater;

  @NonNull
  public final TextView dateStatusMessage;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView gameStart;

  @NonNull
  public final LinearLayout gameStats;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout noStats;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout stats;

  @NonNull
  public final LinearLayout statsLayout;

  /**
   * Typed as the app's StickyScrollView. If the view under this id has another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StickyScrollView statsScroll;

  @NonNull
  public final RelativeLayout statsScrollLayout;

  @NonNull
  public final LinearLayout topPlayerStats;

  @NonNull
  public final FrameLayout variableFrame;

  /**
   * Private, so instances come only from bind. It stores the references without checks, so the
   * non-null promise of each field rests on bind's lookups.
   */
  private FragmentGamedetailStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout awayStats, @NonNull TextView awayStatsButton,
      @NonNull TextView awayStatsInstructions, @NonNull LinearLayout bottomTeamPlayerStats,
      @NonNull TextView checkLater, @NonNull TextView dateStatusMessage,
      @NonNull TextView dateTime, @NonNull TextView gameStart, @NonNull LinearLayout gameStats,
      @NonNull ProgressBar loadingProgressBar, @NonNull RelativeLayout noStats,
      @NonNull RelativeLayout stats, @NonNull LinearLayout statsLayout,
      @NonNull StickyScrollView statsScroll, @NonNull RelativeLayout statsScrollLayout,
      @NonNull LinearLayout topPlayerStats, @NonNull FrameLayout variableFrame) {
    this.rootView = rootView;
    this.awayStats = awayStats;
    this.awayStatsButton = awayStatsButton;
    this.awayStatsInstructions = awayStatsInstructions;
    this.bottomTeamPlayerStats = bottomTeamPlayerStats;
    this.checkLater = checkLater;
    this.dateStatusMessage = dateStatusMessage;
    this.dateTime = dateTime;
    this.gameStart = gameStart;
    this.gameStats = gameStats;
    this.loadingProgressBar = loadingProgressBar;
    this.noStats = noStats;
    this.stats = stats;
    this.statsLayout = statsLayout;
    this.statsScroll = statsScroll;
    this.statsScrollLayout = statsScrollLayout;
    this.topPlayerStats = topPlayerStats;
    this.variableFrame = variableFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against a
   * container, and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentGamedetailStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so it returns the layout root itself, which bind
   * needs, while parent still supplies layout parameters. Attaching happens afterwards through
   * addView. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentGamedetailStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gamedetail_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds these ids. The root must be a RelativeLayout, because the
   * casts below throw ClassCastException otherwise.
   */
  @NonNull
  public static FragmentGamedetailStatsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. The block ends
    // normally only through its return.
    missingId: {
      // findChildViewById searches beneath the root, not the root itself, and returns null when no
      // descendant has the id.
      id = R.id.awayStats;
      RelativeLayout awayStats = ViewBindings.findChildViewById(rootView, id);
      if (awayStats == null) {
        break missingId;
      }

      id = R.id.awayStatsButton;
      TextView awayStatsButton = ViewBindings.findChildViewById(rootView, id);
      if (awayStatsButton == null) {
        break missingId;
      }

      id = R.id.awayStatsInstructions;
      TextView awayStatsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (awayStatsInstructions == null) {
        break missingId;
      }

      id = R.id.bottomTeamPlayerStats;
      LinearLayout bottomTeamPlayerStats = ViewBindings.findChildViewById(rootView, id);
      if (bottomTeamPlayerStats == null) {
        break missingId;
      }

      id = R.id.checkLater;
      TextView checkLater = ViewBindings.findChildViewById(rootView, id);
      if (checkLater == null) {
        break missingId;
      }

      id = R.id.dateStatusMessage;
      TextView dateStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (dateStatusMessage == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.gameStart;
      TextView gameStart = ViewBindings.findChildViewById(rootView, id);
      if (gameStart == null) {
        break missingId;
      }

      id = R.id.gameStats;
      LinearLayout gameStats = ViewBindings.findChildViewById(rootView, id);
      if (gameStats == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.noStats;
      RelativeLayout noStats = ViewBindings.findChildViewById(rootView, id);
      if (noStats == null) {
        break missingId;
      }

      // No lookup here: the root is the view with this id, so it is cast directly and can never
      // lead to the missing-id path.
      RelativeLayout stats = (RelativeLayout) rootView;

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.statsScroll;
      StickyScrollView statsScroll = ViewBindings.findChildViewById(rootView, id);
      if (statsScroll == null) {
        break missingId;
      }

      // The resource is named statsScroll_layout. The field drops the underscore, so renaming the
      // id in the layout changes this constant, not the field name.
      id = R.id.statsScroll_layout;
      RelativeLayout statsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsScrollLayout == null) {
        break missingId;
      }

      id = R.id.topPlayerStats;
      LinearLayout topPlayerStats = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerStats == null) {
        break missingId;
      }

      id = R.id.variableFrame;
      FrameLayout variableFrame = ViewBindings.findChildViewById(rootView, id);
      if (variableFrame == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is passed twice, as rootView and
      // as stats.
      return new FragmentGamedetailStatsBinding((RelativeLayout) rootView, awayStats, awayStatsButton,
          awayStatsInstructions, bottomTeamPlayerStats, checkLater, dateStatusMessage, dateTime,
          gameStart, gameStats, loadingProgressBar, noStats, stats, statsLayout, statsScroll,
          statsScrollLayout, topPlayerStats, variableFrame);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // checkLater gives a message ending in id/checkLater.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a crash log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
