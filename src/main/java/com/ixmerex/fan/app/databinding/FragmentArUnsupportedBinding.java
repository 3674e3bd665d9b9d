/*
 * Holds typed references to the AR unsupported layout: an alert image and a return-home button
 * under a RelativeLayout root. inflate creates the tree and passes it to bind, which requires both
 * children and reports the first one absent by resource name.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentArUnsupportedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arAlertImage;

  @NonNull
  public final Button arReturnHome;

  private FragmentArUnsupportedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arAlertImage, @NonNull Button arReturnHome) {
    this.rootView = rootView;
    this.arAlertImage = arAlertImage;
    this.arReturnHome = arReturnHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching via addView afterwards keeps the returned root the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ar_unsupported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArUnsupportedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ar_alert_image;
      ImageView arAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (arAlertImage == null) {
        break missingId;
      }

      id = R.id.ar_return_home;
      // Typed as Button, so a view of another class under ar_return_home throws ClassCastException
      // here rather than the missing-view error.
      Button arReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (arReturnHome == null) {
        break missingId;
      }

      return new FragmentArUnsupportedBinding((RelativeLayout) rootView, arAlertImage,
          arReturnHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
