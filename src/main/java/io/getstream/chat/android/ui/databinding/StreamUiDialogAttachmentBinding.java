/*
 * Gives typed access to an attachment dialog layout: a pager inside a card container, plus a row
 * of attachment buttons and an attach button. bind resolves four views by id in a fixed order and
 * stops at the first one missing. container is not looked up; it is simply the root. Callers get
 * an instance through inflate or by passing an already inflated root to bind.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import io.getstream.chat.android.ui.R;

public final class StreamUiDialogAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachButton;

  @NonNull
  public final LinearLayout attachmentButtonsContainer;

  @NonNull
  public final ViewPager2 attachmentPager;

  /**
   * Alias of the root view, so getRoot and container return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView pagerContainer;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private StreamUiDialogAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachButton, @NonNull LinearLayout attachmentButtonsContainer,
      @NonNull ViewPager2 attachmentPager, @NonNull ConstraintLayout container,
      @NonNull MaterialCardView pagerContainer) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachmentButtonsContainer = attachmentButtonsContainer;
    this.attachmentPager = attachmentPager;
    this.container = container;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView attaches the root afterwards when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_dialog_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups break out in the order written below. For example, if both attachButton and
    // pagerContainer are absent, the error names attachButton, and pagerContainer is never
    // searched.
    missingId: {
      id = R.id.attachButton;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attachmentButtonsContainer;
      LinearLayout attachmentButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButtonsContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPager;
      ViewPager2 attachmentPager = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPager == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after the first three children were found. It
      // throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pagerContainer;
      MaterialCardView pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      return new StreamUiDialogAttachmentBinding((ConstraintLayout) rootView, attachButton,
          attachmentButtonsContainer, attachmentPager, container, pagerContainer);
    }
    // At this point id still holds the id of the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
