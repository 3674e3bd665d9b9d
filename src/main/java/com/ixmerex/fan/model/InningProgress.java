/*
 * Maps inning-part text from the server to constants, each with an arrow drawable, or 0 when it
 * has none.
 */
package com.ixmerex.fan.model;

import com.ixmerex.fan.app.R;

/**
 * The part of an inning being played, as the data server names it ("Top", "Bottom", "Middle",
 * "End").
 */
public enum InningProgress {
    TOP("Top", R.drawable.ic_up),
    BOTTOM("Bottom", R.drawable.ic_down),
    /**
     * An icon of 0 stands for no drawable.
     */
    MIDDLE("Middle", 0),
    END("End", 0);

    private final String value;
    private final int icon;

    InningProgress(String value, int icon) {
        this.value = value;
        this.icon = icon;
    }

    /** The progress named by the text (any case), or null. */
    public static InningProgress getValue(String text) {
        // Each constant's text is compared ignoring case, so "top" and "TOP" both give TOP.
        // Unknown text and null both give null, which callers must handle.
        if (text != null) {
            for (InningProgress progress : values()) {
                if (progress.value.equalsIgnoreCase(text)) {
                    return progress;
                }
            }
        }
        return null;
    }

    /**
     * The server's spelling, for example "Bottom" for BOTTOM, not the constant's name.
     */
    public String getValue() {
        return value;
    }

    public int getIcon() {
        return icon;
    }
}
