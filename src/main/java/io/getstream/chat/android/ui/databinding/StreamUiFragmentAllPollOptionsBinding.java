/*
 * Binds the screen that lists every poll option: a ConstraintLayout root with a RecyclerView of
 * options, a question text view and a Toolbar. The inflate overloads load
 * stream_ui_fragment_all_poll_options and delegate to bind. bind looks up the three children by
 * id, in the order optionList, question, toolbar, and either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAllPollOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final Toolbar toolbar;

  private StreamUiFragmentAllPollOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionList, @NonNull AppCompatTextView question,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.question = question;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAllPollOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAllPollOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps addView under this method's control; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.stream_ui_fragment_all_poll_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAllPollOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView. Each id is recorded before its search so the
      // error path can report it.
      id = R.id.optionList;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind on any other view type fails with a
      // ClassCastException instead of the missing-view error.
      return new StreamUiFragmentAllPollOptionsBinding((ConstraintLayout) rootView, optionList,
          question, toolbar);
    }
    // getResourceName yields a name such as package:id/toolbar, which makes the failed lookup
    // readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
