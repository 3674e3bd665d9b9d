/*
 * Holds the read-only values of a notification, with the kind of item to open kept as a ViewType
 * named modelEnum; nothing in the class assigns them, so a fresh instance returns null from every
 * getter.
 */
package com.ixmerex.fan.app.model;

/**
 * A push notification's data: what it opens (kind of item, id, url) and its title.
 */
public class Notification {

    private String id;
    private String action;
    private String title;
    private String url;
    private ViewType modelEnum;

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public ViewType getModelEnum() {
        return modelEnum;
    }
}
