/*
 * Wraps one inflated media attachment item and keeps typed references to its ConstraintLayout root
 * and six descendants: a thumbnail, a selection mark and overlay, and a video information group
 * with its length text and logo. inflate creates the view tree and hands its root to bind, which
 * resolves each descendant by id in a fixed order. bind returns an instance only when all six are
 * found; otherwise it throws and names the first missing id. Because the fields are final, the
 * same views are used for the binding's whole life.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemAttachmentMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediaThumbnailImageView;

  @NonNull
  public final ImageView selectionMarkImageView;

  /**
   * Typed as a plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View selectionOverlayView;

  @NonNull
  public final ConstraintLayout videoInformationConstraintLayout;

  @NonNull
  public final TextView videoLengthTextView;

  @NonNull
  public final ImageView videoLogoImageView;

  private StreamUiItemAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaThumbnailImageView, @NonNull ImageView selectionMarkImageView,
      @NonNull View selectionOverlayView,
      @NonNull ConstraintLayout videoInformationConstraintLayout,
      @NonNull TextView videoLengthTextView, @NonNull ImageView videoLogoImageView) {
    this.rootView = rootView;
    this.mediaThumbnailImageView = mediaThumbnailImageView;
    this.selectionMarkImageView = selectionMarkImageView;
    this.selectionOverlayView = selectionOverlayView;
    this.videoInformationConstraintLayout = videoInformationConstraintLayout;
    this.videoLengthTextView = videoLengthTextView;
    this.videoLogoImageView = videoLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root itself. That root is
    // what bind needs.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_media, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemAttachmentMediaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mediaThumbnailImageView;
      // findChildViewById searches rootView's descendants. If a view has the id but a type other
      // than ImageView, the cast on assignment throws ClassCastException instead of reaching the
      // null check.
      ImageView mediaThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.selectionMarkImageView;
      ImageView selectionMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionMarkImageView == null) {
        break missingId;
      }

      id = R.id.selectionOverlayView;
      View selectionOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (selectionOverlayView == null) {
        break missingId;
      }

      id = R.id.videoInformationConstraintLayout;
      // The group layout is bound separately from the text and logo below, and both of those are
      // also looked up from rootView rather than from this layout.
      ConstraintLayout videoInformationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoInformationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.videoLengthTextView;
      TextView videoLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoLengthTextView == null) {
        break missingId;
      }

      id = R.id.videoLogoImageView;
      ImageView videoLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoLogoImageView == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded, so no constructor argument can be null.
      return new StreamUiItemAttachmentMediaBinding((ConstraintLayout) rootView,
          mediaThumbnailImageView, selectionMarkImageView, selectionOverlayView,
          videoInformationConstraintLayout, videoLengthTextView, videoLogoImageView);
    }
    // id is left at the failed lookup. For example, if videoLengthTextView is missing, the
    // exception names that id even when videoLogoImageView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
