/*
 * Binds the pinned message list layout: its empty-state container, image, title and description,
 * and its RecyclerView, all found as children of a given parent. This inflate does not return a
 * new root of its own. It requires the parent, inflates the layout into it and binds the parent
 * itself, so getRoot returns the caller's ViewGroup. bind checks the five ids in a fixed order and
 * either returns a binding with all of them set or throws.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiPinnedMessageListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final RecyclerView pinnedMessageListRecyclerView;

  private StreamUiPinnedMessageListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyContainer, @NonNull TextView emptyDescriptionTextView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyTitleTextView,
      @NonNull RecyclerView pinnedMessageListRecyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImage = emptyImage;
    this.emptyTitleTextView = emptyTitleTextView;
    this.pinnedMessageListRecyclerView = pinnedMessageListRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiPinnedMessageListViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one id is reported; if
    // emptyImage and emptyTitleTextView were both absent, the message would name emptyImage.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.pinnedMessageListRecyclerView;
      RecyclerView pinnedMessageListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageListRecyclerView == null) {
        break missingId;
      }

      return new StreamUiPinnedMessageListViewBinding(rootView, emptyContainer,
          emptyDescriptionTextView, emptyImage, emptyTitleTextView, pinnedMessageListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiPinnedMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind is called on parent rather than on a new root.
    inflater.inflate(R.layout.stream_ui_pinned_message_list_view, parent);
    return bind(parent);
  }
}
