/*
 * Gives typed access to the stream_ui_attachment_gallery_options_view layout, whose root is a
 * CardView holding four TextView options: delete, reply, saveMedia and showInChat. bind resolves
 * the four children by id and takes optionsContainer directly from the root. It throws
 * NullPointerException with the resource name of the first missing child.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiAttachmentGalleryOptionsViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView delete;

    /**
     * Same object as rootView, so optionsContainer and getRoot() return one CardView.
     */
    @NonNull
    public final CardView optionsContainer;

    @NonNull
    public final TextView reply;

    @NonNull
    public final TextView saveMedia;

    @NonNull
    public final TextView showInChat;

    private StreamUiAttachmentGalleryOptionsViewBinding(@NonNull final CardView rootView,
            @NonNull final TextView delete,
            @NonNull final CardView optionsContainer, @NonNull final TextView reply,
            @NonNull final TextView saveMedia, @NonNull final TextView showInChat) {
        this.rootView = rootView;
        this.delete = delete;
        this.optionsContainer = optionsContainer;
        this.reply = reply;
        this.saveMedia = saveMedia;
        this.showInChat = showInChat;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamUiAttachmentGalleryOptionsViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamUiAttachmentGalleryOptionsViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the CardView itself, as bind requires;
        // attaching is done afterwards only on request.
        View root = inflater.inflate(R.layout.stream_ui_attachment_gallery_options_view, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamUiAttachmentGalleryOptionsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.delete;
            // Lookup order is delete, reply, saveMedia, showInChat; with several missing, the
            // earliest is the one reported.
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // No lookup is made: the root is cast and reused, so this step cannot break out, and a
            // root that is not a CardView throws ClassCastException here.
            CardView optionsContainer = (CardView) rootView;

            id = R.id.reply;
            TextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.saveMedia;
            TextView saveMedia = ViewBindings.findChildViewById(rootView, id);
            if (saveMedia == null) {
                break missingId;
            }

            id = R.id.showInChat;
            TextView showInChat = ViewBindings.findChildViewById(rootView, id);
            if (showInChat == null) {
                break missingId;
            }

            return new StreamUiAttachmentGalleryOptionsViewBinding((CardView) rootView, delete, optionsContainer,
                    reply, saveMedia, showInChat);
        }
        // id still names the failed lookup; it never names optionsContainer, which is not
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
