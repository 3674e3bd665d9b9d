/*
 * Produces a Segment for one SegmentType. Followed keys come from SubscribedTagsManager, and the
 * choices come from the data service for teams or from string-array resources for affiliations.
 * The keys built here are the exact strings looked up in the followed sets, so their prefixes must
 * match the keys saved when the user follows a choice. Each call builds a new list and caches
 * nothing.
 */
package com.ixmerex.fan.app.model;

import android.content.Context;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;
import com.ixmerex.fan.model.group_level.TeamGroup;
import com.ixmerex.fan.model.realm.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builds the followable choices of the current school: its team groups and teams (EVENT_TYPES,
 * keys "TEAM_GROUP:id" and "TEAM:id") or the affiliations (DEMOGRAPHICS). With fromFollowed the
 * items the user already follows are selected; otherwise every item starts selected.
 */
public class SegmentManager {

    private final Context context;

    public SegmentManager(Context context) {
        this.context = context;
    }

    public Segment buildSegmentsFor(UiUtil.SegmentType type, boolean fromFollowed) {
        List<SegmentItem> items = new ArrayList<>();
        if (type == UiUtil.SegmentType.EVENT_TYPES) {
            Set<String> followed = SubscribedTagsManager.GetFollowedTeams(context);
            // Team groups are added before teams, so in the list every group comes ahead of every
            // team.
            for (TeamGroup group : App.dataService().fetchAllTeamGroups()) {
                String key = "TEAM_GROUP:" + group.getId();
                // When fromFollowed is true, an item is selected only if its key is in the
                // followed set; for example, group 7 is selected only if "TEAM_GROUP:7" is in that
                // set.
                items.add(new SegmentItem(key, group.getName(), !fromFollowed || followed.contains(key)));
            }
            for (Team team : App.dataService().fetchAllTeamsForSegmentManager()) {
                String key = "TEAM:" + team.getId();
                items.add(new SegmentItem(key, team.getName(), !fromFollowed || followed.contains(key)));
            }
        } else {
            Set<String> followed = SubscribedTagsManager.GetFollowedDemographics(context);
            // Keys and titles are paired by index, and the loop runs over the keys, so the titles
            // array must be at least as long as the keys array.
            String[] keys = context.getResources().getStringArray(R.array.demographic_keys);
            String[] titles = context.getResources().getStringArray(R.array.demographic_titles);
            for (int i = 0; i < keys.length; i++) {
                items.add(new SegmentItem(keys[i], titles[i], !fromFollowed || followed.contains(keys[i])));
            }
        }
        return new Segment(type, items);
    }
}
