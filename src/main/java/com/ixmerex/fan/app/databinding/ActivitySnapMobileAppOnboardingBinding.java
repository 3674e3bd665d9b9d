/*
 * Holds typed references to the onboarding layout's button row, content frame, two buttons and
 * progress bar. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each child by id and either returns a complete instance or throws a NullPointerException naming
 * the first missing id.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivitySnapMobileAppOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonBox;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button secondaryBtn;

  private ActivitySnapMobileAppOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonBox, @NonNull FrameLayout content, @NonNull Button primaryBtn,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootLayout,
      @NonNull Button secondaryBtn) {
    this.rootView = rootView;
    this.buttonBox = buttonBox;
    this.content = content;
    this.primaryBtn = primaryBtn;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.secondaryBtn = secondaryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapMobileAppOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnapMobileAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step if
    // requested, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_snap_mobile_app_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnapMobileAppOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // Lookups run in field-name order; if progressBar and secondaryBtn are both missing, the
    // message names progressBar.
    missingId: {
      id = R.id.buttonBox;
      LinearLayout buttonBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonBox == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.primaryBtn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after buttonBox, content, primaryBtn and progressBar were all
      // found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.secondaryBtn;
      Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      // The root is cast again for the private root field, and both casts yield the same object.
      return new ActivitySnapMobileAppOnboardingBinding((RelativeLayout) rootView, buttonBox, content,
          primaryBtn, progressBar, rootLayout, secondaryBtn);
    }
    // The numeric id is converted to its resource name so the message shows a name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
