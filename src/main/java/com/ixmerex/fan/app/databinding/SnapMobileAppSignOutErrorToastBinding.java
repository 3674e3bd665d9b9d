/*
 * Wraps the sign-out error toast layout, holding typed references to its close icon, error icon,
 * message text and title container. Both inflate overloads end in bind, and bind can also be
 * called on a view already inflated from this layout. bind resolves each child once, in a fixed
 * order, and throws a NullPointerException naming the first id it cannot find. A returned binding
 * therefore has every field set.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapMobileAppSignOutErrorToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView snapMobileAppSignOutClose;

  @NonNull
  public final ImageView snapMobileAppSignOutErrorIcon;

  @NonNull
  public final TextView snapMobileAppSignOutMessage;

  @NonNull
  public final RelativeLayout snapMobileAppSignOutTitleParent;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout toastLayoutContainer;

  private SnapMobileAppSignOutErrorToastBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView snapMobileAppSignOutClose, @NonNull ImageView snapMobileAppSignOutErrorIcon,
      @NonNull TextView snapMobileAppSignOutMessage,
      @NonNull RelativeLayout snapMobileAppSignOutTitleParent,
      @NonNull RelativeLayout toastLayoutContainer) {
    this.rootView = rootView;
    this.snapMobileAppSignOutClose = snapMobileAppSignOutClose;
    this.snapMobileAppSignOutErrorIcon = snapMobileAppSignOutErrorIcon;
    this.snapMobileAppSignOutMessage = snapMobileAppSignOutMessage;
    this.snapMobileAppSignOutTitleParent = snapMobileAppSignOutTitleParent;
    this.toastLayoutContainer = toastLayoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapMobileAppSignOutErrorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters for the root. The root is added by hand when attachToParent is true, which needs a
   * non-null parent because parent.addView is called directly.
   */
  @NonNull
  public static SnapMobileAppSignOutErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snap_mobile_app_sign_out_error_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapMobileAppSignOutErrorToastBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.snap_mobile_app_sign_out_close;
      ImageView snapMobileAppSignOutClose = ViewBindings.findChildViewById(rootView, id);
      if (snapMobileAppSignOutClose == null) {
        break missingId;
      }

      id = R.id.snap_mobile_app_sign_out_error_icon;
      ImageView snapMobileAppSignOutErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (snapMobileAppSignOutErrorIcon == null) {
        break missingId;
      }

      id = R.id.snap_mobile_app_sign_out_message;
      TextView snapMobileAppSignOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (snapMobileAppSignOutMessage == null) {
        break missingId;
      }

      id = R.id.snap_mobile_app_sign_out_title_parent;
      RelativeLayout snapMobileAppSignOutTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (snapMobileAppSignOutTitleParent == null) {
        break missingId;
      }

      // The container is the root itself, not a child lookup. The cast throws ClassCastException
      // if the given view is not a RelativeLayout.
      RelativeLayout toastLayoutContainer = (RelativeLayout) rootView;

      return new SnapMobileAppSignOutErrorToastBinding((RelativeLayout) rootView,
          snapMobileAppSignOutClose, snapMobileAppSignOutErrorIcon, snapMobileAppSignOutMessage,
          snapMobileAppSignOutTitleParent, toastLayoutContainer);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, a missing
    // message view gives "Missing required view with ID: " plus the resource name for
    // snap_mobile_app_sign_out_message in package:type/entry form. Ids after the first missing one
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
