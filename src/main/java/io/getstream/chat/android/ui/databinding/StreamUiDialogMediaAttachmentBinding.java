/*
 * Gives typed access to a media attachment dialog: a LinearLayout root holding a title, a close
 * button and a MediaAttachmentGridView. inflate creates the layout and hands its root to bind.
 * bind looks up the three children in turn and reports the first absent one by its resource name.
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
import io.getstream.chat.android.ui.feature.gallery.overview.MediaAttachmentGridView;

public final class StreamUiDialogMediaAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MediaAttachmentGridView mediaAttachmentGridView;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, with all three children non-null.
   */
  private StreamUiDialogMediaAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull MediaAttachmentGridView mediaAttachmentGridView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mediaAttachmentGridView = mediaAttachmentGridView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attachment happens through addView
    // after inflation.
    View root = inflater.inflate(R.layout.stream_ui_dialog_media_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order closeButton, mediaAttachmentGridView, title. With both the grid and
    // the title missing, the message names only the grid.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentGridView;
      MediaAttachmentGridView mediaAttachmentGridView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachmentGridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found. It throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new StreamUiDialogMediaAttachmentBinding((LinearLayout) rootView, closeButton,
          mediaAttachmentGridView, title);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
