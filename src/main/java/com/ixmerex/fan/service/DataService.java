package com.ixmerex.fan.service;

import android.content.SharedPreferences;

import com.ixmerex.fan.model.group_level.TeamGroup;
import com.ixmerex.fan.model.realm.Ad;
import com.ixmerex.fan.model.realm.Arena;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.realm.GameStats;
import com.ixmerex.fan.model.realm.School;
import com.ixmerex.fan.model.realm.Team;
import com.ixmerex.fan.model.realm.Ticketing;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Sort;

/**
 * The app's local store of the school's data, kept in memory: what the endpoint service fetched
 * from the data server (school, teams, games, game stats, ads, ticketing).
 */
public class DataService {

    SharedPreferences sharedPreferences;

    private School school;
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Game> games = new LinkedHashMap<>();
    private final Map<String, GameStats> gameStats = new LinkedHashMap<>();
    private final Map<String, Ad> ads = new LinkedHashMap<>();
    private SnapSSOUser ssoUser;
    private List<TeamGroup> teamGroups = new ArrayList<>();
    private List<Arena> arenas = new ArrayList<>();
    private Ticketing ticketing = new Ticketing();

    /** Keeps the school's data as fetched, in place of what was there. */
    public synchronized void save(SchoolData data) {
        school = data.school;
        ticketing = data.ticketing != null ? data.ticketing : new Ticketing();
        teams.clear();
        games.clear();
        gameStats.clear();
        ads.clear();
        teamGroups = data.teamGroups == null ? new ArrayList<>() : data.teamGroups;
        arenas = data.arenas == null ? new ArrayList<>() : data.arenas;
        if (data.teams != null) {
            for (Team team : data.teams) {
                teams.put(team.getId(), team);
            }
        }
        if (data.games != null) {
            for (Game game : data.games) {
                games.put(game.getId(), game);
            }
        }
        if (data.gameStats != null) {
            for (GameStats stats : data.gameStats) {
                gameStats.put(stats.getGameId(), stats);
            }
        }
        if (data.ads != null) {
            for (Ad ad : data.ads) {
                ads.put(ad.getUnit(), ad);
            }
        }
    }

    /** Keeps a game's detail as fetched. */
    public synchronized void save(GameDetail detail) {
        if (detail.game != null) {
            games.put(detail.game.getId(), detail.game);
        }
        if (detail.gameStats != null) {
            gameStats.put(detail.gameStats.getGameId(), detail.gameStats);
        }
    }

    public synchronized School fetchSchool() {
        return school;
    }

    public synchronized Team fetchTeam(String id) {
        return id == null ? null : teams.get(id);
    }

    public synchronized Game fetchGame(String id) {
        return id == null ? null : games.get(id);
    }

    /** The school's games from the given epoch (seconds) on, by start. */
    public synchronized List<Game> fetchGamesFrom(long epoch) {
        List<Game> list = new ArrayList<>();
        for (Game game : games.values()) {
            if (game.getEpoch() >= epoch) {
                list.add(game);
            }
        }
        Collections.sort(list, new Comparator<Game>() {
            @Override
            public int compare(Game a, Game b) {
                return Long.compare(a.getEpoch(), b.getEpoch());
            }
        });
        return list;
    }

    public synchronized GameStats fetchGameStatsByGameId(String gameId) {
        return gameStats.get(gameId);
    }

    /** The ad placed in the unit (e.g. "SCHEDULE", "TEAM-EVENT/team-1"), or null. */
    public synchronized Ad fetchAdByUnit(String unit) {
        return ads.get(unit);
    }

    /** The school's ticketing (with no configurations when it has none). */
    public synchronized Ticketing fetchTicketing() {
        return ticketing;
    }

    public synchronized SnapSSOUser fetchSSOUserData() {
        return ssoUser;
    }

    /** Keeps the signed-in account's data (null: signed out). */
    public synchronized void saveSSOUserData(SnapSSOUser user) {
        ssoUser = user;
    }

    /** The school's teams of the sport (e.g. "football"). */
    public synchronized List<Team> fetchAllTeamsBySport(String sport) {
        List<Team> list = new ArrayList<>();
        for (Team team : teams.values()) {
            if (sport.equalsIgnoreCase(team.getSport())) {
                list.add(team);
            }
        }
        return list;
    }

    /** The school's teams that can be followed. */
    public synchronized List<Team> fetchAllTeamsForSegmentManager() {
        return new ArrayList<>(teams.values());
    }

    public synchronized List<TeamGroup> fetchAllTeamGroups() {
        return new ArrayList<>(teamGroups);
    }

    public synchronized TeamGroup fetchTeamGroupById(String id) {
        for (TeamGroup group : teamGroups) {
            if (group.getId().equals(id)) {
                return group;
            }
        }
        return null;
    }

    /** The school's arenas by name ("name" is the one field they are sorted by). */
    public synchronized List<Arena> fetchAllArenas(String field, Sort sort) {
        List<Arena> list = new ArrayList<>(arenas);
        Comparator<Arena> byName = Comparator.comparing(Arena::getName);
        list.sort(sort == Sort.DESCENDING ? byName.reversed() : byName);
        return list;
    }

    public synchronized Arena fetchArenaById(String id) {
        for (Arena arena : arenas) {
            if (arena.getId().equals(id)) {
                return arena;
            }
        }
        return null;
    }

    /** The school's data as the data server sends it. */
    public static class SchoolData {
        School school;
        List<Team> teams;
        List<Game> games;
        List<GameStats> gameStats;
        List<Ad> ads;
        List<TeamGroup> teamGroups;
        List<Arena> arenas;
        Ticketing ticketing;
    }

    /** A game's detail as the data server sends it. */
    public static class GameDetail {
        Game game;
        GameStats gameStats;
    }
}
