/*
 * Binds the team_image_header layout, whose root is also stored as the container field. It is used
 * on its own through inflate, and nested inside TeamDetailBinding, which passes an already found
 * view to bind. bind checks the gradient view, the image and the win-loss text in order, casts the
 * root to ConstraintLayout, and throws naming the first missing id.
 */
package com.ixmerex.fan.app.databinding;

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

import com.ixmerex.fan.app.R;

public final class TeamImageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageGradientBottom;

  @NonNull
  public final ImageView titleImage;

  /**
   * Same object as the root: bind assigns the cast root here instead of searching for a child, so
   * this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout titleImageContainer;

  @NonNull
  public final TextView titleWinLossRecord;

  private TeamImageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageGradientBottom, @NonNull ImageView titleImage,
      @NonNull ConstraintLayout titleImageContainer, @NonNull TextView titleWinLossRecord) {
    this.rootView = rootView;
    this.imageGradientBottom = imageGradientBottom;
    this.titleImage = titleImage;
    this.titleImageContainer = titleImageContainer;
    this.titleWinLossRecord = titleWinLossRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here and attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.team_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamImageHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageGradientBottom;
      View imageGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageGradientBottom == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the container. The cast throws
      // ClassCastException when the view is not a ConstraintLayout, for example if
      // TeamDetailBinding's titleImageContainer id were placed on another view type.
      ConstraintLayout titleImageContainer = (ConstraintLayout) rootView;

      id = R.id.titleWinLossRecord;
      TextView titleWinLossRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleWinLossRecord == null) {
        break missingId;
      }

      return new TeamImageHeaderBinding((ConstraintLayout) rootView, imageGradientBottom,
          titleImage, titleImageContainer, titleWinLossRecord);
    }
    // Reached only by a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
