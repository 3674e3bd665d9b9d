/*
 * Binds the statistic row layout, a RelativeLayout holding a label, a value and a divider view.
 * inflate builds R.layout.fragment_statistic and calls bind, which resolves the three children by
 * ID, treats the root as statisticLayout and returns the holder; a missing child makes bind throw
 * a NullPointerException with that child's resource name.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentStatisticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View dividerEndText;

  @NonNull
  public final TextView stat;

  @NonNull
  public final RelativeLayout statisticLayout;

  @NonNull
  public final TextView value;

  private FragmentStatisticBinding(@NonNull RelativeLayout rootView, @NonNull View dividerEndText,
      @NonNull TextView stat, @NonNull RelativeLayout statisticLayout, @NonNull TextView value) {
    this.rootView = rootView;
    this.dividerEndText = dividerEndText;
    this.stat = stat;
    this.statisticLayout = statisticLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.divider_endText;
      View dividerEndText = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndText == null) {
        break missingId;
      }

      id = R.id.stat;
      TextView stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-RelativeLayout root throws ClassCastException
      // only after divider_endText and stat were found.
      RelativeLayout statisticLayout = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // statisticLayout and the root field are the same object.
      return new FragmentStatisticBinding((RelativeLayout) rootView, dividerEndText, stat,
          statisticLayout, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
