/*
 * Holds state shared by single-ticket view variants: the ticket view, its state container, a date
 * format built from a localized pattern, and one click listener. The listener turns taps on known
 * button ids into presenter calls. It checks ids in a fixed order, runs only the first match, and
 * ignores any id it does not know.
 */
package com.dranotix.tickets.event_tickets;

import android.view.View;
import android.widget.FrameLayout;

import com.dranotix.tickets.R;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

class SingleTicketVariantBase {

    static final String TAG = SingleTicketVariantBase.class.getSimpleName();
    /**
     * The quoted 'Z' matches a literal letter Z, so no zone is read from the text. Parsing then
     * uses the format's own time zone, which is the default one unless set.
     */
    static final DateFormat ORIGINAL_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    /**
     * An unquoted Z reads a numeric offset such as +0000 or -0500 instead of the literal letter.
     */
    static final DateFormat ADDITIONAL_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    final TmxSingleTicketView mView;
    final FrameLayout mflTicketState;
    /**
     * Ids that all open ticket info. They are filled in the constructor and looked up by
     * ButtonListener on each click.
     */
    private Set<Integer> ticketInfoIds = new HashSet<>();
    AnalyticsConstants.EntryType entryType;

    SingleTicketVariantBase(TmxSingleTicketView mView, FrameLayout mflTicketState) {
        this.mView = mView;
        this.mflTicketState = mflTicketState;
        // The pattern comes from a string resource and uses the device's default locale, unlike
        // the two US-locale parsers above.
        dateFormat = new SimpleDateFormat(mView.getString(R.string.tickets_date_format_transfer), Locale.getDefault());
        ticketInfoIds.add(R.id.tickets_ib_info_icon);
        ticketInfoIds.add(R.id.tickets_view_more_info);
        ticketInfoIds.add(R.id.tickets_view_tracking_info);
        ticketInfoIds.add(R.id.tickets_btn_get_tickets);
    }

    /**
     * getMPresenter() is called at click time rather than captured here, so each tap goes to the
     * presenter the view holds at that moment.
     */
    final View.OnClickListener ButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tickets_btn_edit_posting) {
                mView.getMPresenter().editPostedTicketTapped();

            } else if (view.getId() == R.id.tickets_btn_cancel_posting) {
                mView.getMPresenter().cancelPostedTicketTapped();

            } else if (view.getId() == R.id.tickets_btn_manage_posting) {
                mView.getMPresenter().managePostedTicketTapped();

            } else if (view.getId() == R.id.tickets_btn_cancel_transfer) {
                mView.getMPresenter().cancelTransferTapped();

            } else if (view.getId() == R.id.tickets_view_caption_bar ||
                    view.getId() == R.id.tickets_btn_details ||
                    view.getId() == R.id.tickets_ticket_not_ready_button_details) {
                mView.getMPresenter().ticketDetailsTapped();

            } else if (ticketInfoIds.contains(view.getId())) {
                mView.getMPresenter().ticketInfoIconTapped();
            } else if (view.getId() == R.id.tickets_btn_download_pdf) {
                mView.getMPresenter().downloadThirdPartyTicket();
            } else if (view.getId() == R.id.tickets_btn_combined_view_delivery_button ||
                    view.getId() == R.id.tickets_view_barcode_id ||
                    view.getId() == R.id.tickets_ticket_not_ready_button_barcode) {
                mView.getMPresenter().viewBarcodeTapped();
            } else if (view.getId() == R.id.tickets_ticket_view_flash_seats_btn) {
                mView.getMPresenter().viewFlashSeatsTapped();
            } else if (view.getId() == R.id.tickets_ticket_track_package_btn) {
                mView.getMPresenter().viewUPSTrackPackageTapped();
            } else if (view.getId() == R.id.tickets_ticket_view_parkwhiz_btn) {
                mView.getMPresenter().viewParkwhizTapped();
            } else if (view.getId() == R.id.tickets_ticket_view_superbowl_btn) {
                mView.getMPresenter().viewSuperbowlTapped();
            } else if (view.getId() == R.id.tickets_btn_watch_live_stream) {
                mView.getMPresenter().watchOnTapped();
            }
        }
    };


    /**
     * Has no initializer; its value comes from the constructor body, where the locale and the
     * resource pattern are known.
     */
    DateFormat dateFormat;

}
