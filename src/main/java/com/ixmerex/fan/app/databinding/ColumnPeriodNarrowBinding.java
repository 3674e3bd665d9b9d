/*
 * Binds the column_period_narrow layout, a LinearLayout with text views for the away stat, the
 * home stat and the period. It resolves the same three ids as the other column bindings, with each
 * search confined to the given root. inflate always routes through bind, which throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ColumnPeriodNarrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamStat;

  @NonNull
  public final TextView homeTeamStat;

  @NonNull
  public final TextView period;

  /**
   * Private, so it is reached only from bind after all three lookups succeed.
   */
  private ColumnPeriodNarrowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamStat, @NonNull TextView homeTeamStat, @NonNull TextView period) {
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
  public static ColumnPeriodNarrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnPeriodNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the column itself, not parent; any attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.column_period_narrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnPeriodNarrowBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; the first absent view ends the block, and later ids are not
    // searched.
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

      return new ColumnPeriodNarrowBinding((LinearLayout) rootView, awayTeamStat, homeTeamStat,
          period);
    }
    // getResourceName converts the stored numeric id into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
