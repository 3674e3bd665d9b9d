/*
 * Binds the stream_ui_item_result layout, a ConstraintLayout root holding an award ImageView,
 * option and votes text views and a nested RecyclerView named optionList. Either inflate overload
 * produces the view and defers to bind. bind checks the four children in field order and builds
 * the binding only once all are present; otherwise it throws with the name of the first missing
 * one.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView award;

  @NonNull
  public final AppCompatTextView option;

  /**
   * optionList is only referenced here; this binding sets no adapter or layout manager on it, so
   * the caller must supply them.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView votes;

  private StreamUiItemResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView award,
      @NonNull AppCompatTextView option, @NonNull RecyclerView optionList,
      @NonNull AppCompatTextView votes) {
    this.rootView = rootView;
    this.award = award;
    this.option = option;
    this.optionList = optionList;
    this.votes = votes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use the root as a ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static StreamUiItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemResultBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.award;
      ImageView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.option;
      AppCompatTextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // Order matters only for the message: with both optionList and votes absent, the break
      // happens here and only optionList is reported.
      id = R.id.optionList;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.votes;
      AppCompatTextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new StreamUiItemResultBinding((ConstraintLayout) rootView, award, option, optionList,
          votes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
