/*
 * Opens TmxTicketAccessPagerView the way a ticket card does. The tickets are parsed from JSON and
 * stored with TmxListDataStorage under a file name, and the screen's intent carries that name and
 * the tapped position. Each test then reads the views of the barcode page. The cases covered are a
 * rotating entry code with its seat and parking voucher, a mail-delivery notice, a missing-barcode
 * message, and the page chosen when earlier tickets have no barcode. The last test checks the
 * pager after a local broadcast hands over a shorter ticket list.
 */
package com.dranotix.tickets.event_tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;
import com.dranotix.tickets.datastore.TmxListDataStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** A tap on a ticket card: the ticket access screen with the ticket's barcode page. */
@RunWith(RobolectricTestRunner.class)
public class TmxTicketAccessPagerViewTest {
    /**
     * Event fields spliced into every ticket JSON, so all tickets belong to one event whose name
     * the toolbar shows.
     */
    private static final String EVENT = "\"event_id\": \"EV100\", \"event_name\": \"Wildcats vs. Hornets\", \"source\": \"HOST\", \"render_status\": \"AVAILABLE\"";

    /** What the ticket card does on a tap: the event's tickets in the barcode file, then the screen for one of them. */
    private static TmxTicketAccessPagerView openTicket(String ticketJson) {
        return openTicket(ticketJson, 0);
    }

    /**
     * The intent carries only the stored file's name, not the tickets, and the screen loads them
     * from that file, so storing has to come first.
     */
    private static TmxTicketAccessPagerView openTicket(String ticketJson, int position) {
        Context context = ApplicationProvider.getApplicationContext();
        List<TmxEventTicketsResponseBody.EventTicket> tickets =
                TmxEventTicketsResponseBody.fromJson("{\"tickets\": [" + ticketJson + "]}").getTickets();
        new TmxListDataStorage<>(context, TmxEventTicketsResponseBody.EventTicket.class)
                .storeLatestDataToLocalFile(tickets, "presence_sdk_tickets_for_barcode_view.ser");
        Intent intent = new Intent(context, TmxTicketAccessPagerView.class)
                .putExtra("ticket_position", position)
                .putExtra("filter_for_superbowl_only", false)
                .putExtra("event_tickets", "presence_sdk_tickets_for_barcode_view.ser");
        TmxTicketAccessPagerView screen = Robolectric.buildActivity(TmxTicketAccessPagerView.class, intent).setup().get();
        // Idling one second of main-looper time lets delayed posts run before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void rotatingTicketShowsItsEntryCodeSeatAndVoucherAndScreenshotsAreWarned() {
        TmxTicketAccessPagerView screen = openTicket("{\"ticket_id\": \"T1001\", " + EVENT
                + ", \"section\": \"112\", \"row\": \"F\", \"seat\": \"7\","
                + " \"delivery\": {\"segment_type\": \"ROTATING_SYMBOLOGY\", \"secure_token\": \"TOKEN-T1001\"},"
                + " \"added_values\": [{\"label\": \"Parking Lot C\", \"barcode\": \"PARK-7781\"}]}");

        assertEquals("Wildcats vs. Hornets", ((TextView) screen.findViewById(R.id.tickets_ticket_access_toolbar_event)).getText().toString());
        SecureEntryView entry = screen.findViewById(R.id.tickets_secure_entry_view);
        assertNotNull(entry);
        // The entry code begins with the ticket's secure token and two colons; the rest is not
        // checked, and the message argument prints the whole code if the check fails.
        assertTrue(entry.getCode(), entry.getCode().startsWith("TOKEN-T1001::"));
        assertEquals("112", ((TextView) screen.findViewById(R.id.tickets_tv_value_section_barcode)).getText().toString());
        assertEquals("7", ((TextView) screen.findViewById(R.id.tickets_tv_value_seat_barcode)).getText().toString());
        // The ticket's parking voucher: the vouchers tab beside the tickets one.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tickets_tab_navigation_view).getVisibility());
        assertEquals("Parking Lot C", ((TextView) screen.findViewById(R.id.tickets_voucher_title)).getText().toString());

        // A new screenshot in the media store: the screen warns that it won't get anyone in.
        screen.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ticketDeliveredByMailSaysSoInsteadOfABarcode() {
        // Mail delivery replaces the barcode page, so no secure entry view is in the layout at
        // all.
        TmxTicketAccessPagerView screen = openTicket("{\"ticket_id\": \"T1003\", " + EVENT + ", \"delivery_service_type\": \"MAIL\"}");

        assertEquals(screen.getString(R.string.tickets_delivery_type_name_mail),
                ((TextView) screen.findViewById(R.id.tickets_tv_non_mobile_delivery_name)).getText().toString());
        assertNull(screen.findViewById(R.id.tickets_secure_entry_view));
    }

    @Test
    public void ticketWithoutBarcodeSaysItIsNotAvailable() {
        TmxTicketAccessPagerView screen = openTicket("{\"ticket_id\": \"T1002\", " + EVENT
                + ", \"section\": \"112\", \"row\": \"F\", \"seat\": \"8\"}");

        // With no delivery data the entry view stays in the layout but is hidden, unlike the mail
        // case, where it is absent.
        assertEquals(View.GONE, screen.findViewById(R.id.tickets_secure_entry_view).getVisibility());
        TextView message = screen.findViewById(R.id.tickets_secure_entry_null_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(screen.getString(R.string.tickets_barcode_not_available), message.getText().toString());
    }

    @Test
    public void tappedTicketAfterThreeWithoutBarcodeOpensAtItsOwnSeat() {
        // Gives each of the first three tickets an empty barcode and an empty delivery type; the
        // string also closes that ticket's JSON and adds the separator.
        String noBarcode = ", \"delivery\": {\"barcode\": \"\"}, \"delivery_service_type\": \"\"}, ";
        TmxTicketAccessPagerView screen = openTicket("{\"ticket_id\": \"T1\", " + EVENT + ", \"section\": \"101\"" + noBarcode
                + "{\"ticket_id\": \"T2\", " + EVENT + ", \"section\": \"102\"" + noBarcode
                + "{\"ticket_id\": \"T3\", " + EVENT + ", \"section\": \"103\"" + noBarcode
                + "{\"ticket_id\": \"T4\", " + EVENT + ", \"section\": \"104\", \"delivery\": {\"barcode\": \"B4\"}}, "
                + "{\"ticket_id\": \"T5\", " + EVENT + ", \"section\": \"105\", \"delivery\": {\"barcode\": \"B5\"}}", 3);

        // Position 3 counts from zero over all five tickets, so it picks T4 in section 104, even
        // though the three tickets before it have no barcode.
        assertEquals("104", ((TextView) screen.findViewById(R.id.tickets_tv_value_section_barcode)).getText().toString());
    }

    @Test
    public void ticketUpdateWhileOnTheSecondTicketShowsTheTicketsLeft() {
        // T2 is kept as a string so that the same JSON builds both the opening list and the
        // update.
        String second = "{\"ticket_id\": \"T2\", " + EVENT + ", \"section\": \"102\", \"delivery\": {\"barcode\": \"B2\"}}";
        TmxTicketAccessPagerView screen = openTicket("{\"ticket_id\": \"T1\", " + EVENT
                + ", \"section\": \"101\", \"delivery\": {\"barcode\": \"B1\"}}, " + second, 1);

        // The host's update: the first ticket has gone, the second is left.
        new TmxListDataStorage<>(screen, TmxEventTicketsResponseBody.EventTicket.class).storeLatestDataToLocalFile(
                TmxEventTicketsResponseBody.fromJson("{\"tickets\": [" + second + "]}").getTickets(), "updated_tickets.ser");
        Bundle extras = new Bundle();
        extras.putString("event_tickets", "updated_tickets.ser");
        // The update names a new file in an extras bundle inside the broadcast; the screen reloads
        // its tickets from that file while it is on position 1.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(
                new Intent(TmxTicketAccessPagerView.ACTION_UPDATE_TICKETS).putExtra("extras", extras));
        shadowOf(Looper.getMainLooper()).idle();

        // One page is left and it shows section 102, so the pager was rebuilt from the shorter
        // list rather than staying at the old position 1.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.tickets_vp_event_tickets_barcode)).getAdapter().getCount());
        assertEquals("102", ((TextView) screen.findViewById(R.id.tickets_tv_value_section_barcode)).getText().toString());
    }
}
