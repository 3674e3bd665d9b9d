/*
 * A schedule game. Its main logic, gameStage, combines the start epoch, the status text of the
 * game state and the scores into one stage for a given moment. isGameStatus reuses gameStage for
 * LIVE and otherwise compares calendar days through UiUtil. Period and clock are read through the
 * game state and are null when there is none.
 */
package com.ixmerex.fan.model.realm;

import com.ixmerex.fan.app.service.UiUtil;

import org.joda.time.DateTime;

import java.util.List;

/**
 * A game on the schedule. {@code epoch} is its start in seconds; {@code teamId} is the school's
 * own team; the period and clock are those of its game state.
 */
public class Game extends Event {

    /** How long after its start a game that is still live is taken as stale (seconds). */
    private static final long GAME_DURATION = 5 * 3600L;

    /**
     * Only gameStage produces these values. PAST_NO_STATE is a past game without a final or live
     * status, and STALE is a live game that has run too long.
     */
    public enum GameStage {
        UPCOMING, PAST_NO_STATE, TODAY, LIVE, STALE, PAST, COMPLETE_NO_STATS, COMPLETE
    }

    private GameState gameState;
    private String homeTeamId;
    private String awayTeamId;
    private String teamId;
    private String homeTeamName;
    private String awayTeamName;
    private String sport;
    /**
     * A primitive, so it is 0 when missing, which puts such a game far in the past.
     */
    private long epoch;
    private Integer homeScore;
    private Integer awayScore;
    private String eventTimeNotice;
    private Boolean dateIsTBD;
    private List<Audio> audio;
    private List<Video> video;
    private String customOutcome;
    private String customScore;

    /**
     * Where the game stands at {@code now}: by its calendar day before it has a state, else by the
     * state's status; a game still live five hours after its start is stale, a final one without
     * scores has no stats.
     */
    public GameStage gameStage(DateTime now) {
        // The day is computed once from the given moment, so every branch judges by the same time.
        UiUtil.RelativeDate day = UiUtil.dateRelativeToToday(epoch, now.getMillis());
        String status = gameState != null ? gameState.getStatus() : null;
        // FINAL is checked before the day. A FINAL game from yesterday gives PAST. Today with no
        // scores it gives COMPLETE_NO_STATS, and one score is enough for COMPLETE.
        if ("FINAL".equalsIgnoreCase(status)) {
            if (day != UiUtil.RelativeDate.TODAY) {
                return GameStage.PAST;
            }
            return homeScore == null && awayScore == null ? GameStage.COMPLETE_NO_STATS : GameStage.COMPLETE;
        }
        if ("LIVE".equalsIgnoreCase(status)) {
            // The comparison is in seconds. Example: a start at 10:00 and now 15:30 gives 19800 >
            // 18000, so STALE; at 14:59 it is still LIVE. A start in the future gives a negative
            // difference, so LIVE.
            return now.getMillis() / 1000 - epoch > GAME_DURATION ? GameStage.STALE : GameStage.LIVE;
        }
        // Any other status, including "PRE", null or unknown text, falls back to the calendar day.
        if (day == UiUtil.RelativeDate.FUTURE) {
            return GameStage.UPCOMING;
        }
        return day == UiUtil.RelativeDate.TODAY ? GameStage.TODAY : GameStage.PAST_NO_STATE;
    }

    /**
     * LIVE asks whether the game is being played now; the other values compare the game's
     * calendar day with today.
     */
    public boolean isGameStatus(UiUtil.RelativeDate status) {
        // LIVE is a stage, not a day, so it goes through gameStage with the current time; a stale
        // game does not count as live.
        if (status == UiUtil.RelativeDate.LIVE) {
            return gameStage(DateTime.now()) == GameStage.LIVE;
        }
        // For the other values only the calendar day counts, so a FINAL game played today still
        // matches TODAY.
        return UiUtil.dateRelativeToToday(epoch) == status;
    }

    public GameState getGameState() {
        return gameState;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getSport() {
        return sport;
    }

    public long getEpoch() {
        return epoch;
    }

    /**
     * Null when the game has no state; getClock works the same way.
     */
    public String getPeriod() {
        return gameState != null ? gameState.getPeriod() : null;
    }

    public String getClock() {
        return gameState != null ? gameState.getClock() : null;
    }

    public Integer getHomeScore() {
        return homeScore;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    public String getEventTimeNotice() {
        return eventTimeNotice;
    }

    public Boolean getDateIsTBD() {
        return dateIsTBD;
    }

    public List<Audio> getAudio() {
        return audio;
    }

    public List<Video> getVideo() {
        return video;
    }

    public String getCustomOutcome() {
        return customOutcome;
    }

    public String getCustomScore() {
        return customScore;
    }
}
