/*
 * Checks what RemoteLogger events turn into when they reach FirebaseAnalytics.logEvent. A
 * Robolectric shadow stands in for logEvent and appends each event name and bundle to two static
 * lists, and those lists are emptied before every test. Tests that reset the AnalyticsService
 * singleton by reflection show that events logged before initialize are held back, then sent in
 * logging order by initialize, and sent only once. Each event is sent under a mapped analytics
 * name with fixed parameters, dropped, or sent under its own name.
 */
package com.ixmerex.fan.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixmerex.fan.service.RemoteLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * RemoteLogger's events as the analytics library receives them. The library runs here but collects nothing
 * (no Play services), so a shadow records what the app hands to FirebaseAnalytics.logEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsServiceTest.ShadowFirebaseAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class AnalyticsServiceTest {

    @Implements(FirebaseAnalytics.class)
    public static class ShadowFirebaseAnalytics {
        /**
         * These lists are static because Robolectric creates the shadow instances itself. The two
         * lists stay index-aligned, so entry i of names and entry i of params come from the same
         * call.
         */
        static final List<String> names = new ArrayList<>();
        static final List<Bundle> params = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle bundle) {
            names.add(name);
            params.add(bundle);
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void clear() {
        // The lists outlive a single test because they are static, so without this step the counts
        // from earlier tests would leak into later assertions.
        ShadowFirebaseAnalytics.names.clear();
        ShadowFirebaseAnalytics.params.clear();
    }

    private static void forgetInitialization() throws Exception {
        // Nulling the static field analyticsService makes the service count as not initialized.
        // The name must match the field in AnalyticsService, or getDeclaredField throws
        // NoSuchFieldException.
        Field instance = AnalyticsService.class.getDeclaredField("analyticsService");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void startedAppSendsRemoteLoggerEventsMapped() throws Exception {
        forgetInitialization();
        ((Application) context).onCreate(); // the app's start initializes the service
        RemoteLogger.logSearchClosedEvent("eagles");

        // Exactly one call is made. The search-closed event arrives as SELECT_ITEM, with its own
        // name in ITEM_BRAND, the search text in VALUE, and fixed source and platform values. No
        // raw "query" key is sent.
        assertEquals(List.of(FirebaseAnalytics.Event.SELECT_ITEM), ShadowFirebaseAnalytics.names);
        Bundle sent = ShadowFirebaseAnalytics.params.get(0);
        assertEquals("search_closed", sent.getString(FirebaseAnalytics.Param.ITEM_BRAND));
        assertEquals("eagles", sent.getString(FirebaseAnalytics.Param.VALUE));
        assertEquals("AKTECH", sent.getString(FirebaseAnalytics.Param.SOURCE));
        assertEquals("Android", sent.getString(FirebaseAnalytics.Param.ITEM_CATEGORY5));
        assertNull(sent.getString("query"));
    }

    @Test
    public void eventsLoggedBeforeInitializeAreSentByIt() throws Exception {
        forgetInitialization();
        RemoteLogger.logPageView(RemoteLogger.Page.home_page);
        RemoteLogger.logSearchTapEvent();
        // While the service is uninitialized, no call reaches the library; both events are
        // waiting.
        assertEquals(List.of(), ShadowFirebaseAnalytics.names);

        AnalyticsService.initialize(context);
        // Initialize sends the held events in the order they were logged: the page view becomes
        // SCREEN_VIEW and the search tap becomes SEARCH.
        assertEquals(List.of(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Event.SEARCH), ShadowFirebaseAnalytics.names);
        assertEquals("home_page", ShadowFirebaseAnalytics.params.get(0).getString(FirebaseAnalytics.Param.ITEM_BRAND));

        // the queue is emptied once sent
        AnalyticsService.initialize(context);
        assertEquals(2, ShadowFirebaseAnalytics.names.size());
    }

    @Test
    public void eventsWithoutMappingAreDroppedOrSentUnderTheirOwnName() {
        RemoteLogger.logRateAppEvent("AKTECH");                   // mapped to "don't send"
        RemoteLogger.logOrientationChangeEvent("landscape");       // no mapping: its own name
        RemoteLogger.logPageView(RemoteLogger.Page.no_connection_page); // a page that is not a screen view

        // The rate-app event produced no call at all, while the other two arrived in logging order
        // under their own names.
        assertEquals(List.of("orientation_change", "no_connection_page"), ShadowFirebaseAnalytics.names);
        // Index 0 is the orientation event, and its argument travels in VALUE, just as the search
        // text does.
        assertEquals("landscape", ShadowFirebaseAnalytics.params.get(0).getString(FirebaseAnalytics.Param.VALUE));
    }
}
