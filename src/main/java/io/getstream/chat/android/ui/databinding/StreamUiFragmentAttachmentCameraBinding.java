/*
 * Binds the camera attachment screen, whose ConstraintLayout root contains a single included
 * permission view. inflate loads stream_ui_fragment_attachment_camera and calls bind. bind finds
 * the include by id and wraps it in its own StreamUiAttachmentPermissionViewBinding.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  private StreamUiFragmentAttachmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude) {
    this.rootView = rootView;
    this.grantPermissionsInclude = grantPermissionsInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching waits until addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grantPermissionsInclude;
      // The include is first found as a plain View so that its absence can be reported by id
      // through the shared error path.
      View grantPermissionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // The nested bind works on the included subtree. Any exception it throws passes straight out
      // of this method, without reaching the error path below.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      return new StreamUiFragmentAttachmentCameraBinding((ConstraintLayout) rootView,
          binding_grantPermissionsInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
