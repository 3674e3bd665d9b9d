/*
 * Wraps both touch entry points of ViewPager in a catch, so an IllegalArgumentException from the
 * pager's touch handling ends that event rather than the app.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that drops a touch event the pager can't handle (a pointer index out of range during
 * multi-touch) instead of crashing.
 */
public class SafeViewPager extends ViewPager {
    public SafeViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
