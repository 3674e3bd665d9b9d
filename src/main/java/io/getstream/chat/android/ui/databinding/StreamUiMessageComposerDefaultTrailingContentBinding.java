/*
 * Binds a layout inflated into an existing parent and exposes three views by id:
 * cooldownBadgeTextView, recordAudioButton and sendMessageButton. inflate merges the children into
 * parent and binds parent, which becomes the root. bind finds each view in turn and builds the
 * binding only when all three are present; otherwise it throws with the missing id's resource
 * name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

/**
 * A view binding class for the {@link R.layout#stream_ui_message_composer_default_trailing_content}
 * layout.
 */
public final class StreamUiMessageComposerDefaultTrailingContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cooldownBadgeTextView;

  @NonNull
  public final ImageView recordAudioButton;

  @NonNull
  public final ImageView sendMessageButton;

  private StreamUiMessageComposerDefaultTrailingContentBinding(@NonNull View rootView,
      @NonNull TextView cooldownBadgeTextView, @NonNull ImageView recordAudioButton,
      @NonNull ImageView sendMessageButton) {
    this.rootView = rootView;
    this.cooldownBadgeTextView = cooldownBadgeTextView;
    this.recordAudioButton = recordAudioButton;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultTrailingContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order and the first null one breaks out. With
    // sendMessageButton absent but the other two present, id ends as R.id.sendMessageButton and
    // the message names it.
    missingId: {
      id = R.id.cooldownBadgeTextView;
      TextView cooldownBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooldownBadgeTextView == null) {
        break missingId;
      }

      id = R.id.recordAudioButton;
      ImageView recordAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioButton == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      ImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // The root is kept as a plain View because it is the caller's parent, whatever ViewGroup
      // type that is.
      return new StreamUiMessageComposerDefaultTrailingContentBinding((View) rootView,
          cooldownBadgeTextView, recordAudioButton, sendMessageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultTrailingContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent; binding parent afterwards finds
    // them among its children.
    inflater.inflate(R.layout.stream_ui_message_composer_default_trailing_content, parent);
    return bind(parent);
  }
}
