package com.ixmerex.fan;

import static com.ixmerex.fan.StartApp.await;
import static com.ixmerex.fan.StartApp.launcherIntent;
import static com.ixmerex.fan.StartApp.nextStartedActivity;
import static com.ixmerex.fan.StartApp.start;
import static com.ixmerex.fan.StartApp.startDataServer;
import static com.ixmerex.fan.StartApp.startServers;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.fragment.messaging.streamio.StreamIoFragment;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The navigation shell at 360 x 740 dp, walked by touch: its tabs, a game card's details, the toolbar's icons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ShellWalkTest {

    @Test
    public void theShellsTabsACardsDetailsAndTheToolbarsIconsAreReachedByTouch() throws Exception {
        StatusVersionServer statusServer = startServers(Paths.get("stubs/data/status-version.json"));
        DataServer dataServer = startDataServer(Paths.get("stubs/data/fan-data.json"));
        try {
            PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                    .putBoolean("welcome_viewed", true).commit();
            // a signed-in user with a messaging channel: the home toolbar shows the messaging icon
            App.dataService().saveSSOUserData(new Gson().fromJson("{\"messagingToken\":\"t1\",\"messagingChannelCount\":2}", SnapSSOUser.class));
            start(launcherIntent());
            Intent[] next = new Intent[1];
            assertTrue(await(() -> (next[0] = nextStartedActivity()) != null, 5000));
            NavigationActivity shell = (NavigationActivity) start(next[0]);
            View home = shell.findViewById(R.id.contentContainer1);
            RecyclerView homeList = home.findViewById(R.id.eventsList);
            step(() -> homeList.getChildCount() > 0);
            onScreen(shell, home.findViewById(R.id.home_screen_sponsor));

            ViewGroup tabs = (ViewGroup) ((ViewGroup) shell.findViewById(R.id.bottomButtonBar)).getChildAt(0);
            tap(shell, tabs.getChildAt(1));
            View schedule = shell.findViewById(R.id.contentContainer2);
            RecyclerView scheduleList = schedule.findViewById(R.id.eventsList);
            step(() -> scheduleList.getChildCount() > 0);
            onScreen(shell, schedule.findViewById(R.id.toolbar_title));
            onScreen(shell, scheduleList.getChildAt(0));
            tap(shell, tabs.getChildAt(0));
            step(() -> homeList.isShown());

            tap(shell, homeList.getChildAt(0));
            step(() -> shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1) instanceof EventDetailActivity);
            View detail = shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1).requireView();
            onScreen(shell, detail.findViewById(R.id.gameDetailHeader));
            onScreen(shell, detail.findViewById(R.id.leftTeamName));
            onScreen(shell, detail.findViewById(R.id.rightScore));
            shell.getOnBackPressedDispatcher().onBackPressed();
            // the home screen's views are made anew
            step(() -> home.findViewById(R.id.eventsList) != null && home.findViewById(R.id.eventsList).isShown());

            tap(shell, home.findViewById(R.id.snapMobileAppSwitcher));
            View switcher = shell.findViewById(R.id.appSwitcherContainer);
            step(switcher::isShown);
            onScreen(shell, switcher.findViewById(R.id.instructions));
            onScreen(shell, switcher.findViewById(R.id.addApp));
            tap(shell, switcher.findViewById(R.id.back));
            step(() -> !switcher.isShown());

            tap(shell, home.findViewById(R.id.messaging));
            step(() -> shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1) instanceof StreamIoFragment);
            onScreen(shell, shell.findViewById(R.id.channelListView));
        } finally {
            statusServer.stop();
            dataServer.stop();
        }
    }

    /** Awaits the effect of the step before. */
    private static void step(BooleanSupplier effect) throws InterruptedException {
        assertTrue("the step's effect", await(effect, 5000));
    }

    /** Asserts the view is shown, has a size, and lies whole on the screen. */
    private static void onScreen(Activity activity, View view) {
        View decor = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String name = name(view);
        assertTrue(name + " shown", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " on screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight(),
                at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= decor.getWidth() && at[1] + view.getHeight() <= decor.getHeight());
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.toString();
        }
    }

    /** A finger's tap at the view's centre, through the window. */
    private static void tap(Activity activity, View view) {
        onScreen(activity, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        decor.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
