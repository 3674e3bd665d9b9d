/*
 * Pairs one key from a fixed set with a string value.
 */
package com.ixmerex.fan.model;

/**
 * One analytics parameter: its key (sent by name) and value.
 */
public class LogBundle {

    /**
     * Constants are named exactly as the parameters are sent, so renaming one changes the name
     * that is sent.
     */
    public enum LogKey {
        action, arena_count, card_sub_type, card_type, category_name, count, date, description, detail,
        duration, enabled, has_details, id, key, live_update, locked, name, new_orientation, place_id,
        place_name, priority, query, retries, school_id, screen, setting, sport, team_id, title, toggle,
        type, unit, url, url_type, venue_name
    }

    private final LogKey key;
    private final String value;

    /**
     * Neither argument is checked, so the value may be null.
     */
    public LogBundle(LogKey key, String value) {
        this.key = key;
        this.value = value;
    }

    public LogKey getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
