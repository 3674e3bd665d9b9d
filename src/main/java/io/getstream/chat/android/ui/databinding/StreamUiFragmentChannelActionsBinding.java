/*
 * Binds the channel actions layout, whose LinearLayout root doubles as channelActionsContainer,
 * plus two member TextViews, an options LinearLayout and a RecyclerView. inflate builds the tree
 * and delegates to bind, which takes the container from the root and then looks up the remaining
 * four views in order, throwing on the first one missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentChannelActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, because bind assigns the root to it rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout channelActionsContainer;

  @NonNull
  public final TextView channelMembersInfoTextView;

  @NonNull
  public final TextView channelMembersTextView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static StreamUiFragmentChannelActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.stream_ui_fragment_channel_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private StreamUiFragmentChannelActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelActionsContainer, @NonNull TextView channelMembersInfoTextView,
      @NonNull TextView channelMembersTextView, @NonNull LinearLayout optionsContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.channelActionsContainer = channelActionsContainer;
    this.channelMembersInfoTextView = channelMembersInfoTextView;
    this.channelMembersTextView = channelMembersTextView;
    this.optionsContainer = optionsContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be reported missing;
      // the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout channelActionsContainer = (LinearLayout) rootView;

      // Order decides which ID the error names: with both channelMembersInfoTextView and
      // recyclerView absent, the message names channelMembersInfoTextView.
      id = R.id.channelMembersInfoTextView;
      TextView channelMembersInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelMembersInfoTextView == null) {
        break missingId;
      }

      id = R.id.channelMembersTextView;
      TextView channelMembersTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelMembersTextView == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and channelActionsContainer receive the same instance here.
      return new StreamUiFragmentChannelActionsBinding((LinearLayout) rootView,
          channelActionsContainer, channelMembersInfoTextView, channelMembersTextView,
          optionsContainer, recyclerView);
    }
    // Only the break reaches this point, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
