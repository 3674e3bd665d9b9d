/*
 * Binds the search result list layout: an empty-state container with image and label, a
 * ProgressBar, an info bar TextView and the result RecyclerView. inflate needs a parent, inflates
 * the layout into it and binds the parent, so the binding's root is the caller's ViewGroup. bind
 * resolves all six ids in order and fails on the first one absent, so a constructed binding never
 * holds a null field.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiSearchResultListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchInfoBar;

  @NonNull
  public final RecyclerView searchListView;

  private StreamUiSearchResultListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyLabel, @NonNull ProgressBar progressBar,
      @NonNull TextView searchInfoBar, @NonNull RecyclerView searchListView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyLabel = emptyLabel;
    this.progressBar = progressBar;
    this.searchInfoBar = searchInfoBar;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiSearchResultListViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order decides the error: with progressBar and searchListView both missing, the exception
    // names progressBar because its check comes first.
    missingId: {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchInfoBar;
      TextView searchInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoBar == null) {
        break missingId;
      }

      // searchListView is checked last, so it is reported only when all five earlier views were
      // found.
      id = R.id.searchListView;
      RecyclerView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      return new StreamUiSearchResultListViewBinding(rootView, emptyContainer, emptyImage,
          emptyLabel, progressBar, searchInfoBar, searchListView);
    }
    // The message carries the resource name of the id last assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiSearchResultListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check stands because @NonNull is only an annotation; a null parent throws
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, and bind is handed parent so the
    // lookups search where those views now live.
    inflater.inflate(R.layout.stream_ui_search_result_list_view, parent);
    return bind(parent);
  }
}
