/*
 * Exposes the two text views of the rewards_confirmation_screen layout, header and body, as fields
 * of one object tied to the layout's RelativeLayout root. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up both children by id and either builds the object
 * or throws with the name of the missing id.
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

public final class RewardsConfirmationScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmationBody;

  @NonNull
  public final TextView confirmationHeader;

  @NonNull
  public static RewardsConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand gives the same tree as
    // attaching directly. The null parent from the one-argument overload leaves the root
    // unattached.
    View root = inflater.inflate(R.layout.rewards_confirmation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private RewardsConfirmationScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationBody, @NonNull TextView confirmationHeader) {
    this.rootView = rootView;
    this.confirmationBody = confirmationBody;
    this.confirmationHeader = confirmationHeader;
  }

  @NonNull
  public static RewardsConfirmationScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.confirmation_body;
      TextView confirmationBody = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBody == null) {
        break missingId;
      }

      id = R.id.confirmation_header;
      TextView confirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If bind is given any other view type
      // that has both children, it fails with ClassCastException rather than the
      // NullPointerException below.
      return new RewardsConfirmationScreenBinding((RelativeLayout) rootView, confirmationBody,
          confirmationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
