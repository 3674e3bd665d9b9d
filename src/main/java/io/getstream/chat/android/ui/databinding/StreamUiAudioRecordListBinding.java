/*
 * Wraps a layout whose only bound view is its root, a LinearLayoutCompat exposed both through
 * getRoot and as audioRecordingsContainer. The inflate overloads create the view and pass it to
 * bind. bind does no child lookups, so it has no missing-id path.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiAudioRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat audioRecordingsContainer;

  @NonNull
  public static StreamUiAudioRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_audio_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private StreamUiAudioRecordListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat audioRecordingsContainer) {
    this.rootView = rootView;
    this.audioRecordingsContainer = audioRecordingsContainer;
  }

  @NonNull
  public static StreamUiAudioRecordListBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java. Without it, bind would
    // return a binding holding null despite the NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    LinearLayoutCompat audioRecordingsContainer = (LinearLayoutCompat) rootView;

    return new StreamUiAudioRecordListBinding((LinearLayoutCompat) rootView,
        audioRecordingsContainer);
  }
}
