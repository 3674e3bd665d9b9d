/*
 * Read-only holder with no setters: gameId is the key DataService stores and looks the stats up
 * by, and TeamStatistics wraps the list of PeriodStat entries.
 */
package com.ixmerex.fan.model.realm;

import java.util.List;

/**
 * A game's statistics; the team statistics hold the score of each period (set) in order.
 */
public class GameStats {

    private String gameId;
    private TeamStatistics teamStatistics;

    public String getGameId() {
        return gameId;
    }

    public TeamStatistics getTeamStatistics() {
        return teamStatistics;
    }

    public static class TeamStatistics {

        private List<PeriodStat> periods;

        /**
         * Returns the stored list itself, so callers share that instance.
         */
        public List<PeriodStat> getPeriods() {
            return periods;
        }
    }
}
