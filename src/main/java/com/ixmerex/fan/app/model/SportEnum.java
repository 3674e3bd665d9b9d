/*
 * Maps sport names to constants and turns a period value into display text through string
 * resources. Each constant stores a format resource and a regulation period count, and zero for
 * either means no wording or no overtime. All three public period methods go through describe and
 * ordinal and differ only in the pair of values they pass.
 */
package com.ixmerex.fan.app.model;

import android.content.Context;

import com.ixmerex.fan.app.R;

/**
 * The sports the cards know, with how each names its periods: a number becomes an ordinal
 * ("2nd"), in the sport's period wording ("2nd Qtr"); past the regulation periods it is overtime
 * ("OT", "2OT"). Text such as "Half" is shown as it is.
 */
public enum SportEnum {
    /**
     * periodText is a format resource that takes the ordinal as its argument, and
     * regulationPeriods is the last period before overtime.
     */
    football(R.string.period_quarter, 4),
    basketball(R.string.period_quarter, 4),
    hockey(R.string.period_period, 3),
    soccer(R.string.period_half, 2),
    /**
     * With both values zero, any number shows as a bare ordinal and never becomes overtime.
     */
    baseball(0, 0),
    softball(0, 0),
    volleyball(0, 0),
    default_sport(0, 0);

    private final int periodText;
    private final int regulationPeriods;

    SportEnum(int periodText, int regulationPeriods) {
        this.periodText = periodText;
        this.regulationPeriods = regulationPeriods;
    }

    /** The sport named (any case), else the default sport. */
    public static SportEnum getSport(String name) {
        for (SportEnum sport : values()) {
            // equalsIgnoreCase returns false for a null argument, so a null name yields
            // default_sport.
            if (sport.name().equalsIgnoreCase(name)) {
                return sport;
            }
        }
        return default_sport;
    }

    public boolean isFootball() {
        return this == football;
    }

    public boolean isHockey() {
        return this == hockey;
    }

    public boolean isSoccer() {
        return this == soccer;
    }

    public boolean isBaseballOrSoftball() {
        return this == baseball || this == softball;
    }

    public String getPeriodDesc(Context context, String period) {
        return describe(context, period, periodText, regulationPeriods);
    }

    /** The period as the scoreboard cards (basketball's and baseball's) show it: in the sport's wording. */
    public String getPeriodDescBasketball(Context context, String period) {
        // Passes the same pair as getPeriodDesc, so the two methods always return the same text.
        return describe(context, period, periodText, regulationPeriods);
    }

    public String getPeriodDescVolleyball(Context context, String period) {
        // Passes zeros whatever the sport, so even hockey's period 4 comes out as "4th" and not as
        // overtime.
        return describe(context, period, 0, 0);
    }

    private static String describe(Context context, String period, int text, int regulation) {
        if (period == null) {
            return "";
        }
        int number;
        try {
            // Spaces around the number are trimmed, but non-numeric text such as "Half" is
            // returned untrimmed, exactly as given.
            number = Integer.parseInt(period.trim());
        } catch (NumberFormatException e) {
            return period;
        }
        // Football period 5 gives overtime 1, which shows as the overtime string alone; period 6
        // gives "2" followed by it. Period 0 is not above regulation, so it becomes "0th".
        if (regulation > 0 && number > regulation) {
            int overtime = number - regulation;
            return (overtime > 1 ? overtime : "") + context.getString(R.string.overtime);
        }
        String ordinal = ordinal(context, number);
        // Hockey's period 2 becomes getString(period_period, "2nd"), while a zero resource returns
        // the ordinal alone.
        return text == 0 ? ordinal : context.getString(text, ordinal);
    }

    private static String ordinal(Context context, int number) {
        int suffix;
        // The 11 to 13 check runs first, so 12 gives "12th" and 112 gives "112th", while 22 falls
        // through to "22nd".
        if (number % 100 >= 11 && number % 100 <= 13) {
            suffix = R.string.gd_round_suffix_th;
        } else if (number % 10 == 1) {
            suffix = R.string.gd_round_suffix_st;
        } else if (number % 10 == 2) {
            suffix = R.string.gd_round_suffix_nd;
        } else if (number % 10 == 3) {
            suffix = R.string.gd_round_suffix_rd;
        } else {
            suffix = R.string.gd_round_suffix_th;
        }
        return number + context.getString(suffix);
    }
}
