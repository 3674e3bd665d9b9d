package com.ixmerex.fan.app.activity;

import static com.ixmerex.fan.StartApp.await;
import static com.ixmerex.fan.StartApp.launcherIntent;
import static com.ixmerex.fan.StartApp.nextStartedActivity;
import static com.ixmerex.fan.StartApp.start;
import static com.ixmerex.fan.StartApp.startDataServer;
import static com.ixmerex.fan.StartApp.startServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.Set;

/** The onboarding's jobs on the stand-in servers, from the launcher as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class SnapMobileAppOnboardingActivityTest {

    private StatusVersionServer statusServer;
    private DataServer server;

    @Before
    public void startServer() throws Exception {
        statusServer = startServers(Paths.get("stubs/data/status-version.json"));
        server = startDataServer(Paths.get("stubs/data/fan-data.json"));
    }

    @After
    public void stopServer() {
        server.stop();
        statusServer.stop();
    }

    /** The splash opens onboarding (not finished yet). */
    private Activity onboarding() throws Exception {
        start(launcherIntent());
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = nextStartedActivity()) != null, 5000));
        assertEquals(SnapMobileAppOnboardingActivity.class.getName(), next[0].getComponent().getClassName());
        return start(next[0]);
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 5000);
        assertTrue(activity.findViewById(id).performClick());
        await(() -> false, 0);
    }

    /** Waits for the list to show an item whose text holds the given text, and taps it. */
    private static void tapItem(Activity activity, int listId, String text) throws InterruptedException {
        View[] item = new View[1];
        if (!await(() -> (item[0] = find(activity.findViewById(listId), text)) != null, 5000)) { dump(activity.getWindow().getDecorView(), ""); }
        assertTrue(text, item[0] != null);
        assertTrue(item[0].performClick());
        await(() -> false, 0);
    }

    private static void dump(View v, String in) {
        System.out.println(in + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getVisibility() + " " + (v instanceof TextView ? ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
    }

    private static View find(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 4000);
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
                }
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) throws InterruptedException {
        await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 5000);
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent awaitStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStartedActivity()) != null, 5000);
        return next[0];
    }

    @Test
    public void guestPicksStateAndSchoolFollowsTeamsAndFinishes() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.guestBtn);
        type(activity, R.id.guestSearchEntry, "tex");
        tapItem(activity, R.id.guestStateList, "Texas");
        type(activity, R.id.guestSearchEntry, "North");
        tapItem(activity, R.id.guestStateList, "North High School");
        tapItem(activity, R.id.rv_segments, "North Football");
        click(activity, R.id.primaryBtn);

        Intent next = awaitStarted();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NORTHHS", App.getCurrentAppId());
        Set<String> teams = SubscribedTagsManager.GetFollowedTeams(ApplicationProvider.getApplicationContext());
        assertEquals(Set.of("TEAM:n-fb", "EVENT"), teams);
        assertTrue(SubscribedTagsManager.GetFollowedDemographics(ApplicationProvider.getApplicationContext()).contains("fan"));
        assertTrue(activity.isFinishing());
    }
}
