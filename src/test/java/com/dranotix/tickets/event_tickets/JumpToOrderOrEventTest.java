/*
 * Calls jumpToOrderOrEvent from a bare activity with an order id and checks the intent it starts:
 * EventTicketsView, the VIEW_EVENT action and an id type of "order". Building the screen from that
 * intent then shows the order id as the toolbar title. No user is signed in and no backend is set
 * up for this.
 */
package com.dranotix.tickets.event_tickets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's jump to an order: the SDK opens the event tickets screen for it. */
@RunWith(RobolectricTestRunner.class)
public class JumpToOrderOrEventTest {

    @Test
    public void jumpToAnOrderOpensTheEventTicketsScreenForIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The EventIdType constant comes through as the JUMPTOEVENT_id_type extra, read below as
        // "order".
        TicketsSDKSingleton.INSTANCE.jumpToOrderOrEvent(host, "ORDER-1", TicketsSDKSingleton.EventIdType.order);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EventTicketsView.class.getName(), intent.getComponent().getClassName());
        assertEquals("android.intent.action.VIEW_EVENT", intent.getAction());
        assertEquals("order", intent.getStringExtra("JUMPTOEVENT_id_type"));
        EventTicketsView screen = Robolectric.buildActivity(EventTicketsView.class, intent).setup().get();
        // The toolbar title is a CharSequence, so String.valueOf turns it into a String for the
        // comparison.
        assertEquals("ORDER-1", String.valueOf(
                ((androidx.appcompat.widget.Toolbar) screen.findViewById(com.dranotix.tickets.R.id.tickets_tb_event_tickets)).getTitle()));
    }
}
