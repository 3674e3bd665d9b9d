/*
 * Extends the plain indicator with only the two-argument constructor, so it can be inflated from
 * layout XML. It adds no behaviour of its own.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The page indicator of the aggregated feed and trivia image carousels; used only in layouts.
 */
public class AggregatedFeedCustomCirclePageIndicator extends CustomCirclePageIndicator {
    public AggregatedFeedCustomCirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
