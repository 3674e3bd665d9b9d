/*
 * Binds the channel list layout: a ConstraintLayout root with a header view, the channel list, a
 * search input and a search result list. inflate creates the views and delegates to bind, which
 * looks up the four children in order and constructs the holder only when all are present. A
 * missing child stops the lookups and raises NullPointerException naming that child's resource.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;
import io.getstream.chat.android.ui.feature.search.SearchInputView;
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView;

public final class StreamUiFragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other three public view fields, non-null once bind returns, because bind throws
   * instead of constructing with a missing view.
   */
  @NonNull
  public final ChannelListHeaderView channelListHeaderView;

  @NonNull
  public final ChannelListView channelListView;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final SearchResultListView searchResultListView;

  @NonNull
  public static StreamUiFragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.stream_ui_fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StreamUiFragmentChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelListHeaderView channelListHeaderView,
      @NonNull ChannelListView channelListView, @NonNull SearchInputView searchInputView,
      @NonNull SearchResultListView searchResultListView) {
    this.rootView = rootView;
    this.channelListHeaderView = channelListHeaderView;
    this.channelListView = channelListView;
    this.searchInputView = searchInputView;
    this.searchResultListView = searchResultListView;
  }

  @NonNull
  public static StreamUiFragmentChannelListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, bypassing the constructor call.
    missingId: {
      // Setting id first keeps the failing ID available to the error path after the block.
      id = R.id.channelListHeaderView;
      ChannelListHeaderView channelListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (channelListHeaderView == null) {
        break missingId;
      }

      id = R.id.channelListView;
      ChannelListView channelListView = ViewBindings.findChildViewById(rootView, id);
      if (channelListView == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      // Checked last, so if this view and channelListHeaderView were both missing, the error would
      // name channelListHeaderView.
      id = R.id.searchResultListView;
      SearchResultListView searchResultListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StreamUiFragmentChannelListBinding((ConstraintLayout) rootView,
          channelListHeaderView, channelListView, searchInputView, searchResultListView);
    }
    // getResourceName converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
