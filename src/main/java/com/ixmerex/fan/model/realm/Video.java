/*
 * Read-only holder of a video's title and its source type string.
 */
package com.ixmerex.fan.model.realm;

public class Video {

    private String sourceType;
    private String title;

    public String getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }
}
