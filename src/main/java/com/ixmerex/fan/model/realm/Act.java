/*
 * A performer entry: id, name, a page url and a separate tickets url. All are read-only, and each
 * getter returns null when the field is unset.
 */
package com.ixmerex.fan.model.realm;

public class Act {

    private String id;
    private String name;
    private String url;
    private String ticketsUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTicketsUrl() {
        return ticketsUrl;
    }
}
