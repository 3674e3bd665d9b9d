/*
 * Gives typed access to the views of the stream_ui_activity_attachment layout: an image view, a
 * progress bar and a web view under a ConstraintLayout root. Both inflate overloads end in bind,
 * which finds each child by id and throws NullPointerException naming the first one that is
 * absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiActivityAttachmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private StreamUiActivityAttachmentBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivImage, @NonNull final ProgressBar progressBar,
            @NonNull final WebView webView) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamUiActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamUiActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root itself while still using parent
        // for layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.stream_ui_activity_attachment, parent, false);
        // With attachToParent true a parent is required; a null parent would throw at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamUiActivityAttachmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId: {
            // Lookups run in the order ivImage, progressBar, webView, so when several are absent
            // the error names the earliest.
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new StreamUiActivityAttachmentBinding((ConstraintLayout) rootView, ivImage, progressBar, webView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
