/*
 * Holds typed references into the fragment_delete_account_goodbye layout: a text view, two images,
 * the ConstraintLayout around the top image, and a nested toolbar binding. inflate creates the
 * views and calls bind, which resolves each child by ID and then builds the holder. A missing
 * child ends bind with an exception instead of a binding.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentDeleteAccountGoodbyeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView didntMeanTo;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topImageParent;

  private FragmentDeleteAccountGoodbyeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView didntMeanTo, @NonNull ImageView lock, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView topImage, @NonNull ConstraintLayout topImageParent) {
    this.rootView = rootView;
    this.didntMeanTo = didntMeanTo;
    this.lock = lock;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.topImageParent = topImageParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountGoodbyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountGoodbyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root. Attachment, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account_goodbye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountGoodbyeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break here reports that one.
    missingId: {
      id = R.id.didnt_mean_to;
      TextView didntMeanTo = ViewBindings.findChildViewById(rootView, id);
      if (didntMeanTo == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before top_image and top_image_parent are checked. A layout missing
      // either of those still runs ToolbarBinding.bind before bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_parent;
      ConstraintLayout topImageParent = ViewBindings.findChildViewById(rootView, id);
      if (topImageParent == null) {
        break missingId;
      }

      // Casts the root itself, which must be a RelativeLayout.
      return new FragmentDeleteAccountGoodbyeBinding((RelativeLayout) rootView, didntMeanTo, lock,
          binding_toolbar, topImage, topImageParent);
    }
    // If the only absent child is top_image_parent, this names R.id.top_image_parent, the last ID
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
