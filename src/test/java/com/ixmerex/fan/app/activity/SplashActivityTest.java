/*
 * Robolectric tests that launch the splash screen from the manifest's launcher intent and check
 * where it goes for each status and version answer. The answers are an inactive app, school data
 * that fails to load on the first start, a required upgrade, an OS below the minimum, an
 * up-to-date app, and servers that fail. Each test writes its JSON answer to a temp file and
 * serves it through launch. It then waits for either the progress message text or the next started
 * activity. A data server runs for every test, and both servers are stopped afterwards.
 */
package com.ixmerex.fan.app.activity;

import static com.ixmerex.fan.StartApp.await;
import static com.ixmerex.fan.StartApp.launcherIntent;
import static com.ixmerex.fan.StartApp.nextStartedActivity;
import static com.ixmerex.fan.StartApp.start;
import static com.ixmerex.fan.StartApp.startDataServer;
import static com.ixmerex.fan.StartApp.startServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.app.utils.NoLongerSupportedUtils;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;
import com.ixmerex.fan.service.DataService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** The splash's outcomes on the stand-in servers' answers, launched from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * This is a JSON member, not a whole document, so callers splice it after a status member
     * inside braces. It has base version 1.0.0, no overrides and minimum OS 21, and the up-to-date
     * test relies on it passing both version checks.
     */
    private static final String VERSION_1 = "\"version\": {\"baseVersion\": \"1.0.0\", \"minimumOSVersion\": 21}";

    /**
     * This is set only by launch, so it stays null in any test that never launches the splash.
     */
    private StatusVersionServer server;
    private DataServer dataServer;

    /**
     * Keeps the status-version server in the field so stopServer can stop it, and checks that the
     * manifest's launcher really names SplashActivity before starting it.
     */
    private Activity launch(String data) throws Exception {
        Path file = Files.createTempFile("status-version", ".json");
        Files.writeString(file, data);
        server = startServers(file);
        Intent launcher = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return start(launcher);
    }

    /**
     * The one-element array lets the lambda hand out the intent it polled. If nothing starts
     * within the wait, the result of await is ignored and null is returned.
     */
    private static Intent awaitStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Each poll calls nextStartedActivity once and keeps the intent it returns, so no started
        // intent is skipped between polls.
        await(() -> (next[0] = nextStartedActivity()) != null, 5000);
        return next[0];
    }

    @Before
    public void startData() throws Exception {
        // Started before every test so the school data can load; the first-start failure test
        // works around it.
        dataServer = startDataServer(Paths.get("stubs/data/fan-data.json"));
    }

    @After
    public void stopServer() {
        // Guards tests that fail or return before launch sets the field.
        if (server != null) {
            server.stop();
        }
        dataServer.stop();
    }

    @Test
    public void notInServiceShowsTheMessageAndGoesNoFurther() throws Exception {
        // The status for AKTECH is inactive, while the version part is the same as in the passing
        // case.
        Activity splash = launch("{\"status\": {\"AKTECH\": {\"active\": false}}, " + VERSION_1 + "}");
        TextView message = splash.findViewById(R.id.progressMessages);
        assertTrue(await(() -> message.getText().length() > 0, 5000));
        assertEquals(splash.getString(R.string.not_in_service_message), message.getText().toString());
        // No activity started and the splash not finishing means the splash stays on screen
        // showing the message.
        assertNull(nextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theSchoolsDataNotLoadedOnTheFirstStartShowsTheFailureAndGoesNoFurther() throws Exception {
        // The first start: no school stored yet, and the data server is down.
        App.dataService().save(new Gson().fromJson("{}", DataService.SchoolData.class));
        startDataServer(Paths.get("stubs/data/fan-data.json")).stop();
        Activity splash = launch("{\"status\": {\"AKTECH\": {\"active\": true}}, " + VERSION_1 + "}");
        TextView message = splash.findViewById(R.id.progressMessages);
        // The check uses startsWith because the failure text goes on after this prefix.
        assertTrue(await(() -> message.getText().toString().startsWith("school data failed"), 5000));
        assertNull(nextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void upgradeNeededOpensTheUpgradeScreen() throws Exception {
        // The override for appId AKTECH raises the required version to 1.2.0, above the base
        // 1.0.0.
        Activity splash = launch("{\"status\": {\"AKTECH\": {\"active\": true}}, "
                + "\"version\": {\"baseVersion\": \"1.0.0\", \"minimumOSVersion\": 21, "
                + "\"overrides\": [{\"appId\": \"AKTECH\", \"version\": \"1.2.0\"}]}}");
        Intent upgrade = awaitStarted();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals("1.2.0", upgrade.getStringExtra("appVersion"));
        assertTrue(splash.isFinishing());

        Activity screen = start(upgrade);
        assertEquals(screen.getString(R.string.upgrade_required), ((TextView) screen.findViewById(R.id.upgradeRequired)).getText().toString());
        // The versions line is filled with the required version 1.2.0 first and the base 1.0.0
        // second.
        assertEquals(screen.getString(R.string.upgrade_versions_info, "1.2.0", "1.0.0"), ((TextView) screen.findViewById(R.id.versions_info)).getText().toString());
    }

    @Test
    public void osBelowTheMinimumIsNoLongerSupported() throws Exception {
        // A minimum OS of 99 is above the runtime's level, so this path is taken instead of the
        // upgrade one.
        Activity splash = launch("{\"status\": {\"AKTECH\": {\"active\": true}}, "
                + "\"version\": {\"baseVersion\": \"1.0.0\", \"minimumOSVersion\": 99}}");
        Intent upgrade = awaitStarted();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertTrue(NoLongerSupportedUtils.isNoLongerSupported(splash));
        // Unlike the upgrade case, the splash is not finished here.
        assertFalse(splash.isFinishing());

        Activity screen = start(upgrade);
        assertEquals(screen.getString(R.string.no_longer_supported_title), ((TextView) screen.findViewById(R.id.upgradeRequired)).getText().toString());
    }

    @Test
    public void activeAndUpToDateStartsOnboardingThenTheApp() throws Exception {
        Activity splash = launch("{\"status\": {\"AKTECH\": {\"active\": true}}, " + VERSION_1 + "}");
        assertEquals(SnapMobileAppOnboardingActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Committed before the relaunch so the second splash sees the welcome flag and skips
        // onboarding.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean(splash.getString(R.string.welcome_viewed), true).commit();
        start(launcherIntent());
        assertEquals(NavigationActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void serverErrorsStillStartTheApp() throws Exception {
        // Neither the app's status nor the version document is there: both answer 404.
        launch("{}");
        assertEquals(SnapMobileAppOnboardingActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // No server at all: both calls fail.
        server.stop();
        start(launcherIntent());
        assertEquals(SnapMobileAppOnboardingActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
