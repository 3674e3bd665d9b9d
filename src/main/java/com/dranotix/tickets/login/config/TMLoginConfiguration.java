package com.dranotix.tickets.login.config;

/**
 * Login settings of one backend: the launch-action web page and how it opens.
 */
public class TMLoginConfiguration {
    private final String webViewURL;
    private final String launchURL;

    public TMLoginConfiguration(String webViewURL, String launchURL) {
        this.webViewURL = webViewURL;
        this.launchURL = launchURL;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public String getLaunchURL() {
        return launchURL;
    }
}
