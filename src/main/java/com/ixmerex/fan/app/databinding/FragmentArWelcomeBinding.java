/*
 * Holds typed references to the AR welcome layout: an icon, a next button and three texts
 * (arWelcome, arWelcomeBody, arWelcomePermissions), all under a RelativeLayout root. Both inflate
 * overloads build the tree from fragment_ar_welcome and delegate to bind. bind resolves the five
 * children in order and constructs the holder only when all are present.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentArWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arIcon;

  @NonNull
  public final TextView arWelcome;

  @NonNull
  public final TextView arWelcomeBody;

  @NonNull
  public final Button arWelcomeNext;

  @NonNull
  public final TextView arWelcomePermissions;

  private FragmentArWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arIcon,
      @NonNull TextView arWelcome, @NonNull TextView arWelcomeBody, @NonNull Button arWelcomeNext,
      @NonNull TextView arWelcomePermissions) {
    this.rootView = rootView;
    this.arIcon = arIcon;
    this.arWelcome = arWelcome;
    this.arWelcomeBody = arWelcomeBody;
    this.arWelcomeNext = arWelcomeNext;
    this.arWelcomePermissions = arWelcomePermissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so the returned root is the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_ar_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null, so if ar_welcome_body and ar_welcome_next are both absent,
    // only ar_welcome_body is named in the exception.
    missingId: {
      id = R.id.ar_icon;
      ImageView arIcon = ViewBindings.findChildViewById(rootView, id);
      if (arIcon == null) {
        break missingId;
      }

      id = R.id.ar_welcome;
      TextView arWelcome = ViewBindings.findChildViewById(rootView, id);
      if (arWelcome == null) {
        break missingId;
      }

      id = R.id.ar_welcome_body;
      TextView arWelcomeBody = ViewBindings.findChildViewById(rootView, id);
      if (arWelcomeBody == null) {
        break missingId;
      }

      id = R.id.ar_welcome_next;
      Button arWelcomeNext = ViewBindings.findChildViewById(rootView, id);
      if (arWelcomeNext == null) {
        break missingId;
      }

      id = R.id.ar_welcome_permissions;
      TextView arWelcomePermissions = ViewBindings.findChildViewById(rootView, id);
      if (arWelcomePermissions == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a non-RelativeLayout root with every child
      // present fails here with ClassCastException.
      return new FragmentArWelcomeBinding((RelativeLayout) rootView, arIcon, arWelcome,
          arWelcomeBody, arWelcomeNext, arWelcomePermissions);
    }
    // Resolves the numeric id into its full resource name for the message; at this point id always
    // holds the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
