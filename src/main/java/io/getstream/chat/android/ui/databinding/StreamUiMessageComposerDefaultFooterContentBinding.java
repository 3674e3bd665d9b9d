/*
 * Binds a layout whose children are inflated straight into a caller's parent, and exposes the
 * alsoSendToChannelCheckBox inside it. inflate adds the children to parent and then binds parent
 * itself, so the parent becomes the binding's root. bind finds the check box by id below the root
 * and throws a NullPointerException naming the id if it is absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

/**
 * A view binding class for the {@link R.layout#stream_ui_message_composer_default_footer_content}
 * layout.
 */
public final class StreamUiMessageComposerDefaultFooterContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox alsoSendToChannelCheckBox;

  private StreamUiMessageComposerDefaultFooterContentBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox alsoSendToChannelCheckBox) {
    this.rootView = rootView;
    this.alsoSendToChannelCheckBox = alsoSendToChannelCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultFooterContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and reaches the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.alsoSendToChannelCheckBox;
      AppCompatCheckBox alsoSendToChannelCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (alsoSendToChannelCheckBox == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultFooterContentBinding((View) rootView,
          alsoSendToChannelCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultFooterContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The children go straight into parent and parent is then bound, so a null parent is rejected
    // at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stream_ui_message_composer_default_footer_content, parent);
    return bind(parent);
  }
}
