/*
 * Binds the media attachment screen: a ConstraintLayout root that also serves as galleryContainer,
 * an empty-state label, an included permission view, a RecyclerView of media files and a progress
 * bar. inflate loads stream_ui_fragment_attachment_media and hands the root to bind. bind checks
 * the children by id, wraps the include in its own binding and constructs the object only when
 * everything is present. A missing child throws a NullPointerException naming its id.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderTextView;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  @NonNull
  public final RecyclerView mediaFileRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private StreamUiFragmentAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyPlaceholderTextView, @NonNull ConstraintLayout galleryContainer,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude,
      @NonNull RecyclerView mediaFileRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyPlaceholderTextView = emptyPlaceholderTextView;
    this.galleryContainer = galleryContainer;
    this.grantPermissionsInclude = grantPermissionsInclude;
    this.mediaFileRecyclerView = mediaFileRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attachment is decided below; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyPlaceholderTextView is checked before the root is cast, so a missing label is
      // reported even when the root has the wrong type.
      id = R.id.emptyPlaceholderTextView;
      TextView emptyPlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTextView == null) {
        break missingId;
      }

      // galleryContainer is the root cast to ConstraintLayout, not a looked-up child; it is the
      // same object as rootView and cannot be reported missing. A root of another type throws a
      // ClassCastException here.
      ConstraintLayout galleryContainer = (ConstraintLayout) rootView;

      id = R.id.grantPermissionsInclude;
      View grantPermissionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // The included subtree gets its own binding. Any exception from that bind propagates
      // directly, before mediaFileRecyclerView and progressBar are checked.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      id = R.id.mediaFileRecyclerView;
      RecyclerView mediaFileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above on the same object, so it cannot fail
      // once this line is reached.
      return new StreamUiFragmentAttachmentMediaBinding((ConstraintLayout) rootView,
          emptyPlaceholderTextView, galleryContainer, binding_grantPermissionsInclude,
          mediaFileRecyclerView, progressBar);
    }
    // Reached only by a break. id names the first absent view in the order
    // emptyPlaceholderTextView, grantPermissionsInclude, mediaFileRecyclerView, progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
