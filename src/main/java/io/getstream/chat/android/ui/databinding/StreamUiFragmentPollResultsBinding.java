/*
 * Gives typed access to the poll results layout: a Toolbar, an AppCompatTextView named question
 * and a RecyclerView named optionList, under a ConstraintLayout root. bind resolves the three
 * views by id in that fixed order. It then either returns the holder or throws a
 * NullPointerException naming the first missing id. The inflate overloads only load the layout and
 * forward its root to bind.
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

public final class StreamUiFragmentPollResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final Toolbar toolbar;

  private StreamUiFragmentPollResultsBinding(@NonNull ConstraintLayout rootView,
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
  public static StreamUiFragmentPollResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height are not turned into layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentPollResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind; when
    // attachToParent is true, the root is added afterwards.
    View root = inflater.inflate(R.layout.stream_ui_fragment_poll_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentPollResultsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.optionList;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question;
      // Here question is a read-only AppCompatTextView, unlike the editable question in the
      // poll-creation holder. A view with this id but another class throws ClassCastException.
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new StreamUiFragmentPollResultsBinding((ConstraintLayout) rootView, optionList,
          question, toolbar);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
