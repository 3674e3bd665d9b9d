/*
 * Exercises the model rules that game cards and headers rely on: period labels per sport, bonus
 * levels, a game's stage relative to a given moment, score text and the current period, and the
 * placeholder logo. Games are built by Gson from small JSON fragments around an epoch value, so
 * each test sets only the fields it needs.
 */
package com.ixmerex.fan.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.app.utils.TeamLogoImageUtil;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.GameState;
import com.ixmerex.fan.model.realm.PeriodStat;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The rules the game cards and headers rest on: period names, bonus, the game's stage, scores, logos. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private static Game game(long epoch, String json) {
        // The epoch is in seconds, as the stage test shows by dividing milliseconds by 1000. The
        // fragment is appended after it inside one object.
        return new Gson().fromJson("{\"epoch\": " + epoch + ", " + json + "}", Game.class);
    }

    @Test
    public void periodsAreOrdinalsInTheSportsWordingThenOvertime() {
        // Labels are ordinals in each sport's wording. Football's 5 becomes OT and basketball's 6
        // becomes 2OT. Baseball and volleyball give bare ordinals such as 11th and 22nd. A
        // non-numeric value like "Half" passes through unchanged, and an unknown sport name maps
        // to default_sport.
        assertEquals("2nd Qtr", SportEnum.football.getPeriodDesc(context, "2"));
        assertEquals("OT", SportEnum.football.getPeriodDesc(context, "5"));
        assertEquals("2OT", SportEnum.basketball.getPeriodDescBasketball(context, "6"));
        assertEquals("3rd Per", SportEnum.getSport("Hockey").getPeriodDesc(context, "3"));
        assertEquals("1st Half", SportEnum.soccer.getPeriodDesc(context, "1"));
        assertEquals("11th", SportEnum.baseball.getPeriodDesc(context, "11"));
        assertEquals("22nd", SportEnum.volleyball.getPeriodDescVolleyball(context, "22"));
        assertEquals("Half", SportEnum.basketball.getPeriodDesc(context, "Half"));
        assertEquals(SportEnum.default_sport, SportEnum.getSport("cross country"));
    }

    @Test
    public void bonusIsNoneSingleOrDouble() {
        // Both null and 0 mean no bonus, 1 means a single bonus and 2 means a double bonus.
        assertEquals(GameState.BonusType.NONE, GameState.getBonusType(null));
        assertEquals(GameState.BonusType.NONE, GameState.getBonusType(0));
        assertEquals(GameState.BonusType.BONUS_REG, GameState.getBonusType(1));
        assertEquals(GameState.BonusType.BONUS_PLUS, GameState.getBonusType(2));
    }

    @Test
    public void theStageFollowsTheDayAndTheState() {
        // The reference moment is fixed at 20:00, so the stages are computed against it and not
        // against the clock.
        DateTime now = new DateTime(2026, 3, 14, 20, 0);
        // The value is in seconds, to match the Game epoch field.
        long nowEpoch = now.getMillis() / 1000;
        // Worked cases: LIVE one hour ago gives LIVE, and LIVE six hours ago gives STALE. FINAL
        // with a score gives COMPLETE, and FINAL without one gives COMPLETE_NO_STATS. A day
        // earlier gives PAST, or PAST_NO_STATE when there is no status. Later the same day gives
        // TODAY, and the next day gives UPCOMING.
        assertEquals(Game.GameStage.LIVE, game(nowEpoch - 3600, "\"gameState\": {\"status\": \"LIVE\"}").gameStage(now));
        assertEquals(Game.GameStage.STALE, game(nowEpoch - 6 * 3600, "\"gameState\": {\"status\": \"LIVE\"}").gameStage(now));
        assertEquals(Game.GameStage.COMPLETE, game(nowEpoch - 3600, "\"homeScore\": 1, \"gameState\": {\"status\": \"FINAL\"}").gameStage(now));
        assertEquals(Game.GameStage.COMPLETE_NO_STATS, game(nowEpoch - 3600, "\"gameState\": {\"status\": \"FINAL\"}").gameStage(now));
        assertEquals(Game.GameStage.PAST, game(nowEpoch - 86400, "\"gameState\": {\"status\": \"FINAL\"}").gameStage(now));
        assertEquals(Game.GameStage.PAST_NO_STATE, game(nowEpoch - 86400, "\"gameState\": {}").gameStage(now));
        assertEquals(Game.GameStage.TODAY, game(nowEpoch + 1800, "\"gameState\": {\"status\": \"PRE\"}").gameStage(now));
        assertEquals(Game.GameStage.UPCOMING, game(nowEpoch + 86400, "\"sport\": \"football\"").gameStage(now));
    }

    @Test
    public void aGameWithNoScoreYetAndTheSetBeingPlayed() {
        // With only the away score set, the missing home score prints as an empty string unless
        // the second argument asks for 0.
        Game game = game(0, "\"awayScore\": 3");
        assertEquals("", ModelUtil.valueOf(game.getHomeScore(), false));
        assertEquals("0", ModelUtil.valueOf(game.getHomeScore(), true));
        assertEquals("3", ModelUtil.valueOf(game.getAwayScore(), false));
        // The third set is empty, and the current period returned is the second set, whose home
        // score is 4.
        PeriodStat[] sets = new Gson().fromJson("[{\"homeScore\": 25}, {\"homeScore\": 4, \"awayScore\": 2}, {}]", PeriodStat[].class);
        assertEquals(Integer.valueOf(4), ModelUtil.getCurrentPeriodStats(Arrays.asList(sets)).getHomeScore());
    }

    @Test
    public void aTeamWithoutALogoShowsTheTintedPlaceholder() {
        ImageView logo = new ImageView(context);
        // With no logo given, the view gets the logo_team_color drawable with a color filter
        // applied.
        TeamLogoImageUtil.setTeamLogo(logo, game(0, "\"sport\": \"football\""), null, null, true, null);
        // The Robolectric shadow reports which resource id the drawable was loaded from.
        assertEquals(R.drawable.logo_team_color, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertNotNull(logo.getColorFilter());
    }
}
