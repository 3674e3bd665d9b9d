/*
 * Logs a start line and an end line for a page to FullStory's log. The end line is logged only
 * after a start, and ending clears the page, so a second end does nothing.
 */
package com.ixmerex.fan.app.activity;

import com.fullstory.FS;
import com.ixmerex.fan.service.RemoteLogger;

/**
 * Marks the start and end of a screen's page view for the session-replay library.
 */
public class FullStoryAnalyticsHelper {

    private RemoteLogger.Page page;

    public void startFullStoryPageView(RemoteLogger.Page page) {
        this.page = page;
        FS.log_i("FullStory", "page view start: " + page.name());
    }

    public void endFullStoryPageView() {
        if (page != null) {
            FS.log_i("FullStory", "page view end: " + page.name());
            page = null;
        }
    }
}
