/*
 * A Serializable value saying which item a screen shows, so it can be put in an Intent or Bundle.
 * Kind, id and class name are fixed at construction. Parent id and sport are optional and set
 * later.
 */
package com.ixmerex.fan.model;

import com.ixmerex.fan.app.model.ViewType;

import java.io.Serializable;

/**
 * What a screen is opened for: the kind of item, its id and model class, its parent (team) and
 * sport.
 */
public class AppContext implements Serializable {

    private final ViewType viewType;
    private final String id;
    private final String className;
    /**
     * Null until set, since the constructor sets neither the parent id nor the sport.
     */
    private String parentId;
    private String sport;

    /**
     * No argument is checked, so any may be null.
     */
    public AppContext(ViewType viewType, String id, String className) {
        this.viewType = viewType;
        this.id = id;
        this.className = className;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }
}
