/*
 * Copies four values out of a Game when it is built, so the tag keeps those values even if the
 * Game later changes.
 */
package com.ixmerex.fan.app.model;

import com.ixmerex.fan.model.realm.Game;

/**
 * What a game card carries in its tag for its tap: the game's id, name, sport and team.
 */
public class EventTag {

    private final String id;
    private final String teamId;
    private final String sport;
    private final String name;

    public EventTag(Game game) {
        id = game.getId();
        teamId = game.getTeamId();
        sport = game.getSport();
        // The away team comes first: away "Hawks" and home "Bears" give "Hawks at Bears", and a
        // null team name is concatenated as "null".
        name = game.getAwayTeamName() + " at " + game.getHomeTeamName();
    }

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getSport() {
        return sport;
    }

    public String getName() {
        return name;
    }
}
