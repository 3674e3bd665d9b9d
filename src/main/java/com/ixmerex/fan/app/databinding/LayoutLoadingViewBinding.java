/*
 * Gives typed references to a loading indicator layout: a ConstraintLayout root holding a
 * ProgressBar and a TextView. The inflate overloads create the layout_loading_view layout and pass
 * its root to bind. bind takes the root as progressContainer, then looks up the two children by id
 * and throws if either is missing.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textViewConfiguring;

  private LayoutLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressContainer, @NonNull ProgressBar progressLoading,
      @NonNull TextView textViewConfiguring) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressLoading = progressLoading;
    this.textViewConfiguring = textViewConfiguring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done on the next line when asked for,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view error. id is not yet set here, but every
      // break below follows an assignment to id.
      ConstraintLayout progressContainer = (ConstraintLayout) rootView;

      // If progress_loading is found but text_view_configuring is not, id is
      // R.id.text_view_configuring at the break, and the message names that resource.
      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_view_configuring;
      TextView textViewConfiguring = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfiguring == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((ConstraintLayout) rootView, progressContainer,
          progressLoading, textViewConfiguring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
