/*
 * A ViewPager whose swiping can be switched off with setCanScroll. While canScroll is false, both
 * touch hooks return false without passing the event to the superclass, so it never sees the
 * gesture.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public final class TmxStickyViewPager extends ViewPager {
    private boolean canScroll = true;

    public TmxStickyViewPager(@NonNull final Context context) {
        this(context, null);
    }

    public TmxStickyViewPager(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // prevent the change of the viewpager page by swiping
        // while scrolling is disabled
        return this.canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent evt) {
        // The short-circuit means the superclass receives no further events once scrolling is
        // disabled, even in the middle of a gesture.
        return this.canScroll && super.onTouchEvent(evt);
    }

    public void setCanScroll(final boolean scrollable) {
        this.canScroll = scrollable;
    }
}
