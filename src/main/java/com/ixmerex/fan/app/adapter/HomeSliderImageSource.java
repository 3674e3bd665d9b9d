/*
 * Gives the image for a game by looking up its team and taking the team's logo.
 */
package com.ixmerex.fan.app.adapter;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.model.realm.Attachment;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.Team;

/**
 * The image a game is shown with on the home slider and headers: its team's logo.
 */
public class HomeSliderImageSource {

    private final Game game;

    public HomeSliderImageSource(Game game) {
        this.game = game;
    }

    public Attachment getAttachment() {
        // The team is fetched on every call, so this reflects the data at that moment; no team
        // gives null.
        Team team = App.dataService().fetchTeam(game.getTeamId());
        return team != null ? team.getLogoImage() : null;
    }
}
