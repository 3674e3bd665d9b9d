/*
 * Binds the sign-out confirmation dialog layout to typed fields for its title, message, positive
 * and negative buttons, and a profile logo background view. An instance comes only from bind,
 * either directly or through the inflate overloads. bind looks up the five children in order and
 * stops at the first missing id, reporting it by resource name. The root must be a RelativeLayout,
 * because bind casts it before passing it to the private constructor.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapMobileAppSignOutVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView signOutVerifyMessage;

  @NonNull
  public final Button signOutVerifyNegative;

  @NonNull
  public final Button signOutVerifyPositive;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup and no type
   * mismatch can arise here.
   */
  @NonNull
  public final View signOutVerifyProfileLogoBackground;

  @NonNull
  public final TextView signOutVerifyTitle;

  private SnapMobileAppSignOutVerifyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView signOutVerifyMessage, @NonNull Button signOutVerifyNegative,
      @NonNull Button signOutVerifyPositive, @NonNull View signOutVerifyProfileLogoBackground,
      @NonNull TextView signOutVerifyTitle) {
    this.rootView = rootView;
    this.signOutVerifyMessage = signOutVerifyMessage;
    this.signOutVerifyNegative = signOutVerifyNegative;
    this.signOutVerifyPositive = signOutVerifyPositive;
    this.signOutVerifyProfileLogoBackground = signOutVerifyProfileLogoBackground;
    this.signOutVerifyTitle = signOutVerifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapMobileAppSignOutVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapMobileAppSignOutVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at parent.addView, so callers that want
    // attachment must pass a container.
    View root = inflater.inflate(R.layout.snap_mobile_app_sign_out_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapMobileAppSignOutVerifyDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.sign_out_verify_message;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view of
      // another class with this id throws ClassCastException here instead of reaching the null
      // check.
      TextView signOutVerifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (signOutVerifyMessage == null) {
        break missingId;
      }

      id = R.id.sign_out_verify_negative;
      Button signOutVerifyNegative = ViewBindings.findChildViewById(rootView, id);
      if (signOutVerifyNegative == null) {
        break missingId;
      }

      id = R.id.sign_out_verify_positive;
      Button signOutVerifyPositive = ViewBindings.findChildViewById(rootView, id);
      if (signOutVerifyPositive == null) {
        break missingId;
      }

      id = R.id.sign_out_verify_profile_logo_background;
      View signOutVerifyProfileLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (signOutVerifyProfileLogoBackground == null) {
        break missingId;
      }

      id = R.id.sign_out_verify_title;
      TextView signOutVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutVerifyTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new SnapMobileAppSignOutVerifyDialogBinding((RelativeLayout) rootView,
          signOutVerifyMessage, signOutVerifyNegative, signOutVerifyPositive,
          signOutVerifyProfileLogoBackground, signOutVerifyTitle);
    }
    // For example, if the positive button is absent, id holds R.id.sign_out_verify_positive. The
    // exception names that id, and the title lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
