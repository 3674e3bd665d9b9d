/*
 * Binds the message composer frame. inflate places the composer layout into a parent the caller
 * gives, and bind finds eight required child views under that parent and stores them in final
 * fields. Seven of them are FrameLayout slots: header, footer, leading, trailing, center content,
 * center overlap and the center container. A separator, typed as a plain View, is the eighth. bind
 * throws at the first child it cannot find, so a binding is either complete or never created.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiMessageComposerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final FrameLayout centerContent;

  @NonNull
  public final FrameLayout centerOverlapContent;

  @NonNull
  public final FrameLayout footerContent;

  @NonNull
  public final FrameLayout headerContent;

  @NonNull
  public final FrameLayout leadingContent;

  /**
   * Typed only as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout trailingContent;

  private StreamUiMessageComposerBinding(@NonNull View rootView,
      @NonNull FrameLayout centerContainer, @NonNull FrameLayout centerContent,
      @NonNull FrameLayout centerOverlapContent, @NonNull FrameLayout footerContent,
      @NonNull FrameLayout headerContent, @NonNull FrameLayout leadingContent,
      @NonNull View separator, @NonNull FrameLayout trailingContent) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.centerContent = centerContent;
    this.centerOverlapContent = centerOverlapContent;
    this.footerContent = footerContent;
    this.headerContent = headerContent;
    this.leadingContent = leadingContent;
    this.separator = separator;
    this.trailingContent = trailingContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path. When every lookup succeeds, the return inside the block means the lines after it never
    // run.
    missingId: {
      id = R.id.centerContainer;
      // For the FrameLayout slots, a view with the right ID but a different class does not reach
      // the null path. It fails with ClassCastException at this assignment.
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.centerContent;
      FrameLayout centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.centerOverlapContent;
      FrameLayout centerOverlapContent = ViewBindings.findChildViewById(rootView, id);
      if (centerOverlapContent == null) {
        break missingId;
      }

      id = R.id.footerContent;
      FrameLayout footerContent = ViewBindings.findChildViewById(rootView, id);
      if (footerContent == null) {
        break missingId;
      }

      id = R.id.headerContent;
      FrameLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.leadingContent;
      FrameLayout leadingContent = ViewBindings.findChildViewById(rootView, id);
      if (leadingContent == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.trailingContent;
      FrameLayout trailingContent = ViewBindings.findChildViewById(rootView, id);
      if (trailingContent == null) {
        break missingId;
      }

      return new StreamUiMessageComposerBinding(rootView, centerContainer, centerContent,
          centerOverlapContent, footerContent, headerContent, leadingContent, separator,
          trailingContent);
    }
    // For example, if headerContent is absent, centerContainer through footerContent are found
    // first. id then still equals R.id.headerContent, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check still runs despite @NonNull, because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout content to parent. bind therefore searches
    // parent, and getRoot returns parent itself.
    inflater.inflate(R.layout.stream_ui_message_composer, parent);
    return bind(parent);
  }
}
