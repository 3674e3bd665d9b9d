/*
 * Binds the home_screen_dfp_ad layout, a RelativeLayout root wrapping one required DFPAd view.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds the DFPAd by
 * the dfpAd ID and returns the holder, or throws NullPointerException naming the ID when no such
 * child exists.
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
import com.ixmerex.fan.app.widget.DFPAd;

public final class HomeScreenDfpAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DFPAd dfpAd;

  @NonNull
  public static HomeScreenDfpAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenDfpAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_screen_dfp_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenDfpAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dfpAd;
      DFPAd dfpAd = ViewBindings.findChildViewById(rootView, id);
      if (dfpAd == null) {
        break missingId;
      }

      return new HomeScreenDfpAdBinding((RelativeLayout) rootView, dfpAd);
    }
    // Reached only by the break, when id still holds R.id.dfpAd; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HomeScreenDfpAdBinding(@NonNull RelativeLayout rootView, @NonNull DFPAd dfpAd) {
    this.rootView = rootView;
    this.dfpAd = dfpAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
