/*
 * Lists one line per seat for a single section and row passed in the launching intent. Each line
 * holds the localized section, row and seat labels. The extras under SEC_LABEL, ROW_LABEL and
 * SEATS_ARRAY must all be present; if any is missing, the list gets no adapter and stays empty.
 * The toolbar's home button closes the screen.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;
import com.dranotix.tickets.base.TmxBaseActivity;

public class SeatRangeActivity extends TmxBaseActivity {

    public static final String SEC_LABEL = "presence_sdk_extra_section_label";
    public static final String ROW_LABEL = "presence_sdk_extra_row_label";
    public static final String SEATS_ARRAY = "presence_sdk_extra_seats_array";

    /**
     * Three label/value pairs: with labels "Sec", "Row" and "Seat", section "101", row "B" and
     * seat "7", it gives "Sec 101, Row B, Seat 7".
     */
    public static final String SEAT_INFO_TEMPLATE = "%s %s, %s %s, %s %s";

    @Override
    protected MaterialToolbar getToolbar() {
        return findViewById(R.id.tickets_seat_range_toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setContentView(R.layout.tickets_activity_seat_range);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null) {
            String sectionLabel = intent.getStringExtra(SEC_LABEL);
            String rowLabel = intent.getStringExtra(ROW_LABEL);
            String[] seatArray = intent.getStringArrayExtra(SEATS_ARRAY);

            if (sectionLabel != null && rowLabel != null && seatArray != null) {
                seatArray = seatArray.clone();
                for (int i=0; i<seatArray.length; i++) {
                    String seat = seatArray[i];
                    String fullDescription = getFullDescription(sectionLabel, rowLabel, seat);
                    // A copy of the intent's seat array is overwritten with the formatted
                    // descriptions.
                    seatArray[i] = fullDescription;
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, seatArray);

                ListView mListView = findViewById(R.id.tickets_seat_list);
                // If the layout has no list view, the formatted seats are built but not shown.
                if (mListView != null) {
                    mListView.setAdapter(arrayAdapter);
                }
            }
        }
    }

    private String getFullDescription(String sectionLabel, String rowLabel, String seat) {
        String sectionStr = getString(R.string.tickets_transfer_section);
        String rowStr = getString(R.string.tickets_transfer_row);
        // Quantity 1 selects the singular form of the seat label, since each line describes
        // exactly one seat.
        String seatStr = getResources().getQuantityString(R.plurals.tickets_transfer_seat, 1);

        return String.format(SEAT_INFO_TEMPLATE, sectionStr, sectionLabel, rowStr, rowLabel, seatStr, seat);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity; every other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
