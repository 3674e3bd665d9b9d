package com.ixmerex.fan.model;

/**
 * A team member's page: its id, name and sport.
 */
public class SportHolder {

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
