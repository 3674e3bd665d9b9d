/*
 * A bare View that draws nothing itself. It is inflated from layouts and is the parent of the
 * aggregated-feed indicator.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Page indicator shown under a pager; used only in layouts, where nothing hands it a pager yet.
 */
public class CustomCirclePageIndicator extends View {
    public CustomCirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
