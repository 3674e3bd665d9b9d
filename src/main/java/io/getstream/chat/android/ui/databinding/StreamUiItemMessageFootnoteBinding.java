/*
 * Gives typed access to the views of the message footnote layout. `inflate` builds the view tree
 * from the layout resource, may attach it to a parent, and always hands the layout's own root to
 * `bind`. `bind` looks up each required child by ID in a fixed order and stops at the first one
 * that is absent. In that case it throws with that ID's resource name; otherwise it builds the
 * instance through the private constructor. Each field is therefore set once and holds a non-null
 * view for the binding's lifetime.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemMessageFootnoteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by `getRoot`; `messageFooterContainer` refers to this same
   * object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView deliveryStatusIcon;

  @NonNull
  public final TextView editedInfo;

  @NonNull
  public final TextView editedLabel;

  /**
   * Not found by a child lookup: `bind` casts the root itself into this field, so it is the same
   * object as `rootView`.
   */
  @NonNull
  public final LinearLayoutCompat messageFooterContainer;

  @NonNull
  public final LinearLayoutCompat messageFooterContainerInner;

  @NonNull
  public final TextView messageFooterLabel;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView timeView;

  /**
   * Private, so instances come only from `bind`, which has already checked every argument for
   * null.
   */
  private StreamUiItemMessageFootnoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView deliveryStatusIcon, @NonNull TextView editedInfo,
      @NonNull TextView editedLabel, @NonNull LinearLayoutCompat messageFooterContainer,
      @NonNull LinearLayoutCompat messageFooterContainerInner, @NonNull TextView messageFooterLabel,
      @NonNull TextView readCount, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.deliveryStatusIcon = deliveryStatusIcon;
    this.editedInfo = editedInfo;
    this.editedLabel = editedLabel;
    this.messageFooterContainer = messageFooterContainer;
    this.messageFooterContainerInner = messageFooterContainerInner;
    this.messageFooterLabel = messageFooterLabel;
    this.readCount = readCount;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMessageFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching by
    // hand afterwards keeps `root` as the layout's own root, since inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.stream_ui_item_message_footnote, parent, false);
    // The parent is dereferenced here, so a caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageFootnoteBinding bind(@NonNull View rootView) {
    // `id` always holds the ID tried last, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.deliveryStatusIcon;
      ImageView deliveryStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusIcon == null) {
        break missingId;
      }

      // Example: if the icon is found but `editedInfo` is absent, `id` is `R.id.editedInfo` when
      // the break skips the return, and the message names `editedInfo`.
      id = R.id.editedInfo;
      TextView editedInfo = ViewBindings.findChildViewById(rootView, id);
      if (editedInfo == null) {
        break missingId;
      }

      id = R.id.editedLabel;
      TextView editedLabel = ViewBindings.findChildViewById(rootView, id);
      if (editedLabel == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root of another class fails with
      // `ClassCastException` even when a later child is also missing.
      LinearLayoutCompat messageFooterContainer = (LinearLayoutCompat) rootView;

      id = R.id.messageFooterContainerInner;
      LinearLayoutCompat messageFooterContainerInner = ViewBindings.findChildViewById(rootView, id);
      if (messageFooterContainerInner == null) {
        break missingId;
      }

      id = R.id.messageFooterLabel;
      TextView messageFooterLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageFooterLabel == null) {
        break missingId;
      }

      id = R.id.readCount;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned non-null.
      return new StreamUiItemMessageFootnoteBinding((LinearLayoutCompat) rootView,
          deliveryStatusIcon, editedInfo, editedLabel, messageFooterContainer,
          messageFooterContainerInner, messageFooterLabel, readCount, timeView);
    }
    // `getResourceName` gives the package-qualified form, such as package:id/timeView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
