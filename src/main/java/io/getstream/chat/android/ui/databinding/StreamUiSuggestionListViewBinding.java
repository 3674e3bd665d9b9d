/*
 * Binds the suggestion list layout, exposing a commands title TextView, a MaterialCardView and a
 * RecyclerView. inflate requires the parent, inflates the layout into it and binds the parent, so
 * getRoot returns the caller's ViewGroup rather than a new view. bind resolves the three ids one
 * after another and throws on the first miss.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.getstream.chat.android.ui.R;

public final class StreamUiSuggestionListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView commandsTitleTextView;

  @NonNull
  public final MaterialCardView suggestionsCardView;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  private StreamUiSuggestionListViewBinding(@NonNull View rootView,
      @NonNull TextView commandsTitleTextView, @NonNull MaterialCardView suggestionsCardView,
      @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.commandsTitleTextView = commandsTitleTextView;
    this.suggestionsCardView = suggestionsCardView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiSuggestionListViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run title, card, list; with the card and the list both absent, the exception names
    // suggestionsCardView.
    missingId: {
      id = R.id.commandsTitleTextView;
      TextView commandsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (commandsTitleTextView == null) {
        break missingId;
      }

      id = R.id.suggestionsCardView;
      MaterialCardView suggestionsCardView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsCardView == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any parent type is accepted.
      return new StreamUiSuggestionListViewBinding(rootView, commandsTitleTextView,
          suggestionsCardView, suggestionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiSuggestionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at runtime, so this check throws a NullPointerException naming
    // parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why the lookups run on
    // parent.
    inflater.inflate(R.layout.stream_ui_suggestion_list_view, parent);
    return bind(parent);
  }
}
