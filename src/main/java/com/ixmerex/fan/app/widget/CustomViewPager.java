/*
 * Adds nothing to ViewPager beyond the layout-inflation constructor, so it behaves exactly like
 * the library pager.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

/**
 * ViewPager of the onboarding and media screens; used only in layouts.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
