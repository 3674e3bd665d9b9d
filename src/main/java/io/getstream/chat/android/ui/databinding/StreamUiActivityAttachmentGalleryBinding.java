/*
 * Gives typed access to twelve views of the stream_ui_activity_attachment_gallery layout under a
 * ConstraintLayout root: a ViewPager2 for the gallery pages, toolbar and bottom bar containers,
 * buttons, text views and a progress bar. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each child by id in a fixed order and builds the binding only when
 * all twelve are found. A missing child stops the search and is reported as a NullPointerException
 * carrying its resource name. Once constructed, every field is final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.getstream.chat.android.ui.R;

public final class StreamUiActivityAttachmentGalleryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
     * the inflated root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView attachmentActionsButton;

    @NonNull
    public final TextView attachmentDateTextView;

    /**
     * bottomBar, centerContent and toolbar are ConstraintLayouts looked up by id, not taken from
     * the root.
     */
    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ConstraintLayout centerContent;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView galleryOverviewButton;

    @NonNull
    public final ViewPager2 galleryViewPager;

    @NonNull
    public final TextView mediaInformationTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView shareMediaButton;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView userTextView;

    private StreamUiActivityAttachmentGalleryBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView attachmentActionsButton,
            @NonNull final TextView attachmentDateTextView,
            @NonNull final ConstraintLayout bottomBar,
            @NonNull final ConstraintLayout centerContent, @NonNull final ImageView closeButton,
            @NonNull final ImageView galleryOverviewButton,
            @NonNull final ViewPager2 galleryViewPager,
            @NonNull final TextView mediaInformationTextView, @NonNull final ProgressBar progressBar,
            @NonNull final ImageView shareMediaButton,
            @NonNull final ConstraintLayout toolbar, @NonNull final TextView userTextView) {
        this.rootView = rootView;
        this.attachmentActionsButton = attachmentActionsButton;
        this.attachmentDateTextView = attachmentDateTextView;
        this.bottomBar = bottomBar;
        this.centerContent = centerContent;
        this.closeButton = closeButton;
        this.galleryOverviewButton = galleryOverviewButton;
        this.galleryViewPager = galleryViewPager;
        this.mediaInformationTextView = mediaInformationTextView;
        this.progressBar = progressBar;
        this.shareMediaButton = shareMediaButton;
        this.toolbar = toolbar;
        this.userTextView = userTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamUiActivityAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamUiActivityAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so the returned View is the layout root that bind
        // expects, even when a parent is given.
        View root = inflater.inflate(R.layout.stream_ui_activity_attachment_gallery, parent, false);
        // Adding happens after inflation; a null parent with attachToParent true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamUiActivityAttachmentGalleryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId: {
            // Lookups follow the order of the constructor parameters, so with several children
            // missing the error names the earliest, for example attachmentActionsButton before
            // closeButton.
            id = R.id.attachmentActionsButton;
            ImageView attachmentActionsButton = ViewBindings.findChildViewById(rootView, id);
            if (attachmentActionsButton == null) {
                break missingId;
            }

            id = R.id.attachmentDateTextView;
            TextView attachmentDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentDateTextView == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.centerContent;
            ConstraintLayout centerContent = ViewBindings.findChildViewById(rootView, id);
            if (centerContent == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.galleryOverviewButton;
            ImageView galleryOverviewButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryOverviewButton == null) {
                break missingId;
            }

            id = R.id.galleryViewPager;
            // findChildViewById is generic, so if the view with this id is not a ViewPager2 the
            // assignment throws ClassCastException instead of taking the missing-view path.
            ViewPager2 galleryViewPager = ViewBindings.findChildViewById(rootView, id);
            if (galleryViewPager == null) {
                break missingId;
            }

            id = R.id.mediaInformationTextView;
            TextView mediaInformationTextView = ViewBindings.findChildViewById(rootView, id);
            if (mediaInformationTextView == null) {
                break missingId;
            }

            // R.id.progressBar also appears in the other attachment layouts; the search is
            // confined to rootView, so those never clash with this one.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.shareMediaButton;
            ImageView shareMediaButton = ViewBindings.findChildViewById(rootView, id);
            if (shareMediaButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.userTextView;
            TextView userTextView = ViewBindings.findChildViewById(rootView, id);
            if (userTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new StreamUiActivityAttachmentGalleryBinding((ConstraintLayout) rootView, attachmentActionsButton,
                    attachmentDateTextView, bottomBar, centerContent, closeButton, galleryOverviewButton,
                    galleryViewPager, mediaInformationTextView, progressBar, shareMediaButton, toolbar, userTextView);
        }
        // id still holds the value of the lookup that failed, so the resource name identifies
        // exactly which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
