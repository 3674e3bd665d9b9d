/*
 * Holds typed references to the views of the message options dialog: a ScrollView root, a
 * LinearLayout container, a message area, the message options list and two reaction views. Either
 * inflate overload loads the stream_ui_dialog_message_options layout and passes its root to bind.
 * bind resolves every child by id and constructs the object only after all five are found, so each
 * public field is non-null for the binding's whole life. The view given to bind must itself be a
 * ScrollView, or the final cast throws a ClassCastException.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.options.message.internal.MessageOptionsView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.UserReactionsView;
import io.getstream.chat.android.ui.widgets.internal.TouchInterceptingFrameLayout;

public final class StreamUiDialogMessageOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final EditReactionsView editReactionsView;

  @NonNull
  public final TouchInterceptingFrameLayout messageContainer;

  @NonNull
  public final MessageOptionsView messageOptionsView;

  @NonNull
  public final UserReactionsView userReactionsView;

  /**
   * Private, so instances come only from bind, after every lookup has already succeeded.
   */
  private StreamUiDialogMessageOptionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerView, @NonNull EditReactionsView editReactionsView,
      @NonNull TouchInterceptingFrameLayout messageContainer,
      @NonNull MessageOptionsView messageOptionsView, @NonNull UserReactionsView userReactionsView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.editReactionsView = editReactionsView;
    this.messageContainer = messageContainer;
    this.messageOptionsView = messageOptionsView;
    this.userReactionsView = userReactionsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, so the
    // parent only supplies layout parameters and the view is added by hand below. With
    // attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.stream_ui_dialog_message_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first view that was not found. If editReactionsView and userReactionsView were
    // both absent, the error would name editReactionsView because it is checked earlier.
    missingId: {
      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.editReactionsView;
      EditReactionsView editReactionsView = ViewBindings.findChildViewById(rootView, id);
      if (editReactionsView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      TouchInterceptingFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsView;
      MessageOptionsView messageOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (messageOptionsView == null) {
        break missingId;
      }

      id = R.id.userReactionsView;
      UserReactionsView userReactionsView = ViewBindings.findChildViewById(rootView, id);
      if (userReactionsView == null) {
        break missingId;
      }

      return new StreamUiDialogMessageOptionsBinding((ScrollView) rootView, containerView,
          editReactionsView, messageContainer, messageOptionsView, userReactionsView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message ends in something like id/containerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
