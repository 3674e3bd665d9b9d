/*
 * Holds typed references to the views of the feedback toolbar layout, whose root is a FanxToolbar.
 * Both inflate overloads build the view tree and hand it to bind, which finds every required child
 * before constructing the holder. bind can also wrap a tree that already exists.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FanxToolbar;

public final class FeedbackToolbarBinding implements ViewBinding {
  @NonNull
  private final FanxToolbar rootView;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final ImageView mediaPlayerButton;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up, so it can never
   * be reported missing.
   */
  @NonNull
  public final FanxToolbar mytoolbar;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtSend;

  private FeedbackToolbarBinding(@NonNull FanxToolbar rootView, @NonNull TextView feedbackTitle,
      @NonNull ImageView mediaPlayerButton, @NonNull FanxToolbar mytoolbar,
      @NonNull TextView txtBack, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.feedbackTitle = feedbackTitle;
    this.mediaPlayerButton = mediaPlayerButton;
    this.mytoolbar = mytoolbar;
    this.txtBack = txtBack;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public FanxToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // layout's own root and parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor and falls to the error path with id still naming the view
    // being sought; if txt_back and txt_send are both absent, txt_back is reported because it is
    // checked first.
    missingId: {
      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.mediaPlayerButton;
      ImageView mediaPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerButton == null) {
        break missingId;
      }

      FanxToolbar mytoolbar = (FanxToolbar) rootView;

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      return new FeedbackToolbarBinding((FanxToolbar) rootView, feedbackTitle, mediaPlayerButton,
          mytoolbar, txtBack, txtSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that names the resource, for example
    // "com.ixmerex.fan.app:id/txt_send".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
