/*
 * Loads an attachment's image into an ImageView with Picasso and reports the outcome to an
 * optional callback. One Picasso instance, built on first use, is shared by all calls. A non-zero
 * placeholder is shown at once and is also used for the loading and error images.
 */
package com.ixmerex.fan.app.utils;

import android.widget.ImageView;

import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.support.PicassoSupportCallback;
import com.ixmerex.fan.model.realm.Attachment;
import com.google.common.base.Strings;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Image loading through Picasso.
 */
public final class PicassoUtil {

    /**
     * Built from the application context rather than the view's, so the shared instance does not
     * keep an activity alive.
     */
    private static Picasso picasso;

    private PicassoUtil() {
    }

    /**
     * Shows the placeholder, then loads the attachment's image over it; with no image to load the
     * placeholder stays and the callback hears of an error.
     */
    public static void LoadWithImageLoader(Attachment attachment, ImageLoadingStrategy strategy, int placeholder,
                                           final PicassoSupportCallback callback, ImageView view) {
        // Zero means no placeholder: the view keeps what it shows, and the request gets no
        // placeholder or error image.
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        // A missing attachment or an empty url ends the call here with onError, before Picasso is
        // built.
        if (attachment == null || Strings.isNullOrEmpty(attachment.getUrl())) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        if (picasso == null) {
            picasso = new Picasso.Builder(view.getContext().getApplicationContext()).build();
        }
        // fit() waits for the view to be measured and resizes the image to the view's bounds, so a
        // scale mode must follow.
        RequestCreator request = picasso.load(attachment.getUrl()).fit();
        // Any strategy other than CENTER_INSIDE, null included, crops.
        request = strategy == ImageLoadingStrategy.CENTER_INSIDE ? request.centerInside() : request.centerCrop();
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view, new Callback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }
}
