package com.ixmerex.fan.thirdpartysdks;

import static com.ixmerex.fan.StartApp.await;
import static com.ixmerex.fan.StartApp.launcherIntent;
import static com.ixmerex.fan.StartApp.nextStartedActivity;
import static com.ixmerex.fan.StartApp.start;
import static com.ixmerex.fan.StartApp.startAuthService;
import static com.ixmerex.fan.StartApp.startDataServer;
import static com.ixmerex.fan.StartApp.startServers;
import static com.ixmerex.fan.StartApp.startTicketsBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dranotix.authenticationsdk.AuthSource;
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen;
import com.dranotix.authenticationsdk.standin.AuthServiceStandIn;
import com.dranotix.tickets.eventlist.EventsContainerFragment;
import com.dranotix.tickets.server.TicketsBackendServer;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.adapter.EventViewHolder;
import com.ixmerex.fan.server.DataServer;
import com.ixmerex.fan.server.StatusVersionServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Paths;

/**
 * From a home game card's tickets button into the tickets screen, on the stand-in servers and the
 * shipped data files: the screen builds the authentication SDK and the tickets client, opens the
 * sign-in, and shows the tickets SDK's events list once the sign-in answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketmasterIgniteActivityTest {

    private StatusVersionServer statusServer;
    private DataServer dataServer;
    private AuthServiceStandIn authService;
    private TicketsBackendServer ticketsBackend;

    @After
    public void stopServers() {
        statusServer.stop();
        dataServer.stop();
        authService.stop();
        ticketsBackend.stop();
    }

    /** The tickets button of the first home card that sets one up, created and bound as the list does. */
    @SuppressWarnings("unchecked")
    private static View ticketsButton(Activity shell) {
        // Finds the events list inside the shell's contentContainer1.
        RecyclerView list = shell.findViewById(R.id.contentContainer1).findViewById(R.id.eventsList);
        RecyclerView.Adapter<EventViewHolder> adapter = (RecyclerView.Adapter<EventViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a holder for each position directly, so that every card is
            // checked, including ones that are not laid out on screen.
            EventViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View button = holder.itemView.findViewById(R.id.tickets_home_roundy);
            // A card counts only when its tickets button exists, is visible and has a click
            // listener.
            if (button != null && button.getVisibility() == View.VISIBLE && button.hasOnClickListeners()) {
                return button;
            }
        }
        throw new AssertionError("no card with a tickets button");
    }

    @Test
    public void aCardsTicketsButtonOpensTheTicketsScreenWhichSignsInAndShowsTheEvents() throws Exception {
        // no browser on the test device: Robolectric would otherwise connect the custom-tabs service with a null name
        org.robolectric.Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        // The auth service must start before the tickets backend, because the backend is given the
        // auth service's URL.
        statusServer = startServers(Paths.get("stubs/data/status-version.json"));
        dataServer = startDataServer(Paths.get("stubs/data/fan-data.json"));
        authService = startAuthService(Paths.get("stubs/data/auth-service.json"));
        ticketsBackend = startTicketsBackend(Paths.get("stubs/data/tickets-backend.json"), authService.getUrl());
        // commit writes the preference synchronously, so the value is in place before the launch.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean("welcome_viewed", true).commit();
        start(launcherIntent());
        Intent[] next = new Intent[1];
        // The launcher starts the next activity asynchronously, and the array lets the lambda hand
        // back the intent it started.
        assertTrue(await(() -> (next[0] = nextStartedActivity()) != null, 5000));
        Activity shell = start(next[0]);
        // Waits until the data server's games have filled the home list.
        assertTrue(await(() -> ((RecyclerView) shell.findViewById(R.id.contentContainer1).findViewById(R.id.eventsList))
                .getAdapter().getItemCount() > 0, 5000));

        ticketsButton(shell).performClick();
        Intent ticketsIntent = nextStartedActivity();
        assertEquals(TicketmasterIgniteActivity.class.getName(), ticketsIntent.getComponent().getClassName());
        // The consumer key travels to the tickets screen as an intent extra.
        assertEquals("aktech-consumer-key", ticketsIntent.getStringExtra(TicketmasterIgniteActivity.TICKETMASTER_CONSUMER_KEY));

        ActivityController<TicketmasterIgniteActivity> controller =
                Robolectric.buildActivity(TicketmasterIgniteActivity.class, ticketsIntent).setup();
        TicketmasterIgniteActivity screen = controller.get();
        assertEquals("Akron Tech Tickets", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        ShadowActivity shadow = shadowOf(screen);
        // no token yet: the screen builds the SDKs against the stand-ins and opens the sign-in for a result
        Intent[] login = new Intent[1];
        // Drains every activity started for a result and keeps only the login screen's intent,
        // skipping any others.
        assertTrue(await(() -> {
            ShadowActivity.IntentForResult started;
            while ((started = shadow.getNextStartedActivityForResult()) != null) {
                if (ModernAccountsLoginScreen.class.getName().equals(started.intent.getComponent().getClassName())) {
                    login[0] = started.intent;
                }
            }
            return login[0] != null;
        }, 10000));
        // Before sign-in, the authentication object already exists, but there is no events
        // fragment yet.
        assertNotNull(TicketsSDKSingleton.INSTANCE.getTMAuthentication());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.tickets_sdk_view) == null);

        // the sign-in page redirects back to the app with the stand-in's user code; the screen's result goes back
        ActivityController<ModernAccountsLoginScreen> signIn = Robolectric.buildActivity(ModernAccountsLoginScreen.class, login[0]).setup();
        signIn.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("aktech://login?code=fan-demo")));
        assertTrue(await(() -> signIn.get().isFinishing(), 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(signIn.get()).getResultCode());
        // Activities built separately under Robolectric do not pass results to each other, so the
        // login's result is handed to the tickets screen with the original request intent.
        shadow.receiveResult(login[0], Activity.RESULT_OK, shadowOf(signIn.get()).getResultIntent());

        assertTrue(await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.tickets_sdk_view) != null, 5000));
        Fragment events = screen.getSupportFragmentManager().findFragmentById(R.id.tickets_sdk_view);
        assertTrue(events instanceof EventsContainerFragment);
        // the sign-in's token is the one the SDK now hands out
        String[] token = new String[1];
        // The callback is a Kotlin function type, so it must return kotlin.Unit.INSTANCE. The
        // array holds the token for the await that follows.
        TicketsSDKSingleton.INSTANCE.getTMAuthentication().getToken(AuthSource.HOST, screen, t -> {
            token[0] = t;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(await(() -> token[0] != null, 5000));
    }
}
