/*
 * An advertisement with an id, a url, an ad unit, an analytics key and an image attachment. Any
 * getter may return null.
 */
package com.ixmerex.fan.model.realm;

public class Ad {

    private String id;
    private String url;
    private String unit;
    private String analyticsKey;
    private Attachment image;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getUnit() {
        return unit;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public Attachment getImage() {
        return image;
    }
}
