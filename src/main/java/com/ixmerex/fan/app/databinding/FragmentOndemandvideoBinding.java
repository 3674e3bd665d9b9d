/*
 * Wraps the fragment_ondemandvideo layout in typed references to its root, progress bar and
 * RecyclerView. Both inflate methods end in bind. bind looks up each required child once and
 * throws if one is absent, so a returned binding never holds a null view.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentOndemandvideoBinding implements ViewBinding {
  /**
   * Same object as baseLayout, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView videoItems;

  @NonNull
  public static FragmentOndemandvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOndemandvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself and uses a non-null
    // parent only to supply layout params. The view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ondemandvideo, parent, false);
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

  private FragmentOndemandvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView videoItems) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.progressBar = progressBar;
    this.videoItems = videoItems;
  }

  @NonNull
  public static FragmentOndemandvideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException
      // before any lookup.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoItems;
      RecyclerView videoItems = ViewBindings.findChildViewById(rootView, id);
      if (videoItems == null) {
        break missingId;
      }

      return new FragmentOndemandvideoBinding(baseLayout, baseLayout, progressBar, videoItems);
    }
    // Only the first missing id in check order is named. For example, the message reads
    // package:id/videoItems when only the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
