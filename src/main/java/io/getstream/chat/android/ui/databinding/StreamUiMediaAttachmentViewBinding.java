/*
 * Wraps the inflated media-attachment layout and keeps typed references to its root and seven
 * child views, so callers do not repeat lookups. Each inflate overload reads the layout resource
 * and passes the new view to bind. bind does every lookup once and builds the instance through the
 * private constructor. bind can also be called directly on a view inflated elsewhere. All fields
 * are final and set only in the constructor, and a missing required child makes bind throw rather
 * than return a partial binding.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.R;

public final class StreamUiMediaAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind reuses the cast root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout imageAttachmentContent;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout loadImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout moreCount;

  @NonNull
  public final TextView moreCountLabel;

  @NonNull
  public final CardView playIconCardView;

  @NonNull
  public final ImageView playIconImageView;

  @NonNull
  public static StreamUiMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework inflate gets the parent, so its layout params apply, but is told not to
    // attach. The explicit addView below then attaches the root at most once.
    View root = inflater.inflate(R.layout.stream_ui_media_attachment_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StreamUiMediaAttachmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageAttachmentContent, @NonNull ShapeableImageView imageView,
      @NonNull FrameLayout loadImage, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout moreCount, @NonNull TextView moreCountLabel,
      @NonNull CardView playIconCardView, @NonNull ImageView playIconImageView) {
    this.rootView = rootView;
    this.imageAttachmentContent = imageAttachmentContent;
    this.imageView = imageView;
    this.loadImage = loadImage;
    this.loadingProgressBar = loadingProgressBar;
    this.moreCount = moreCount;
    this.moreCountLabel = moreCountLabel;
    this.playIconCardView = playIconCardView;
    this.playIconImageView = playIconImageView;
  }

  @NonNull
  public static StreamUiMediaAttachmentViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout imageAttachmentContent = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so only one missing ID is
      // reported. For example, if loadImage is absent, id equals R.id.loadImage when the break
      // runs.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadImage;
      FrameLayout loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.moreCount;
      FrameLayout moreCount = ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      id = R.id.moreCountLabel;
      TextView moreCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreCountLabel == null) {
        break missingId;
      }

      id = R.id.playIconCardView;
      CardView playIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (playIconCardView == null) {
        break missingId;
      }

      id = R.id.playIconImageView;
      ImageView playIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (playIconImageView == null) {
        break missingId;
      }

      return new StreamUiMediaAttachmentViewBinding((ConstraintLayout) rootView,
          imageAttachmentContent, imageView, loadImage, loadingProgressBar, moreCount, moreCountLabel,
          playIconCardView, playIconImageView);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
