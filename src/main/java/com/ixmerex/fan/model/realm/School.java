/*
 * Read-only school data: id, name, and a boxed Long resetOnboardingRequestDate that may be null.
 */
package com.ixmerex.fan.model.realm;

public class School {

    private String id;
    private String name;
    private Long resetOnboardingRequestDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getResetOnboardingRequestDate() {
        return resetOnboardingRequestDate;
    }
}
