/*
 * Binds the chat channel list screen: bind resolves a ChannelListView from the Stream chat UI
 * library and the included toolbar, wrapping the toolbar view in its own ToolbarBinding. inflate
 * builds R.layout.fragment_stream_io and always ends in bind, which throws a NullPointerException
 * naming the first missing ID.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class FragmentStreamIoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelListView channelListView;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentStreamIoBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelListView channelListView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.channelListView = channelListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand after inflating with false, so a null parent combined
    // with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_stream_io, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamIoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.channelListView;
      ChannelListView channelListView = ViewBindings.findChildViewById(rootView, id);
      if (channelListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and converted by ToolbarBinding.bind into the typed
      // nested binding kept in the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after both lookups passed.
      return new FragmentStreamIoBinding((RelativeLayout) rootView, channelListView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
