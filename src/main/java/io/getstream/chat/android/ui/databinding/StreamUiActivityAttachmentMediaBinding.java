/*
 * Gives typed access to seven views of the stream_ui_activity_attachment_media layout under a
 * ConstraintLayout root: a header with an action button and title, a FrameLayout content
 * container, a VideoView, an audio image view and a progress bar. The inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each child by id and builds the binding only
 * if all are present. The first absent child is reported as a NullPointerException with its
 * resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiActivityAttachmentMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView audioImageView;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * header is a nested ConstraintLayout looked up by id, separate from the private rootView.
     */
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView headerLeftActionButton;

    @NonNull
    public final TextView headerTitleTextView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * videoView and audioImageView are both required by bind, so the layout must contain both
     * whatever kind of media is shown.
     */
    @NonNull
    public final VideoView videoView;

    private StreamUiActivityAttachmentMediaBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView audioImageView,
            @NonNull final FrameLayout contentContainer,
            @NonNull final ConstraintLayout header,
            @NonNull final ImageView headerLeftActionButton,
            @NonNull final TextView headerTitleTextView, @NonNull final ProgressBar progressBar,
            @NonNull final VideoView videoView) {
        this.rootView = rootView;
        this.audioImageView = audioImageView;
        this.contentContainer = contentContainer;
        this.header = header;
        this.headerLeftActionButton = headerLeftActionButton;
        this.headerTitleTextView = headerTitleTextView;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamUiActivityAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the root is inflated standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamUiActivityAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches itself, which keeps root equal to the layout's top view for
        // bind; attaching follows only when requested.
        View root = inflater.inflate(R.layout.stream_ui_activity_attachment_media, parent, false);
        // A null parent here with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamUiActivityAttachmentMediaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId: {
            // Children are checked in constructor order, so if header and videoView are both
            // missing, header is the one named in the error.
            id = R.id.audioImageView;
            ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
            if (audioImageView == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerLeftActionButton;
            ImageView headerLeftActionButton = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftActionButton == null) {
                break missingId;
            }

            id = R.id.headerTitleTextView;
            TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.videoView;
            // A view with this id that is not a VideoView throws ClassCastException here rather
            // than reaching the missing-view path.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Casting requires the inflated root to be a ConstraintLayout.
            return new StreamUiActivityAttachmentMediaBinding((ConstraintLayout) rootView, audioImageView,
                    contentContainer, header, headerLeftActionButton, headerTitleTextView, progressBar, videoView);
        }
        // Runs only after a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
