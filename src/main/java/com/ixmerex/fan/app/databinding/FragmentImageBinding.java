/*
 * Holds typed references to the fragment_image layout's five views: an ImageView, a VideoView and
 * its parent, a plain padding view, and the root. inflate produces a root and passes it to bind,
 * which first casts the root and then resolves the other ids in order. A missing id ends in a
 * NullPointerException naming it. imageFragment and getRoot return the same RelativeLayout.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageFragment;

  @NonNull
  public final ImageView img;

  /**
   * A VideoView. bind's assignment throws ClassCastException if the view under this id is of
   * another type.
   */
  @NonNull
  public final VideoView onboardingVideo;

  @NonNull
  public final RelativeLayout onboardingVideoParent;

  /**
   * Plain View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View pagerPadding;

  private FragmentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageFragment, @NonNull ImageView img,
      @NonNull VideoView onboardingVideo, @NonNull RelativeLayout onboardingVideoParent,
      @NonNull View pagerPadding) {
    this.rootView = rootView;
    this.imageFragment = imageFragment;
    this.img = img;
    this.onboardingVideo = onboardingVideo;
    this.onboardingVideoParent = onboardingVideoParent;
    this.pagerPadding = pagerPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout root, then attaches with addView. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException.
      RelativeLayout imageFragment = (RelativeLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.onboardingVideo;
      VideoView onboardingVideo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideo == null) {
        break missingId;
      }

      id = R.id.onboardingVideoParent;
      RelativeLayout onboardingVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoParent == null) {
        break missingId;
      }

      id = R.id.pagerPadding;
      View pagerPadding = ViewBindings.findChildViewById(rootView, id);
      if (pagerPadding == null) {
        break missingId;
      }

      // The root fills both rootView and imageFragment.
      return new FragmentImageBinding((RelativeLayout) rootView, imageFragment, img, onboardingVideo,
          onboardingVideoParent, pagerPadding);
    }
    // If pagerPadding is absent, for example, the message ends in id/pagerPadding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
