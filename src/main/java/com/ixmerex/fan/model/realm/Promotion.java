/*
 * Read-only promotion data: id, name, url and a boxed Integer priority, which may be null.
 */
package com.ixmerex.fan.model.realm;

public class Promotion {

    private String id;
    private String name;
    private Integer priority;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }
}
