/*
 * Draws the single-ticket area for each ticket state. Each state method inflates a state layout,
 * replaces whatever mflTicketState holds with it, then fills in its texts and wires its views.
 * Most click listeners set here are the shared ButtonListener, and several states also set
 * entryType to record how the ticket is entered. The pending-transfer, posted-resale and
 * completed-resale states keep their inflated roots in fields and then call back into the
 * presenter, so later calls that read those fields must follow the matching setup call. The
 * toggle, progress and error methods instead search the fragment's current view by id and do
 * nothing when that view is null.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dranotix.tickets.R;
import com.dranotix.tickets.assign.AssignExtKt;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data.AssignEntity;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import com.dranotix.tickets.safetix.GoogleSignInClient;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.ContextKt;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsThemeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Nearly every state method follows the same sequence: inflate with attachToRoot false so the
 * layout params come from mflTicketState, clear the container, then add the new root. Without
 * removeAllViews the FrameLayout would stack the new state on top of the previous one, and both
 * would be drawn.
 */
public class TmxSingleTicketVariantView extends SingleTicketVariantBase implements TmxSingleTicketContract.ViewVariant {

    /**
     * The pattern gives weekday, abbreviated month, day of month and four-digit year. The locale
     * is read once, when the class is initialised. It is used only for the availability-date
     * message in one of the in-progress variants below.
     */
    private static final SimpleDateFormat MONTH_AND_DAY_FORMAT = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

    /**
     * Root of the posted-resale layout, assigned by setupPostedTicket.
     * showEditCancelActionsForPostedTicket reads its cancel, manage and edit buttons from here, so
     * it needs this field set first.
     */
    View postedTicketView;
    /**
     * Root of the completed-resale layout, assigned by setupResoldTicket. The three
     * showSoldDescription methods write the sold description into a text view found under it.
     */
    View completedResaleView;
    /**
     * Root of the pending-transfer layout, assigned by setupPendingTransfer.
     * setupCancelActionForPendingTransfer and disableCancelActionForPendingTransfer find the
     * cancel-transfer button through it.
     */
    View transferPendingView;
    BottomSheetDialog genericErrorBottomSheetDialog;

    /**
     * Passes the host ticket view and the container that every state layout is swapped into to the
     * base class.
     */
    TmxSingleTicketVariantView(final TmxSingleTicketView ticketView, final FrameLayout flTicketState) {
        super(ticketView, flTicketState);
    }

    /**
     * A button is VISIBLE only when isHidden is false and ContextKt.isAustraliaOrNewZeland returns
     * false for the activity. In every other case it becomes INVISIBLE, which keeps its space in
     * the layout, rather than GONE. For example, isHidden false with that check returning true
     * still gives INVISIBLE.
     */
    private void setButtonVisibility(Button button, boolean isHidden) {
        button.setVisibility(!isHidden && !ContextKt.isAustraliaOrNewZeland(mView.getActivity()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Turns a posting date into a suffix to append to a title: a leading space plus the
     * tickets_on_date text, with the date reformatted by dateFormat. A null or empty input gives
     * an empty string, and so does an input that neither pattern parses. In those cases the
     * caller's title is left without a date.
     */
    private String tryParseDate(final String postingDate) {
        if (TextUtils.isEmpty(postingDate)) {
            return "";
        }
        // ORIGINAL_FORMAT is tried first. Catching Exception covers any failure, not only
        // ParseException, so the second pattern is still tried after the failure is logged.
        try {
            Date date = ORIGINAL_FORMAT.parse(postingDate);
            return " " + mView.getResources().getString(R.string.tickets_on_date, dateFormat.format(date));
        } catch (Exception ex) {
            Log.e(TAG, "the posting Date field does not comply format " + ORIGINAL_FORMAT);
        }

        // Reached only after the first pattern failed. A success here returns a suffix of the same
        // shape. A second failure is logged and falls through to the empty result.
        try {
            Date date = ADDITIONAL_FORMAT.parse(postingDate);
            return " " + mView.getResources().getString(R.string.tickets_on_date, dateFormat.format(date));
        } catch (Exception ex) {
            Log.e(TAG, "the posting Date field does not comply format " + ADDITIONAL_FORMAT);
        }

        return "";
    }

    /**
     * Reads from transferPendingView, so setupPendingTransfer must have run first. GONE removes
     * the cancel button and its space. setupCancelActionForPendingTransfer instead only disables
     * it when there is no transfer id.
     */
    @Override
    public void disableCancelActionForPendingTransfer() {
        AppCompatButton cancelButton = transferPendingView.findViewById(R.id.tickets_btn_cancel_transfer);
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * Shows the completed mobile-transfer state. The entry description keeps its layout text
     * unless the ticket has a non-empty entry gate. The get-tickets button and the caption bar
     * both use ButtonListener.
     */
    @Override
    public void displayThirdPartyMobileTransferTicketCompleted(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyTicketView = LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_mobile_transfer_completed, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyTicketView);

        TextView entryDescription = thirdPartyTicketView.findViewById(R.id.tickets_tv_entry_description);
        String entryGate = ticket.getEntryGate();
        if (!TextUtils.isEmpty(entryGate)) {
            entryDescription.setText(entryGate);
        }
        Button viewTicketBtn = thirdPartyTicketView.findViewById(R.id.tickets_btn_get_tickets);
        viewTicketBtn.setOnClickListener(ButtonListener);
        Button viewCaption = thirdPartyTicketView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
    }

    /**
     * Reuses the in-progress layout and overwrites both its message and its state label with the
     * delayed texts. The same layout therefore serves the delayed and the in-progress
     * mobile-transfer variants.
     */
    @Override
    public void displayThirdPartyMobileTransferTicketDelayed(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdParty3PMTDelayedView = LayoutInflater.from(mView.getContext())
                .inflate(R.layout.tickets_view_ticket_third_party_mobile_transfer_in_progress, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdParty3PMTDelayedView);

        TextView thirdPartyInProgressTv = thirdParty3PMTDelayedView.findViewById(R.id.tickets_tv_third_party_in_progress_message);
        TextView state = thirdParty3PMTDelayedView.findViewById(R.id.tickets_tv_third_party_ticket_state);

        thirdPartyInProgressTv.setText(mView.getString(R.string.tickets_third_party_mobile_transfer_ticket_delayed_text));
        state.setText(mView.getString(R.string.tickets_order_delayed));

        Button viewCaption = thirdParty3PMTDelayedView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        Button viewMoreInfo = thirdParty3PMTDelayedView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setOnClickListener(ButtonListener);
    }

    @Override
    public void displayThirdPartyMobileTransferTicketInProgress(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdParty3PMTInProgressView = LayoutInflater.from(mView.getContext())
                .inflate(R.layout.tickets_view_ticket_third_party_mobile_transfer_in_progress, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdParty3PMTInProgressView);

        TextView thirdPartyInProgressTv =
                thirdParty3PMTInProgressView.findViewById(R.id.tickets_tv_third_party_in_progress_message);
        // Both dates come from the presenter's model, and each one is null-checked before use
        // below.
        Date availabilityDate = mView.getMPresenter().getModel().getDeliveryDate();
        Date eventDate = mView.getMPresenter().getModel().getEventDate();
        // The delivery date is shown only when both dates exist and the event comes after
        // delivery. Otherwise the event date is shown, or the no-date text when there is no event
        // date. For example: delivery on day 2 and event on day 9 shows day 2; delivery on day 9
        // and event on day 2 shows the event's day 2; a delivery date with no event date shows the
        // no-date text.
        if ((availabilityDate != null) && (eventDate != null) && eventDate.after(availabilityDate)) {
            // The Date object itself is the format argument, so how it appears depends on the
            // format specifier in the string resource.
            thirdPartyInProgressTv.setText(
                    mView.getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date, availabilityDate));
        } else if (eventDate != null) {
            thirdPartyInProgressTv.setText(
                    mView.getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date, eventDate));
        } else {
            thirdPartyInProgressTv
                    .setText(mView.getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_text_no_date));
        }

        Button viewCaption = thirdParty3PMTInProgressView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        final TextView state =
                thirdParty3PMTInProgressView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        Button viewMoreInfo = thirdParty3PMTInProgressView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setOnClickListener(ButtonListener);
    }

    /**
     * Shows a completed third-party ticket with its entry gate. An empty gate falls back to the
     * tickets_no_info text, so the label is always set by this method. The more-info button is
     * made VISIBLE explicitly before it is wired.
     */
    @Override
    public void displayThirdPartyTicketCompletedFlashSeats(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyFlashSeatsView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_completed_flash_seats,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyFlashSeatsView);

        AppCompatTextView entryGateTextView = thirdPartyFlashSeatsView.findViewById(R.id.tickets_tv_third_party_gate);
        Button viewTicketBtn = thirdPartyFlashSeatsView.findViewById(R.id.tickets_ticket_view_flash_seats_btn);
        viewTicketBtn.setOnClickListener(ButtonListener);

        final String entryGate = ticket.getEntryGate();
        if (!TextUtils.isEmpty(entryGate)) {
            entryGateTextView.setText(entryGate);
        } else {
            entryGateTextView.setText(R.string.tickets_no_info);
        }

        AppCompatButton viewCaption = thirdPartyFlashSeatsView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        AppCompatButton viewMoreInfo = thirdPartyFlashSeatsView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setVisibility(View.VISIBLE);
        viewMoreInfo.setOnClickListener(ButtonListener);
    }

    /**
     * Shows a completed shipped-delivery state. The caption bar, the tracking-info button and the
     * track-package button all use ButtonListener. No field of the ticket is read here.
     */
    @Override
    public void displayThirdPartyTicketCompletedUPS(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyUPSView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_ups_completed,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyUPSView);

        AppCompatButton viewCaption = thirdPartyUPSView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        AppCompatButton viewTrackingInfoBtn =
                thirdPartyUPSView.findViewById(R.id.tickets_view_tracking_info);
        viewTrackingInfoBtn.setOnClickListener(ButtonListener);
        AppCompatButton trackPackageBtn =
                thirdPartyUPSView.findViewById(R.id.tickets_ticket_track_package_btn);
        trackPackageBtn.setOnClickListener(ButtonListener);
    }

    /**
     * Uses the general third-party layout with the notification message and a visible, wired
     * more-info button. setupThirdPartyNotificationFlashSeatsTicket uses the same text and wiring.
     */
    @Override
    public void displayThirdPartyTicketDelayedUPS(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyDelayedView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_general,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyDelayedView);

        final AppCompatTextView state =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_ticket_state);

        AppCompatButton viewCaption = thirdPartyDelayedView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        AppCompatButton viewMoreInfo = thirdPartyDelayedView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setVisibility(View.VISIBLE);
        viewMoreInfo.setOnClickListener(ButtonListener);
        AppCompatTextView thirdPartyBrokenTV =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        thirdPartyBrokenTV.setText(
                mView.getString(R.string.tickets_third_party_ticket_notification_state_message_flash_seats));
    }

    /**
     * Takes no ticket and sets no text. Only the caption bar is wired, so the layout's own texts
     * are what the user sees.
     */
    @Override
    public void displayThirdPartyTicketInProgress() {
        View thirdPartyInProgressView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_in_progress,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyInProgressView);

        AppCompatButton viewCaption = thirdPartyInProgressView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        final TextView thirdPartyTicketStateTV =
                thirdPartyInProgressView.findViewById(R.id.tickets_tv_third_party_ticket_state);
    }

    /**
     * Uses the same date selection as displayThirdPartyMobileTransferTicketInProgress, but writes
     * it into the broken-state message of the general layout. The state label is set to the
     * not-ready text.
     */
    @Override
    public void displayThirdPartyTicketInProgressFlashSeats(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyDelayedView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_general,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyDelayedView);

        AppCompatTextView thirdPartyBrokenTV =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        Date availabilityDate = mView.getMPresenter().getModel().getDeliveryDate();
        Date eventDate = mView.getMPresenter().getModel().getEventDate();
        // For example, delivery on day 3 with the event on day 5 shows day 3. Equal dates fail
        // after(), so the event date is shown.
        if ((availabilityDate != null) && (eventDate != null) && eventDate.after(availabilityDate)) {

            // getResources().getString with a format argument fills the Date into the resource the
            // same way mView.getString does in the mobile-transfer variant.
            thirdPartyBrokenTV.setText(mView.getResources()
                    .getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date, availabilityDate));
        } else if (eventDate != null) {
            thirdPartyBrokenTV.setText(mView.getResources()
                    .getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date, eventDate));
        } else {
            thirdPartyBrokenTV.setText(
                    mView.getResources().getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_text_no_date));
        }

        AppCompatButton viewCaption = thirdPartyDelayedView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        final TextView state =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        state.setText(R.string.tickets_tickets_are_not_ready_yet);
        AppCompatButton viewMoreInfo = thirdPartyDelayedView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setVisibility(View.VISIBLE);
        viewMoreInfo.setOnClickListener(ButtonListener);
    }

    /**
     * Shows a fixed in-progress message from resources. No date is read, and the more-info button
     * is made visible and wired.
     */
    @Override
    public void displayThirdPartyTicketInProgressSuperbowl(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyDelayedView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_general,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyDelayedView);

        AppCompatTextView thirdPartyBrokenTV =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        thirdPartyBrokenTV.setText(R.string.tickets_view_ticket_third_party_in_progress_superbowl_text);

        AppCompatButton viewCaption = thirdPartyDelayedView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        final TextView state =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        AppCompatButton viewMoreInfo = thirdPartyDelayedView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setVisibility(View.VISIBLE);
        viewMoreInfo.setOnClickListener(ButtonListener);
    }

    /**
     * Unlike the other in-progress variants, only the delivery date is used, formatted with
     * MONTH_AND_DAY_FORMAT. There is no fallback to the event date. The more-info button is not
     * touched, so it keeps the general layout's own visibility.
     */
    @Override
    public void displayThirdPartyTicketInProgressUPS(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyDelayedView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_general,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyDelayedView);

        AppCompatTextView thirdPartyBrokenTV =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        final Date availabilityDate = mView.getMPresenter().getModel().getDeliveryDate();
        // Starts empty, so a null delivery date clears the message instead of leaving the layout's
        // text in place.
        String contentToDisplay = "";
        if (availabilityDate != null) {
            String dateString = MONTH_AND_DAY_FORMAT.format(availabilityDate);
            contentToDisplay =
                    mView.getResources()
                            .getString(R.string.tickets_view_ticket_third_party_in_progress_ups_text,
                                    dateString);
        }
        // Set in both cases. The empty string from the null-date path replaces any text the layout
        // had.
        thirdPartyBrokenTV.setText(contentToDisplay);
        AppCompatButton viewCaption = thirdPartyDelayedView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        final TextView state =
                thirdPartyDelayedView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        state.setText(R.string.tickets_tickets_are_not_ready_yet);
    }

    /**
     * Shows the download-PDF state. The download area is tinted with the branding colour, the
     * title turns white with the PDF-only text, the subtitle is removed with GONE, and entryType
     * becomes PDF.
     */
    @Override
    public void displayThirdPartyTicketPDF() {
        View thirdPartyView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_pdf, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyView);

        RelativeLayout viewTicketBtn = thirdPartyView.findViewById(R.id.tickets_btn_download_pdf);
        viewTicketBtn.setOnClickListener(ButtonListener);
        // SRC_ATOP draws the branding colour only where the background already has pixels. The
        // background's shape is kept while its colour is replaced.
        viewTicketBtn.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
        viewTicketBtn.setBackgroundTintList(ColorStateList
                .valueOf(TMTicketsBrandingColor.getBrandingColor(mView.getContext())));

        AppCompatTextView viewTitle = thirdPartyView.findViewById(R.id.tickets_view_pdf_title);
        viewTitle.setTextColor(mView.getContext().getResources().getColor(R.color.tickets_white));
        viewTitle.setText(R.string.tickets_view_pdf_tickets_only);

        View viewSubtitle = thirdPartyView.findViewById(R.id.tickets_view_pdf_subtitle);
        viewSubtitle.setVisibility(View.GONE);

        AppCompatButton viewCaption = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        ProgressBar pdfDownloadProgressBar =
                thirdPartyView.findViewById(R.id.tickets_pb_downloading_pdf);
        // MULTIPLY tints the indeterminate spinner by multiplying its pixels with the branding
        // colour.
        pdfDownloadProgressBar.getIndeterminateDrawable()
                .setColorFilter(TMTicketsBrandingColor.getBrandingColor(mView.getContext()), PorterDuff.Mode.MULTIPLY);
        entryType = AnalyticsConstants.EntryType.PDF;
    }

    /**
     * Shows a parking-pass state. The ticket's entry gate is used as the parking name, with
     * tickets_no_info as the fallback. The more-info button is removed with GONE.
     */
    @Override
    public void displayThirdPartyTicketParkwhiz(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyParkwhizView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_parkwhiz,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyParkwhizView);

        AppCompatTextView parkingName = thirdPartyParkwhizView.findViewById(R.id.tickets_tv_third_party_gate);

        Button viewTicketBtn = thirdPartyParkwhizView.findViewById(R.id.tickets_ticket_view_parkwhiz_btn);
        viewTicketBtn.setOnClickListener(ButtonListener);

        final String entryGate = ticket.getEntryGate();
        if (!TextUtils.isEmpty(entryGate)) {
            parkingName.setText(entryGate);
        } else {
            parkingName.setText(R.string.tickets_no_info);
        }

        AppCompatButton viewCaption = thirdPartyParkwhizView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);

        AppCompatButton viewMoreInfo = thirdPartyParkwhizView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setVisibility(View.GONE);
    }

    /**
     * The calendar block is shown only when both month and day are non-empty, and then the
     * confirmed message is filled in as well. Otherwise the block is removed with GONE and the
     * confirmed message keeps its layout text.
     */
    @Override
    public void displayThirdPartyTicketReadyBy(final int quantity, final String month, final String day) {
        View thirdPartyReadyBy =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_ready_by,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyReadyBy);

        final AppCompatTextView state =
                thirdPartyReadyBy.findViewById(R.id.tickets_tv_third_party_ticket_state);

        AppCompatButton viewCaption = thirdPartyReadyBy.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            AppCompatTextView thirdPartyConfirmed =
                    thirdPartyReadyBy.findViewById(R.id.tickets_tv_third_party_confirmed_state_message);
            // The first quantity picks the plural form and the second fills the format argument.
            // For example, 1 selects the singular form in English and inserts 1.
            thirdPartyConfirmed.setText(mView.getResources()
                    .getQuantityString(R.plurals.tickets_third_party_confirmed_title,
                            quantity,
                            quantity));

            AppCompatTextView monthTV = thirdPartyReadyBy.findViewById(R.id.tickets_tv_month);
            monthTV.setText(month);

            AppCompatTextView dayTV = thirdPartyReadyBy.findViewById(R.id.tickets_tv_day);
            dayTV.setText(day);
        } else {
            RelativeLayout rlCalendar = thirdPartyReadyBy.findViewById(R.id.tickets_rlCalendar);
            rlCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * The delivery description lines fill the location label and value only when delivery data
     * exists and the line is non-empty. Each line is checked on its own, so one can be set while
     * the other keeps its layout text.
     */
    @Override
    public void displayThirdPartyTicketSuperbowl(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartySuperbowlView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_superbowl,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartySuperbowlView);

        AppCompatTextView locationTextView =
                thirdPartySuperbowlView.findViewById(R.id.tickets_tv_third_party_location_label);
        AppCompatTextView locationDataTextView = thirdPartySuperbowlView.findViewById(R.id.tickets_tv_third_party_location);

        View viewTicketBtn = thirdPartySuperbowlView.findViewById(R.id.tickets_ticket_view_superbowl_btn);
        viewTicketBtn.setOnClickListener(ButtonListener);

        if (ticket.getDelivery() != null) {
            if (!TextUtils.isEmpty(ticket.getDelivery().descriptionLine1)) {
                locationTextView.setText(ticket.getDelivery().descriptionLine1);
            }
            if (!TextUtils.isEmpty(ticket.getDelivery().descriptionLine2)) {
                locationDataTextView.setText(ticket.getDelivery().descriptionLine2);
            }
        }

        AppCompatButton viewCaption = thirdPartySuperbowlView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
    }

    /**
     * Hides the whole edit-listing frame, not just the button inside it; showEditPostingButton
     * undoes this. Does nothing when the fragment has no view. The frame must exist whenever the
     * view does, because it is used without a null check.
     */
    public void hideEditPostingButton() {
        View view = mView.getView();
        if (view != null) {
            View editPostingButton = view.findViewById(R.id.tickets_fl_edit_listing);
            editPostingButton.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the edit-posting spinner back to the button, the reverse of
     * showProgressBarOnEditListingBtn. Each view is null-checked, so the call changes nothing when
     * the posted layout is not shown.
     */
    public void hideProgressBarOnEditListingBtn() {
        View view = mView.getView();
        if (view != null) {
            Button editButton = view.findViewById(R.id.tickets_btn_edit_posting);
            if (editButton != null) {
                editButton.setVisibility(View.VISIBLE);
            }
            ProgressBar progressBarEdit = view.findViewById(R.id.tickets_progressbar_for_edit_posting);
            if (progressBarEdit != null) {
                progressBarEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the ticket list stored in the named serialized file, then passes it to
     * AssignExtKt.loadAssignState together with the context, the container, the current ticket id
     * and the texts. The two callbacks forward barcode taps and details taps to the presenter.
     */
    @Override
    public void loadAssignState(
            String ticketEntryTitle,
            String ticketEntryDescription,
            String voucherHolderName,
            AssignEntity assignEntity) {
        List ticketsForBarcodeView = PresenceSdkFileUtils.retrieveTicketList(this.mView.getContext(), "presence_sdk_tickets_for_barcode_view.ser");
        AssignExtKt.loadAssignState(
                this,
                mView.requireContext(),
                mflTicketState,
                mView.getModel().getTicketInfo().mTicketId,
                ticketsForBarcodeView,
                ticketEntryDescription ,
                ticketEntryTitle,
                voucherHolderName,
                assignEntity,
                () -> {
                    this.mView.getMPresenter().viewBarcodeTapped();
                    return null;
                },
                () -> {
                    this.mView.getMPresenter().ticketDetailsTapped();
                    return null;
                });
    }

    /**
     * Replaces the pay-wallet option with the plain delivery entry. The download area turns black,
     * the pay button is removed, and the delivery image and scan-barcode text are shown. All four
     * views are used without null checks, so the current layout must contain them whenever the
     * fragment view exists.
     */
    public void onAndroidPayPresenceError() {
        View view = mView.getView();
        if (view != null) {
            RelativeLayout downloadButton = view.findViewById(R.id.tickets_btn_download_pdf);
            downloadButton.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.tickets_tm_black));

            AppCompatButton androidPayButton = view.findViewById(R.id.tickets_btn_save_to_android_pay);
            androidPayButton.setVisibility(View.GONE);

            AppCompatImageView deliveryImage = view.findViewById(R.id.tickets_btn_combined_view_delivery_image);
            deliveryImage.setVisibility(View.VISIBLE);

            AppCompatTextView mobileDeliveryTextEntry = view.findViewById(R.id.tickets_btn_combined_view_mobile_delivery_text_scan_barcode);
            mobileDeliveryTextEntry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the available state with a branded view-barcode area. entryType starts as BARCODE and
     * becomes PRESENCE when the delivery segment type matches NFC or NFC_ROTATING_SYMBOLOGY,
     * ignoring case.
     */
    @Override
    public void setupAvailableTicket(final String entryCopy, @Nullable final TmxEventTicketsResponseBody.Delivery deliveryData) {
        View availableTicketView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_available, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(availableTicketView);

        TextView entryDescription = availableTicketView.findViewById(R.id.tickets_tv_entry_description);
        if (!TextUtils.isEmpty(entryCopy)) {
            entryDescription.setText(entryCopy);
        }
        Button viewTicketBtn = availableTicketView.findViewById(R.id.tickets_view_caption_bar);
        viewTicketBtn.setOnClickListener(ButtonListener);
        entryType = AnalyticsConstants.EntryType.BARCODE;
        if (deliveryData != null) {
            // Compared with the enum constants' names, so "nfc" and "NFC" both match. A null
            // segmentType or null deliveryData leaves entryType at BARCODE.
            if (deliveryData.segmentType != null &&
                    (deliveryData.segmentType.equalsIgnoreCase(TmxTicketBarcodeModel.SegmentType.NFC.name()) ||
                            deliveryData.segmentType.equalsIgnoreCase(TmxTicketBarcodeModel.SegmentType.NFC_ROTATING_SYMBOLOGY.name()))) {
                entryType = AnalyticsConstants.EntryType.PRESENCE;
            }
        }

        ConstraintLayout viewBarcode = availableTicketView.findViewById(R.id.tickets_view_barcode_id);
        // The barcode area gets the branding-or-default colour and is itself clickable through
        // ButtonListener, in addition to the caption bar.
        viewBarcode.setBackgroundColor(TMTicketsBrandingColor.getBrandingOrTMColor(mView.getContext()));
        viewBarcode.setOnClickListener(ButtonListener);

        ImageView viewBarcodeVector = availableTicketView.findViewById(R.id.view_barcode_vector_id);
        viewBarcodeVector.setVisibility(View.VISIBLE);
        // SRC_ATOP with white turns every drawn pixel of the barcode vector white while keeping
        // its shape and transparency.
        viewBarcodeVector.setColorFilter(new BlendModeColorFilter(
                Color.WHITE, BlendMode.SRC_ATOP));

    }

    /**
     * Shows the available state with a delivery button whose icon, texts and entryType depend on
     * deliveryType. Values are matched case-insensitively against four known types plus NONE. An
     * empty or null deliveryType skips the whole block, leaving the button unwired and entryType
     * unchanged.
     */
    @Override
    public void setupAvailableTicketForDeliveryType(final String entryCopy, final String deliveryType) {
        View availableTicketView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_available_with_delivery, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(availableTicketView);

        AppCompatTextView entryDescription = availableTicketView.findViewById(R.id.tickets_tv_entry_description);
        if (!TextUtils.isEmpty(entryCopy)) {
            entryDescription.setText(entryCopy);
        }
        AppCompatButton viewTicketBtn = availableTicketView.findViewById(R.id.tickets_view_caption_bar);
        viewTicketBtn.setOnClickListener(ButtonListener);
        if (!TextUtils.isEmpty(deliveryType)) {
            RelativeLayout deliveryButton = availableTicketView.findViewById(R.id.tickets_btn_combined_view_delivery_button);
            deliveryButton.setOnClickListener(ButtonListener);
            AppCompatImageView deliveryImage = availableTicketView.findViewById(R.id.tickets_btn_combined_view_delivery_image);
            AppCompatTextView deliveryDescription = availableTicketView.findViewById(R.id.tickets_btn_combined_view_non_mobile_delivery_text_type);
            AppCompatTextView deliveryAdditionalInfo = availableTicketView.findViewById(R.id.tickets_btn_combined_view_non_mobile_delivery_text_disclosure);
            // Each known type also stores its drawable id as the image's tag, so the shown icon
            // can be read back with getTag. For example, "printer" sets the printer icon, the
            // print-at-home name and entryType PRINT_AT_HOME.
            if ("CREDITCARD".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_icon_credit_card_btn);
                deliveryImage.setTag(R.drawable.tickets_icon_credit_card_btn);
                deliveryDescription.setText(R.string.tickets_ticket_view_delivery_type_name_credit_card_entry);
                deliveryAdditionalInfo.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.CREDIT_CARD;
            } else if ("PRINTER".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_icon_printer_on_btn);
                deliveryImage.setTag(R.drawable.tickets_icon_printer_on_btn);
                deliveryDescription.setText(R.string.tickets_ticket_view_delivery_type_name_print_at_home);
                deliveryAdditionalInfo.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.PRINT_AT_HOME;
            } else if ("BOXOFFICE".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_icon_will_call_btn);
                deliveryImage.setTag(R.drawable.tickets_icon_will_call_btn);
                deliveryDescription.setText(R.string.tickets_ticket_view_delivery_type_name_pickup_info);
                deliveryAdditionalInfo.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.PICK_UP_INFO;
            } else if ("MAIL".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_envelope);
                deliveryImage.setTag(R.drawable.tickets_envelope);
                deliveryDescription.setText(R.string.tickets_ticket_view_delivery_type_name_mail);
                deliveryAdditionalInfo.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.SENT_BY_MAIL;
            } else if ("NONE".equalsIgnoreCase(deliveryType)) {
                deliveryButton.setVisibility(View.INVISIBLE);
                deliveryImage.setVisibility(View.INVISIBLE);
                deliveryDescription.setVisibility(View.INVISIBLE);
                deliveryAdditionalInfo.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows a countdown until the ticket becomes available, with mView registered as the
     * countdown-expired listener. The new root is added only after the timer is configured, so the
     * container is empty in between.
     */
    @Override
    public void setupAvailableTicketWithTimer(final TmxEventTicketsResponseBody.EventTicket ticket,
                                              final long millisUntilFinished) {
        View availableSoonTimerView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_available_soon, mflTicketState, false);
        mflTicketState.removeAllViews();

        AppCompatButton viewCaption = availableSoonTimerView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);

        CountdownTimerView countdownTimer = availableSoonTimerView.findViewById(R.id.tickets_barcode_timer);
        countdownTimer.setCountDownDuration(millisUntilFinished);
        countdownTimer.setCountDownExpiredListener(mView);
        countdownTimer.setVisibility(View.VISIBLE);

        mflTicketState.addView(availableSoonTimerView);
    }

    @Override
    public void setupCancelActionForPendingTransfer(final String transferId, final boolean isTicketsLoading) {
        // transferPendingView is assigned by setupPendingTransfer before that method's presenter
        // callback, so this works when called from that callback or any time later.
        AppCompatButton cancelButton = transferPendingView.findViewById(R.id.tickets_btn_cancel_transfer);
        // A transfer id enables the button only while the tickets are not loading. With no id the
        // button is disabled but keeps its current visibility.
        if (transferId != null) {
            cancelButton.setEnabled(!isTicketsLoading);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(ButtonListener);
        } else {
            cancelButton.setEnabled(false);
        }
    }

    /**
     * Shows the claimed-transfer state. The plural resource for the title depends on whether a
     * recipient name could be built. With a name, the "by" form is used and the name is shown
     * below it. Without one, the plain form is used and the name line is removed with GONE.
     */
    @Override
    public void setupCompletedTransfer(final String orderNumber, final String dateString, final String recipientFirstName, final String recipientLastName, final int ticketCount) {
        View completedTransferView = LayoutInflater.from(mView.getContext())
                .inflate(R.layout.tickets_view_ticket_transfer_completed, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(completedTransferView);

        AppCompatTextView claimedOnTitle = completedTransferView.findViewById(R.id.tickets_tv_claimed_ticket_title);
        AppCompatTextView claimedToRecipient =
                completedTransferView.findViewById(R.id.tickets_tv_claimed_recipient);
        final String recipientName = CommonUtils.getNameString(recipientFirstName, recipientLastName);
        @PluralsRes final int res = TextUtils.isEmpty(recipientName) ? R.plurals.tickets_claimed_ticket
                : R.plurals.tickets_claimed_ticket_by;
        if (!TextUtils.isEmpty(recipientName)) {
            claimedToRecipient.setText(recipientName);
            claimedToRecipient.setVisibility(View.VISIBLE);
        } else {
            claimedToRecipient.setVisibility(View.GONE);
        }
        // ticketCount both chooses the plural form and fills the format argument. For example, 3
        // picks the "other" form in English and inserts 3.
        claimedOnTitle.setText(mView.getResources().getQuantityString(res, ticketCount, ticketCount));

        AppCompatTextView orderNumberTextView = completedTransferView.findViewById(R.id.tickets_tv_order_number_completed_transfer);
        if (!TextUtils.isEmpty(orderNumber)) {
            // replace removes every occurrence of the prefix, so "cop-order-123" becomes "123",
            // and a value without the prefix is shown unchanged. An empty order number leaves the
            // layout text.
            orderNumberTextView.setText(mView.getString(R.string.tickets_tmx_order_number, orderNumber.replace("cop-order-", "")));
        }

        AppCompatTextView tvClaimedDate = completedTransferView.findViewById(R.id.tickets_tv_claimed_date);
        // Only ORIGINAL_FORMAT is tried here, unlike tryParseDate. A null date throws
        // NullPointerException from parse and an unmatched one throws ParseException. Both fall
        // back to the plain "claimed" text.
        try {
            Date date = ORIGINAL_FORMAT.parse(dateString);
            tvClaimedDate.setText(mView.getString(R.string.tickets_claimed_on_date, dateFormat.format(date)));
        } catch (NullPointerException | ParseException exception) {
            Log.d(TAG, "setupCompletedTransfer: Error parsing date", exception);
            tvClaimedDate.setText(R.string.tickets_claimed);
        }
    }

    /**
     * Shows the not-ready state with barcode and details buttons. Their text takes the branding
     * colour read from the inflated view's context.
     */
    @Override
    public void setupDelayedTicket() {
        View delayedTicketView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_tickets_delayed, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(delayedTicketView);

        AppCompatButton viewTicketBtn = delayedTicketView.findViewById(R.id.tickets_ticket_not_ready_button_barcode);
        viewTicketBtn.setOnClickListener(ButtonListener);
        AppCompatButton viewEventDetailsBtn =
                delayedTicketView.findViewById(R.id.tickets_ticket_not_ready_button_details);
        viewEventDetailsBtn.setOnClickListener(ButtonListener);

        int brandingColor = TMTicketsBrandingColor.getBrandingColor(delayedTicketView.getContext());
        viewTicketBtn.setTextColor(brandingColor);
        viewEventDetailsBtn.setTextColor(brandingColor);
    }

    /**
     * Lists each non-null order id with its prefix stripped, one per line, each followed by a
     * newline. For example, "cop-order-7", null and "8" give 7 and 8 on two lines. An empty list
     * shows empty text.
     */
    @Override
    public void setupFakeTicket(List<String> fakeFanDomainIds) {
        View fakenTicketView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_fake, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(fakenTicketView);

        TextView orderNumberTextView = fakenTicketView.findViewById(R.id.tickets_tv_fake_ticket_order_number);
        StringBuilder orderNumbersText = new StringBuilder();
        for (String order : fakeFanDomainIds) {
            if (order == null) {
                continue;
            }
            String orderNumber = order.replace("cop-order-", "");
            orderNumbersText.append(orderNumber).append('\n');
        }
        orderNumberTextView.setText(orderNumbersText);
    }

    /**
     * Shows the sent-transfer state and keeps its root in transferPendingView. The field is set
     * and attached before onPendingTransferManageCancelButton runs. Any call made during that
     * callback to setupCancelActionForPendingTransfer or disableCancelActionForPendingTransfer
     * therefore reaches the new layout.
     */
    @Override
    public void setupPendingTransfer(final String orderNumber, final boolean isTicketsLoading, final String transferId, final String transferDate, final String recipientFirstName, final String recipientLastName, final int ticketCount) {
        LayoutInflater inflater = LayoutInflater.from(mView.getContext());
        transferPendingView = inflater.inflate(R.layout.tickets_view_ticket_transfer_pending, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(transferPendingView);
        mView.getMPresenter().onPendingTransferManageCancelButton();

        AppCompatTextView recipientTitle =
                transferPendingView.findViewById(R.id.tickets_tv_transferred_ticket_title);
        AppCompatTextView toRecipientName =
                transferPendingView.findViewById(R.id.tickets_tv_transferred_ticket_recipient);
        // The name is built from recipientFirstName and recipientLastName.
        final String recipientName = CommonUtils.getNameString(recipientFirstName, recipientLastName);
        // The "to" plural form is picked only when a name was built, and then the name line is
        // made visible. An empty name uses the plain "sent" form and removes the name line.
        @PluralsRes final int res = TextUtils.isEmpty(recipientName) ? R.plurals.tickets_sent_ticket
                : R.plurals.tickets_sent_ticket_to;
        if (!TextUtils.isEmpty(recipientName)) {
            toRecipientName.setText(recipientName);
            toRecipientName.setVisibility(View.VISIBLE);
        } else {
            toRecipientName.setVisibility(View.GONE);
        }
        recipientTitle.setText(mView.getResources().getQuantityString(res, ticketCount, ticketCount));

        AppCompatTextView transferDescription =
                transferPendingView.findViewById(R.id.tickets_tv_transferred_ticket_desc);
        // The description is always replaced with the waiting-for-recipient text, whatever the
        // layout held.
        transferDescription.setText(mView.getString(R.string.tickets_waiting_for_recipient));

        AppCompatTextView orderNumberTextView = transferPendingView.findViewById(R.id.tickets_tv_order_number);
        if (!TextUtils.isEmpty(orderNumber)) {
            orderNumberTextView.setText(mView.getString(R.string.tickets_tmx_order_number, orderNumber.replace("cop-order-", "")));
        }

        AppCompatTextView tvTransferredDate =
                transferPendingView.findViewById(R.id.tickets_tv_transfer_date);
        // The date label takes the branding colour as its background and the theme's colour for
        // its text, both resolved from the activity.
        tvTransferredDate.setBackgroundColor(TMTicketsBrandingColor.getBrandingColor(mView.getActivity()));
        tvTransferredDate.setTextColor(TMTicketsThemeUtil.getTheme(mView.getActivity()).getColor());
        try {
            // A null or unparseable transfer date shows the plain "sent" text.
            Date date = ORIGINAL_FORMAT.parse(transferDate);
            tvTransferredDate.setText(mView.getString(R.string.tickets_sent_on_date, dateFormat.format(date)));
        } catch (NullPointerException | ParseException exception) {
            Log.d(TAG, "setupPendingTransfer: Error parsing date", exception);
            tvTransferredDate.setText(R.string.tickets_sent);
        }
    }

    /**
     * Shows the listed-for-resale state and keeps its root in postedTicketView before two
     * presenter callbacks. A call to showEditCancelActionsForPostedTicket during them already
     * finds the new buttons. The title is the plural resale text plus the tryParseDate suffix. For
     * example, 2 tickets with an unparseable date gives the plural text alone.
     */
    @Override
    public void setupPostedTicket(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails,
                                  final String orderNumber, final boolean isPending, final boolean isActionDisabled,
                                  final int ticketCount, final String postingDate, final boolean isOrderStatus) {
        LayoutInflater inflater = LayoutInflater.from(mView.getContext());
        postedTicketView = inflater.inflate(R.layout.tickets_view_ticket_resale_posted, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(postedTicketView);
        mView.getMPresenter().onPostedTicketManageCancelEditActions();
        mView.getMPresenter().setupEditPostingAvailability();

        AppCompatTextView postedTicketTitle = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_title);

        String dateString = tryParseDate(postingDate);
        postedTicketTitle.setText(mView.getResources().getQuantityString(R.plurals.tickets_resale_pending_title, ticketCount, ticketCount) + dateString);

        AppCompatTextView orderNumberTextView = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_order_number);
        if (!TextUtils.isEmpty(orderNumber)) {
            orderNumberTextView.setText(mView.getString(R.string.tickets_tmx_order_number, orderNumber.replace("cop-order-", "")));
        }

        AppCompatTextView tvSoldDate = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_date);
        tvSoldDate.setBackgroundColor(TMTicketsBrandingColor.getBrandingColor(mView.getActivity()));
        tvSoldDate.setTextColor(TMTicketsThemeUtil.getTheme(mView.getActivity()).getColor());
        // A pending listing always shows the pending text, whatever price data exists. Otherwise
        // the listed-at-price text needs posting details with a ticket price. A
        // NullPointerException while building it falls back to the plain "listed" text, the same
        // as when there is no price.
        if (isPending) {
            tvSoldDate.setText(mView.getString(R.string.tickets_listing_pending));
        }
        else {
            try {
                if (postingDetails != null && postingDetails.getTicketPrice() != null) {
                    tvSoldDate.setText(mView.getString(R.string.tickets_listed_at_price,
                            CommonUtils.makePriceWithCurrency(postingDetails.getTicketPrice())));
                } else {
                    tvSoldDate.setText(mView.getString(R.string.tickets_listed));
                }
            }
            catch (NullPointerException exception) {
                Log.d(TAG, "setupPostedTicket: Error parsing date", exception);
                tvSoldDate.setText(mView.getString(R.string.tickets_listed));
            }
        }

        AppCompatTextView postedTicketDesc = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_descr);
        // The payout description is shown only when a payout price exists and is removed with GONE
        // otherwise.
        if (postingDetails != null && postingDetails.getPayoutPrice() != null) {
            postedTicketDesc.setText(mView.getResources().getString(R.string.tickets_posted_ticket_description,
                    CommonUtils.makePriceWithCurrency(postingDetails.getPayoutPrice())));            postedTicketDesc.setVisibility(View.VISIBLE);
        } else {
            postedTicketDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the sold state and keeps its root in completedResaleView before
     * onResoldTicketManageSoldDescription runs. The showSoldDescription methods, which write into
     * that field, therefore work when called during the callback.
     */
    @Override
    public void setupResoldTicket(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails,
                                  final String orderNumber, final int ticketCount,
                                  final String buyerOrderDate) {
        LayoutInflater inflater = LayoutInflater.from(mView.getContext());
        completedResaleView = inflater.inflate(R.layout.tickets_view_ticket_resale_completed, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(completedResaleView);

        AppCompatTextView tvSoldTitle = completedResaleView.findViewById(R.id.tickets_tv_sold_ticket_title);
        AppCompatTextView tvSoldDescription = completedResaleView.findViewById(R.id.tickets_tv_sold_ticket_desc);
        String dateString = "";

        // With a count of zero or less, the title keeps its layout text. Otherwise the date suffix
        // is built as in tryParseDate, but only ORIGINAL_FORMAT is tried. For example, a count of
        // 1 with an empty date gives the singular resale text with no suffix.
        if (ticketCount > 0) {
            if (TextUtils.isEmpty(buyerOrderDate)) {// Date was empty
                dateString = "";
            } else { // process the date
                try {
                    Date date = ORIGINAL_FORMAT.parse(buyerOrderDate);
                    dateString = " " + mView.getResources().getString(R.string.tickets_on_date, dateFormat.format(date));
                } catch (Exception ex) {
                    Log.e(TAG, "the posting Date field is wrong or empty");
                }
            }
            tvSoldTitle.setText(
                    mView.getResources().getQuantityString(R.plurals.tickets_resale_complete_title,
                            ticketCount, ticketCount) + dateString);
        }

        // setup description
        mView.getMPresenter().onResoldTicketManageSoldDescription(postingDetails);

        // setup order number
        AppCompatTextView orderNumberTextView = completedResaleView.findViewById(R.id.tickets_tv_sold_ticket_order_number);
        if (!TextUtils.isEmpty(orderNumber)) {
            orderNumberTextView.setText(mView.getString(R.string.tickets_tmx_order_number, orderNumber.replace("cop-order-", "")));
        }

        AppCompatTextView tvSoldDate = completedResaleView.findViewById(R.id.tickets_tv_sold_date);
        try {
            // The sold-at-price text needs a buyer price. Missing details, a missing price, or a
            // NullPointerException while formatting all show the plain "sold" text.
            if (postingDetails != null && postingDetails.getBuyerPrice() != null) {
                tvSoldDate.setText(mView.getString(R.string.tickets_sold_at_price,
                        CommonUtils.makePriceWithCurrency(postingDetails.getBuyerPrice())));
            } else {
                tvSoldDate.setText(mView.getString(R.string.tickets_sold));
            }
        } catch (NullPointerException exception) {
            Log.d(TAG, "setupResoldTicket: Error parsing date", exception);
            tvSoldDate.setText(mView.getString(R.string.tickets_sold));
        }
    }

    /**
     * Shows the streaming state. The title is removed with GONE when it is empty. The
     * watch-live-stream button appears only when the model has a non-empty stream link. It takes
     * the promoter's colour when one is given.
     */
    @Override
    public void setupStreamingAvailableTicket(final String entryCopy, @Nullable TmxEventListResponseBody.PromoterBranding promoterBranding) {
        View availableTicketView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_streaming_ticket, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(availableTicketView);

        TextView entryDescription = availableTicketView.findViewById(R.id.tickets_tv_title);
        if (!TextUtils.isEmpty(entryCopy)) {
            entryDescription.setVisibility(View.VISIBLE);
            entryDescription.setText(entryCopy);
        } else {
            entryDescription.setVisibility(View.GONE);
        }
        Button viewDetailsButton = availableTicketView.findViewById(R.id.tickets_btn_details);
        viewDetailsButton.setOnClickListener(ButtonListener);

        Button viewTicketButton =
                availableTicketView.findViewById(R.id.tickets_btn_watch_live_stream);
        if (!TextUtils.isEmpty(mView.getMPresenter().getModel().getLinkForLiveStream())) {
            viewTicketButton.setVisibility(View.VISIBLE);
            if (promoterBranding != null && promoterBranding.color != null) {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names, and throws
                // IllegalArgumentException for anything else.
                viewTicketButton.setBackgroundColor(Color.parseColor(promoterBranding.color));
            }
            viewTicketButton.setOnClickListener(ButtonListener);
        } else {
            viewTicketButton.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same order as setupAvailableTicketWithTimer: the countdown is configured with
     * mView as its expiry listener, then the root is attached. Only the details button is wired.
     */
    @Override
    public void setupStreamingTicketWithTimer(final long millisUntilFinished) {
        View streamingTimerView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_streaming_ticket_with_timer, mflTicketState, false);
        mflTicketState.removeAllViews();

        Button viewDetailsButton = streamingTimerView.findViewById(R.id.tickets_btn_details);
        viewDetailsButton.setOnClickListener(ButtonListener);

        CountdownTimerView countdownTimer = streamingTimerView.findViewById(R.id.tickets_cdt_watch_on);
        countdownTimer.setCountDownDuration(millisUntilFinished);
        countdownTimer.setCountDownExpiredListener(mView);
        countdownTimer.setVisibility(View.VISIBLE);

        mflTicketState.addView(streamingTimerView);
    }

    /**
     * Returns before touching the container when the fragment has no context, so the previous
     * state stays on screen. The subtitle is built by passing an opening anchor for
     * clientVenueUrl, the event title and the closing tag as format arguments. The result is then
     * parsed as HTML, and LinkMovementMethod makes the link tappable.
     */
    @Override
    public void setupSuppressedVenueTicket(@Nullable String eventTitle, @Nullable String clientVenueUrl) {
        Context context = mView.getContext();
        if (context == null) return;

        View suppressedVenueTicketView =
                LayoutInflater.from(context).inflate(R.layout.tickets_tickets_redirect_delayed,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(suppressedVenueTicketView);

        AppCompatTextView titlePlaceHolderTV =
                suppressedVenueTicketView.findViewById(R.id.tickets_ticket_not_ready_title);
        titlePlaceHolderTV.setText(context.getString(R.string.tickets_tickets_redirect_not_ready_title, eventTitle));
        AppCompatTextView subtitle = suppressedVenueTicketView.findViewById(R.id.tickets_ticket_not_ready_subtitle);
        String text =
                context.getString(R.string.tickets_tickets_redirect_not_ready_subtitle,
                        String.format("<a href=\"%s\">", clientVenueUrl),
                        eventTitle, "</a>");
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
        subtitle.setText(HtmlCompat.fromHtml(text, 0));
        subtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows a third-party notification in the general layout with a fixed message and a visible,
     * wired more-info button. The ticket argument is not read.
     */
    @Override
    public void setupThirdPartyNotificationFlashSeatsTicket(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyNotificationFlashSeatsView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_general,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyNotificationFlashSeatsView);

        final AppCompatTextView state =
                thirdPartyNotificationFlashSeatsView.findViewById(R.id.tickets_tv_third_party_ticket_state);

        AppCompatButton viewCaption = thirdPartyNotificationFlashSeatsView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        AppCompatButton viewMoreInfo = thirdPartyNotificationFlashSeatsView.findViewById(R.id.tickets_view_more_info);
        viewMoreInfo.setVisibility(View.VISIBLE);
        viewMoreInfo.setOnClickListener(ButtonListener);
        AppCompatTextView thirdPartyBrokenTV =
                thirdPartyNotificationFlashSeatsView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        thirdPartyBrokenTV.setText(
                mView.getString(R.string.tickets_third_party_ticket_notification_state_message_flash_seats));
    }

    /**
     * Builds a message whose second part is a tappable link. The second-part string is formatted
     * into the first, found with indexOf, and covered by a URLSpan that draws without an
     * underline.
     */
    @Override
    public void setupThirdPartyNotificationTicket(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyNotificationView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_notification,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyNotificationView);

        AppCompatButton viewCaption = thirdPartyNotificationView.findViewById(R.id.tickets_view_caption_bar);
        viewCaption.setOnClickListener(ButtonListener);
        final AppCompatTextView state =
                thirdPartyNotificationView.findViewById(R.id.tickets_tv_third_party_ticket_state);

        final String supportString =
                mView.getString(R.string.tickets_third_party_ticket_notification_state_message_second_part);

        final String ticketStateText =
                mView.getString(R.string.tickets_third_party_ticket_notification_state_message_first_part, supportString);

        final SpannableStringBuilder ssb = new SpannableStringBuilder(ticketStateText);
        // The formatted text must contain the second part verbatim, because indexOf returns -1
        // otherwise and setSpan rejects a negative start. Only the first occurrence is linked. For
        // example, a 12-character part at index 30 gives a span from 30 to 42.
        final int supportLinkStartPos = ticketStateText.indexOf(supportString);
        final int supportLinkEndPod = supportLinkStartPos + supportString.length();
        URLSpan supportClickableSpan = new URLSpan("http://www.eventhelp.example/h/customer-service.html?link=help_nav_4_contact") {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first keeps the span's link colour and its other styling; only the
                // underline is then turned off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ssb.setSpan(supportClickableSpan, supportLinkStartPos, supportLinkEndPod, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AppCompatTextView thirdPartyBrokenTV =
                thirdPartyNotificationView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        // Without LinkMovementMethod the span would be drawn but tapping it would not open the
        // link. The link colour comes from the brand-blue colour resource.
        thirdPartyBrokenTV.setMovementMethod(LinkMovementMethod.getInstance());
        thirdPartyBrokenTV.setText(ssb);
        thirdPartyBrokenTV.setLinkTextColor(ContextCompat.getColor(mView.getActivity(), R.color.tickets_tm_brand_blue));
    }

    /**
     * Unlike the available states, the entry description is set even when it is empty or null; a
     * null shows as empty text.
     */
    @Override
    public void setupThirdPartyTicket(final String entryDescription) {
        View thirdPartyTicketView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party,
                        mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyTicketView);

        AppCompatTextView entryDescriptionTextView =
                thirdPartyTicketView.findViewById(R.id.tickets_tv_entry_description);
        entryDescriptionTextView.setText(entryDescription);
        AppCompatButton viewTicketBtn = thirdPartyTicketView.findViewById(R.id.tickets_view_caption_bar);
        viewTicketBtn.setOnClickListener(ButtonListener);
    }

    /**
     * Reuses the available-ticket layout, so only the message differs. An empty message keeps the
     * layout's entry text, and no entryType is set.
     */
    @Override
    public void setupUnavailableTicket(final String message) {
        View unavailableTicketView =
                LayoutInflater.from(mView.getContext())
                        .inflate(R.layout.tickets_view_ticket_available, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(unavailableTicketView);

        AppCompatTextView entryDescription = unavailableTicketView.findViewById(R.id.tickets_tv_entry_description);
        if (!TextUtils.isEmpty(message)) {
            entryDescription.setText(message);
        }
        AppCompatButton viewTicketBtn = unavailableTicketView.findViewById(R.id.tickets_view_caption_bar);
        viewTicketBtn.setOnClickListener(ButtonListener);
    }

    /**
     * Falls back to the general layout and shows the ticket's raw order status as the state label.
     * No button is wired.
     */
    @Override
    public void setupUnknownTicketPlaceholder(TmxEventTicketsResponseBody.EventTicket ticket) {
        View thirdPartyPlaceHolderView =
                LayoutInflater.from(mView.getContext()).inflate(R.layout.tickets_view_ticket_third_party_general, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(thirdPartyPlaceHolderView);

        final AppCompatTextView state = thirdPartyPlaceHolderView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        state.setText(ticket.mOrderStatus);
    }

    /**
     * Joins every order number, with its prefix stripped, one per line with a trailing newline.
     * For example, "cop-order-5" and "cop-order-6" give 5 and 6 on separate lines.
     */
    @Override
    public void setupVoidedOrder(final List<String> voidedOrderNumbers) {
        View voidedOrderView =
                LayoutInflater.from(mView.getContext())
                        .inflate(R.layout.tickets_view_ticket_voided, mflTicketState, false);
        mflTicketState.removeAllViews();
        mflTicketState.addView(voidedOrderView);

        TextView orderNumberTextView = voidedOrderView.findViewById(R.id.tickets_tv_voided_order_number);

        StringBuilder orderNumbersText = new StringBuilder();
        for (String order : voidedOrderNumbers) {
            String orderNumber = order.replace("cop-order-", "");
            orderNumbersText.append(orderNumber).append('\n');
        }

        orderNumberTextView.setText(orderNumbersText);
    }

    /**
     * Shows a bottom sheet for the device-limit error, built anew on each call. The wallet button
     * acts only while an activity is attached: it sends ticketId to the binding's handler, opens
     * the sign-in tab and records a wallet analytics event. The support button opens the help page
     * with ACTION_VIEW.
     */
    @Override
    public void showDeviceLimitBottomSheetError(@NonNull final String ticketId) {
        final View view = mView.getView();
        if (view == null) {
            return;
        }
        BottomSheetDialog genericErrorBottomSheetDialog;
        View deviceLimitView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.tickets_view_bottom_sheet_dialog_device_limit_reached, mflTicketState, false);

        Button saveToWallet = deviceLimitView.findViewById(R.id.bottom_sheet_btn_save_to_google_wallet);
        saveToWallet.setOnClickListener(v -> {
            if (this.mView.getActivity() != null) {
                TicketGoogleBinding.INSTANCE.getHandler().sendTicketId(ticketId);
                GoogleSignInClient google = new GoogleSignInClient();
                google.openTab(this.mView.getActivity());
                TmxProxyAnalyticsApi.getInstance(view.getContext()).trackWallet(ticketId);
            }
        });

        Button contactSupport = deviceLimitView.findViewById(R.id.btn_show_fan_support_pages);
        contactSupport.setOnClickListener(v -> {
            Intent bottomSheetIntent = new Intent(Intent.ACTION_VIEW);
            bottomSheetIntent.setData(Uri.parse("https://help.eventhelp.example/hc/en-us/articles/9605825450129-How-to-Contact-Us"));
            view.getContext().startActivity(bottomSheetIntent);
        });

        genericErrorBottomSheetDialog = new BottomSheetDialog(view.getContext());
        genericErrorBottomSheetDialog.setContentView(deviceLimitView);
        genericErrorBottomSheetDialog.show();
        // Set after show, but it still fires on any later dismissal, including a swipe down or
        // back. It restores the scan icon and label through
        // showViewTicketLoadingProgressBar(false).
        genericErrorBottomSheetDialog.setOnDismissListener((dialog -> {
            showViewTicketLoadingProgressBar(false);
        }));
    }

    /**
     * Switches the delivery area between downloading and idle. While downloading, the spinner and
     * downloading text show and the delivery image, view-PDF row and scan text are removed; when
     * idle, the reverse. Nothing changes unless the spinner, text, image and scan text are all
     * present. The view-PDF row is optional.
     */
    public void showDownloadingProgress(final boolean isDownloading) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        ProgressBar progressBar = view.findViewById(R.id.tickets_pb_downloading_pdf);
        AppCompatImageView deliveryImage = view.findViewById(R.id.tickets_btn_combined_view_delivery_image);
        AppCompatTextView downloadTextView = view.findViewById(R.id.tickets_tv_downloading_pdf);
        AppCompatTextView mobileDeliveryText = view.findViewById(R.id.tickets_btn_combined_view_mobile_delivery_text_scan_barcode);
        LinearLayout viewPdf = view.findViewById(R.id.tickets_btn_view_pdf);
        if (progressBar != null && downloadTextView != null
                && deliveryImage != null && mobileDeliveryText != null) {
            progressBar.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
            downloadTextView.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
            deliveryImage.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
            if (viewPdf != null) {
                viewPdf.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
            }
            mobileDeliveryText.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Reads from postedTicketView, so setupPostedTicket must run first. Cancel and manage get the
     * same visibility, enabled state and listener, then one of them is removed. For example,
     * showManageInsteadOfCancel true with isHidden false keeps manage and removes cancel.
     */
    @Override
    public void showEditCancelActionsForPostedTicket(final boolean isHidden, final boolean isActionDisabled,
                                                     final boolean isEditHidden, final boolean showManageInsteadOfCancel) {
        Button cancelButton = postedTicketView.findViewById(R.id.tickets_btn_cancel_posting);
        setButtonVisibility(cancelButton, isHidden);
        cancelButton.setEnabled(!isActionDisabled); // disable this button if isActionDisabled = true
        cancelButton.setOnClickListener(ButtonListener);

        Button manageButton = postedTicketView.findViewById(R.id.tickets_btn_manage_posting);
        setButtonVisibility(manageButton, isHidden); // bind manage & cancel visibility
        manageButton.setEnabled(!isActionDisabled); // disable this button if isActionDisabled = true
        manageButton.setOnClickListener(ButtonListener);

        // Runs after setButtonVisibility, so the GONE set here overrides the visibility chosen
        // above.
        if(showManageInsteadOfCancel){
            cancelButton.setVisibility(View.GONE);
        }else {
            manageButton.setVisibility(View.GONE);
        }

        Button editButton = postedTicketView.findViewById(R.id.tickets_btn_edit_posting);
        FrameLayout flEditOrCancel = postedTicketView.findViewById(R.id.tickets_fl_edit_listing);
        // isEditHidden removes the whole edit frame. Otherwise the edit button follows isHidden
        // and isActionDisabled, just as cancel and manage do.
        if(isEditHidden) {
            flEditOrCancel.setVisibility(View.GONE);
        } else{
            setButtonVisibility(editButton, isHidden);
            editButton.setEnabled(!isActionDisabled); // disable this button
            // if isActionDisabled = true
            editButton.setOnClickListener(ButtonListener);
        }


    }

    /**
     * Shows the edit-listing frame again after hideEditPostingButton. The frame is looked up in
     * the current fragment view and must exist there, because it is not null-checked.
     */
    public void showEditPostingButton() {
        View view = mView.getView();
        if (view != null) {
            View editPostingButtonFrame = view.findViewById(R.id.tickets_fl_edit_listing);
            editPostingButtonFrame.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Swaps the edit button for its spinner; hideProgressBarOnEditListingBtn reverses this. Each
     * view is null-checked, so the call is harmless when the posted layout is not shown.
     */
    public void showProgressBarOnEditListingBtn() {
        View view = mView.getView();
        if (view != null) {
            Button editButton = view.findViewById(R.id.tickets_btn_edit_posting);
            if (editButton != null) {
                editButton.setVisibility(View.GONE);
            }
            ProgressBar progressBarEdit = view.findViewById(R.id.tickets_progressbar_for_edit_posting);
            if (progressBarEdit != null) {
                progressBarEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs completedResaleView from setupResoldTicket. With a payout price, the description
     * includes that price; otherwise the generic sold description is used.
     */
    @Override
    public void showSoldDescriptionForResoldTicketWithBusinessDays(
            TmxPostingDetailsResponseBody.TmxPostingItem postingDetails) {
        AppCompatTextView tvSoldDescription = completedResaleView.findViewById(R.id.tickets_tv_sold_ticket_desc);
        if (postingDetails != null && postingDetails.getPayoutPrice() != null) {
            tvSoldDescription.setText(mView.getResources().getString(R.string.tickets_sold_ticket_description_with_price,
                CommonUtils.makePriceWithCurrency(postingDetails.getPayoutPrice())));
        }
        else {
            tvSoldDescription.setText(mView.getString(R.string.tickets_sold_ticket_description));
        }
    }

    /**
     * Overwrites the sold description with the email variant. Needs completedResaleView from
     * setupResoldTicket.
     */
    @Override
    public void showSoldDescriptionForResoldTicketWithEmail() {
        AppCompatTextView tvSoldDescription =
            completedResaleView.findViewById(R.id.tickets_tv_sold_ticket_desc);
        tvSoldDescription.setText(mView.getResources().getString(R.string.tickets_sold_ticket_description_for_email));
    }

    /**
     * Overwrites the sold description with the payout-timing text. Needs completedResaleView from
     * setupResoldTicket.
     */
    @Override
    public void showSoldDescriptionForResoldTicketWithPayoutTiming() {
        AppCompatTextView tvSoldDescription =
            completedResaleView.findViewById(R.id.tickets_tv_sold_ticket_desc);
        tvSoldDescription.setText(
            mView.getString(R.string.tickets_sold_ticket_description_payout_timing_orders));
    }

    /**
     * Swaps the scan icon and label for a spinner while loading, and back afterwards. INVISIBLE
     * rather than GONE keeps each view's space, so the barcode area does not change size. Nothing
     * changes unless all three views are in the current layout.
     */
    @Override
    public void showViewTicketLoadingProgressBar(final boolean isDownloading) {
        View view = mView.getView();
        if (view == null) {
            return;
        }

        ImageView scannerIconImageView = view.findViewById(R.id.view_barcode_vector_id);
        TextView tvScanBarcode = view.findViewById(R.id.tv_view_barcode_id);
        ProgressBar progressBar = view.findViewById(R.id.progress_view_ticket_id);

        if (scannerIconImageView != null && tvScanBarcode != null && progressBar != null) {
            if (isDownloading) {
                scannerIconImageView.setVisibility(View.INVISIBLE);
                tvScanBarcode.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                scannerIconImageView.setVisibility(View.VISIBLE);
                tvScanBarcode.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Searches the current fragment view by id rather than a stored root, so it acts on whichever
     * layout holds the cancel-posting button. It returns quietly when there is no view or no such
     * button.
     */
    public void toggleCancelPostingAvailability(final boolean isEnabled) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        Button cancelPostingButton = view.findViewById(R.id.tickets_btn_cancel_posting);
        if (cancelPostingButton != null) {
            cancelPostingButton.setEnabled(isEnabled);
        }
    }

    /**
     * Visibility counterpart of toggleCancelPostingAvailability. Hidden means GONE, so the
     * button's space is released.
     */
    public void toggleCancelPostingVisibility(final boolean shouldBeVisible) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        Button cancelPostingButton = view.findViewById(R.id.tickets_btn_cancel_posting);
        if (cancelPostingButton != null) {
            cancelPostingButton.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Enables or disables the cancel-transfer button found in the current fragment view. Unlike
     * setupCancelActionForPendingTransfer, it does not need transferPendingView to be set.
     */
    public void toggleCancelTransferAvailability(final boolean isEnabled) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        AppCompatButton cancelTransferButton =
                view.findViewById(R.id.tickets_btn_cancel_transfer);
        if (cancelTransferButton != null) {
            cancelTransferButton.setEnabled(isEnabled);
        }
    }

    /**
     * Shows or removes the cancel-transfer button by id; a missing view or button makes this a
     * no-op.
     */
    public void toggleCancelTransferVisibility(final boolean shouldBeVisible) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        AppCompatButton cancelTransferButton =
                view.findViewById(R.id.tickets_btn_cancel_transfer);
        if (cancelTransferButton != null) {
            cancelTransferButton.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Enables or disables the edit-posting button only, leaving the surrounding edit frame as it
     * is.
     */
    public void toggleEditPostingAvailability(final boolean isEnabled) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        Button editPostingButton = view.findViewById(R.id.tickets_btn_edit_posting);
        if (editPostingButton != null) {
            editPostingButton.setEnabled(isEnabled);
        }
    }

    /**
     * Shows or removes the edit-posting button itself. hideEditPostingButton and
     * showEditPostingButton act on the enclosing frame instead.
     */
    public void toggleEditPostingVisibility(final boolean shouldBeVisible) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        Button editPostingButton = view.findViewById(R.id.tickets_btn_edit_posting);
        if (editPostingButton != null) {
            editPostingButton.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Enables or disables the manage-posting button found by id. It is a no-op when the posted
     * layout is not in the current view.
     */
    public void toggleManagePostingAvailability(final boolean isEnabled) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        Button managePostingButton = view.findViewById(R.id.tickets_btn_manage_posting);
        if (managePostingButton != null) {
            managePostingButton.setEnabled(isEnabled);
        }
    }

    /**
     * Shows or removes the manage-posting button with GONE. This can override the choice between
     * cancel and manage made in showEditCancelActionsForPostedTicket.
     */
    public void toggleManagePostingVisibility(final boolean shouldBeVisible) {
        View view = mView.getView();
        if (view == null) {
            return;
        }
        Button managePostingButton = view.findViewById(R.id.tickets_btn_manage_posting);
        if (managePostingButton != null) {
            managePostingButton.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        }
    }
}
