/*
 * Wraps the permission-prompt layout so callers get typed references to its container, image and
 * text instead of finding views by id. Either inflate overload builds the view tree and hands it
 * to bind. bind checks that each required child exists and only then calls the private
 * constructor, so every field of an instance is non-null. bind can also be used alone on a view
 * inflated elsewhere. The root is the container itself, so grantPermissionsContainer and getRoot
 * return the same object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiAttachmentPermissionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout grantPermissionsContainer;

  @NonNull
  public final ImageView grantPermissionsImageView;

  @NonNull
  public final TextView grantPermissionsTextView;

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach. This
    // way the parent only supplies layout parameters, and the view is added below.
    View root = inflater.inflate(R.layout.stream_ui_attachment_permission_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private StreamUiAttachmentPermissionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grantPermissionsContainer, @NonNull ImageView grantPermissionsImageView,
      @NonNull TextView grantPermissionsTextView) {
    this.rootView = rootView;
    this.grantPermissionsContainer = grantPermissionsContainer;
    this.grantPermissionsImageView = grantPermissionsImageView;
    this.grantPermissionsTextView = grantPermissionsTextView;
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child is
      // looked up.
      LinearLayout grantPermissionsContainer = (LinearLayout) rootView;

      id = R.id.grantPermissionsImageView;
      ImageView grantPermissionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsImageView == null) {
        break missingId;
      }

      id = R.id.grantPermissionsTextView;
      TextView grantPermissionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsTextView == null) {
        break missingId;
      }

      return new StreamUiAttachmentPermissionViewBinding((LinearLayout) rootView,
          grantPermissionsContainer, grantPermissionsImageView, grantPermissionsTextView);
    }
    // Reached only through a break, so id still holds the first lookup that returned null. If both
    // children are missing, only grantPermissionsImageView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
