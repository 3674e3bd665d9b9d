/*
 * Binds the column_period_header layout: a RelativeLayout root holding the away and home team
 * icons and a divider view. bind looks up the three children, then reuses the root as
 * teamLogoContainer, so getRoot and that field return the same object. If a child is missing,
 * binding stops with a NullPointerException naming its id.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ColumnPeriodHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayTeamIcon;

  /**
   * Typed as a plain View, so any widget class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView homeTeamIcon;

  @NonNull
  public final RelativeLayout teamLogoContainer;

  private ColumnPeriodHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView awayTeamIcon, @NonNull View divider, @NonNull ImageView homeTeamIcon,
      @NonNull RelativeLayout teamLogoContainer) {
    this.rootView = rootView;
    this.awayTeamIcon = awayTeamIcon;
    this.divider = divider;
    this.homeTeamIcon = homeTeamIcon;
    this.teamLogoContainer = teamLogoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps the inflater build layout params; the view is attached only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.column_period_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnPeriodHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing view's id for
    // the message below.
    missingId: {
      id = R.id.awayTeamIcon;
      ImageView awayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.homeTeamIcon;
      ImageView homeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIcon == null) {
        break missingId;
      }

      // The logo container is the root layout itself.
      RelativeLayout teamLogoContainer = (RelativeLayout) rootView;

      // The root is cast both here and for teamLogoContainer just above; a root that is not a
      // RelativeLayout throws ClassCastException before any binding is built.
      return new ColumnPeriodHeaderBinding((RelativeLayout) rootView, awayTeamIcon, divider,
          homeTeamIcon, teamLogoContainer);
    }
    // Reached only through a break, for example when homeTeamIcon is absent after awayTeamIcon and
    // divider were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
