/*
 * A FrameLayout with only the layout-inflation constructor, so any child a layout nests in it is
 * laid out as in a plain frame.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Container of an ad banner of the ads library, which is not had here: it stays an empty frame (a stand-in).
 */
public class DFPAd extends FrameLayout {
    public DFPAd(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
