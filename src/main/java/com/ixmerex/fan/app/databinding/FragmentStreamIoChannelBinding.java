/*
 * Binds the single channel chat layout, whose ConstraintLayout root holds a message header, a
 * message list and a composer from the Stream chat UI library. inflate builds
 * R.layout.fragment_stream_io_channel and calls bind, which looks each one up by ID and returns a
 * holder with final references; the first ID not found ends bind with a NullPointerException
 * naming it.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class FragmentStreamIoChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageComposerView messageComposerView;

  @NonNull
  public final MessageListHeaderView messageListHeaderView;

  @NonNull
  public final MessageListView messageListView;

  private FragmentStreamIoChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageComposerView messageComposerView,
      @NonNull MessageListHeaderView messageListHeaderView,
      @NonNull MessageListView messageListView) {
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
  public static FragmentStreamIoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamIoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stream_io_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamIoChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // The composer is checked first, then the header, then the list; with several missing, only
      // the first of these is reported.
      id = R.id.messageComposerView;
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three lookups succeeded.
      return new FragmentStreamIoChannelBinding((ConstraintLayout) rootView, messageComposerView,
          messageListHeaderView, messageListView);
    }
    // getResourceName turns the failing numeric ID into a readable package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
