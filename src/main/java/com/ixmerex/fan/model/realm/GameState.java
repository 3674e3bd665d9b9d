/*
 * A game's live state as sent: status, clock and period as text, per-sport parts, and bonus and
 * foul counts for each side. getBonusType turns a raw bonus number into an enum, and
 * getSportGameState picks the sport's own part.
 */
package com.ixmerex.fan.model.realm;

import com.ixmerex.fan.app.model.SportEnum;

/**
 * The live state of a game. {@code status} is "PRE", "LIVE" or "FINAL"; a bonus is 0 (none),
 * 1 (bonus) or 2 (double bonus); possession and territory are "H" or "V".
 */
public class GameState {

    /**
     * NONE, BONUS_REG and BONUS_PLUS are what getBonusType gives for raw 0, 1 and 2.
     */
    public enum BonusType {
        NONE, BONUS_REG, BONUS_PLUS
    }

    private String status;
    private String clock;
    private String period;
    private String yardsToGo;
    private String onYardLine;
    private String homeVisitorTerritory;
    private String homeVisitorPossession;
    private String statTypePossession;
    private Integer homeBonus;
    private Integer awayBonus;
    private Integer homeFouls;
    private Integer awayFouls;
    private Football football;
    private Volleyball volleyball;
    private BaseballGameState baseball;

    public static BonusType getBonusType(Integer bonus) {
        // Null, zero and negative values all read as no bonus.
        if (bonus == null || bonus <= 0) {
            return BonusType.NONE;
        }
        // Any value above 1 gives BONUS_PLUS; for example, 3 gives BONUS_PLUS.
        return bonus == 1 ? BonusType.BONUS_REG : BonusType.BONUS_PLUS;
    }

    /**
     * The sport's own part of the state: the baseball state for baseball and softball, else none.
     */
    public Object getSportGameState(SportEnum sport) {
        // Returns Object, so the caller casts by sport. The football and volleyball parts are not
        // returned here; they have their own getters. A null sport throws.
        return sport.isBaseballOrSoftball() ? baseball : null;
    }

    public String getStatus() {
        return status;
    }

    public String getClock() {
        return clock;
    }

    public String getPeriod() {
        return period;
    }

    public String getYardsToGo() {
        return yardsToGo;
    }

    public String getOnYardLine() {
        return onYardLine;
    }

    public String getHomeVisitorTerritory() {
        return homeVisitorTerritory;
    }

    public String getHomeVisitorPossession() {
        return homeVisitorPossession;
    }

    public String getStatTypePossession() {
        return statTypePossession;
    }

    public Integer getHomeBonus() {
        return homeBonus;
    }

    public Integer getAwayBonus() {
        return awayBonus;
    }

    public Integer getHomeFouls() {
        return homeFouls;
    }

    public Integer getAwayFouls() {
        return awayFouls;
    }

    public Football getFootball() {
        return football;
    }

    public Volleyball getVolleyball() {
        return volleyball;
    }

    /**
     * Nested parts are null unless set, so each level needs its own null check.
     */
    public static class Football {

        private TimeoutsRemaining timeoutsRemaining;

        public TimeoutsRemaining getTimeoutsRemaining() {
            return timeoutsRemaining;
        }
    }

    /**
     * Boxed counts: null means unknown, not zero.
     */
    public static class TimeoutsRemaining {

        private Integer homeTeamTimeoutsRemaining;
        private Integer awayTeamTimeoutsRemaining;

        public Integer getHomeTeamTimeoutsRemaining() {
            return homeTeamTimeoutsRemaining;
        }

        public Integer getAwayTeamTimeoutsRemaining() {
            return awayTeamTimeoutsRemaining;
        }
    }

    /**
     * Who is serving, as text; null when unset.
     */
    public static class Volleyball {

        private String serving;

        public String getServing() {
            return serving;
        }
    }
}
