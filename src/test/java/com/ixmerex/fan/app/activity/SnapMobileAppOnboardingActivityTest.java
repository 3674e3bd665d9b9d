package com.ixmerex.fan.app.activity;

import static com.ixmerex.fan.StartApp.await;
import static com.ixmerex.fan.StartApp.launcherIntent;
import static com.ixmerex.fan.StartApp.nextStartedActivity;
import static com.ixmerex.fan.StartApp.start;
import static com.ixmerex.fan.StartApp.startDataServer;
import static com.ixmerex.fan.StartApp.startServers;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.account.SnapAccountManager;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.app.utils.PermissionsUtil;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;
import com.ixmerex.fan.service.MobileServiceTest;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.Map;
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

    @Before
    public void signedOut() {
        App.dataService().saveSSOUserData(null);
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
        assertTrue(text, await(() -> (item[0] = find(activity.findViewById(listId), text)) != null, 5000));
        assertTrue(item[0].performClick());
        await(() -> false, 0);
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

    /** As a guest: Texas, then the school found by the search. */
    private static void guestPicksTexasSchool(Activity activity, String search, String school) throws InterruptedException {
        click(activity, R.id.guestBtn);
        tapItem(activity, R.id.guestStateList, "Texas");
        type(activity, R.id.guestSearchEntry, search);
        tapItem(activity, R.id.guestStateList, school);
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

    @Test
    public void guestPickingAOneTeamSchoolFollowsThatTeamAndReachesTheShell() throws Exception {
        Activity activity = onboarding();
        guestPicksTexasSchool(activity, "East", "East High School");

        assertEquals(NavigationActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("EASTHS", App.getCurrentAppId());
        assertEquals(Set.of("TEAM:e-fb", "EVENT"), followedTeams());
    }

    @Test
    public void guestPickingASchoolWithNoTeamsReachesTheShell() throws Exception {
        Activity activity = onboarding();
        guestPicksTexasSchool(activity, "Lake", "Lake High School");

        assertEquals(NavigationActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("LAKEHS", App.getCurrentAppId());
    }

    @Test
    public void backFromTheTeamsToAnotherSchoolListsThatSchoolsTeams() throws Exception {
        Activity activity = onboarding();
        guestPicksTexasSchool(activity, "North", "North High School");
        assertTrue(await(() -> shown(activity, R.id.rv_segments), 5000));
        back(activity);
        back(activity);
        tapItem(activity, R.id.guestStateList, "Ohio");
        type(activity, R.id.guestSearchEntry, "Akron");
        tapItem(activity, R.id.guestStateList, "Akron Tech");

        tapItem(activity, R.id.rv_segments, "Akron Tech Football");
        assertNull(find(activity.findViewById(R.id.rv_segments), "North Softball"));
    }

    @Test
    public void theTeamsStepOutlivesTheActivityBeingRecreated() throws Exception {
        start(launcherIntent());
        ActivityController<SnapMobileAppOnboardingActivity> onboarding =
                Robolectric.buildActivity(SnapMobileAppOnboardingActivity.class, awaitStarted()).setup();
        guestPicksTexasSchool(onboarding.get(), "North", "North High School");
        assertTrue(await(() -> shown(onboarding.get(), R.id.rv_segments), 5000));

        onboarding.recreate();
        await(() -> false, 0);
        assertTrue(shown(onboarding.get(), R.id.content));
    }

    @Test
    public void unfollowingATeamRemovesItsPushTag() throws Exception {
        MobileServiceTest.forgetAppsMobileService();
        Activity activity = onboarding();
        guestPicksTexasSchool(activity, "North", "North High School");
        assertTrue(await(() -> shown(activity, R.id.rv_segments), 5000));
        MobileServiceTest.awaitRegistration(App.mobileService());
        tapItem(activity, R.id.rv_segments, "North Football");
        MobileServiceTest.awaitRegistration(App.mobileService());
        assertTrue(OneSignal.getUser().getTags().containsKey("NORTHHS:TEAM:n-fb"));

        tapItem(activity, R.id.rv_segments, "North Football");
        MobileServiceTest.awaitRegistration(App.mobileService());
        assertFalse(OneSignal.getUser().getTags().containsKey("NORTHHS:TEAM:n-fb"));
    }

    private static void back(Activity activity) throws InterruptedException {
        activity.onBackPressed();
        await(() -> false, 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The web page on screen: the URL it loads, after which it sends the user on to {@code redirect} (if any). */
    private static String webPage(Activity activity, String redirect) throws InterruptedException {
        assertTrue(await(() -> shown(activity, R.id.webView), 5000));
        WebView web = activity.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        if (redirect != null) {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
                public Uri getUrl() { return Uri.parse(redirect); }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return true; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public Map<String, String> getRequestHeaders() { return Map.of(); }
            });
            await(() -> false, 0);
        }
        return url;
    }

    private static Set<String> followedTeams() {
        return SubscribedTagsManager.GetFollowedTeams(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void participantEntersAndConfirmsACodeThenFollowsTeamsAndAffiliations() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.getStartedBtn);
        click(activity, R.id.participantBtn);
        type(activity, R.id.raiseCodeEntry, "north2026");
        click(activity, R.id.raiseCodeButton);

        assertTrue(await(() -> shown(activity, R.id.schoolLogo), 5000));
        assertEquals("North High School", text(activity, R.id.name));
        assertEquals("CONFIRM", text(activity, R.id.primaryBtn));
        click(activity, R.id.primaryBtn);
        assertTrue(await(() -> shown(activity, R.id.rv_segments), 5000));
        assertEquals("NORTHHS", App.getCurrentAppId());

        // Continue with no team chosen stays on the step and says why.
        click(activity, R.id.primaryBtn);
        assertTrue(shown(activity, R.id.must_select_one_text));
        tapItem(activity, R.id.rv_segments, "North Volleyball");
        click(activity, R.id.primaryBtn);
        assertEquals("Your affiliations", text(activity, R.id.rtv_title));
        tapItem(activity, R.id.rv_segments, "Alumni");
        assertEquals("GO TO APP", text(activity, R.id.primaryBtn));
        click(activity, R.id.primaryBtn);

        assertEquals(NavigationActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals(Set.of("TEAM:n-vb", "EVENT"), followedTeams());
        assertEquals(Set.of("fan", "student", "parent", "staff"),
                SubscribedTagsManager.GetFollowedDemographics(ApplicationProvider.getApplicationContext()));
    }

    @Test
    public void aCodeForASchoolWithNoTeamsGoesOnToTheAffiliationsAndBackToTheCode() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.getStartedBtn);
        click(activity, R.id.participantBtn);
        type(activity, R.id.raiseCodeEntry, "LAKE2026");
        click(activity, R.id.raiseCodeButton);
        assertTrue(await(() -> shown(activity, R.id.schoolLogo), 5000));
        click(activity, R.id.primaryBtn);
        assertTrue(await(() -> shown(activity, R.id.rv_segments), 5000));
        assertEquals("Your affiliations", text(activity, R.id.rtv_title));

        back(activity);
        assertTrue(shown(activity, R.id.schoolLogo));
        assertEquals("CONFIRM", text(activity, R.id.primaryBtn));
    }

    @Test
    public void raiseCodeOnlyConfirmsTheFundraiserAndGoesToTheApp() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SnapMobileAppOnboardingActivity.class)
                .putExtra(SnapMobileAppOnboardingActivity.RAISE_CODE_ONLY, true);
        Activity activity = start(intent);
        click(activity, R.id.getStartedBtn);
        click(activity, R.id.leaderBtn);
        assertTrue(await(() -> shown(activity, R.id.raiseCodeEntry), 5000));
        assertFalse(shown(activity, R.id.login));
        // A Snap code is no Raise code.
        type(activity, R.id.raiseCodeEntry, "NORTH2026");
        click(activity, R.id.raiseCodeButton);
        assertTrue(await(() -> shown(activity, R.id.raiseCodeErrorAskGroupLeader), 5000));
        assertEquals("That code was not found.", text(activity, R.id.raiseCodeError));

        type(activity, R.id.raiseCodeEntry, "RAISE42");
        click(activity, R.id.raiseCodeButton);
        assertTrue(await(() -> shown(activity, R.id.organization), 5000));
        assertEquals("North Band Trip", text(activity, R.id.name));
        click(activity, R.id.done);

        assertEquals(NavigationActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("AKTECH", App.getCurrentAppId());
    }

    @Test
    public void codeErrorsKeepTheUserOnTheCodeEntry() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.getStartedBtn);
        click(activity, R.id.participantBtn);
        click(activity, R.id.raiseCodeButton);
        assertEquals("Please enter a code.", text(activity, R.id.raiseCodeError));
        assertFalse(shown(activity, R.id.raiseCodeErrorAskGroupLeader));

        type(activity, R.id.raiseCodeEntry, "NOPE");
        click(activity, R.id.raiseCodeButton);
        assertTrue(await(() -> shown(activity, R.id.raiseCodeErrorAskGroupLeader), 5000));
        assertEquals("That code was not found.", text(activity, R.id.raiseCodeError));

        // The school of this code has no data to load: the confirmation says so and stays.
        type(activity, R.id.raiseCodeEntry, "WEST2026");
        click(activity, R.id.raiseCodeButton);
        assertTrue(await(() -> shown(activity, R.id.schoolLogo), 5000));
        click(activity, R.id.primaryBtn);
        assertTrue(await(() -> shown(activity, R.id.unableToLoadError), 5000));
        assertEquals("AKTECH", App.getCurrentAppId());

        // Start Over forgets the code and goes back to the entry.
        click(activity, R.id.secondaryBtn);
        assertTrue(shown(activity, R.id.raiseCodeEntry));
        assertNull(((SnapMobileAppOnboardingActivity) activity).getSnapCodeValidationData());
    }

    @Test
    public void signInRefusedThenAcceptedOpensTheUsersSchool() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.signInBtn);
        click(activity, R.id.login_button);
        assertEquals("Please enter your e-mail address.", text(activity, R.id.email_error_message));
        assertEquals("Please enter your password.", text(activity, R.id.password_error_message));

        type(activity, R.id.email_entry, "pat@example.com");
        type(activity, R.id.password_entry, "wrong");
        click(activity, R.id.login_button);
        assertTrue(await(() -> shown(activity, R.id.password_error_message), 5000));
        assertEquals("The e-mail or password is not right.", text(activity, R.id.password_error_message));
        assertFalse(SnapAccountManager.getInstance(activity).isSignedIn());

        type(activity, R.id.password_entry, "secret1");
        click(activity, R.id.login_button);
        // Signed in: the join page, which sends the user on when done.
        assertTrue(await(() -> shown(activity, R.id.webView), 5000));
        assertTrue(SnapAccountManager.getInstance(activity).isSignedIn());
        assertEquals("https://campaigns.platform.example/participants/join-new-fundraiser?consumer=sma&join_type=sma",
                webPage(activity, "https://app.platform.example/done"));

        assertEquals(NavigationActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("NORTHHS", App.getCurrentAppId());
    }

    @Test
    public void leavingTheSignInWhileItRunsStaysOnTheIntroPage() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.signInBtn);
        type(activity, R.id.email_entry, "pat@example.com");
        type(activity, R.id.password_entry, "secret1");
        assertTrue(activity.findViewById(R.id.login_button).performClick());
        // Back leaves the page before the sign-in's answer, queued on the main looper, is delivered.
        activity.onBackPressed();
        ((AppCompatActivity) activity).getSupportFragmentManager().executePendingTransactions();

        assertTrue(await(() -> SnapAccountManager.getInstance(activity).isSignedIn(), 5000));
        assertTrue(shown(activity, R.id.signInBtn));
    }

    @Test
    public void guardianSignsUpThenSearchesStateAndSchoolAndFollowsTeams() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.getStartedBtn);
        click(activity, R.id.guardianBtn);
        assertEquals("https://accounts.platform.example/signup?parent_modal&consumer=sma&redirectTo=https://campaigns.platform.example/participants/join-new-fundraiser",
                webPage(activity, "https://campaigns.platform.example/participants/join-new-fundraiser"));
        type(activity, R.id.guestSearchEntry, "TX");
        tapItem(activity, R.id.guestStateList, "Texas");
        type(activity, R.id.guestSearchEntry, "north");
        tapItem(activity, R.id.guestStateList, "North High School");
        tapItem(activity, R.id.rv_segments, "All Girls Teams");
        click(activity, R.id.primaryBtn);

        assertEquals(NavigationActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals(Set.of("TEAM_GROUP:n-girls", "EVENT"), followedTeams());
    }

    @Test
    public void inactiveSchoolShowsItsPageAndBackReturnsToTheSearch() throws Exception {
        Activity activity = onboarding();
        guestPicksTexasSchool(activity, "West", "West High School");
        assertTrue(await(() -> shown(activity, R.id.smaLandingDescription)
                && text(activity, R.id.smaLandingTitle).equals("Your school isn't here yet"), 5000));
        assertEquals("AKTECH", App.getCurrentAppId());
        click(activity, R.id.back);
        assertTrue(shown(activity, R.id.guestSearchEntry));
        assertEquals("Find your school", text(activity, R.id.smaLandingTitle));
    }

    @Test
    public void backStepsFollowTheStates() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.getStartedBtn);
        click(activity, R.id.participantBtn);
        click(activity, R.id.login);
        // The sign-in page's own links: forgot password, then create account.
        click(activity, R.id.forgotPassword);
        assertEquals("https://accounts.platform.example/reset-password?consumer=sma", webPage(activity, null));
        back(activity);
        click(activity, R.id.create_user);
        assertEquals("https://accounts.platform.example/signup?consumer=sma", webPage(activity, null));
        back(activity);
        assertTrue(shown(activity, R.id.guestBtn));
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAreAskedOnceAndAGrantChecksTheGeofences() throws Exception {
        Activity activity = onboarding();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(PermissionsUtil.hasPermissionBeenAsked(activity, "push_permission_asked"));

        // Denied: nothing else happens; the next start does not ask again.
        activity.onRequestPermissionsResult(SnapMobileAppOnboardingActivity.LOCATION_PERMISSION_REQUEST,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        Activity again = start(new Intent(activity, SnapMobileAppOnboardingActivity.class));
        assertNull(shadowOf(again).getLastRequestedPermission());

        // Granted, at North High School's stadium: the app knows it is inside that arena.
        guestPicksTexasSchool(again, "North", "North High School");
        assertTrue(await(() -> shown(again, R.id.rv_segments), 5000));
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2701);
        here.setLongitude(-97.7401);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) again.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
        again.onRequestPermissionsResult(SnapMobileAppOnboardingActivity.LOCATION_PERMISSION_REQUEST,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Set.of("n-stadium"), PreferenceManager.getDefaultSharedPreferences(again)
                .getStringSet(MainApplication.INSIDE_ARENAS, Set.of()));
    }

    @Test
    public void fromTheAppSwitcherItAsksNothingAndEndsWithResetViews() throws Exception {
        boolean[] reset = new boolean[1];
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reset[0] = true;
            }
        }, new IntentFilter("reset_views"));
        Activity activity = start(new Intent(ApplicationProvider.getApplicationContext(), SnapMobileAppOnboardingActivity.class)
                .putExtra(SnapMobileAppOnboardingActivity.FROM_APP_SWITCHER, true));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        click(activity, R.id.getStartedBtn);
        click(activity, R.id.participantBtn);
        type(activity, R.id.raiseCodeEntry, "RAISE42");
        click(activity, R.id.raiseCodeButton);
        click(activity, R.id.done);
        assertTrue(reset[0]);
        assertTrue(activity.isFinishing());
        assertNull(nextStartedActivity());
    }

    @Test
    public void signedInWithTwoSchoolsTheAppSwitcherListsThemAndOpensThePickedOne() throws Exception {
        Activity activity = onboarding();
        click(activity, R.id.signInBtn);
        type(activity, R.id.email_entry, "sam@example.com");
        type(activity, R.id.password_entry, "secret3");
        click(activity, R.id.login_button);
        webPage(activity, "https://app.platform.example/done");

        Activity shell = start(awaitStarted());
        assertTrue(shown(shell, R.id.appSwitcherContainer));
        View[] akron = new View[1];
        assertTrue(await(() -> (akron[0] = find(shell.findViewById(R.id.appList), "Akron Tech")) != null
                && find(shell.findViewById(R.id.contentContainer1), "Stow") != null, 5000));
        assertEquals(View.VISIBLE, akron[0].findViewById(R.id.check).getVisibility());
        tapItem(shell, R.id.appList, "North High School");

        assertTrue(await(() -> find(shell.findViewById(R.id.contentContainer1), "South") != null, 5000));
        assertEquals("NORTHHS", App.getCurrentAppId());
        assertFalse(shown(shell, R.id.appSwitcherContainer));
    }

    @Test
    public void theAppSwitchersAddOnboardsASchoolAndTheShellReloadsForIt() throws Exception {
        ActivityController<NavigationActivity> shell = Robolectric.buildActivity(NavigationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NavigationActivity.class)
                        .putExtra(NavigationActivity.OPEN_APP_SWITCHER_ON_START, true)).setup();
        assertTrue(await(() -> find(shell.get().findViewById(R.id.contentContainer1), "Stow") != null, 5000));
        click(shell.get(), R.id.addApp);
        Intent next = awaitStarted();
        assertTrue(next.getBooleanExtra(SnapMobileAppOnboardingActivity.FROM_APP_SWITCHER, false));
        // The onboarding covers the shell until it ends.
        shell.pause().stop();
        Activity activity = start(next);
        guestPicksTexasSchool(activity, "North", "North High School");
        tapItem(activity, R.id.rv_segments, "North Football");
        click(activity, R.id.primaryBtn);
        assertTrue(activity.isFinishing());

        shell.restart().resume();
        assertTrue(await(() -> find(shell.get().findViewById(R.id.contentContainer1), "South") != null, 5000));
        assertFalse(shown(shell.get(), R.id.appSwitcherContainer));
    }
}
