/*
 * Checks how followed teams, demographics and preference switches become push tags on the push
 * library's user, each tag prefixed with a school id. Before each test, setUp resets App's cached
 * mobileService by reflection, saves school data with two teams, a group and an arena belonging to
 * another school, and removes any tags left over. Tag registration runs on MobileService's
 * executor, so every test waits through awaitRegistration before it reads the tags or the opted-in
 * flag. The tests cover adding tags, removing stale tags and opting out, converting version 1
 * tags, and doing nothing when there is no network.
 */
package com.ixmerex.fan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;
import com.onesignal.OneSignal;
import com.onesignal.user.internal.Subscription;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;

/** Push tags synced with the push library (the served one, started by MainApplication; its server can't be had here). */
@RunWith(RobolectricTestRunner.class)
public class MobileServiceTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private SharedPreferences prefs;

    /** Each test starts the app anew: the app's push-tag service (and its context) of an earlier test is forgotten. */
    public static void forgetAppsMobileService() throws Exception {
        // Nulling this static field makes App.mobileService() build a new service bound to the
        // current test's context. The name must match the field in App.
        Field field = App.class.getDeclaredField("mobileService");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        forgetAppsMobileService();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The school id AKTECH becomes the prefix of each tag, while arena tags take the arena's
        // own schoolId, OTHER.
        App.dataService().save(new Gson().fromJson("{\"school\": {\"id\": \"AKTECH\"},"
                + " \"teams\": [{\"id\": \"fb\", \"sport\": \"football\"}, {\"id\": \"bb\", \"sport\": \"basketball\"}],"
                + " \"teamGroups\": [{\"id\": \"g1\"}], \"arenas\": [{\"id\": \"a1\", \"schoolId\": \"OTHER\"}]}", DataService.SchoolData.class));
        // Removes every tag left by an earlier test, passing the current keys to the library as a
        // new list.
        OneSignal.getUser().removeTags(new ArrayList<>(OneSignal.getUser().getTags().keySet()));
    }

    public static void awaitRegistration(MobileService service) throws Exception {
        // Reads MobileService's private executor, which the registrations are run on.
        Field executor = MobileService.class.getDeclaredField("registerTagsExecutorService");
        executor.setAccessible(true);
        ExecutorService registrations = (ExecutorService) executor.get(service);
        if (registrations != null) {
            // Waiting on an empty task covers every task queued before it only if the executor
            // runs tasks one at a time. A null executor is taken to mean there is nothing to wait
            // for.
            registrations.submit(() -> { }).get();
        }
    }

    /** The user's choice as the library keeps it (without Play services no device can be subscribed). */
    private static boolean optedIn() {
        // The cast to the library's internal Subscription is what exposes the stored opted-in
        // choice.
        return ((Subscription) OneSignal.getUser().getPushSubscription()).getModel().getOptedIn();
    }

    private static Set<String> tags() {
        // A TreeSet gives a sorted copy that compares equal to the expected sets.
        return new TreeSet<>(OneSignal.getUser().getTags().keySet());
    }

    @Test
    public void followedTeamsAndPreferencesBecomeTheUsersTags() throws Exception {
        // TEAM:fb, EVENT, fan and pref_livegame each become "AKTECH:" followed by the key, with
        // the value "YES".
        SubscribedTagsManager.SaveFollowedTeams(context, Set.of("TEAM:fb", "EVENT"));
        SubscribedTagsManager.SaveFollowedDemographics(context, Set.of("fan"));
        prefs.edit().putBoolean("pref_livegame", true).commit();

        App.mobileService().registerTags(UiUtil.getNotificationTags(context));
        awaitRegistration(App.mobileService());

        assertEquals(new TreeSet<>(Set.of("AKTECH:TEAM:fb", "AKTECH:EVENT", "AKTECH:fan", "AKTECH:pref_livegame")), tags());
        assertEquals("YES", OneSignal.getUser().getTags().get("AKTECH:TEAM:fb"));
        assertTrue(optedIn());
    }

    @Test
    public void staleTeamsAndPreferencesThatAreOffAreRemovedAndPushOptedOut() throws Exception {
        Map<String, String> old = new HashMap<>();
        // Some of these tags name teams and groups that exist in the school data (fb and g1),
        // while others name ids that do not exist or preferences that are now off.
        for (String tag : new String[]{"AKTECH:TEAM:fb", "AKTECH:TEAM:gone", "AKTECH:TEAM_GROUP:g1", "AKTECH:TEAM_GROUP:gone",
                "AKTECH:pref_livegame", "AKTECH:pref_in_arena_notifications", "AKTECH:rewards_member", "AKTECH:EVENT"}) {
            old.put(tag, "YES");
        }
        OneSignal.getUser().addTags(old);
        MobileService service = new MobileService(context);

        // Afterwards, only TEAM:fb and TEAM_GROUP:g1 remain of the old tags. The "gone" ids, the
        // preference tags, rewards_member and EVENT are all removed, and the arena tag is added.
        service.registerTags(Set.of("ARENA:a1"), Set.of("EVENT"));
        awaitRegistration(service);

        // arena tags carry the arena's own school
        assertEquals(new TreeSet<>(Set.of("AKTECH:TEAM:fb", "AKTECH:TEAM_GROUP:g1", "OTHER:ARENA:a1")), tags());
        assertFalse(optedIn());
    }

    @Test
    public void version1HeadersAreConvertedToTeamTags() throws Exception {
        // For version 1, the header "football" is matched to team fb through its sport, and
        // "other" matches no team. The conversion saves the followed teams, sets the version to 2,
        // and leaves EVENT among the tags.
        prefs.edit().putInt("notification_tags_version", 1).putBoolean("pref_auto_notification", true).commit();
        MobileService service = new MobileService(context);

        service.registerTags(Set.of("football", "other"));
        awaitRegistration(service);

        assertEquals(new TreeSet<>(Set.of("AKTECH:TEAM:fb", "AKTECH:EVENT")), tags());
        assertEquals(Set.of("TEAM:fb", "EVENT"), SubscribedTagsManager.GetFollowedTeams(context));
        assertEquals(2, prefs.getInt("notification_tags_version", 0));
        assertTrue(optedIn());
    }

    @Test
    public void aVersion1InArenaHeaderBecomesItsArenasTag() throws Exception {
        // After conversion, the old-format tag is gone and only the arena tag remains, prefixed
        // with the arena's school OTHER rather than AKTECH.
        OneSignal.getUser().addTag("AKTECH:in_arena_only:a1", "YES");
        prefs.edit().putInt("notification_tags_version", 1).commit();
        MobileService service = new MobileService(context);

        service.registerTags(Set.of("in_arena_only:a1"));
        awaitRegistration(service);

        assertEquals(Set.of("OTHER:ARENA:a1"), tags());
    }

    @Test
    public void registrationWithoutNetworkIsDropped() throws Exception {
        // A null active network makes the device appear offline, so registration leaves the tags
        // empty.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MobileService service = new MobileService(context);

        service.registerTags(Set.of("TEAM:fb"));
        awaitRegistration(service);

        assertEquals(Set.of(), tags());
    }
}
