/*
 * Binds the mention-list layout to a container the caller supplies. inflate adds the layout's
 * content straight into the given parent. bind then finds the empty-state container, image and
 * label, plus the recycler view, under that parent. The root is typed as a plain View, so the
 * host's exact class does not matter. bind stops at the first missing child and throws, naming it.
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

public final class StreamUiMentionListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView mentionListRecyclerView;

  private StreamUiMentionListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyLabel, @NonNull RecyclerView mentionListRecyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyLabel = emptyLabel;
    this.mentionListRecyclerView = mentionListRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMentionListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the missing view. For
      // example, a layout without emptyLabel fails with that name even though emptyContainer and
      // emptyImage were found.
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.mentionListRecyclerView;
      RecyclerView mentionListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mentionListRecyclerView == null) {
        break missingId;
      }

      return new StreamUiMentionListViewBinding(rootView, emptyContainer, emptyImage, emptyLabel,
          mentionListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMentionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check still runs despite @NonNull, because that annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. So parent, not a new child view, is
    // what bind receives and what getRoot later returns.
    inflater.inflate(R.layout.stream_ui_mention_list_view, parent);
    return bind(parent);
  }
}
