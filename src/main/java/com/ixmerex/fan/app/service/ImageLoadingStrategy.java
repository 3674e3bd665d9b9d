/*
 * Lists the two fit modes that ImageUriLoaderFactory passes to the loader; CENTER_CROP is its
 * default.
 */
package com.ixmerex.fan.app.service;

/**
 * How a loaded image is fitted into its view.
 */
public enum ImageLoadingStrategy {
    CENTER_INSIDE, CENTER_CROP
}
