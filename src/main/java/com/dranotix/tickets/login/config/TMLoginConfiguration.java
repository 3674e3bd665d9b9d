/*
 * An immutable value holder: the constructor stores five strings once, and the getters return them
 * unchanged. Nothing is checked, so a null passed in comes back as null.
 */
package com.dranotix.tickets.login.config;

/**
 * Login settings of one backend: the launch-action web page and how it opens, and the team it is for.
 */
public class TMLoginConfiguration {
    private final String webViewURL;
    private final String launchURL;
    private final String sportTeamName;
    private final String attractionId;
    private final String venueId;

    /**
     * Arguments are stored in this order. webViewURL and launchURL are both plain strings, so
     * passing them swapped still compiles but mixes them up.
     */
    public TMLoginConfiguration(String webViewURL, String launchURL, String sportTeamName, String attractionId,
                                String venueId) {
        this.webViewURL = webViewURL;
        this.launchURL = launchURL;
        this.sportTeamName = sportTeamName;
        this.attractionId = attractionId;
        this.venueId = venueId;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public String getLaunchURL() {
        return launchURL;
    }

    public String getSportTeamName() {
        return sportTeamName;
    }

    public String getAttractionId() {
        return attractionId;
    }

    public String getVenueId() {
        return venueId;
    }
}
