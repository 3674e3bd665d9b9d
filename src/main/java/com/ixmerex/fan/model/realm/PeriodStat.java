/*
 * One period's home and away scores; either may be null, as they are boxed Integers.
 */
package com.ixmerex.fan.model.realm;

public class PeriodStat {

    private Integer homeScore;
    private Integer awayScore;

    public Integer getHomeScore() {
        return homeScore;
    }

    public Integer getAwayScore() {
        return awayScore;
    }
}
