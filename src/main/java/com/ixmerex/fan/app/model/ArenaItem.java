/*
 * Holds one venue name behind a read-only getter.
 */
package com.ixmerex.fan.app.model;

/**
 * A venue in the venue picker.
 */
public class ArenaItem {

    private String name;

    public String getName() {
        return name;
    }
}
