/*
 * Checks the directions card that DirectionsModule builds. activityWithMaps gives each test an
 * activity whose package manager resolves geo: view intents to the Maps app, so a click on the
 * card's first button has somewhere to go. The tests read two results of a click: the listener's
 * callback and the intent the activity started. The network switch in TmxNetworkUtil is shared by
 * every test, so the offline case switches it back in a finally block.
 */
package com.dranotix.tickets.event_tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dranotix.tickets.ModuleBaseDelegate;
import com.dranotix.tickets.network.TmxNetworkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The directions card a host adds under the tickets (TicketsModuleDelegate.getCustomModulesLiveData). */
@RunWith(RobolectricTestRunner.class)
public class DirectionsModuleTest {

    /**
     * Robolectric's package manager resolves no implicit intent by itself; registering the Maps
     * activity with this filter gives a geo view intent an activity to resolve to.
     */
    private static AppCompatActivity activityWithMaps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The module's buttons are MaterialButtons, as in the host's tickets screen.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("geo");
        // Implicit intents passed to startActivity are resolved as if they carried
        // CATEGORY_DEFAULT, so a filter without it would match nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, filter);
        return activity;
    }

    @Test
    public void getDirectionsOpensTheVenueInMapsAndTellsTheHost() {
        AppCompatActivity activity = activityWithMaps();
        List<String> pressed = new ArrayList<>();
        ModuleBase module = new DirectionsModule(activity, 40.75f, -73.99f).build();
        // Each press is recorded as title/callback, so a single click on the first button yields
        // exactly one entry, "Get Directions/LeftClick".
        module.setListener((ModuleBaseDelegate) (title, callback) -> pressed.add(title + "/" + callback));

        module.getFirstButton().performClick();

        assertEquals(List.of("Get Directions/LeftClick"), pressed);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The venue's coordinates go into the q parameter as given, 40.75 and -73.99, with the map
        // centre at 0,0 and zoom 16.
        assertEquals("geo:0,0?z=16&q=40.75,-73.99", started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
    }

    @Test
    public void noVenueNoButtonAndOfflineNoMaps() {
        AppCompatActivity activity = activityWithMaps();
        // A latitude of 0 alone is enough to hide the button, although the longitude is set.
        ModuleBase withoutVenue = new DirectionsModule(activity, 0f, -73.99f).build();
        assertNotEquals(View.VISIBLE, withoutVenue.getFirstButton().getVisibility());

        // testDisableNetwork is global state, so the finally block turns the network back on even
        // when an assertion fails.
        TmxNetworkUtil.INSTANCE.testDisableNetwork(true);
        try {
            new DirectionsModule(activity, 40.75f, -73.99f).build().getFirstButton().performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(activity.getString(com.dranotix.tickets.R.string.tickets_banner_no_connection), ShadowToast.getTextOfLatestToast());
        } finally {
            TmxNetworkUtil.INSTANCE.testDisableNetwork(false);
        }
    }
}
