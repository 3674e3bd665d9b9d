/*
 * Gives typed access to the views of the giphy message item layout, including custom
 * `FootnoteView` and `GapView` children. `inflate` turns the layout resource into a view tree, may
 * attach it to a parent, and passes the layout's own root to `bind`. `bind` finds sixteen required
 * children by ID in a fixed order and exits at the first absent one, throwing with that ID's
 * resource name. Only when every lookup succeeds does it cast the root and build the instance.
 * Nothing is looked up again afterwards: callers use the final fields, which are never null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;

public final class StreamUiItemMessageGiphyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by `getRoot`; no other field refers to it, as every
   * other view is a descendant found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The view at `R.id.footnote` must be of this class. `findChildViewById` is generic, so its
   * result is cast to the declared type on assignment, and a view of another class throws
   * `ClassCastException` there.
   */
  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  @NonNull
  public final ImageView giphyIconImageView;

  @NonNull
  public final TextView giphyLabelTextView;

  @NonNull
  public final ShapeableImageView giphyPreview;

  @NonNull
  public final TextView giphyQueryTextView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * `Guideline`s are `ConstraintLayout` helper views, yet they are found as children like any
   * other, so a missing one also makes `bind` throw.
   */
  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView shuffleButton;

  /**
   * Plain `View` fields accept any view class, so for the dividers only presence is checked, not
   * type.
   */
  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  /**
   * Private so that every instance passes through `bind`, which has already rejected null for each
   * argument.
   */
  private StreamUiItemMessageGiphyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull MaterialCardView cardView,
      @NonNull FootnoteView footnote, @NonNull GapView gapView,
      @NonNull ImageView giphyIconImageView, @NonNull TextView giphyLabelTextView,
      @NonNull ShapeableImageView giphyPreview, @NonNull TextView giphyQueryTextView,
      @NonNull View horizontalDivider, @NonNull ProgressBar loadingProgressBar,
      @NonNull Guideline marginEnd, @NonNull Guideline marginStart, @NonNull TextView sendButton,
      @NonNull TextView shuffleButton, @NonNull View verticalDivider1,
      @NonNull View verticalDivider2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.footnote = footnote;
    this.gapView = gapView;
    this.giphyIconImageView = giphyIconImageView;
    this.giphyLabelTextView = giphyLabelTextView;
    this.giphyPreview = giphyPreview;
    this.giphyQueryTextView = giphyQueryTextView;
    this.horizontalDivider = horizontalDivider;
    this.loadingProgressBar = loadingProgressBar;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.sendButton = sendButton;
    this.shuffleButton = shuffleButton;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMessageGiphyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMessageGiphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller wants it. That way `root` is always the layout's
    // root, which `bind` casts; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.stream_ui_item_message_giphy, parent, false);
    // `parent` is dereferenced when attaching, so `attachToParent` true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMessageGiphyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first child not found.
    int id;
    missingId: {
      // Lookups run in the order written. Example: with `cancelButton` and `cardView` present but
      // `footnote` absent, the break happens with `id` set to `R.id.footnote`, and later children
      // such as `sendButton` are never checked.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.footnote;
      FootnoteView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.gapView;
      GapView gapView = ViewBindings.findChildViewById(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.giphyIconImageView;
      ImageView giphyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (giphyIconImageView == null) {
        break missingId;
      }

      id = R.id.giphyLabelTextView;
      TextView giphyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (giphyLabelTextView == null) {
        break missingId;
      }

      id = R.id.giphyPreview;
      ShapeableImageView giphyPreview = ViewBindings.findChildViewById(rootView, id);
      if (giphyPreview == null) {
        break missingId;
      }

      id = R.id.giphyQueryTextView;
      TextView giphyQueryTextView = ViewBindings.findChildViewById(rootView, id);
      if (giphyQueryTextView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // A `ProgressBar` field, so the view at this ID must be a `ProgressBar` or subclass or the
      // assignment cast fails.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shuffleButton;
      TextView shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.verticalDivider1;
      View verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.verticalDivider2;
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups. A root that is not a
      // `ConstraintLayout` therefore surfaces as `ClassCastException` only once every child is
      // present; a missing child is reported first.
      return new StreamUiItemMessageGiphyBinding((ConstraintLayout) rootView, cancelButton,
          cardView, footnote, gapView, giphyIconImageView, giphyLabelTextView, giphyPreview,
          giphyQueryTextView, horizontalDivider, loadingProgressBar, marginEnd, marginStart,
          sendButton, shuffleButton, verticalDivider1, verticalDivider2);
    }
    // Builds the message from the package-qualified resource name of the ID that failed, such as
    // package:id/footnote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
