/*
 * Wraps one inflated command item and keeps its ConstraintLayout root and four children: a command
 * icon, name and query text views, and a second image view. The inflate overloads create the
 * layout and pass its root to bind. bind looks up the four children in a fixed order, then either
 * builds the binding or throws NullPointerException naming the first id it could not find. A
 * returned binding therefore has every field set.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemCommandBinding implements ViewBinding {
  /**
   * The value of getRoot. bind requires the given view to be a ConstraintLayout because of its
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commandIconImageView;

  @NonNull
  public final TextView commandNameTextView;

  @NonNull
  public final TextView commandQueryTextView;

  @NonNull
  public final ImageView instantCommandImageView;

  private StreamUiItemCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commandIconImageView, @NonNull TextView commandNameTextView,
      @NonNull TextView commandQueryTextView, @NonNull ImageView instantCommandImageView) {
    this.rootView = rootView;
    this.commandIconImageView = commandIconImageView;
    this.commandNameTextView = commandNameTextView;
    this.commandQueryTextView = commandQueryTextView;
    this.instantCommandImageView = instantCommandImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is kept false so inflate returns the item
    // root for bind.
    View root = inflater.inflate(R.layout.stream_ui_item_command, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemCommandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.commandIconImageView;
      // Searches rootView's descendants for the id. If the view found has another type, the
      // assignment throws ClassCastException before the null check.
      ImageView commandIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (commandIconImageView == null) {
        break missingId;
      }

      id = R.id.commandNameTextView;
      TextView commandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (commandNameTextView == null) {
        break missingId;
      }

      id = R.id.commandQueryTextView;
      TextView commandQueryTextView = ViewBindings.findChildViewById(rootView, id);
      if (commandQueryTextView == null) {
        break missingId;
      }

      id = R.id.instantCommandImageView;
      ImageView instantCommandImageView = ViewBindings.findChildViewById(rootView, id);
      if (instantCommandImageView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new StreamUiItemCommandBinding((ConstraintLayout) rootView, commandIconImageView,
          commandNameTextView, commandQueryTextView, instantCommandImageView);
    }
    // For example, if only commandQueryTextView is missing, id still equals
    // R.id.commandQueryTextView here, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
