/*
 * An audio entry with a source type and a title, either of which may be null.
 */
package com.ixmerex.fan.model.realm;

public class Audio {

    private String sourceType;
    private String title;

    public String getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }
}
