/*
 * Holds a marker name behind a read-only getter, which PlaceMarker inherits.
 */
package com.ixmerex.fan.app.model;

/**
 * A marker on a venue map.
 */
public class BaseMarker {

    private String name;

    public String getName() {
        return name;
    }
}
