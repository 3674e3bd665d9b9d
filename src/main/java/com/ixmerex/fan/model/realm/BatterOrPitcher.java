/*
 * A player known only by a number kept as text, so it may hold more than digits.
 */
package com.ixmerex.fan.model.realm;

public class BatterOrPitcher {

    private String number;

    public String getNumber() {
        return number;
    }
}
