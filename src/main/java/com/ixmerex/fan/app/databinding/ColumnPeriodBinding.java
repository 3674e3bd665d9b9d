/*
 * Binds the column_period layout: a LinearLayout root with text views for the away stat, the home
 * stat and the period label. Both inflate overloads feed the new root to bind. bind searches below
 * that root for each view in turn. It either builds the binding or throws a NullPointerException
 * naming the missing id, and instances do not change once built.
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

public final class ColumnPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamStat;

  @NonNull
  public final TextView homeTeamStat;

  @NonNull
  public final TextView period;

  private ColumnPeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView awayTeamStat,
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
  public static ColumnPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_period, parent, false);
    // Attaches only when asked; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnPeriodBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error lines below, with id set to the
    // view that was missing.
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

      return new ColumnPeriodBinding((LinearLayout) rootView, awayTeamStat, homeTeamStat, period);
    }
    // Example: a root whose layout lacks period fails after both stats were found, and the message
    // names the period id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
