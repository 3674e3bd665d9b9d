/*
 * Holds one process-wide Calendar, created at class load and returned as the same object each
 * time; tests swap it through setCalendar.
 */
package com.dranotix.tickets.util;

import androidx.annotation.VisibleForTesting;

import java.util.Calendar;

public class MyCalendar {
    private static Calendar calendar = Calendar.getInstance();

    private MyCalendar() {

    }

    public static Calendar getInstance() {
        return calendar;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public static void setCalendar(Calendar c) {
        calendar = c;
    }
}
