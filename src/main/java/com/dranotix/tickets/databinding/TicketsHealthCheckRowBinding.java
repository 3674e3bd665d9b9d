/*
 * Wraps the tickets_health_check_row layout: a root ConstraintLayout, two text views, an info icon
 * and a red cross image. The inflate methods pass the inflated root to bind, which finds four
 * children by ID and throws naming the first one missing. The root doubles as the healthCheck
 * field.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsHealthCheckRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout healthCheck;

  @NonNull
  public final TextView healthCheckMoreInfo;

  @NonNull
  public final TextView healthCheckRequired;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView redCross;

  private TicketsHealthCheckRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout healthCheck, @NonNull TextView healthCheckMoreInfo,
      @NonNull TextView healthCheckRequired, @NonNull ImageView infoIcon,
      @NonNull ImageView redCross) {
    this.rootView = rootView;
    this.healthCheck = healthCheck;
    this.healthCheckMoreInfo = healthCheckMoreInfo;
    this.healthCheckRequired = healthCheckRequired;
    this.infoIcon = infoIcon;
    this.redCross = redCross;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsHealthCheckRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsHealthCheckRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView below. addView
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tickets_health_check_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsHealthCheckRowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. The root
    // cast needs no ID, since the root cannot be missing.
    missingId: {
      // healthCheck is the root itself, so this field and getRoot() return the same view. A root
      // of another class throws ClassCastException here, before any lookup.
      ConstraintLayout healthCheck = (ConstraintLayout) rootView;

      id = R.id.health_check_more_info;
      TextView healthCheckMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (healthCheckMoreInfo == null) {
        break missingId;
      }

      id = R.id.health_check_required;
      TextView healthCheckRequired = ViewBindings.findChildViewById(rootView, id);
      if (healthCheckRequired == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.red_cross;
      ImageView redCross = ViewBindings.findChildViewById(rootView, id);
      if (redCross == null) {
        break missingId;
      }

      return new TicketsHealthCheckRowBinding((ConstraintLayout) rootView, healthCheck,
          healthCheckMoreInfo, healthCheckRequired, infoIcon, redCross);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message, so
    // the error names the view as declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
