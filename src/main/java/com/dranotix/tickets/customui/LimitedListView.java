/*
 * Caps a ListView's measured height by rewriting the height measure spec before the normal
 * ListView measurement runs. The cap applies only after setMaxHeight has been given a positive
 * value.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.annotation.RequiresApi;

/**
 * ListView limited to a maximum height
 */
public class LimitedListView extends ListView {
    /**
     * This is zero by default. Any value of zero or less leaves measuring unchanged.
     */
    private int maxHeight;

    public LimitedListView(final Context context) {
        super(context);
    }

    public LimitedListView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LimitedListView(final Context context, final AttributeSet attributeSet, final int defStyle, final int defStyleExtra) {
        super(context, attributeSet, defStyle, defStyleExtra);
    }

    public LimitedListView(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpecification) {
        int actualHeightMeasureSpec = heightMeasureSpecification;
        int measureMode;
        int measureSize;

        if (this.maxHeight > 0) {
            measureSize = MeasureSpec.getSize(actualHeightMeasureSpec);
            measureMode = MeasureSpec.getMode(actualHeightMeasureSpec);
            // Suppose maxHeight is 300. An UNSPECIFIED spec, such as one from a scroll container,
            // becomes AT_MOST 300. AT_MOST 500 becomes AT_MOST 300, and EXACTLY 200 stays EXACTLY
            // 200.
            switch (measureMode) {
                case MeasureSpec.UNSPECIFIED: // undetermined
                    actualHeightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.AT_MOST: // in restricted mode
                    actualHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(measureSize, this.maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY: // provided
                    actualHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(measureSize, this.maxHeight), MeasureSpec.EXACTLY);
                    break;
            }
        }
        // The list then measures its items against the possibly tightened spec.
        super.onMeasure(widthMeasureSpec, actualHeightMeasureSpec);
    }


    /**
     * Sets the maximum height for the list view.
     *
     * @param maxHeight The maximum height
     */
    public void setMaxHeight(final int maxHeight) {
        // This does not request a layout itself, so the new cap takes effect on the next measure
        // pass.
        this.maxHeight = maxHeight;
    }
}
