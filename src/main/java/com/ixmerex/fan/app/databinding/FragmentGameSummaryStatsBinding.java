/*
 * Binds the game summary stats layout into typed fields: a RecyclerView, a logo image, a category
 * text and a category header, all inside a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind requires every looked-up view and throws a NullPointerException naming
 * the first missing id.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentGameSummaryStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gameSummaryStats;

  /**
   * Same object as rootView: bind casts the root instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout gameSummaryStatsLayout;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final TextView statCategory;

  @NonNull
  public final RelativeLayout statCategoryHeader;

  private FragmentGameSummaryStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gameSummaryStats, @NonNull RelativeLayout gameSummaryStatsLayout,
      @NonNull ImageView leftLogo, @NonNull TextView statCategory,
      @NonNull RelativeLayout statCategoryHeader) {
    this.rootView = rootView;
    this.gameSummaryStats = gameSummaryStats;
    this.gameSummaryStatsLayout = gameSummaryStatsLayout;
    this.leftLogo = leftLogo;
    this.statCategory = statCategory;
    this.statCategoryHeader = statCategoryHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameSummaryStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but attaching is left to addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_summary_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSummaryStatsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a missing statCategory leaves id at R.id.statCategory
    // and the message names it; checks stop at the first missing view.
    missingId: {
      id = R.id.gameSummaryStats;
      RecyclerView gameSummaryStats = ViewBindings.findChildViewById(rootView, id);
      if (gameSummaryStats == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout gameSummaryStatsLayout = (RelativeLayout) rootView;

      id = R.id.leftLogo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.statCategory;
      TextView statCategory = ViewBindings.findChildViewById(rootView, id);
      if (statCategory == null) {
        break missingId;
      }

      id = R.id.statCategoryHeader;
      RelativeLayout statCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (statCategoryHeader == null) {
        break missingId;
      }

      return new FragmentGameSummaryStatsBinding((RelativeLayout) rootView, gameSummaryStats,
          gameSummaryStatsLayout, leftLogo, statCategory, statCategoryHeader);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
