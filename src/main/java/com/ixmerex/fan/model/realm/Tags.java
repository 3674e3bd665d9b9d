/*
 * Read-only holder of a tag's id and title.
 */
package com.ixmerex.fan.model.realm;

public class Tags {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
