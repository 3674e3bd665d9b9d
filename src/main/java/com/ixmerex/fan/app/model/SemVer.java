/*
 * Parses a version string into three integers and compares this required version with an installed
 * one, part by part from major to patch.
 */
package com.ixmerex.fan.app.model;

/**
 * A semantic version "major.minor.patch"; missing or non-numeric parts count as 0.
 */
public class SemVer {

    private final int[] parts = new int[3];

    public SemVer(String version) {
        String[] split = version.trim().split("\\.");
        for (int i = 0; i < parts.length && i < split.length; i++) {
            parts[i] = leadingNumber(split[i]);
        }
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        // Only the leading digits count: "3rc1" gives 3 and "rc1" gives 0. A run of digits too
        // large for an int makes parseInt throw.
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    /**
     * True when the installed version is older than this (the required) version.
     */
    public boolean isUpgradeNeeded(String installedVersion) {
        // A null installed version is read as 0.0.0, so an upgrade is needed unless the required
        // version is also 0.0.0.
        SemVer installed = new SemVer(installedVersion == null ? "0.0.0" : installedVersion);
        for (int i = 0; i < parts.length; i++) {
            // The first part that differs decides: required 2.1.0 against installed 2.0.9 differs
            // at minor, 0 < 1, so the result is true. Equal versions fall through to false.
            if (installed.parts[i] != parts[i]) {
                return installed.parts[i] < parts[i];
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return parts[0] + "." + parts[1] + "." + parts[2];
    }
}
