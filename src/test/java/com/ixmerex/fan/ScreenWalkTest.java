package com.ixmerex.fan;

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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;

/** The way in from the launcher, by touch on a 360 x 740 dp phone: each control touched is shown, has a size and is on the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void aGuestFindsTheSchoolAndFollowsATeamByTouchToTheShellsHome() throws Exception {
        StatusVersionServer statusServer = startServers(Paths.get("stubs/data/status-version.json"));
        DataServer dataServer = startDataServer(Paths.get("stubs/data/fan-data.json"));
        try {
            App.dataService().saveSSOUserData(null);
            start(launcherIntent());
            Activity onboarding = start(awaitStarted(SnapMobileAppOnboardingActivity.class));
            tap(onboarding, shown(onboarding, R.id.guestBtn));
            type(onboarding, R.id.guestSearchEntry, "tex");
            tap(onboarding, item(onboarding, R.id.guestStateList, "Texas"));
            assertOnScreen(onboarding, shown(onboarding, R.id.smaLandingTitle));
            type(onboarding, R.id.guestSearchEntry, "North");
            tap(onboarding, item(onboarding, R.id.guestStateList, "North High School"));
            tap(onboarding, item(onboarding, R.id.rv_segments, "North Football"));
            tap(onboarding, shown(onboarding, R.id.primaryBtn));

            Activity shell = start(awaitStarted(NavigationActivity.class));
            View home = shown(shell, R.id.contentContainer1);
            RecyclerView cards = home.findViewById(R.id.eventsList);
            assertTrue(await(() -> cards.getAdapter() != null && cards.getChildCount() > 0, 5000));
            assertOnScreen(shell, home);
            assertOnScreen(shell, cards.getChildAt(0));
        } finally {
            dataServer.stop();
            statusServer.stop();
        }
    }

    private static Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(type.getSimpleName(), await(() -> (next[0] = nextStartedActivity()) != null, 5000));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for the view to be shown and asserts it is usable. */
    public static View shown(Activity activity, int id) throws InterruptedException {
        assertTrue(name(activity, id), await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 5000));
        return activity.findViewById(id);
    }

    /** Waits for the list to show an item holding the text; returns that item. */
    public static View item(Activity activity, int listId, String text) throws InterruptedException {
        View[] item = new View[1];
        assertTrue(text, await(() -> {
            ViewGroup list = activity.findViewById(listId);
            for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
                if (holds(list.getChildAt(i), text)) {
                    item[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 5000));
        return item[0];
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static void type(Activity activity, int id, String text) throws InterruptedException {
        EditText entry = (EditText) shown(activity, id);
        assertOnScreen(activity, entry);
        entry.setText(text);
    }

    /** Asserts the view is shown, has a size and lies wholly inside the window. */
    public static void assertOnScreen(Activity activity, View view) {
        String name = name(activity, view.getId()) + " " + view;
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View decor = activity.getWindow().getDecorView();
        assertTrue(name + " lies off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight(),
                at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= decor.getWidth() && at[1] + view.getHeight() <= decor.getHeight());
    }

    /** Touches the middle of the view as a finger would: the touch goes to whatever lies on top there. */
    public static void tap(Activity activity, View view) throws InterruptedException {
        assertOnScreen(activity, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> false, 0);
    }

    private static String name(Activity activity, int id) {
        return id == View.NO_ID ? "view" : activity.getResources().getResourceEntryName(id);
    }
}
