package com.ixmerex.fan.app.model;

import java.io.Serializable;

/**
 * One choice of a segment (a team or an affiliation) that the user can select.
 */
public class SegmentItem implements Serializable {

    private String key;
    private String title;
    private boolean selected;

    public SegmentItem(String key, String title, boolean selected) {
        this.key = key;
        this.title = title;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
