/*
 * Binds the aggregated_feed_twitter_home_fragment layout, whose root is a FrameLayout. bind looks
 * up four child views by id in order and either returns a binding holding them or throws an
 * exception naming the first missing id. Both inflate methods inflate the layout and delegate to
 * bind.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class AggregatedFeedTwitterHomeFragmentBinding implements ViewBinding {
  /**
   * The only reference to the root; no public field aliases it in this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout noContentContainer;

  @NonNull
  public final TextView noContentText1;

  @NonNull
  public final TextView noContentText2;

  @NonNull
  public final RecyclerView twitterNameList;

  private AggregatedFeedTwitterHomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout noContentContainer, @NonNull TextView noContentText1,
      @NonNull TextView noContentText2, @NonNull RecyclerView twitterNameList) {
    this.rootView = rootView;
    this.noContentContainer = noContentContainer;
    this.noContentText1 = noContentText1;
    this.noContentText2 = noContentText2;
    this.twitterNameList = twitterNameList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatedFeedTwitterHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatedFeedTwitterHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.aggregated_feed_twitter_home_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatedFeedTwitterHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below, with id holding the failing resource id.
    missingId: {
      id = R.id.no_content_container;
      RelativeLayout noContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noContentContainer == null) {
        break missingId;
      }

      id = R.id.no_content_text_1;
      TextView noContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (noContentText1 == null) {
        break missingId;
      }

      id = R.id.no_content_text_2;
      TextView noContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (noContentText2 == null) {
        break missingId;
      }

      id = R.id.twitterNameList;
      RecyclerView twitterNameList = ViewBindings.findChildViewById(rootView, id);
      if (twitterNameList == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-FrameLayout root surfaces
      // as ClassCastException only when every id was found.
      return new AggregatedFeedTwitterHomeFragmentBinding((FrameLayout) rootView,
          noContentContainer, noContentText1, noContentText2, twitterNameList);
    }
    // Example: if no_content_text_2 is missing, id is R.id.no_content_text_2 and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
