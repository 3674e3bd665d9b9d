/*
 * Header for generic game detail pages. It inflates its own view binding, takes the game from its
 * grandparent, and binds the base header views. It then fills a title image, sport icon and team
 * name, plus a custom results line. Its setupPage replaces the base one without calling it, so the
 * base logos, scores and team names are never filled by this class.
 */
package com.ixmerex.fan.app.fragment.event_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.adapter.HomeSliderImageSource;
import com.ixmerex.fan.app.databinding.FragmentGameDetailGenericHeaderBinding;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.model.realm.Attachment;
import com.ixmerex.fan.model.realm.Team;
import com.fullstory.FS;
import com.google.common.base.Strings;

public class GameDetailGenericHeaderFragment extends GameDetailBaseHeaderFragment {

  private FragmentGameDetailGenericHeaderBinding binding;

  private void setupTitleInfo() {
    if (game != null) {
      // The team is looked up by the game's own team id, not by the home or away id, and it may be
      // null.
      Team team = App.dataService().fetchTeam(game.getTeamId());

      // Process the background image
      if (binding.header.titleImage != null) {
        HomeSliderImageSource imageSource = new HomeSliderImageSource(game);
        ImageUriLoaderFactory.configure()
            .source(imageSource)
            .placeholder(R.drawable.logo_team_color)
            .load(binding.header.titleImage);
      }

      // Process the sport icon logo, if available
      if (binding.sportIcon != null) {
        // Uses the team's sport icon, scaled to fit inside the view. Without a team or icon, the
        // fixed special-event logo is shown instead.
        if (team != null && team.getSportIconImage() != null) {
          Attachment sportIconImage = team.getSportIconImage();
          ImageUriLoaderFactory.configure()
              .source(sportIconImage)
              .placeholder(R.drawable.logo_special_event)
              .strategy(ImageLoadingStrategy.CENTER_INSIDE)
              .load(binding.sportIcon);
        } else {
          FS.Resources_setImageResource(binding.sportIcon, R.drawable.logo_special_event);
        }
      }

      // Process the text overlays, if part of the layout
      if (team != null && binding.teamName != null) {
        binding.teamName.setText(team.getName());
      }

      if (binding.header.imageGradientBottom != null) {
        binding.header.imageGradientBottom.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentGameDetailGenericHeaderBinding.inflate(inflater);
    // The game must be set here because setupPage, called below, reads it.
    game = ((EventDetailActivity) getParentFragment().getParentFragment()).getGame();

    setBaseViews(binding.getRoot());
    setupPage();

    return binding.getRoot();
  }

  @Override
  public void setupPage() {
    setupTitleInfo();

    // The results line is shown only when a custom outcome or score exists. Otherwise its
    // visibility is left as the layout set it.
    if (!Strings.isNullOrEmpty(game.getCustomOutcome()) || !Strings.isNullOrEmpty(game.getCustomScore())) {
      binding.results.setVisibility(View.VISIBLE);

      // Outcome and score are joined by the dash string with a space on each side. When only one
      // is present, it appears alone; for example, an outcome with no score shows just the
      // outcome.
      StringBuilder builder = new StringBuilder();
      if (!Strings.isNullOrEmpty(game.getCustomOutcome())) {
        builder.append(game.getCustomOutcome());
      }
      if (!Strings.isNullOrEmpty(game.getCustomScore())) {
        if (builder.length() > 0) {
          builder.append(" ");
          builder.append(getContext().getString(R.string.dash));
          builder.append(" ");
        }
        builder.append(game.getCustomScore());
      }
      binding.results.setText(builder.toString());
    }
  }


}
