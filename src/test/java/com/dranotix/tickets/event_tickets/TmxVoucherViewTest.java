/*
 * Builds a voucher view in a bare Robolectric activity and hands it a voucher's label and barcode.
 * It then checks that the title text view shows the label and that the secure entry view inside
 * the voucher view carries the barcode as its code. Clearing the barcode must leave the entry view
 * with no code.
 */
package com.dranotix.tickets.event_tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A voucher page of the ticket access screen: its title and its barcode in the rotating entry view. */
@RunWith(RobolectricTestRunner.class)
public class TmxVoucherViewTest {

    @Test
    public void voucherShowsItsLabelAndItsBarcodeAsEntryCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TmxEventTicketsResponseBody.EventTicket.AddedValue voucher = new TmxEventTicketsResponseBody.EventTicket.AddedValue();
        voucher.label = "Parking Lot C";
        voucher.barcode = "PARK-7781";

        TmxVoucherView view = new TmxVoucherView(activity);
        view.setTitle(voucher.label);
        view.setBarcode(voucher.barcode);

        assertEquals("Parking Lot C", ((TextView) view.findViewById(R.id.tickets_voucher_title)).getText().toString());
        SecureEntryView entry = view.findViewById(R.id.tickets_voucher_view);
        // Only the prefix is compared, because the entry view's code is the barcode followed by
        // "::" and more text; the message argument prints the whole code if the check fails.
        assertTrue(entry.getCode(), entry.getCode().startsWith("PARK-7781::"));

        // A voucher without a barcode shows none.
        view.setBarcode(null);
        assertNull(entry.getCode());
    }
}
