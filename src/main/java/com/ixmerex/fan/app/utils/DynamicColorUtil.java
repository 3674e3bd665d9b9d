/*
 * Chooses black or white text for a background colour by weighting its red, green and blue
 * channels.
 */
package com.ixmerex.fan.app.utils;

import android.graphics.Color;

/**
 * Colour choices that keep text readable on the school's colours.
 */
public final class DynamicColorUtil {

    private DynamicColorUtil() {
    }

    /** Black on light colours, white on dark ones (by perceived brightness). */
    public static int BestContrastingColor(int color) {
        double brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        // The threshold is 150 of 255. Pure yellow gives 0.886*255 = 225.9, so black; pure blue
        // gives 0.114*255 = 29.1, so white. Alpha is ignored.
        return brightness > 150 ? Color.BLACK : Color.WHITE;
    }
}
