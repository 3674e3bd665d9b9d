/*
 * Binds the column_game_score layout, a LinearLayout holding three text views for the away stat,
 * the home stat and the period. Inflation always goes through bind, which checks the ids in the
 * order awayTeamStat, homeTeamStat, period. It throws a NullPointerException naming the first one
 * it cannot find. The same three ids are resolved by ColumnPeriodBinding and
 * ColumnPeriodNarrowBinding, but each binding searches only beneath the root it is given.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ColumnGameScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamStat;

  @NonNull
  public final TextView homeTeamStat;

  @NonNull
  public final TextView period;

  private ColumnGameScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView awayTeamStat,
      @NonNull TextView homeTeamStat, @NonNull TextView period) {
    this.rootView = rootView;
    this.awayTeamStat = awayTeamStat;
    this.homeTeamStat = homeTeamStat;
    this.period = period;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the returned root is the column itself, and
    // it is attached to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.column_game_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnGameScoreBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the latest lookup, which is the one reported if the block exits early.
    missingId: {
      id = R.id.awayTeamStat;
      TextView awayTeamStat = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamStat == null) {
        break missingId;
      }

      id = R.id.homeTeamStat;
      TextView homeTeamStat = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamStat == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // All three views were found here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ColumnGameScoreBinding((LinearLayout) rootView, awayTeamStat, homeTeamStat,
          period);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
