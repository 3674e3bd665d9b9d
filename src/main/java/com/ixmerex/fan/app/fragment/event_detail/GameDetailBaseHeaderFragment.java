/*
 * Base fragment for game detail headers. setBaseViews first caches the header views from an
 * inflated layout. setupPage then pulls the game from the parent fragment and fills team logos,
 * scores, the live period and clock, and team names. The home team is always drawn on the right
 * and the away team on the left. A layout may leave out any of these views, so each step checks
 * its views for null and skips what is missing. Subclasses share the game and sport fields and the
 * setVisibility helpers.
 */
package com.ixmerex.fan.app.fragment.event_detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.model.SportEnum;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.DynamicColorUtil;
import com.ixmerex.fan.app.utils.TeamLogoImageUtil;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.model.realm.Attachment;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.Team;
import com.google.common.base.Strings;

import java.util.Calendar;

import org.joda.time.DateTime;

public class GameDetailBaseHeaderFragment extends Fragment {
  protected Game game;
  protected SportEnum sport;

  private TextView leftScore;
  private TextView rightScore;
  private ImageView leftLogo;
  private ImageView rightLogo;
  private TextView vs;
  private TextView period;
  private TextView clock;
  private TextView rightTeamName;
  private TextView leftTeamName;

  protected void setVisibility(View view, int visibility) {
    view.setVisibility(visibility);
  }

  protected void setVisibility(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  protected void setVisibility(TextView view, boolean visible, int visibility) {
    setVisibility(view, visible, null, visibility);
  }

  /**
   * Null or empty text hides the view with GONE, freeing its space. Otherwise the view is shown
   * and the text is set.
   */
  protected void setVisibility(TextView view, CharSequence text) {
    setVisibility(view, !TextUtils.isEmpty(text), text, View.GONE );
  }

  protected void setVisibility(TextView view, CharSequence text, int visibility) {
    setVisibility(view, !TextUtils.isEmpty(text), text, View.INVISIBLE );
  }

  /**
   * The fallback visibility is used only when visible is false. Text is written only when the view
   * is shown and the text is non-empty, so a null text, as passed by the three-argument overload,
   * leaves the current text in place.
   */
  protected void setVisibility(TextView view, boolean visible, CharSequence text, int visibility) {
    view.setVisibility(visible ? View.VISIBLE : visibility);
    if (visible && !TextUtils.isEmpty(text)) {
      view.setText(text);
    }
  }

  /**
   * Returns null for a null or empty id, without querying the data service.
   */
  private Team getTeam(String teamId) {
    Team team = null;
    if (!Strings.isNullOrEmpty(teamId)) {
      team = App.dataService().fetchTeam(teamId);
    }
    return team;
  }

  /**
   * One backup image serves both logos: the home team's sport icon, else the away team's, else
   * null. For example, if no home team is found, both logos fall back to the away team's icon.
   */
  private void setupTeamLogos() {
    Team rightTeam = null;
    Team leftTeam = null;
    if (game.getHomeTeamId() != null) {
      rightTeam = App.dataService().fetchTeam(game.getHomeTeamId());
    }
    if (game.getAwayTeamId() != null) {
      leftTeam = App.dataService().fetchTeam(game.getAwayTeamId());
    }
    Attachment backupImage;
    if (rightTeam != null) {
      backupImage = rightTeam.getSportIconImage();
    } else if (leftTeam == null) {
      backupImage = null;
    } else {
      backupImage = leftTeam.getSportIconImage();
    }
    if (rightLogo != null) {
      rightLogo.setVisibility(View.VISIBLE);
      TeamLogoImageUtil.setTeamLogo(rightLogo, game, rightTeam, getActivity(), true, backupImage);
    }
    if (leftLogo != null) {
      leftLogo.setVisibility(View.VISIBLE);
      TeamLogoImageUtil.setTeamLogo(leftLogo, game, leftTeam, getActivity(), false, backupImage);
    }
  }

  private void showHidePeriodClockDisplay() {
    // INVISIBLE rather than GONE keeps the space of the period and clock reserved outside live
    // games, so the header keeps its layout. Nothing changes unless both views exist.
    if (clock != null && period != null) {
      if (game.isGameStatus(UiUtil.RelativeDate.LIVE)) {
        period.setVisibility(View.VISIBLE);
        clock.setVisibility(View.VISIBLE);
      } else {
        period.setVisibility(View.INVISIBLE);
        clock.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Appends a localized ordinal suffix to rounds 1 to 4; for example, "2" becomes "2" followed by
   * the nd string. Any other value, such as "5", is returned unchanged. A null round number throws
   * NullPointerException in the string switch.
   */
  String getNumericSuffix(String roundNumber) {
    String suffix;

    switch (roundNumber) {
      case "1":
        suffix = getString(R.string.gd_round_suffix_st);
        break;
      case "2":
        suffix = getString(R.string.gd_round_suffix_nd);
        break;
      case "3":
        suffix = getString(R.string.gd_round_suffix_rd);
        break;
      case "4":
        suffix = getString(R.string.gd_round_suffix_th);
        break;
      default:
        suffix = "";
        break;
    }

    return roundNumber + suffix;
  }

  /**
   * Must run before setupPage. A null view leaves every field null, and views missing from the
   * layout also stay null.
   */
  public void setBaseViews(View view) {
    if (view != null) {
      leftScore = view.findViewById(R.id.leftScore);
      rightScore = view.findViewById(R.id.rightScore);
      leftLogo = view.findViewById(R.id.leftLogo);
      rightLogo = view.findViewById(R.id.rightLogo);
      vs = view.findViewById(R.id.vs);
      period = view.findViewById(R.id.period);
      clock = view.findViewById(R.id.clock);
      rightTeamName = view.findViewById(R.id.rightTeamName);
      leftTeamName = view.findViewById(R.id.leftTeamName);
    }
  }



  public void setupPage() {
    // Assumes the parent fragment is an EventDetailFragment. A null game leaves the header
    // untouched.
    game = ((EventDetailFragment) getParentFragment()).getGame();
    if (game == null) {
      return;
    }
    sport = SportEnum.getSport(game.getSport());
    setupTeamLogos();

    // A null TBD flag counts as not TBD. For TBD dates only the logos are set, and scores, clock
    // and names stay as the layout has them.
    if (game.getDateIsTBD() == null || !game.getDateIsTBD()) {
      setupScores();
      showHidePeriodClockDisplay();
      setupTeamNames();
    }
  }

  void setupScores() {
    // The away score goes on the left and the home score on the right, matching the logo sides.
    String leftScoreText = ModelUtil.valueOf(game.getAwayScore(), false);
    String rightScoreText = ModelUtil.valueOf(game.getHomeScore(), false);

    if (rightScore != null) {
      rightScore.setText(rightScoreText);
      // Picks the text colour that contrasts best with the primary colour. The vs label and the
      // team names use the same rule.
      rightScore.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(getActivity(), R.color.primary_color)));
    }

    if (leftScore != null) {
      leftScore.setText(leftScoreText);
      leftScore.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(getActivity(), R.color.primary_color)));
    }

    // On a neutral venue the vs view keeps the text and colour from its layout.
    if (!ModelUtil.isNeutralVenue(game) && vs != null) {
      vs.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(getActivity(), R.color.primary_color)));
      // The game stage is judged against the current device time. Finished, stale or past stages
      // show the final label, and any other stage shows the at label.
      DateTime currentTime = new DateTime(Calendar.getInstance().getTimeInMillis());
      switch (game.gameStage(currentTime)) {
        case COMPLETE:
        case COMPLETE_NO_STATS:
        case STALE:
        case PAST:
          vs.setText(getString(R.string.final_text));
          break;
        default:
          vs.setText(getActivity().getString(R.string.at));
          break;
      }
    }
  }

  /**
   * Both name views must be present. Each side uses the team's short nickname, then its full name,
   * then the name stored on the game. For example, a home team with no nickname but with a name
   * shows that name on the right.
   */
  protected void setupTeamNames() {
    if (leftTeamName != null && rightTeamName != null) {
      leftTeamName.setVisibility(View.VISIBLE);
      rightTeamName.setVisibility(View.VISIBLE);

      leftTeamName.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(getActivity(), R.color.primary_color)));
      rightTeamName.setTextColor(DynamicColorUtil.BestContrastingColor(ContextCompat.getColor(getActivity(), R.color.primary_color)));

      Team homeTeam = getTeam(game.getHomeTeamId());
      Team awayTeam = getTeam(game.getAwayTeamId());
      if (homeTeam != null && !Strings.isNullOrEmpty(homeTeam.getNicknameShort())) {
        rightTeamName.setText(homeTeam.getNicknameShort());
      } else if (homeTeam != null && !Strings.isNullOrEmpty(homeTeam.getName())) {
        rightTeamName.setText(homeTeam.getName());
      } else {
        rightTeamName.setText(game.getHomeTeamName());
      }

      if (awayTeam != null && !Strings.isNullOrEmpty(awayTeam.getNicknameShort())) {
        leftTeamName.setText(awayTeam.getNicknameShort());
      } else if (awayTeam != null && !Strings.isNullOrEmpty(awayTeam.getName())) {
        leftTeamName.setText(awayTeam.getName());
      } else {
        leftTeamName.setText(game.getAwayTeamName());
      }
    }
  }
}
