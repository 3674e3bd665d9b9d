/*
 * Binds the scroll button layout, exposing its FloatingActionButton and its unread-count TextView.
 * inflate requires a parent, inflates the layout into it and binds that parent, so getRoot returns
 * the caller's view. bind looks both ids up under the root and throws naming the first one absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.getstream.chat.android.ui.R;

public final class StreamUiScrollButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton scrollActionButton;

  @NonNull
  public final TextView unreadCountTextView;

  private StreamUiScrollButtonViewBinding(@NonNull View rootView,
      @NonNull FloatingActionButton scrollActionButton, @NonNull TextView unreadCountTextView) {
    this.rootView = rootView;
    this.scrollActionButton = scrollActionButton;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiScrollButtonViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // scrollActionButton is checked before unreadCountTextView; when both are missing the message
    // names scrollActionButton.
    missingId: {
      id = R.id.scrollActionButton;
      FloatingActionButton scrollActionButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollActionButton == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      return new StreamUiScrollButtonViewBinding(rootView, scrollActionButton, unreadCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiScrollButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException naming the argument, since @NonNull is
    // not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through the two-argument inflate makes parent hold the views, so bind must search
    // parent.
    inflater.inflate(R.layout.stream_ui_scroll_button_view, parent);
    return bind(parent);
  }
}
