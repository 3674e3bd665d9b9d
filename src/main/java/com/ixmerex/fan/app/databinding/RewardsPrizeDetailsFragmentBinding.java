/*
 * Binds rewards_prize_details_fragment, exposing a WebView for the description and text views for
 * points and title under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind. bind checks the children in the order description, points, title and throws, naming the
 * first absent one. The WebView is handed out as it is; putting content into it is left to the
 * caller.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RewardsPrizeDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as WebView rather than TextView, so callers fill it through WebView methods such as
   * loading data, not setText.
   */
  @NonNull
  public final WebView description;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView title;

  private RewardsPrizeDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView description, @NonNull TextView points, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsPrizeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsPrizeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.rewards_prize_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPrizeDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new RewardsPrizeDetailsFragmentBinding((RelativeLayout) rootView, description, points,
          title);
    }
    // Example: a layout with description and points but no title leaves id at R.id.title, so the
    // message ends with a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
