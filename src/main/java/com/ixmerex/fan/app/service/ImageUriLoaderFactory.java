/*
 * Gathers a source attachment, a placeholder resource and a fit mode on a new instance for each
 * load, then hands all three to PicassoUtil. Every setter returns the same instance for chaining,
 * and a later source call replaces an earlier one. Nothing is loaded until load is called.
 */
package com.ixmerex.fan.app.service;

import android.widget.ImageView;

import com.ixmerex.fan.app.adapter.HomeSliderImageSource;
import com.ixmerex.fan.app.utils.PicassoUtil;
import com.ixmerex.fan.model.realm.Attachment;

/**
 * Loads an attachment's image into a view: {@code configure().source(..).placeholder(..).load(view)}.
 * The placeholder shows until the image is loaded, and stays when there is none.
 */
public final class ImageUriLoaderFactory {

    private Attachment source;
    /**
     * Stays 0 unless placeholder is called.
     */
    private int placeholder;
    private ImageLoadingStrategy strategy = ImageLoadingStrategy.CENTER_CROP;

    private ImageUriLoaderFactory() {
    }

    public static ImageUriLoaderFactory configure() {
        return new ImageUriLoaderFactory();
    }

    public ImageUriLoaderFactory source(Attachment attachment) {
        source = attachment;
        return this;
    }

    /** The first of the attachments that there is. */
    public ImageUriLoaderFactory source(Attachment[] attachments) {
        // Scans in array order; an empty or all-null array leaves the source as it was, which is
        // null if none was set.
        for (Attachment attachment : attachments) {
            if (attachment != null) {
                return source(attachment);
            }
        }
        return this;
    }

    public ImageUriLoaderFactory source(HomeSliderImageSource imageSource) {
        // Takes the attachment that the slider image source holds.
        source = imageSource.getAttachment();
        return this;
    }

    public ImageUriLoaderFactory placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageUriLoaderFactory strategy(ImageLoadingStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public void load(ImageView view) {
        PicassoUtil.LoadWithImageLoader(source, strategy, placeholder, null, view);
    }
}
