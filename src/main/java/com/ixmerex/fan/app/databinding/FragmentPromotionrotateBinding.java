/*
 * Gives typed access to the fragment_promotionrotate layout: a RelativeLayout root holding an
 * included audio sub-layout, an image and a progress bar. inflate builds the tree and calls bind.
 * bind finds the three children in order, wraps the included one in a SliceAudioBinding and throws
 * naming the first child that is missing.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentPromotionrotateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included audioContainer view, not the view itself.
   */
  @NonNull
  public final SliceAudioBinding audioContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static FragmentPromotionrotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionrotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root and uses parent only for layout params. When
    // attachToParent is true the root is added below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotionrotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentPromotionrotateBinding(@NonNull RelativeLayout rootView,
      @NonNull SliceAudioBinding audioContainer, @NonNull ImageView image,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.image = image;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentPromotionrotateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.audioContainer;
      View audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }
      // Wrapped immediately, so the nested bind runs before image and progressBar are checked.
      SliceAudioBinding binding_audioContainer = SliceAudioBinding.bind(audioContainer);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups have succeeded.
      return new FragmentPromotionrotateBinding((RelativeLayout) rootView, binding_audioContainer,
          image, progressBar);
    }
    // Checks run audioContainer, image, progressBar, so the first of these that is absent is the
    // one named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
