/*
 * Hosts EventTicketsAddOnsView in a bare activity and gives it an event through the "addOnsInfo"
 * fragment result, the way the tickets list does, then checks that its WebView loads the upsell
 * URL. The test then plays the page's part. First a page-view log through the "android" JavaScript
 * interface names order ORD100. Then a page start on that order's path finishes the screen and
 * starts EventTicketsView with the order as its search string.
 */
package com.dranotix.tickets.event_tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dranotix.tickets.R;
import com.dranotix.tickets.TmxGlobalConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The add-ons tab of an event's tickets screen: the upsell page, and an order bought there. */
@RunWith(RobolectricTestRunner.class)
public class EventTicketsAddOnsViewTest {

    @Test
    public void addOnsTabLoadsTheUpsellPageAndAnOrderPageJumpsToTheOrder() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new EventTicketsAddOnsView()).commitNow();
        // The tickets list hands the tab its event (EventTicketsListView.setFragmentResult).
        Bundle info = new Bundle();
        info.putString("eventId", "EV100");
        info.putString("country", "US");
        activity.getSupportFragmentManager().setFragmentResult("addOnsInfo", info);
        // The fragment result is delivered through the main looper, so idling runs it before the
        // WebView is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = activity.findViewById(R.id.tickets_add_ons_webview);
        assertEquals(TmxGlobalConstants.UPSELL_WIDGET_URL, shadowOf(web).getLastLoadedUrl());

        // The page names the order it shows through the "android" bridge, then opens its order page.
        ((EventTicketsAddOnsJSInterface) shadowOf(web).getJavascriptInterface("android"))
                .appviewLogPageView("{\"page\": {\"attributes\": {\"eventID\": \"ORD100\"}}}");
        // Idling after the bridge call lets any work it posted to the main thread run before the
        // page start is reported.
        shadowOf(Looper.getMainLooper()).idle();
        // The URL is the upsell URL with "/order/ORD100" appended, which is what makes this page
        // start a jump to the order.
        shadowOf(web).getWebViewClient().onPageStarted(web, TmxGlobalConstants.UPSELL_WIDGET_URL + "/order/ORD100", null);

        assertTrue(activity.isFinishing());
        Intent jump = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(EventTicketsView.class.getName(), jump.getComponent().getClassName());
        assertEquals("ORD100", jump.getStringExtra("JUMPTOEVENT_search_string"));
    }
}
