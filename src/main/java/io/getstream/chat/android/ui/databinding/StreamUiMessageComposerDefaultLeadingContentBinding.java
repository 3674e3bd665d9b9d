/*
 * Binds a layout that is inflated into a caller's parent and holds two image buttons,
 * attachmentsButton and commandsButton. inflate merges the children into parent and binds the
 * parent, so getRoot returns that parent. bind requires both buttons and otherwise throws with the
 * missing one's resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

/**
 * A view binding class for the {@link R.layout#stream_ui_message_composer_default_leading_content}
 * layout.
 */
public final class StreamUiMessageComposerDefaultLeadingContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView attachmentsButton;

  @NonNull
  public final ImageView commandsButton;

  private StreamUiMessageComposerDefaultLeadingContentBinding(@NonNull View rootView,
      @NonNull ImageView attachmentsButton, @NonNull ImageView commandsButton) {
    this.rootView = rootView;
    this.attachmentsButton = attachmentsButton;
    this.commandsButton = commandsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultLeadingContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // attachmentsButton is checked first, so if both buttons are absent the error names
    // attachmentsButton. If only commandsButton is missing, id holds R.id.commandsButton when the
    // block is left.
    missingId: {
      id = R.id.attachmentsButton;
      ImageView attachmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsButton == null) {
        break missingId;
      }

      id = R.id.commandsButton;
      ImageView commandsButton = ViewBindings.findChildViewById(rootView, id);
      if (commandsButton == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultLeadingContentBinding((View) rootView,
          attachmentsButton, commandsButton);
    }
    // Reached only by a break out of the block, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultLeadingContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's children are attached directly to parent and parent becomes the root, so null
    // is refused with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stream_ui_message_composer_default_leading_content, parent);
    return bind(parent);
  }
}
