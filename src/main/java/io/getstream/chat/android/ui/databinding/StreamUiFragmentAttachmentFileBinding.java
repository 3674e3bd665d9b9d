/*
 * Binds the file attachment screen: a ConstraintLayout root that also serves as dialogContainer,
 * an empty-state label, a file manager image, an included permission view, a progress bar, a
 * recent-files list and its heading. inflate loads stream_ui_fragment_attachment_file and calls
 * bind. bind resolves the children by id in declaration order and wraps the permission include in
 * a nested binding. A binding is constructed only when every lookup succeeds; the first failed
 * lookup instead throws a NullPointerException with that view's resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView emptyPlaceholderTextView;

  @NonNull
  public final ImageView fileManagerImageView;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentFilesRecyclerView;

  @NonNull
  public final TextView recentFilesTextView;

  private StreamUiFragmentAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull TextView emptyPlaceholderTextView,
      @NonNull ImageView fileManagerImageView,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recentFilesRecyclerView,
      @NonNull TextView recentFilesTextView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.emptyPlaceholderTextView = emptyPlaceholderTextView;
    this.fileManagerImageView = fileManagerImageView;
    this.grantPermissionsInclude = grantPermissionsInclude;
    this.progressBar = progressBar;
    this.recentFilesRecyclerView = recentFilesRecyclerView;
    this.recentFilesTextView = recentFilesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null; inflating with attach set to false still applies the parent's layout parameters.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogContainer is the root itself, so it is cast rather than searched for and never
      // triggers the missing-view error. Both rootView and dialogContainer therefore refer to the
      // same object, and a root that is not a ConstraintLayout throws a ClassCastException here,
      // first.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.emptyPlaceholderTextView;
      TextView emptyPlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.fileManagerImageView;
      ImageView fileManagerImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileManagerImageView == null) {
        break missingId;
      }

      id = R.id.grantPermissionsInclude;
      // The include is located as a plain View, so a missing include is reported by its own id.
      // Views inside it are resolved only by the nested bind on the next line.
      View grantPermissionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // This nested bind runs before progressBar and the later views are checked. Its exceptions
      // propagate unchanged, so a problem inside the include is raised ahead of any missing view
      // further down.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentFilesRecyclerView;
      RecyclerView recentFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentFilesTextView;
      TextView recentFilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentFilesTextView == null) {
        break missingId;
      }

      // The nested binding, not the raw include View, is stored in grantPermissionsInclude.
      return new StreamUiFragmentAttachmentFileBinding((ConstraintLayout) rootView, dialogContainer,
          emptyPlaceholderTextView, fileManagerImageView, binding_grantPermissionsInclude,
          progressBar, recentFilesRecyclerView, recentFilesTextView);
    }
    // id still holds the value set just before the failed lookup, for example the one for
    // recentFilesTextView if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
