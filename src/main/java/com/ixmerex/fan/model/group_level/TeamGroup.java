package com.ixmerex.fan.model.group_level;

/**
 * A group of a school's teams (e.g. all basketball teams) that can be followed as one.
 */
public class TeamGroup {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
