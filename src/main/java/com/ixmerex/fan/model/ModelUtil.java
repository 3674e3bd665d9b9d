/*
 * Static helpers that turn nullable model values into display text or plain lists, compute the
 * start of today in epoch seconds, and pick a game's current period and whether its venue is
 * neutral.
 */
package com.ixmerex.fan.model;

import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.PeriodStat;
import com.ixmerex.fan.model.realm.RealmInteger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Text and value helpers for the models.
 */
public final class ModelUtil {

    private ModelUtil() {
    }

    /** The text, or "" for null. */
    public static String valueOf(String value) {
        return value == null ? "" : value;
    }

    /** The number as text; null is "0" when {@code zeroIfNull}, else "". */
    public static String valueOf(Integer value, boolean zeroIfNull) {
        // Example: null gives "0" where a score should read zero, and "" where a blank fits.
        if (value == null) {
            return zeroIfNull ? "0" : "";
        }
        return value.toString();
    }

    public static String valueOf(boolean value) {
        return String.valueOf(value);
    }

    /**
     * Drops null wrappers and wrappers holding null, so the result may be shorter than the input.
     * Null input gives an empty list, never null.
     */
    public static List<Integer> toList(List<RealmInteger> values) {
        List<Integer> list = new ArrayList<>();
        if (values != null) {
            for (RealmInteger value : values) {
                if (value != null && value.getValue() != null) {
                    list.add(value.getValue());
                }
            }
        }
        return list;
    }

    /** Today's local midnight, in epoch seconds. */
    public static long todayAtMidnightEpoch() {
        // Uses the device's default time zone, so the result follows it. Dividing the milliseconds
        // by 1000 gives whole seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** The period being played: the last one with a score. */
    public static PeriodStat getCurrentPeriodStats(List<PeriodStat> periods) {
        // Throws for a null or empty list. When no period has a score, the first period is
        // returned. Example: periods 1 and 2 scored and 3 empty gives period 2. A scored period
        // after a gap still wins, because the loop keeps the last match.
        PeriodStat current = periods.get(0);
        for (PeriodStat period : periods) {
            if (period.getHomeScore() != null || period.getAwayScore() != null) {
                current = period;
            }
        }
        return current;
    }

    /** A game the school plays neither at home nor away (no team of the school on either side). */
    public static boolean isNeutralVenue(Game game) {
        // A null teamId counts as neutral, as does a teamId that matches neither side's id.
        String teamId = game.getTeamId();
        return teamId == null || !(teamId.equals(game.getHomeTeamId()) || teamId.equals(game.getAwayTeamId()));
    }
}
