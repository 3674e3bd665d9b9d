/*
 * Wraps the attachment options layout, a FrameLayout root holding one
 * AttachmentGalleryOptionsView, so callers reach that view through a field instead of a lookup.
 * Both inflate overloads end in bind, which finds the child by ID and either builds the holder or
 * throws, so no instance exists with a missing view.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.gallery.options.internal.AttachmentGalleryOptionsView;

public final class StreamUiFragmentAttachmentOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttachmentGalleryOptionsView attachmentOptionsMenu;

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching is done by hand below; when
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private StreamUiFragmentAttachmentOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull AttachmentGalleryOptionsView attachmentOptionsMenu) {
    this.rootView = rootView;
    this.attachmentOptionsMenu = attachmentOptionsMenu;
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.attachmentOptionsMenu;
      AttachmentGalleryOptionsView attachmentOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (attachmentOptionsMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new StreamUiFragmentAttachmentOptionsBinding((FrameLayout) rootView, attachmentOptionsMenu);
    }
    // Reached only through the break; getResourceName turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
