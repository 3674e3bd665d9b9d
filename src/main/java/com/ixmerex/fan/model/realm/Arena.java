/*
 * A read-only venue record with its school, name and position. Coordinates and radius are boxed,
 * so each may be null and must be checked before arithmetic, where unboxing a null throws.
 */
package com.ixmerex.fan.model.realm;

/**
 * A venue of a school, with the circle around it (metres) that counts as being there.
 */
public class Arena {

    private String id;
    private String schoolId;
    private String name;
    private Double latitude;
    private Double longitude;
    private Float radius;

    public String getId() {
        return id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getName() {
        return name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Float getRadius() {
        return radius;
    }
}
