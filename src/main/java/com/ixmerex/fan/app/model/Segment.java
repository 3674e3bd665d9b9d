package com.ixmerex.fan.app.model;

import com.ixmerex.fan.app.service.UiUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The choices of one kind (teams, or affiliations) that the user follows.
 */
public class Segment implements Serializable {

    private final UiUtil.SegmentType type;
    private final List<SegmentItem> segmentItems;

    public Segment(UiUtil.SegmentType type, List<SegmentItem> segmentItems) {
        this.type = type;
        this.segmentItems = segmentItems;
    }

    public UiUtil.SegmentType getType() {
        return type;
    }

    public List<SegmentItem> getSegmentItems() {
        return segmentItems;
    }

    public boolean isEmpty() {
        return segmentItems.isEmpty();
    }
}
