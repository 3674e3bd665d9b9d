/*
 * Inflates or wraps the search view layout, a ConstraintLayout with a clear button, an EditText
 * input field and a search icon. Both inflate forms end in bind. bind finds the three children in
 * order, casts the root to ConstraintLayout and builds the binding, or throws naming the first
 * child absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearInputButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public static StreamUiSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the parent's layout params apply yet addView
    // runs only on a true flag; that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StreamUiSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearInputButton, @NonNull EditText inputField,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.clearInputButton = clearInputButton;
    this.inputField = inputField;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static StreamUiSearchViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If clearInputButton is present but inputField is not, the lookup breaks at inputField and
    // searchIcon is never checked.
    missingId: {
      id = R.id.clearInputButton;
      ImageView clearInputButton = ViewBindings.findChildViewById(rootView, id);
      if (clearInputButton == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast makes a non-ConstraintLayout root fail with ClassCastException after all three
      // children were found.
      return new StreamUiSearchViewBinding((ConstraintLayout) rootView, clearInputButton, inputField,
          searchIcon);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
