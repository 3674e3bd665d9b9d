/*
 * Read-only holder of an inventory item's id, name and url, with getters and no setters.
 */
package com.ixmerex.fan.model.realm;

public class Inventory {

    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
