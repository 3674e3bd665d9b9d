/*
 * Wraps a single boxed Integer value, which may be null.
 */
package com.ixmerex.fan.model.realm;

public class RealmInteger {

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
