/*
 * Read-only holder of a place's id and name.
 */
package com.ixmerex.fan.model.realm;

public class Place {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
