/*
 * Declares a two-method callback that reports whether an image loaded.
 */
package com.ixmerex.fan.app.support;

/**
 * Told whether an image could be loaded.
 */
public interface PicassoSupportCallback {

    void onSuccess();

    void onError();
}
