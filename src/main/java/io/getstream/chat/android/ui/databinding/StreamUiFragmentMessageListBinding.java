/*
 * Binds the message list layout to three custom views, a MessageListHeaderView, a MessageListView
 * and a MessageComposerView, under a ConstraintLayout root. Each inflate overload loads the layout
 * and forwards its root to bind. bind looks up each view by id and throws a NullPointerException
 * naming the first one that is absent. Once built, the holder exposes the same view instances
 * through final fields and getRoot.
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
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class StreamUiFragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageComposerView messageComposerView;

  @NonNull
  public final MessageListHeaderView messageListHeaderView;

  @NonNull
  public final MessageListView messageListView;

  private StreamUiFragmentMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageComposerView messageComposerView,
      @NonNull MessageListHeaderView messageListHeaderView, @NonNull MessageListView messageListView) {
    this.rootView = rootView;
    this.messageComposerView = messageComposerView;
    this.messageListHeaderView = messageListHeaderView;
    this.messageListView = messageListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the layout root, not parent; parent still
    // supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.stream_ui_fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentMessageListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: the composer is
      // checked first, then the header, then the list.
      id = R.id.messageComposerView;
      // A view with this id but another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
      MessageComposerView messageComposerView = ViewBindings.findChildViewById(rootView, id);
      if (messageComposerView == null) {
        break missingId;
      }

      id = R.id.messageListHeaderView;
      MessageListHeaderView messageListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (messageListHeaderView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StreamUiFragmentMessageListBinding((ConstraintLayout) rootView, messageComposerView,
          messageListHeaderView, messageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
