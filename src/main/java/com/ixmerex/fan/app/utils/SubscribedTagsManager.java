/*
 * Keeps two string sets of followed tags in the default preferences under separate keys. Sets are
 * copied both when read and when saved.
 */
package com.ixmerex.fan.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The tags the user follows, kept in the app's preferences: teams and team groups ("TEAM:id",
 * "TEAM_GROUP:id", "EVENT") and demographics (affiliations such as "fan").
 */
public class SubscribedTagsManager {

    private static final String FOLLOWED_TEAMS = "followed_teams";
    private static final String FOLLOWED_DEMOGRAPHICS = "followed_demographics";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** A copy the caller may change. */
    public static Set<String> GetFollowedTeams(Context context) {
        // The copy matters because the set that preferences return must not be modified. An absent
        // key yields an empty set.
        return new HashSet<>(prefs(context).getStringSet(FOLLOWED_TEAMS, new HashSet<>()));
    }

    /** A copy the caller may change. */
    public static Set<String> GetFollowedDemographics(Context context) {
        return new HashSet<>(prefs(context).getStringSet(FOLLOWED_DEMOGRAPHICS, new HashSet<>()));
    }

    public static void SaveFollowedTeams(Context context, Set<String> tags) {
        // Saving a copy keeps later changes to the caller's set out of the stored value. The whole
        // set is replaced, so adding one tag means reading, adding and saving. A null set throws
        // here.
        prefs(context).edit().putStringSet(FOLLOWED_TEAMS, new HashSet<>(tags)).apply();
    }

    public static void SaveFollowedDemographics(Context context, Set<String> tags) {
        prefs(context).edit().putStringSet(FOLLOWED_DEMOGRAPHICS, new HashSet<>(tags)).apply();
    }
}
