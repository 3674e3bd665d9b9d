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

import com.google.gson.Gson;
import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.fragment.messaging.streamio.StreamIoFragment;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The way in from the launcher, by touch on a 360 x 740 dp phone: the onboarding's guest search, then the shell's
 * tabs, a game card's details, the switcher and messaging. Each control touched is shown, has a size and is on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void theWayInByTouchFromTheStartThroughTheOnboardingToTheShellsTabsACardsDetailsTheSwitcherAndMessaging() throws Exception {
        StatusVersionServer statusServer = startServers(Paths.get("stubs/data/status-version.json"));
        DataServer dataServer = startDataServer(Paths.get("stubs/data/fan-data.json"));
        try {
            // a signed-in user with a messaging channel: the home toolbar shows the messaging icon
            App.dataService().saveSSOUserData(new Gson().fromJson("{\"messagingToken\":\"t1\",\"messagingChannelCount\":2}", SnapSSOUser.class));
            start(launcherIntent());
            Activity onboarding = start(awaitStarted(SnapMobileAppOnboardingActivity.class));
            tap(onboarding, shown(onboarding, R.id.guestBtn));
            type(onboarding, R.id.guestSearchEntry, "oh");
            tap(onboarding, item(onboarding, R.id.guestStateList, "Ohio"));
            assertTrue("the school search", await(() -> ((TextView) onboarding.findViewById(R.id.smaLandingTitle)).getText().toString().equals("Find your school"), 5000));
            assertOnScreen(onboarding, shown(onboarding, R.id.smaLandingTitle));
            type(onboarding, R.id.guestSearchEntry, "Akron");
            tap(onboarding, item(onboarding, R.id.guestStateList, "Akron Tech"));
            tap(onboarding, item(onboarding, R.id.rv_segments, "Akron Tech Football"));
            assertTrue("the team followed", await(() -> SubscribedTagsManager.GetFollowedTeams(onboarding).contains("TEAM:fb"), 5000));
            tap(onboarding, shown(onboarding, R.id.primaryBtn));
            NavigationActivity shell = (NavigationActivity) start(awaitStarted(NavigationActivity.class));
            View home = shown(shell, R.id.contentContainer1);
            RecyclerView homeList = home.findViewById(R.id.eventsList);
            step(() -> homeList.getAdapter() != null && homeList.getChildCount() > 0);
            assertOnScreen(shell, homeList.getChildAt(0));
            assertOnScreen(shell, home.findViewById(R.id.home_screen_sponsor));

            ViewGroup tabs = (ViewGroup) ((ViewGroup) shell.findViewById(R.id.bottomButtonBar)).getChildAt(0);
            tap(shell, tabs.getChildAt(1));
            View schedule = shell.findViewById(R.id.contentContainer2);
            RecyclerView scheduleList = schedule.findViewById(R.id.eventsList);
            step(() -> scheduleList.getChildCount() > 0);
            assertOnScreen(shell, schedule.findViewById(R.id.toolbar_title));
            assertOnScreen(shell, scheduleList.getChildAt(0));
            tap(shell, tabs.getChildAt(0));
            step(homeList::isShown);

            tap(shell, homeList.getChildAt(0));
            step(() -> shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1) instanceof EventDetailActivity);
            View detail = shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1).requireView();
            assertOnScreen(shell, detail.findViewById(R.id.gameDetailHeader));
            assertOnScreen(shell, detail.findViewById(R.id.leftTeamName));
            assertOnScreen(shell, detail.findViewById(R.id.rightScore));
            shell.getOnBackPressedDispatcher().onBackPressed();
            // the home screen's views are made anew
            step(() -> home.findViewById(R.id.eventsList) != null && home.findViewById(R.id.eventsList).isShown());

            tap(shell, home.findViewById(R.id.snapMobileAppSwitcher));
            View switcher = shell.findViewById(R.id.appSwitcherContainer);
            step(switcher::isShown);
            assertOnScreen(shell, switcher.findViewById(R.id.instructions));
            assertOnScreen(shell, switcher.findViewById(R.id.addApp));
            tap(shell, switcher.findViewById(R.id.back));
            step(() -> !switcher.isShown());

            tap(shell, home.findViewById(R.id.messaging));
            step(() -> shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1) instanceof StreamIoFragment);
            assertOnScreen(shell, shell.findViewById(R.id.channelListView));
        } finally {
            dataServer.stop();
            statusServer.stop();
        }
    }

    /** Awaits the effect of the step before. */
    private static void step(BooleanSupplier effect) throws InterruptedException {
        assertTrue("the step's effect", await(effect, 5000));
    }

    private static Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(type.getSimpleName(), await(() -> (next[0] = nextStartedActivity()) != null, 5000));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for the view to be shown and asserts it is usable. */
    private static View shown(Activity activity, int id) throws InterruptedException {
        assertTrue(activity.getResources().getResourceEntryName(id), await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 5000));
        return activity.findViewById(id);
    }

    /** Waits for the list to show an item holding the text; returns that item. */
    private static View item(Activity activity, int listId, String text) throws InterruptedException {
        View[] item = new View[1];
        assertTrue(text, await(() -> {
            ViewGroup list = activity.findViewById(listId);
            ArrayList<View> found = new ArrayList<>();
            for (int i = 0; list != null && list.isShown() && i < list.getChildCount() && found.isEmpty(); i++) {
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                item[0] = list.getChildAt(i);
            }
            return !found.isEmpty();
        }, 5000));
        return item[0];
    }

    private static void type(Activity activity, int id, String text) throws InterruptedException {
        View entry = shown(activity, id);
        assertOnScreen(activity, entry);
        ((EditText) entry).setText(text);
    }

    /** Asserts the view is shown, has a size and lies wholly inside the window. */
    private static void assertOnScreen(Activity activity, View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View decor = activity.getWindow().getDecorView();
        assertTrue(view + " lies off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= decor.getWidth() && at[1] + view.getHeight() <= decor.getHeight());
    }

    /** Touches the middle of the view as a finger would: the touch goes to whatever lies on top there. */
    private static void tap(Activity activity, View view) throws InterruptedException {
        assertOnScreen(activity, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        await(() -> false, 0);
    }
}
