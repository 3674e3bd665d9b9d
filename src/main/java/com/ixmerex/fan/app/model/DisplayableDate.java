/*
 * Wraps one instant given in epoch seconds and formats it in the device's default locale and time
 * zone.
 */
package com.ixmerex.fan.app.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date as the cards show it: "Dec 14" and "7:00 PM" (with the time zone when asked).
 */
public class DisplayableDate {

    private final Date date;

    public DisplayableDate(long epochSeconds) {
        // Seconds are multiplied by 1000 in long arithmetic, because Date takes milliseconds.
        date = new Date(epochSeconds * 1000);
    }

    public String getDate() {
        // The pattern has no year and no zero padding, so the fifth of a month shows as "d" equal
        // to 5, not 05.
        return new SimpleDateFormat("MMM d", Locale.getDefault()).format(date);
    }

    public String getTime(boolean withTimeZone) {
        String time = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date);
        // The suffix is the default zone's short standard-time name, because daylight is passed as
        // false, so the name does not change with daylight saving time.
        return withTimeZone ? time + " " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) : time;
    }
}
