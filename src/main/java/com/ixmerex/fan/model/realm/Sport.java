/*
 * Read-only holder of a sport entry's id, name and a separate sport string.
 */
package com.ixmerex.fan.model.realm;

public class Sport {

    private String id;
    private String name;
    private String sport;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSport() {
        return sport;
    }
}
