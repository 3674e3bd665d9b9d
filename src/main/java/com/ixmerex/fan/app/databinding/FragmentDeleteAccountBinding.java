/*
 * Wraps the fragment_delete_account layout in an object whose final fields point at its five text
 * views, two buttons, their container and a toolbar. inflate turns the layout into views and
 * passes the root to bind, which finds each child by ID in a fixed order and then calls the
 * private constructor. The toolbar is not stored as a plain view: the found view is passed to
 * ToolbarBinding.bind, and the resulting nested binding is kept. A missing child stops bind with
 * an exception naming that ID.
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

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomButtonContainer, @NonNull TextView info,
      @NonNull Button negativeButton, @NonNull TextView point1, @NonNull TextView point2,
      @NonNull TextView point3, @NonNull Button positiveButton, @NonNull TextView title,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.info = info;
    this.negativeButton = negativeButton;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.positiveButton = positiveButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always receives this layout's root rather than
    // the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block and leaves id set to the ID that failed.
    missingId: {
      id = R.id.bottom_button_container;
      RelativeLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to ToolbarBinding.bind and not stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is known to exist.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast, not looked up. A root of another type fails here with ClassCastException
      // even after all nine children were found.
      return new FragmentDeleteAccountBinding((RelativeLayout) rootView, bottomButtonContainer,
          info, negativeButton, point1, point2, point3, positiveButton, title, binding_toolbar);
    }
    // Example: if info is present but negative_button is missing, the exception message is the
    // fixed prefix followed by the resource name of R.id.negative_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
