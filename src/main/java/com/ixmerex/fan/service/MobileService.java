package com.ixmerex.fan.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.model.SegmentItem;
import com.ixmerex.fan.app.model.SegmentManager;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;
import com.ixmerex.fan.app.utils.diagnostics.DiagnosticLogger;
import com.ixmerex.fan.model.realm.Team;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.onesignal.OneSignal;

import timber.log.Timber;

/**
 * Keeps the user's push notification tags in OneSignal in step with their preferences and followed
 * teams and schools.
 */
public class MobileService {

    private static final String MOBILE_SERVICE_ERROR = "MOBILE_SERVICE_ERROR";

    private static final String PUSH_REGISTER_LOG_KEY = "push_register_token";

    /**
     * Static, so the guard is shared by all instances; it is set before the background work starts
     * and cleared when it ends or fails.
     */
    private static boolean running = false;

    private Context context;
    private ExecutorService registerTagsExecutorService;

    /**
     * Notification tags are versioned so that tags stored by an older version of the app are
     * migrated consistently after an upgrade.
     *
     * Version 1 - the older 'Segments' system.  When a stored version of 1 is found, the old headers are
     * converted to the new format, registered, and the old tags are deleted.
     *
     * Version 2 - the current 'Tag' system, as stored in the backend system, OneSignal.
     */

    private static final String NOTIFICATION_TAGS_VERSION = "notification_tags_version";
    /**
     * Stored versions other than 1 are treated as current; a missing value defaults to this one.
     */
    private static final int CURRENT_NOTIFICATION_TAGS_VERSION = 2;

    public MobileService(Context context){
        this.context = context;
    }

    public void registerTags(Set<String> tagsIdentifier)
    {

        registerTags(tagsIdentifier, null);
    }

    /**
     * Adds tags for the given headers, removes stale team, preference and explicitly listed tags,
     * then opts the push subscription in or out. Returns silently when offline or when a
     * registration is already running, so such calls are dropped, not queued.
     */
    public void registerTags(Set<String> tagsIdentifier, Set<String> tagsToRemove){

        OneSignal.initWithContext(context);

        // need a network connection
        if (!App.isConnected(context)) {
            return;
        }

        // do not allow multiple concurrent registrations
        if (running) {
            return;
        }

        running = true;

        // Get the users preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        //- Check to see if we are on tag version one, which is defunct... so we reset them all!
        int collectionVersion = prefs.getInt(NOTIFICATION_TAGS_VERSION, CURRENT_NOTIFICATION_TAGS_VERSION);
        // Version 1 tags are converted first; the conversion calls back into this method with the
        // new headers and the old ones to remove.
        if (collectionVersion == 1) {

            // the conversion registers again, so release the guard first
            running = false;
            convertVersion1TagsToVersion2(tagsIdentifier);
            //we dont save them because delete will be handled.
            return;
        }


        if (registerTagsExecutorService == null) {
            // A single thread per instance keeps this instance's registrations in order.
            registerTagsExecutorService = Executors.newSingleThreadExecutor();
        }

        registerTagsExecutorService.execute(() -> {

            // The preference keys
            String livegamePreferenceKey = context.getString(R.string.pref_livegame);
            String arenaPreferenceKey = context.getString(R.string.pref_location);
            String inArenaNotificationsKey = context.getString(R.string.pref_in_arena_notifications);
            String autoNotificationPreferenceKey = context.getString(R.string.pref_auto_notification);
            String schoolTag = App.getCurrentAppId();
            String rewardsTag = context.getString(R.string.rewards_member_tag);


            try {

                // Save Notification Preference Keys
                List<SegmentItem> segmentItems = new SegmentManager(context)
                        .buildSegmentsFor(UiUtil.SegmentType.EVENT_TYPES, true)
                        .getSegmentItems();

                List<String> segmentItemKeys = new ArrayList<>();
                for (SegmentItem item : segmentItems) {
                    segmentItemKeys.add(item.getKey());
                }



                // Get the current tags/schools from OneSignal
                Set<String> currentOneSignalTags = new HashSet<>();
                // Only the keys matter here; a null map is treated as no tags.
                Map<String, String> userTags = OneSignal.getUser().getTags();

                if (userTags != null) {
                    for (String key: userTags.keySet()) {
                        currentOneSignalTags.add(key);
                    }
                }


                // register those tags
                Timber.i("Registered Notification Tags: %s", tagsIdentifier.toString());

                // Empty input adds nothing but still runs the removal and opt-in steps below.
                if (!tagsIdentifier.isEmpty()) {

                    //all tags need to have the app appended to them before they are sent to Onesignal.  This is done to
                    //avoid the issue of duplication tags that are used across multiple schools
                    List<String> currentSchoolTags = Lists.newArrayList();
                    for(String tag : tagsIdentifier) {
                        currentSchoolTags.add(schoolTag + ":" + tag);
                    }

                    List<String> notificationTagsToAddList = new ArrayList<>(tagsIdentifier);
                    Map<String, String> tagsToAdd = new HashMap<>();

                    //get that tag ready, and then
                    //check to see if it already exists on the source...
                    for (int i = 0; i < notificationTagsToAddList.size(); i++) {
                        String header = notificationTagsToAddList.get(i);
                        String tagWithAppId;

                        // Arena headers take the prefix of the arena's own school, found from the
                        // part after the first colon; this fails with an exception if the arena is
                        // not found.
                        if (header.contains("ARENA")) {
                            // For example, ARENA:42 for an arena of school S becomes S:ARENA:42.
                            tagWithAppId = App.dataService().fetchArenaById(header.substring(header.indexOf(":") + 1)).getSchoolId() + ":" + header;
                        } else {
                            tagWithAppId = schoolTag + ":" + header;
                        }

                        //first, check to see if it already exists on the backend, if it does, dont do anything.
                        if (!currentOneSignalTags.contains(tagWithAppId))
                            tagsToAdd.put(tagWithAppId, "YES");
                    }

                    OneSignal.getUser().addTags(tagsToAdd);

                    DiagnosticLogger.log("Success registering tags: " + tagsIdentifier.toString());

                    // DEBUG output
                    String tagMessage = "Tags registered for Push Notification: " + Arrays.toString(tagsIdentifier.toArray());
                    DiagnosticLogger.log(tagMessage);
                    Timber.i(tagMessage);

                }

                // Now compare live tags and available tags and remove any missing ones
                List<String> tagsToDelete = new ArrayList<String>();
                // Any tag whose team group or team id, the part after the last colon, no longer
                // exists locally is removed. TEAM_GROUP is tested first because it also contains
                // TEAM.
                for (String tag : currentOneSignalTags) {

                    if (tag.contains("TEAM_GROUP")) {

                        if (App.dataService().fetchTeamGroupById(tag.substring(tag.lastIndexOf(":") + 1)) == null) {

                            tagsToDelete.add(tag);
                        }

                    } else if (tag.contains("TEAM")) {

                        Team team = App.dataService().fetchTeam(tag.substring(tag.lastIndexOf(":") + 1));

                        if (team == null) {
                            tagsToDelete.add(tag);
                        }
                    }
                }

                // Check Livegame
                if (!prefs.getBoolean(livegamePreferenceKey, false)){
                    tagsToDelete.add(schoolTag + ":" + livegamePreferenceKey);
                }

                // Check Auto Notification
                if (!prefs.getBoolean(autoNotificationPreferenceKey, false)){
                    tagsToDelete.add(schoolTag + ":" + autoNotificationPreferenceKey);
                }

                // Check Arena
                if (!prefs.getBoolean(arenaPreferenceKey, false)){
                    // The arena preference decides removal of the in-arena notifications tag, not
                    // a tag named after the arena key.
                    tagsToDelete.add(schoolTag + ":" + inArenaNotificationsKey);
                }

                //check rewards
                if (!prefs.getBoolean(rewardsTag, false)) {
                    tagsToDelete.add(schoolTag + ":" + rewardsTag);
                }

                //add any manual removals,... this is usually done during a unregister...
                if (tagsToRemove != null && tagsToRemove.size() > 0) {
                    for (String tag : tagsToRemove) {
                        tagsToDelete.add(schoolTag + ":" + tag);
                    }
                }

                // Remove tags if we have any
                if (tagsToDelete.size() > 0) {

                    OneSignal.getUser().removeTags(tagsToDelete);

                    // The message lists the registered tags, not the deleted ones.
                    DiagnosticLogger.log("Success deleting tags: " + tagsIdentifier);

                }

                // DEBUG output
                String tagsMessage = "Tags deleted for Push Notification: " + Arrays.toString(tagsToDelete.toArray());
                DiagnosticLogger.log(tagsMessage);
                Timber.i(tagsMessage);

                // If we have Livegame or Auto notifications, then set the push to OptIn otherwise set to OptOut
                if (prefs.getBoolean(livegamePreferenceKey, false)
                        || prefs.getBoolean(autoNotificationPreferenceKey, false)){

                    DiagnosticLogger.log("Push notifications enabled");

                    OneSignal.getUser().getPushSubscription().optIn();

                } else {

                    DiagnosticLogger.log("Push notifications Disabled");

                    OneSignal.getUser().getPushSubscription().optOut();
                }


                // No longer running
                running = false;

            } catch (Exception e) {

                String tags = Arrays.toString(tagsIdentifier.toArray());
                Timber.e(e, "There was an error registering for push: " + tags);

                String message = "There was an error registering for push " + tags + ": " + e.getMessage();
                broadcastFailure(PUSH_REGISTER_LOG_KEY, message, e);

                // Also cleared on failure, so one error does not block later registrations.
                running = false;
            }
        });
    }

    // Unregister the given tags of a school, plus those of disabled preferences
    public static void DeleteTagsForSchool(Context context, String schoolTag, Set<String> tags){

        // Get the users preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The preference keys
        String livegamePreferenceKey = context.getString(R.string.pref_livegame);
        String arenaPreferenceKey = context.getString(R.string.pref_location);
        String inArenaNotificationsKey = context.getString(R.string.pref_in_arena_notifications);
        String autoNotificationPreferenceKey = context.getString(R.string.pref_auto_notification);
        String rewardsTag = context.getString(R.string.rewards_member_tag);


        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            List<String> tagsToRemove = new ArrayList<String>();
            Iterator<String> iterator =  tags.iterator();
            while(iterator.hasNext()){
                String tagHeader = iterator.next();

                //all tags will have school appended to them,
                tagsToRemove.add(schoolTag + ":" + tagHeader);
            }

            // Check Livegame
            if (!prefs.getBoolean(livegamePreferenceKey, false)){
                tagsToRemove.add(schoolTag + ":" + livegamePreferenceKey);
            }

            // Check Auto Notification
            if (!prefs.getBoolean(autoNotificationPreferenceKey, false)){
                tagsToRemove.add(schoolTag + ":" + autoNotificationPreferenceKey);
            }

            // Check Arena
            if (!prefs.getBoolean(arenaPreferenceKey, false)){
                tagsToRemove.add(schoolTag + ":" + inArenaNotificationsKey);
            }

            //check rewards
            if (!prefs.getBoolean(rewardsTag, false)){
                tagsToRemove.add(schoolTag + ":" + rewardsTag);
            }


            // Remove tags if we have any
            if (tagsToRemove.size() > 0 && OneSignal.isInitialized() ) {

                OneSignal.getUser().removeTags(tagsToRemove);

                DiagnosticLogger.log("Success deleting tags: " + tags);
            }
        });
    }

    private void broadcastFailure(String key, String message, Throwable e) {
        Timber.e(e);

        // notify listeners of the failure
        Intent intent = new Intent(MOBILE_SERVICE_ERROR);
        context.sendBroadcast(intent);
    }

    // Version 1 to user Version 2
    private void convertVersion1TagsToVersion2(Set<String> tagsIdentifier) {

        // Get the users preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        Set<String> newHeaders = new HashSet<String>();
        Set<String> oldHeaders = new HashSet<String>();
        Set<String> registeredTeams = new HashSet<>();

        for(String header : tagsIdentifier){
            // look up the teams for this sport
            List<Team> teams = App.dataService().fetchAllTeamsBySport(header);
            // No teams means the header is either an unknown sport or the catch-all other.
            if (teams.size() == 0 ){

                // if team were 0, then it either wasn't valid, or we are defaulting to the EVENT_TYPE
                if (header.equalsIgnoreCase("other")) {
                    newHeaders.add("EVENT");
                    registeredTeams.add("EVENT");
                    oldHeaders.add(header);
                } else if (header.contains("in_arena_only")) {
                    // The appended text is the arena id, the text after the colon.
                    newHeaders.add("ARENA" + ":" + header.substring(header.indexOf(":") + 1));
                    oldHeaders.add(header);
                }else {
                    // Unmatched headers are kept as they are and are not scheduled for removal.
                    newHeaders.add(header);
                }

            } else {

                // We have teams but we don't want overrides, so remove old sports allowing teams.
                oldHeaders.add(header);

                for (Team team : teams) {
                    newHeaders.add("TEAM" + ":" + team.getId());
                    registeredTeams.add("TEAM" + ":" + team.getId());
                }

            }

        }


        // nothing else needed to do here, since we are currently migrating the tags.
        // we will set out current prefs to delete the old ones!
        SharedPreferences.Editor editor = prefs.edit();
        // Stored before the call below, so registerTags does not enter this conversion again.
        editor.putInt(NOTIFICATION_TAGS_VERSION, CURRENT_NOTIFICATION_TAGS_VERSION).commit();


        //now that we have converted, now we actually want to follow those teams as well... lets add them...
        if (registeredTeams.size() > 0) {
            SubscribedTagsManager.SaveFollowedTeams(context, registeredTeams);
        }

        //now that we have set up each of the teams and their sports, lets call register and pass in the parameters so app can delete old stuff.
        registerTags(newHeaders, oldHeaders);
    }

}
