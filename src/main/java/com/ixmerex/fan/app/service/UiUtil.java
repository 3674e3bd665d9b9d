/*
 * Static helpers for views: formatting epoch seconds as dates and weekdays, placing a day relative
 * to today, starting a view intent, reading permission results, and building the push-tag set.
 * Every epoch parameter is in seconds and is multiplied by 1000 before it reaches Date or
 * Calendar. Formatting and day checks use the device's default locale and time zone.
 */
package com.ixmerex.fan.app.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.model.DisplayableDate;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Date and screen helpers for the views. Epochs are in seconds.
 */
public final class UiUtil {

    public enum RelativeDate {
        /**
         * Of these values, the shown helpers return only TODAY, FUTURE and PAST_GAME.
         */
        TODAY, LIVE, COMPLETE, PAST_GAME, PAST_NO_STATS_GAME, FUTURE, STALE
    }

    /** The kinds of followable choices: teams and team groups, or affiliations. */
    public enum SegmentType {
        EVENT_TYPES, DEMOGRAPHICS
    }

    private UiUtil() {
    }

    public static DisplayableDate getDate(long epoch) {
        return new DisplayableDate(epoch);
    }

    /** "Mon", "Tue", ... */
    public static String getDayOfWeek(long epoch) {
        // The seconds-to-milliseconds product is computed as a long, so large epochs do not wrap.
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(epoch * 1000));
    }

    /** TODAY, FUTURE or PAST_GAME: the epoch's local day against today's. */
    public static RelativeDate dateRelativeToToday(long epoch) {
        // Uses the current wall-clock time as today.
        return dateRelativeToToday(epoch, System.currentTimeMillis());
    }

    /** The same, against the day of {@code nowMillis}. */
    public static RelativeDate dateRelativeToToday(long epoch, long nowMillis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(epoch * 1000);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(nowMillis);
        // Year times 1000 plus day of year, which is at most 366, gives keys that order days
        // across years: day 365 of year Y is Y*1000+365, which is below day 1 of the next year at
        // (Y+1)*1000+1. Both calendars use the default time zone, so "today" is the local day.
        int dayKey = day.get(Calendar.YEAR) * 1000 + day.get(Calendar.DAY_OF_YEAR);
        int todayKey = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
        if (dayKey == todayKey) {
            return RelativeDate.TODAY;
        }
        return dayKey > todayKey ? RelativeDate.FUTURE : RelativeDate.PAST_GAME;
    }

    /** Opens the page in the app's browser view. */
    public static void openInternalWebview(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required when the context is not an activity, for example the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the permission is among those asked and was granted. */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        // Stops at the shorter array. The first matching name decides, and a permission that was
        // not asked for returns false.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permissions[i].equals(permission)) {
                return grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /**
     * The push tags the user's choices call for: the followed teams and affiliations, and the key of
     * each notification preference that is on.
     */
    public static Set<String> getNotificationTags(Context context) {
        // A copy of the followed-teams set is made, so adding affiliations and preference tags
        // leaves the manager's set unchanged.
        Set<String> tags = new HashSet<>(SubscribedTagsManager.GetFollowedTeams(context));
        tags.addAll(SubscribedTagsManager.GetFollowedDemographics(context));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Each preference defaults to off, so an unset one adds no tag; when it is on, the
        // preference key itself becomes the tag.
        if (prefs.getBoolean(context.getString(R.string.pref_livegame), false)) {
            tags.add(context.getString(R.string.pref_livegame));
        }
        if (prefs.getBoolean(context.getString(R.string.pref_auto_notification), false)) {
            tags.add(context.getString(R.string.pref_auto_notification));
        }
        if (prefs.getBoolean(context.getString(R.string.pref_location), false)) {
            // This preference is read under the location key but adds a different tag, the
            // in-arena notifications string.
            tags.add(context.getString(R.string.pref_in_arena_notifications));
        }
        if (prefs.getBoolean(context.getString(R.string.rewards_member_tag), false)) {
            tags.add(context.getString(R.string.rewards_member_tag));
        }
        return tags;
    }
}
