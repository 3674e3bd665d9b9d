/*
 * Adds nothing to ScrollView but the layout constructor; scrolling and the single-child rule are
 * the platform's.
 */
package com.ixmerex.fan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

/**
 * ScrollView of the detail screens (menu, media, promotions); used only in layouts.
 */
public class FinishableScrollView extends ScrollView {
    public FinishableScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
