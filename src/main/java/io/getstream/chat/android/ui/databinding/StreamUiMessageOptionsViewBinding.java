/*
 * Binds the message options card, whose root CardView doubles as the messageOptionsContainer field
 * and holds a LinearLayout that receives option rows. inflate creates the card and passes it to
 * bind, which casts the root, finds the one required child, and either returns the binding or
 * throws naming the absent ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiMessageOptionsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final CardView messageOptionsContainer;

  @NonNull
  public final LinearLayout optionListContainer;

  private StreamUiMessageOptionsViewBinding(@NonNull CardView rootView,
      @NonNull CardView messageOptionsContainer, @NonNull LinearLayout optionListContainer) {
    this.rootView = rootView;
    this.messageOptionsContainer = messageOptionsContainer;
    this.optionListContainer = optionListContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_message_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than the missing-ID exception.
    CardView messageOptionsContainer = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.optionListContainer;
      LinearLayout optionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionListContainer == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the root and once as messageOptionsContainer.
      return new StreamUiMessageOptionsViewBinding(messageOptionsContainer, messageOptionsContainer,
          optionListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
