/*
 * Binds the main message list layout, which is inflated straight into a caller-supplied parent
 * rather than under its own root. inflate attaches the layout's views to parent and then calls
 * bind on parent itself, so the parent becomes the binding's root and every child lookup searches
 * beneath it. bind resolves ten required views in a fixed order and either builds the binding from
 * all of them or throws naming the first one it could not find.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.internal.ScrollButtonView;

public final class StreamUiMessageListViewBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent container, so its type is only known to
   * be View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout blurLayer;

  @NonNull
  public final RecyclerView chatMessagesRV;

  @NonNull
  public final TextView defaultEmptyStateView;

  @NonNull
  public final ProgressBar defaultLoadingView;

  @NonNull
  public final FrameLayout emptyStateViewContainer;

  @NonNull
  public final FrameLayout loadingViewContainer;

  @NonNull
  public final FrameLayout messageOptionsContainer;

  @NonNull
  public final ScrollView messageOptionsScroll;

  /**
   * The view found for this ID must be a ScrollButtonView; a view of any other class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ScrollButtonView scrollToBottomButton;

  @NonNull
  public final MaterialButton unreadLabelButton;

  private StreamUiMessageListViewBinding(@NonNull View rootView, @NonNull FrameLayout blurLayer,
      @NonNull RecyclerView chatMessagesRV, @NonNull TextView defaultEmptyStateView,
      @NonNull ProgressBar defaultLoadingView, @NonNull FrameLayout emptyStateViewContainer,
      @NonNull FrameLayout loadingViewContainer, @NonNull FrameLayout messageOptionsContainer,
      @NonNull ScrollView messageOptionsScroll, @NonNull ScrollButtonView scrollToBottomButton,
      @NonNull MaterialButton unreadLabelButton) {
    this.rootView = rootView;
    this.blurLayer = blurLayer;
    this.chatMessagesRV = chatMessagesRV;
    this.defaultEmptyStateView = defaultEmptyStateView;
    this.defaultLoadingView = defaultLoadingView;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.loadingViewContainer = loadingViewContainer;
    this.messageOptionsContainer = messageOptionsContainer;
    this.messageOptionsScroll = messageOptionsScroll;
    this.scrollToBottomButton = scrollToBottomButton;
    this.unreadLabelButton = unreadLabelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here: the layout always goes into parent, so a parent is
   * mandatory.
   */
  @NonNull
  public static StreamUiMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails fast with a clear
    // message instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not needed because the
    // binding is built from parent directly.
    inflater.inflate(R.layout.stream_ui_message_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StreamUiMessageListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss; for example, if both
    // defaultLoadingView and unreadLabelButton are absent, id holds defaultLoadingView's ID when
    // the block is left and only that one is reported.
    missingId: {
      id = R.id.blurLayer;
      FrameLayout blurLayer = ViewBindings.findChildViewById(rootView, id);
      if (blurLayer == null) {
        break missingId;
      }

      id = R.id.chatMessagesRV;
      RecyclerView chatMessagesRV = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesRV == null) {
        break missingId;
      }

      id = R.id.defaultEmptyStateView;
      TextView defaultEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (defaultEmptyStateView == null) {
        break missingId;
      }

      id = R.id.defaultLoadingView;
      ProgressBar defaultLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (defaultLoadingView == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      FrameLayout emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }

      id = R.id.loadingViewContainer;
      FrameLayout loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsContainer;
      FrameLayout messageOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageOptionsContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsScroll;
      ScrollView messageOptionsScroll = ViewBindings.findChildViewById(rootView, id);
      if (messageOptionsScroll == null) {
        break missingId;
      }

      id = R.id.scrollToBottomButton;
      ScrollButtonView scrollToBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottomButton == null) {
        break missingId;
      }

      id = R.id.unreadLabelButton;
      MaterialButton unreadLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (unreadLabelButton == null) {
        break missingId;
      }

      return new StreamUiMessageListViewBinding(rootView, blurLayer, chatMessagesRV,
          defaultEmptyStateView, defaultLoadingView, emptyStateViewContainer, loadingViewContainer,
          messageOptionsContainer, messageOptionsScroll, scrollToBottomButton, unreadLabelButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception names
    // the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
