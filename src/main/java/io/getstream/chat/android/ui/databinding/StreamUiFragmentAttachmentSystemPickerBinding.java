/*
 * Binds the system attachment picker layout and exposes ten of its views: four CardView buttons
 * (capture, files, media, polls), four TextView labels, a LinearLayout and a HorizontalScrollView.
 * inflate creates the view tree and passes it to bind, which resolves every child in a fixed order
 * before building the holder. If any child is absent, no holder is built and the exception names
 * the first ID that failed.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentSystemPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonCapture;

  @NonNull
  public final CardView buttonFiles;

  @NonNull
  public final CardView buttonMedia;

  @NonNull
  public final CardView buttonPolls;

  @NonNull
  public final LinearLayout flow;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView textCapture;

  @NonNull
  public final TextView textFiles;

  @NonNull
  public final TextView textMedia;

  @NonNull
  public final TextView textPoll;

  @NonNull
  public static StreamUiFragmentAttachmentSystemPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentSystemPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take layout params from the parent without
    // being added twice; the parent is added to only below, and must then be non-null.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_system_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private StreamUiFragmentAttachmentSystemPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonCapture, @NonNull CardView buttonFiles, @NonNull CardView buttonMedia,
      @NonNull CardView buttonPolls, @NonNull LinearLayout flow,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView textCapture,
      @NonNull TextView textFiles, @NonNull TextView textMedia, @NonNull TextView textPoll) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonFiles = buttonFiles;
    this.buttonMedia = buttonMedia;
    this.buttonPolls = buttonPolls;
    this.flow = flow;
    this.scrollView = scrollView;
    this.textCapture = textCapture;
    this.textFiles = textFiles;
    this.textMedia = textMedia;
    this.textPoll = textPoll;
  }

  @NonNull
  public static StreamUiFragmentAttachmentSystemPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump straight to the
    // error path after the block.
    missingId: {
      // Each step records the ID before searching, because the error path reads id to name
      // whichever view was missing.
      id = R.id.button_capture;
      CardView buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_files;
      CardView buttonFiles = ViewBindings.findChildViewById(rootView, id);
      if (buttonFiles == null) {
        break missingId;
      }

      id = R.id.button_media;
      CardView buttonMedia = ViewBindings.findChildViewById(rootView, id);
      if (buttonMedia == null) {
        break missingId;
      }

      id = R.id.button_polls;
      CardView buttonPolls = ViewBindings.findChildViewById(rootView, id);
      if (buttonPolls == null) {
        break missingId;
      }

      id = R.id.flow;
      // findChildViewById is generic, so a view with this ID but of another type throws
      // ClassCastException here instead of producing the missing-view error.
      LinearLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_capture;
      TextView textCapture = ViewBindings.findChildViewById(rootView, id);
      if (textCapture == null) {
        break missingId;
      }

      id = R.id.text_files;
      TextView textFiles = ViewBindings.findChildViewById(rootView, id);
      if (textFiles == null) {
        break missingId;
      }

      id = R.id.text_media;
      TextView textMedia = ViewBindings.findChildViewById(rootView, id);
      if (textMedia == null) {
        break missingId;
      }

      // Last lookup. Because the checks run in order, a layout lacking both text_poll and
      // button_capture reports button_capture, the first one checked.
      id = R.id.text_poll;
      TextView textPoll = ViewBindings.findChildViewById(rootView, id);
      if (textPoll == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException
      // unless it is a ConstraintLayout.
      return new StreamUiFragmentAttachmentSystemPickerBinding((ConstraintLayout) rootView,
          buttonCapture, buttonFiles, buttonMedia, buttonPolls, flow, scrollView, textCapture,
          textFiles, textMedia, textPoll);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
