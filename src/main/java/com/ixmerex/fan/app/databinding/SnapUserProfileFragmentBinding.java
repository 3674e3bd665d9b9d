/*
 * Wraps snap_user_profile_fragment and exposes its parts as final fields: name and email text,
 * profile image, sign-out button, profile text, progress bar, and two nested bindings for an error
 * sub-tree and a toolbar. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves every child by id in declaration order and fails fast with a NullPointerException
 * naming the first absent id. Nested sub-trees are bound through their own binding classes as soon
 * as their view is found, before the later lookups run.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class SnapUserProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView email;

  /**
   * Binding for the sub-tree found under R.id.error. Its inner views are reached through this
   * object's fields, not through this class.
   */
  @NonNull
  public final SnapMobileAppSignOutErrorToastBinding error;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileCircle;

  @NonNull
  public final Button profileSignOut;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarSnapProfileBinding toolbar;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private SnapUserProfileFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView email,
      @NonNull SnapMobileAppSignOutErrorToastBinding error, @NonNull TextView name,
      @NonNull ImageView profileCircle, @NonNull Button profileSignOut,
      @NonNull TextView profileText, @NonNull ProgressBar progressBar,
      @NonNull ToolbarSnapProfileBinding toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.error = error;
    this.name = name;
    this.profileCircle = profileCircle;
    this.profileSignOut = profileSignOut;
    this.profileText = profileText;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below by addView, so bind is always
    // given the inflated root.
    View root = inflater.inflate(R.layout.snap_user_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapUserProfileFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its search so the exception path can report which one
    // failed. For example, if name is absent after email and error were found, the error binding
    // has already been created but is discarded, and the message names R.id.name.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. Any exception it
      // throws is not caught here and leaves this method as is.
      SnapMobileAppSignOutErrorToastBinding binding_error = SnapMobileAppSignOutErrorToastBinding.bind(error);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileCircle;
      ImageView profileCircle = ViewBindings.findChildViewById(rootView, id);
      if (profileCircle == null) {
        break missingId;
      }

      // Field name and resource id differ here: the button is found under R.id.profile_sign_out,
      // not under a profileSignOut id.
      id = R.id.profile_sign_out;
      Button profileSignOut = ViewBindings.findChildViewById(rootView, id);
      if (profileSignOut == null) {
        break missingId;
      }

      id = R.id.profileText;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSnapProfileBinding binding_toolbar = ToolbarSnapProfileBinding.bind(toolbar);

      return new SnapUserProfileFragmentBinding((RelativeLayout) rootView, email, binding_error,
          name, profileCircle, profileSignOut, profileText, progressBar, binding_toolbar);
    }
    // Reached only through a break, when id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
