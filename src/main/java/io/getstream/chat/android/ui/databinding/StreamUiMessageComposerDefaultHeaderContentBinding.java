/*
 * Binds a layout whose children are inflated into an existing parent, and exposes four of its
 * views by id: a dismiss button, a container, an image view and a text view. inflate merges the
 * children into parent and binds parent as the root. bind looks each view up in a fixed order and
 * stops at the first one missing, throwing with that id's resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

/**
 * A view binding class for the {@link R.layout#stream_ui_message_composer_default_header_content}
 * layout.
 */
public final class StreamUiMessageComposerDefaultHeaderContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dismissInputModeButton;

  @NonNull
  public final FrameLayout inputModeHeaderContainer;

  @NonNull
  public final ImageView inputModeImageView;

  @NonNull
  public final TextView inputModeTextView;

  private StreamUiMessageComposerDefaultHeaderContentBinding(@NonNull View rootView,
      @NonNull ImageView dismissInputModeButton,
      @NonNull FrameLayout inputModeHeaderContainer, @NonNull ImageView inputModeImageView,
      @NonNull TextView inputModeTextView) {
    this.rootView = rootView;
    this.dismissInputModeButton = dismissInputModeButton;
    this.inputModeHeaderContainer = inputModeHeaderContainer;
    this.inputModeImageView = inputModeImageView;
    this.inputModeTextView = inputModeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultHeaderContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if inputModeImageView is absent, the two earlier lookups succeed, id
    // holds R.id.inputModeImageView, and the message reports that name.
    missingId: {
      id = R.id.dismissInputModeButton;
      ImageView dismissInputModeButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissInputModeButton == null) {
        break missingId;
      }

      id = R.id.inputModeHeaderContainer;
      FrameLayout inputModeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputModeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.inputModeImageView;
      ImageView inputModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (inputModeImageView == null) {
        break missingId;
      }

      id = R.id.inputModeTextView;
      TextView inputModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputModeTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new StreamUiMessageComposerDefaultHeaderContentBinding((View) rootView,
          dismissInputModeButton, inputModeHeaderContainer, inputModeImageView, inputModeTextView);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultHeaderContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the children to parent, which is why parent, not a new
    // root, is passed to bind.
    inflater.inflate(R.layout.stream_ui_message_composer_default_header_content, parent);
    return bind(parent);
  }
}
