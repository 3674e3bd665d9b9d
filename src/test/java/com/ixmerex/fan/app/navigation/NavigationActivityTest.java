/*
 * Starts the app from its launcher intent against local status and data servers, then follows it
 * into the navigation shell. It checks the home and schedule game cards for each sport, the detail
 * screen a card opens, the sponsor ads, and the toolbar's switcher and messaging icons. Setup
 * clears AnalyticsService's private queue so logged can read this test's events by name. Cards are
 * found by creating and binding a holder for each adapter position. Every step that starts
 * fragment work idles the main looper before asserting.
 */
package com.ixmerex.fan.app.navigation;

import static com.ixmerex.fan.StartApp.await;
import static com.ixmerex.fan.StartApp.launcherIntent;
import static com.ixmerex.fan.StartApp.nextStartedActivity;
import static com.ixmerex.fan.StartApp.start;
import static com.ixmerex.fan.StartApp.startDataServer;
import static com.ixmerex.fan.StartApp.startServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.adapter.EventViewHolder;
import com.ixmerex.fan.app.fragment.messaging.streamio.StreamIoFragment;
import com.ixmerex.fan.app.fragment.event_detail.GameDetailGenericHeaderFragment;
import com.ixmerex.fan.app.service.AnalyticsService;
import com.ixmerex.fan.app.widget.FanxToolbar;
import com.ixmerex.fan.app.widget.StaticAd;
import com.ixmerex.fan.model.ModelUtil;
import com.ixmerex.fan.model.realm.Game;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;
import com.ixmerex.fan.thirdpartysdks.TicketmasterIgniteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * From the launcher (onboarding done) into the navigation shell, on the stand-in servers and the
 * shipped data file: the home and schedule game cards, a card's game details, the sponsor ads.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    /**
     * Both servers are kept so stopServers can stop them after each test.
     */
    private StatusVersionServer statusServer;
    private DataServer dataServer;
    /**
     * The navigation activity the launcher led to; every helper looks its views up through it.
     */
    private NavigationActivity shell;

    @Before
    public void openShell() throws Exception {
        // The status server reads status-version.json and the data server reads fan-data.json;
        // both run before start(launcherIntent()) below and until stopServers.
        statusServer = startServers(Paths.get("stubs/data/status-version.json"));
        dataServer = startDataServer(Paths.get("stubs/data/fan-data.json"));
        // The queue is static, so events from an earlier test in the same run are cleared first.
        // Counts asserted later, such as exactly one ad impression, depend on this.
        analyticsQueue().clear();
        // MainApplication initialized the analytics library; uninitialized, the events queue where this test reads them.
        Field service = AnalyticsService.class.getDeclaredField("analyticsService");
        // setAccessible is needed because the field is private; set with a null target writes a
        // static field.
        service.setAccessible(true);
        service.set(null, null);
        // commit() writes synchronously, so the flag is in place before the launcher starts.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean("welcome_viewed", true).commit();
        start(launcherIntent());
        // A one-element array lets the lambda keep the intent it found, because a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        // Waits up to 5000 ms for the launcher to start its next activity. The cast below fails if
        // that activity is not the navigation shell.
        assertTrue(await(() -> (next[0] = nextStartedActivity()) != null, 5000));
        shell = (NavigationActivity) start(next[0]);
        // Setup ends only once the home list holds at least one item, so every test starts with
        // data loaded.
        assertTrue(await(() -> list(R.id.contentContainer1).getAdapter().getItemCount() > 0, 5000));
    }

    @After
    public void stopServers() {
        statusServer.stop();
        dataServer.stop();
    }

    /**
     * Both tabs' containers hold a list with the same id, so the container decides which one is
     * returned.
     */
    private RecyclerView list(int container) {
        return shell.findViewById(container).findViewById(R.id.eventsList);
    }

    /** The list's card of the game, as the list creates and binds it. */
    @SuppressWarnings("unchecked")
    private View card(int container, String gameId) {
        // Each position gets a new holder bound to its item, so cards outside the visible area are
        // found too; the holder is never attached to the list. The first card whose model id
        // equals gameId is returned, and if none matches the test fails.
        RecyclerView list = list(container);
        RecyclerView.Adapter<EventViewHolder> adapter = (RecyclerView.Adapter<EventViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            EventViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (gameId.equals(holder.getModelId())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no card for " + gameId);
    }

    private static String text(View parent, int id) {
        // Returns null for a view that is GONE or INVISIBLE, so a hidden label compares as null
        // and not as whatever text it still holds.
        TextView view = parent.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private void showSchedule() {
        // setSelectedItemId takes a menu item id. Idling the main looper afterwards lets the tab
        // switch finish, after which the schedule list is in contentContainer2.
        shell.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottomButtonBar).setSelectedItemId(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment openDetail(View card) {
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail screen can appear in either container, so contentContainer1 is checked first
        // and contentContainer2 second. If neither holds an EventDetailActivity, the test fails.
        Fragment screen = shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1);
        if (!(screen instanceof EventDetailActivity)) {
            screen = shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer2);
        }
        assertTrue(screen instanceof EventDetailActivity);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> analyticsQueue() throws Exception {
        // field.get returns the live static list itself, so the clear() in setup empties the real
        // queue.
        Field field = AnalyticsService.class.getDeclaredField("delayedEvents");
        field.setAccessible(true);
        return (List<Object>) field.get(null);
    }

    /** The queued analytics events of that name, as their parameter bundles. */
    private static List<Bundle> logged(String event) throws Exception {
        List<Bundle> bundles = new ArrayList<>();
        // Each queued entry's private event and bundle fields are read by reflection. Matches keep
        // queue order, so get(0) is the earliest.
        for (Object queued : analyticsQueue()) {
            Field name = queued.getClass().getDeclaredField("event");
            Field bundle = queued.getClass().getDeclaredField("bundle");
            name.setAccessible(true);
            bundle.setAccessible(true);
            if (event.equals(name.get(queued))) {
                bundles.add((Bundle) bundle.get(queued));
            }
        }
        return bundles;
    }

    @Test
    public void homeShowsTheSchoolsCardsAndTheScheduleAllGames() {
        assertEquals(View.VISIBLE, shell.findViewById(R.id.contentContainer1).getVisibility());
        View soccer = card(R.id.contentContainer1, "g-soc-next");
        assertEquals("Tech", text(soccer, R.id.rightTeamName));
        assertEquals("Stow", text(soccer, R.id.leftTeamName));
        // The upcoming soccer game's card shows no score.
        assertNull(text(soccer, R.id.rightTeamScore));
        // A home card shows the round tickets button only when it sets it up (a tap opens the tickets).
        for (Game game : App.dataService().fetchGamesFrom(ModelUtil.todayAtMidnightEpoch())) {
            View tickets = card(R.id.contentContainer1, game.getId()).findViewById(R.id.tickets_home_roundy);
            assertTrue(game.getId(), tickets.getVisibility() != View.VISIBLE || tickets.hasOnClickListeners());
        }

        showSchedule();
        assertEquals(View.GONE, shell.findViewById(R.id.contentContainer1).getVisibility());
        assertEquals("Schedule", text(shell.findViewById(R.id.contentContainer2), R.id.toolbar_title));
        // Worked number: the schedule's list holds 6 items from the data file.
        assertEquals(6, list(R.id.contentContainer2).getAdapter().getItemCount());
    }

    @Test
    public void aCardWhoseGameHasAudioShowsNoListenButtonAndItsTicketsButtonOpensTheTickets() {
        // the soccer game has an audio entry, and nothing plays it
        View soccer = card(R.id.contentContainer1, "g-soc-next");
        // The round audio button stays hidden while the button container is still shown.
        assertEquals(View.GONE, visibility(soccer, R.id.audio_home_roundy));
        assertEquals(View.VISIBLE, visibility(soccer, R.id.button_container));
        soccer.findViewById(R.id.tickets_home_roundy).performClick();
        // nextStartedActivity returns the intent the click started; only its component's class
        // name is compared.
        assertEquals(TicketmasterIgniteActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theToolbarsSwitcherIconReopensTheSwitcherAfterItWasClosed() {
        View icon = shell.findViewById(R.id.contentContainer1).findViewById(R.id.snapMobileAppSwitcher);
        View switcher = shell.findViewById(R.id.appSwitcherContainer);
        // Opening, closing with back, then opening again checks that closing leaves the icon able
        // to reopen the switcher.
        icon.performClick();
        assertEquals(View.VISIBLE, switcher.getVisibility());
        switcher.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, switcher.getVisibility());
        icon.performClick();
        assertEquals(View.VISIBLE, switcher.getVisibility());
    }

    @Test
    public void tappingACardOpensTheGameDetailsWithItsHeader() throws Exception {
        showSchedule();
        View header = openDetail(card(R.id.contentContainer2, "g-fb-live")).getView();
        // The tap is logged as event_tap with the game's id. get(0) is the first such event, since
        // setup cleared the queue.
        assertEquals("g-fb-live", logged("event_tap").get(0).getString("id"));
        assertEquals("Tech", text(header, R.id.rightTeamName));
        assertEquals("North", text(header, R.id.leftTeamName));
        assertEquals("14", text(header, R.id.rightScore));
        assertEquals("7", text(header, R.id.leftScore));
        assertEquals("at", text(header, R.id.vs));
        assertEquals(View.VISIBLE, header.findViewById(R.id.period).getVisibility());

        // Back pops the detail screen, and the schedule list is shown again.
        shell.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list(R.id.contentContainer2).isShown());
    }

    @Test
    public void anEventWithoutTwoTeamsHasTheGenericHeader() {
        showSchedule();
        Fragment detail = openDetail(card(R.id.contentContainer2, "g-xc-meet"));
        // The header sits two fragment managers down: inside the detail's first child fragment,
        // under the tag header.
        View header = detail.getChildFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("header").getView();
        assertTrue(detail.getChildFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("header") instanceof GameDetailGenericHeaderFragment);
        assertEquals("1st Place - 32 pts", text(header, R.id.results));
        assertEquals("Akron Tech Cross Country", text(header, R.id.team_name));
    }

    @Test
    public void theHomeSponsorIsShownCountedOnceAndOpensItsPage() throws Exception {
        StaticAd sponsor = shell.findViewById(R.id.contentContainer1).findViewById(R.id.home_screen_sponsor);
        assertEquals(View.VISIBLE, sponsor.getVisibility());
        assertEquals(View.GONE, shell.findViewById(R.id.toolbar_title).getVisibility());
        // nothing plays: no headphones button
        assertEquals(View.GONE, shell.findViewById(R.id.mediaPlayerButton).getVisibility());
        // Exactly one impression, with id ad-home, after the sponsor is shown.
        List<Bundle> impressions = logged("static_ad_impression");
        assertEquals(1, impressions.size());
        assertEquals("ad-home", impressions.get(0).getString("id"));

        sponsor.performClick();
        Intent page = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The tap opens the ad's page as an ACTION_VIEW intent and logs exactly one tap event.
        assertEquals("https://sponsor.example/home", page.getDataString());
        assertEquals(1, logged("static_ad_tap").size());
    }

    @Test
    public void aSponsorSetUpAgainWithNoAdIgnoresATap() {
        StaticAd sponsor = shell.findViewById(R.id.contentContainer1).findViewById(R.id.home_screen_sponsor);
        // Set up again with an unknown unit, the sponsor has no ad, so a tap starts no activity.
        sponsor.setupAd("NO-SUCH-UNIT");

        sponsor.performClick();
        assertNull(nextStartedActivity());
    }

    @Test
    public void anAdUnitWithNoAdShowsNothing() throws Exception {
        // A new StaticAd outside any layout: an unknown unit leaves it not set up and without an
        // ad. Activating it logs no impression beyond the home sponsor's one, hence at most 1.
        StaticAd ad = new StaticAd(shell);
        ad.setupAd("NO-SUCH-UNIT");
        ad.setActive(true);
        assertFalse(ad.isSetup());
        assertNull(ad.getAd());
        assertTrue(logged("static_ad_impression").size() <= 1);
    }

    /**
     * Used for views that are checked by alpha instead of by text.
     */
    private static float alpha(View parent, int id) {
        return parent.findViewById(id).getAlpha();
    }

    /**
     * Used for views that are checked by visibility instead of by text.
     */
    private static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    @Test
    public void footballCardShowsPeriodPossessionAndTimeouts() {
        showSchedule();
        View card = card(R.id.contentContainer2, "g-fb-live");
        assertEquals("LIVE", text(card, R.id.eventToday));
        assertEquals("2nd Qtr 5:32", text(card, R.id.period));
        assertEquals("14", text(card, R.id.rightTeamScore));
        assertEquals("7", text(card, R.id.leftTeamScore));
        // The visitors (left) have the ball.
        assertEquals(1f, alpha(card, R.id.leftTeamPossession), 0f);
        // Both alpha values are compared with a delta of 0: 1 for the side with the ball, .3 for
        // the other.
        assertEquals(.3f, alpha(card, R.id.rightTeamPossession), 0f);
        // Timeout dots replace the names: the visitors have 2 of 3 left, the home team 3.
        assertNull(text(card, R.id.leftTeamName));
        // A color filter marks a timeout still left. The visitors' second dot has one and their
        // third has none, so 2 of 3 are left; the home team's third dot has one.
        assertNotNull(((ImageView) card.findViewById(R.id.leftTeamTO2)).getColorFilter());
        assertNull(((ImageView) card.findViewById(R.id.leftTeamTO3)).getColorFilter());
        assertNotNull(((ImageView) card.findViewById(R.id.rightTeamTO3)).getColorFilter());
    }

    @Test
    public void basketballCardShowsFoulsAndBonus() {
        showSchedule();
        View card = card(R.id.contentContainer2, "g-bb-live");
        assertEquals("3rd Qtr 2:10", text(card, R.id.period));
        assertEquals("10 Fouls", text(card, R.id.leftTotalFouls));
        assertEquals("7 Fouls", text(card, R.id.rightTotalFouls));
        // The visitors are in the double bonus, the home team in none.
        assertEquals(View.VISIBLE, visibility(card, R.id.leftFoulBonusDoubleActive));
        assertEquals(View.GONE, visibility(card, R.id.leftFoulBonusDoubleInactive));
        assertEquals(View.VISIBLE, visibility(card, R.id.rightFoulBonusSingleInactive));
        // The home team's bonus label is dimmed to .3, matching its inactive single bonus.
        assertEquals(.3f, alpha(card, R.id.rightFoulBonusText), 0f);
    }

    @Test
    public void baseballCardShowsInningCountAndBatter() {
        showSchedule();
        View card = card(R.id.contentContainer2, "g-bsb-live");
        assertEquals("5th", text(card, R.id.inning));
        // Top of the inning: the visitors (left) bat.
        assertEquals("At bat: #12", text(card, R.id.leftBatterOrPitcher));
        assertEquals("Pitching: #7", text(card, R.id.rightBatterOrPitcher));
        // The second ball indicator has a drawable set.
        assertNotNull(((ImageView) card.findViewById(R.id.balls2)).getDrawable());
    }

    @Test
    public void volleyballCardShowsTheSetScoreAndServer() {
        showSchedule();
        View card = card(R.id.contentContainer2, "g-vb-live");
        assertEquals("3rd Set", text(card, R.id.period));
        // The set being played is the last with points; the games won are in parentheses.
        assertEquals("12", text(card, R.id.rightTeamSetScore));
        assertEquals("9", text(card, R.id.leftTeamSetScore));
        assertEquals("(1)", text(card, R.id.rightTeamGameScore));
        assertEquals(View.VISIBLE, visibility(card, R.id.home_serving_indicator));
        // The away indicator is INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, visibility(card, R.id.away_serving_indicator));
    }

    @Test
    public void theToolbarsMessagingIconOpensTheMessagingScreenAndBackBringsTheBottomBarBack() {
        // Saving a user with a messaging token and 2 channels, then calling init() on the home
        // toolbar, makes the messaging icon visible.
        App.dataService().saveSSOUserData(new Gson().fromJson("{\"messagingToken\":\"t1\",\"messagingChannelCount\":2}", SnapSSOUser.class));
        FanxToolbar toolbar = findToolbar(shell.findViewById(R.id.contentContainer1));
        toolbar.init();
        View messaging = toolbar.findViewById(R.id.messaging);
        assertEquals(View.VISIBLE, messaging.getVisibility());
        messaging.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Messaging replaces the home content in contentContainer1 and hides the bottom bar.
        Fragment screen = shell.getSupportFragmentManager().findFragmentById(R.id.contentContainer1);
        assertTrue(screen instanceof StreamIoFragment);
        assertNotNull(screen.requireView().findViewById(R.id.channelListView));
        assertEquals(View.GONE, shell.findViewById(R.id.bottomButtonBar).getVisibility());

        // Back restores the home list and the bottom bar, and the schedule tab still shows its
        // list afterwards.
        shell.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list(R.id.contentContainer1).isShown());
        assertTrue(shell.findViewById(R.id.bottomButtonBar).isShown());
        showSchedule();
        assertTrue(list(R.id.contentContainer2).isShown());
    }

    /**
     * Depth-first search from view; returns the first FanxToolbar found, or null if there is none.
     */
    private static FanxToolbar findToolbar(View view) {
        if (view instanceof FanxToolbar) return (FanxToolbar) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FanxToolbar found = findToolbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
