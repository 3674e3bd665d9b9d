/*
 * Binds the home_action_bar layout, a RelativeLayout root holding one required StaticAd child.
 * inflate inflates the layout and passes the root to bind. bind finds the StaticAd by the
 * home_screen_sponsor ID and returns the holder, or throws NullPointerException naming that ID
 * when it is absent.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.StaticAd;

public final class HomeActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StaticAd homeScreenSponsor;

  @NonNull
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_screen_sponsor;
      StaticAd homeScreenSponsor = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSponsor == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new HomeActionBarBinding((RelativeLayout) rootView, homeScreenSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HomeActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull StaticAd homeScreenSponsor) {
    this.rootView = rootView;
    this.homeScreenSponsor = homeScreenSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
