/*
 * Binds the views of the fragment_gamedetail_social layout in the same way: inflate creates the
 * tree and delegates to bind, which resolves each required id in order. bind then either returns
 * an immutable binding or throws, naming the first missing id. The social field and getRoot both
 * expose the root RelativeLayout.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentGamedetailSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noTweetsAvailable;

  @NonNull
  public final RelativeLayout refresh;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RelativeLayout social;

  /**
   * Like the other view fields, this references a view inside the rootView tree and is set once by
   * the constructor.
   */
  @NonNull
  public final WebView tweetWebView;

  private FragmentGamedetailSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noTweetsAvailable, @NonNull RelativeLayout refresh,
      @NonNull ImageView refreshIcon, @NonNull RelativeLayout social,
      @NonNull WebView tweetWebView) {
    this.rootView = rootView;
    this.noTweetsAvailable = noTweetsAvailable;
    this.refresh = refresh;
    this.refreshIcon = refreshIcon;
    this.social = social;
    this.tweetWebView = tweetWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamedetailSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamedetailSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The root is added
    // manually below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gamedetail_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamedetailSocialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup so the report below names the first absent view. Views
    // after it are not checked.
    missingId: {
      id = R.id.noTweetsAvailable;
      TextView noTweetsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noTweetsAvailable == null) {
        break missingId;
      }

      id = R.id.refresh;
      RelativeLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      // The root itself fills this field, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout social = (RelativeLayout) rootView;

      id = R.id.tweetWebView;
      WebView tweetWebView = ViewBindings.findChildViewById(rootView, id);
      if (tweetWebView == null) {
        break missingId;
      }

      return new FragmentGamedetailSocialBinding((RelativeLayout) rootView, noTweetsAvailable,
          refresh, refreshIcon, social, tweetWebView);
    }
    // For example, an absent tweetWebView produces a message ending in id/tweetWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
