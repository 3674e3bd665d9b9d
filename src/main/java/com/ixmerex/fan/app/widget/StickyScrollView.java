/*
 * Adds nothing to ScrollView beyond the constructor used for XML inflation, so it scrolls like any
 * ScrollView.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

/**
 * ScrollView of the game-detail layout; used only in layouts.
 */
public class StickyScrollView extends ScrollView {
    public StickyScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
