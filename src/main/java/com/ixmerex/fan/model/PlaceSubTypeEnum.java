package com.ixmerex.fan.model;

/**
 * The kinds of places on a venue map; only some have content pages.
 */
public enum PlaceSubTypeEnum {
    ACCESS(false), CONCESSIONS(true), SEATING(true);

    private final boolean content;

    PlaceSubTypeEnum(boolean content) {
        this.content = content;
    }

    public boolean hasContent() {
        return content;
    }
}
