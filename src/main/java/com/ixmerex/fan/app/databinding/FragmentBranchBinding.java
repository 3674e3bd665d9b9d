/*
 * Binds the fragment_branch layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind, which finds each required child by ID and passes them all to the
 * private constructor. The result holds final references to the found views, so callers reach them
 * as fields instead of repeating lookups. The root itself serves as baseLayout, so that field and
 * getRoot return the same RelativeLayout. A missing child makes bind throw rather than return a
 * partial binding.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentBranchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; after bind it is the same object as baseLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final LinearLayout bottomContentLayout;

  @NonNull
  public final RecyclerView bottomContentList;

  @NonNull
  public final LinearLayout branchFullWeightLayout;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout detailFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout topContentLayout;

  private FragmentBranchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseLayout,
      @NonNull LinearLayout bottomContentLayout, @NonNull RecyclerView bottomContentList,
      @NonNull LinearLayout branchFullWeightLayout, @NonNull ImageView contentImage,
      @NonNull FrameLayout detailFrame, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout topContentLayout) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.bottomContentLayout = bottomContentLayout;
    this.bottomContentList = bottomContentList;
    this.branchFullWeightLayout = branchFullWeightLayout;
    this.contentImage = contentImage;
    this.detailFrame = detailFrame;
    this.progressBar = progressBar;
    this.topContentLayout = topContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachment it would return the parent
    // instead of the layout root. Passing parent still lets it build the root's layout params.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this labelled
    // block, so the code after it names the first missing view in check order.
    missingId: {
      // The root is used as baseLayout directly rather than searched for, since findChildViewById
      // looks only among descendants. A root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.bottomContentLayout;
      LinearLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.bottomContentList;
      RecyclerView bottomContentList = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentList == null) {
        break missingId;
      }

      id = R.id.branch_full_weight_layout;
      LinearLayout branchFullWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchFullWeightLayout == null) {
        break missingId;
      }

      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.detailFrame;
      FrameLayout detailFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topContentLayout;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentBranchBinding((RelativeLayout) rootView, baseLayout, bottomContentLayout,
          bottomContentList, branchFullWeightLayout, contentImage, detailFrame, progressBar,
          topContentLayout);
    }
    // Example: if bottomContentLayout is found but bottomContentList is not, id still holds
    // R.id.bottomContentList. The message then ends with that ID's full resource name, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
