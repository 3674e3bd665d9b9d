/*
 * Binds a channel list row that stacks a background layout and a foreground layout inside one
 * FrameLayout root. bind finds each of the two included layouts by id and wraps it in its own
 * nested binding. Callers therefore reach the foreground's children through itemForegroundView,
 * without searching the tree again.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiChannelListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final FrameLayout channelItemView;

  /**
   * A nested binding over the layout found by R.id.itemBackgroundView, rather than a plain View.
   */
  @NonNull
  public final StreamUiChannelListItemBackgroundViewBinding itemBackgroundView;

  @NonNull
  public final StreamUiChannelListItemForegroundViewBinding itemForegroundView;

  private StreamUiChannelListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout channelItemView,
      @NonNull StreamUiChannelListItemBackgroundViewBinding itemBackgroundView,
      @NonNull StreamUiChannelListItemForegroundViewBinding itemForegroundView) {
    this.rootView = rootView;
    this.channelItemView = channelItemView;
    this.itemBackgroundView = itemBackgroundView;
    this.itemForegroundView = itemForegroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, is done by addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      FrameLayout channelItemView = (FrameLayout) rootView;

      id = R.id.itemBackgroundView;
      View itemBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (itemBackgroundView == null) {
        break missingId;
      }
      // Because the background is bound as soon as it is found, any error from that nested bind
      // surfaces before the foreground is searched.
      StreamUiChannelListItemBackgroundViewBinding binditemBackgroundView = StreamUiChannelListItemBackgroundViewBinding.bind(itemBackgroundView);

      id = R.id.itemForegroundView;
      View itemForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (itemForegroundView == null) {
        break missingId;
      }
      // StreamUiChannelListItemForegroundViewBinding.bind throws its own NullPointerException when
      // one of the foreground's children is missing. In that case the message names the inner id,
      // not R.id.itemForegroundView.
      StreamUiChannelListItemForegroundViewBinding binditemForegroundView = StreamUiChannelListItemForegroundViewBinding.bind(itemForegroundView);

      return new StreamUiChannelListItemViewBinding((FrameLayout) rootView, channelItemView,
          binditemBackgroundView, binditemForegroundView);
    }
    // Only a missing include id reaches here, since the nested binds throw directly rather than
    // breaking out of this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
