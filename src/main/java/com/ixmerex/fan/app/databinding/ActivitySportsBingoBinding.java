/*
 * Binds the sports bingo screen's progress bar, web view and toolbar, the last wrapped in its own
 * ToolbarBinding. inflate builds the layout and hands the root to bind. bind checks the three ids
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class ActivitySportsBingoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView sportsBingoWebView;

  /**
   * A nested binding made by ToolbarBinding.bind from the view under R.id.toolbar, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySportsBingoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView sportsBingoWebView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.sportsBingoWebView = sportsBingoWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsBingoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsBingoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_sports_bingo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsBingoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // If both the web view and the toolbar are missing, the message names sportsBingoWebView,
    // since it is searched first.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sportsBingoWebView;
      WebView sportsBingoWebView = ViewBindings.findChildViewById(rootView, id);
      if (sportsBingoWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions raised inside ToolbarBinding.bind propagate as they are, not through the
      // missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only here, after every lookup, so a root that is not a RelativeLayout
      // throws ClassCastException only once all three children were found.
      return new ActivitySportsBingoBinding((RelativeLayout) rootView, progressBar,
          sportsBingoWebView, binding_toolbar);
    }
    // Converts the numeric id into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
