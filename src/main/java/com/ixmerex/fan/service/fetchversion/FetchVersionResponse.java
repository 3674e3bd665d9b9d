/*
 * appId is the one public field and has no getter, so callers read it directly; the other fields
 * are private, with getters only.
 */
package com.ixmerex.fan.service.fetchversion;

import java.util.List;

/**
 * The version document: the base required version and minimum OS level, and per-app overrides.
 */
public class FetchVersionResponse {

    private String baseVersion;

    /**
     * A primitive int, so a level never set reads as 0.
     */
    private int minimumOSVersion;

    private List<FetchVersionOverride> overrides;

    public String getBaseVersion() {
        return baseVersion;
    }

    public int getMinimumOSVersion() {
        return minimumOSVersion;
    }

    /**
     * Returns the stored list itself, null if none was set.
     */
    public List<FetchVersionOverride> getOverrides() {
        return overrides;
    }

    public static class FetchVersionOverride {

        public String appId;

        private String version;

        private int minimumOSVersion;

        public String getVersion() {
            return version;
        }

        public int getMinimumOSVersion() {
            return minimumOSVersion;
        }
    }
}
