/*
 * Shows one ticket's entry screen as a fragment: the seat, section and row labels, a heading, the
 * entry gate, a customer reference, extra seat rows, wallet buttons, and a barcode area that takes
 * one of several inflated panels. onCreate builds a presenter from the ticket serialized in the
 * arguments bundle plus ConfigManager settings. onCreateView binds the widget fields, and
 * onViewCreated attaches this fragment to the presenter and starts it. The presenter then drives
 * the screen through the display* and show* callbacks, which write into those fields. Render
 * analytics go out once on creation and again on each resume that follows a stop.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.fullstory.FS;
import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;
import com.dranotix.tickets.common.ContextExtKt;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui.TicketPreviewUI;
import com.dranotix.tickets.safetix.GoogleSignInClient;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TmxWebUriHelper;

import java.util.List;

/**
 * This class represents the view for the barcode of a ticket.
 * It can also show the customer reference number and seat data.
 */
public final class TmxTicketBarcodeView extends Fragment implements TmxTicketBarcodeContract.View {
    /**
     * Sentinel that getBrandingColorParsed returns when a branding color string cannot be parsed.
     */
    private static final int INVALID_BRANDING_COLOR = -1;

    /**
     * Log tag for the error logs written when context or view is missing.
     */
    static final String TAG = "TmxTicketBarcodeView";
    /**
     * Stays true until the first onStop, so onResume can tell the first display apart from a
     * return to the screen.
     */
    private boolean firstTimeOpen = true;

    /**
     * Built in setupPresenter and only when arguments exist; later lifecycle calls dereference it,
     * so the fragment needs an arguments bundle.
     */
    private TmxTicketBarcodePresenter mPresenter;
    /**
     * These widget fields are null until onCreateView binds them, so presenter callbacks that
     * touch them must come after view creation.
     */
    private ConstraintLayout mBackground, mGeneralInfoWrapper;
    private TextView mTvVipText, mTvEntry, mTvSection, mTvRow, mTvSeat,
            mTvCustomerNumber, mTvSeatType, mTvGeneralAdmissionLabel;
    private TextView mTvSectionTitle, mTvRowTitle, mTvSeatTitle;
    private ProgressBar mProgressBar;
    private LinearLayout mLayoutSeatData;

    /**
     * Attached only when displaySaveToPhoneButton(true) runs; connectivity is checked at click
     * time, so an offline tap shows a dialog and never reaches the presenter.
     */
    private View.OnClickListener saveToAndroidPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!TmxNetworkUtil.isDeviceConnected()) {
                showNoInternetDialog();
            } else {
                mPresenter.saveToAndroidPayClicked();
            }
        }
    };

    /**
     * Same connectivity gate as the save-to-phone listener, attached by
     * displayGoogleWalletButton(true).
     */
    private View.OnClickListener saveToGoogleWalletListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!TmxNetworkUtil.isDeviceConnected()) {
                showNoInternetDialog();
            } else {
                mPresenter.saveToGoogleWalletClicked();
            }
        }
    };

    /**
     * A null bundle leaves the arguments unset, in which case setupPresenter creates no presenter.
     */
    public static TmxTicketBarcodeView newInstance(Bundle bundle) {
        TmxTicketBarcodeView fragment = new TmxTicketBarcodeView();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    /**
     * Reads the serialized ticket under "ticket_info_object_key", pairs it with the barcode-v2
     * flag from ConfigManager in a model, and hands model, config and a label source to the
     * presenter.
     */
    private void setupPresenter() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            TmxEventTicketsResponseBody.EventTicket ticketInfo = (TmxEventTicketsResponseBody.EventTicket) bundle.getSerializable("ticket_info_object_key");

            // Config is read at creation time, so a later change to this flag does not affect a
            // presenter that already exists.
            boolean barcodeV2 = ConfigManager.getInstance(getContext()).mBarcodeV2Enabled;

            TmxTicketBarcodeModel model = new TmxTicketBarcodeModel(ticketInfo, barcodeV2);

            // Default labels resolve through the fragment's resources when called, so the fragment
            // must still be attached when the presenter asks for them.
            mPresenter = new TmxTicketBarcodePresenter(model,ConfigManager.getInstance(getContext()),new SeatSupressionLabels() {
                @Override
                @NonNull
                public String getDefaultRowLabel() {
                    return TmxTicketBarcodeView.this.getString(R.string.tickets_row_label);
                }

                @Override
                @NonNull
                public String getDefaultSeatLabel() {
                    return TmxTicketBarcodeView.this.getString(R.string.tickets_seat_label);
                }

                @Override
                @NonNull
                public String getDefaultSectionLabel() {
                    return TmxTicketBarcodeView.this.getString(R.string.tickets_section_label);
                }

                @Override
                @NonNull
                public String getDisplayRowLabel() {
                    // Display labels read the model's current ticket on each call instead of
                    // capturing it here.
                    return SeatSupressionManagerKt.getDisplayTextForLabel(model.getEventTicket().mRowLabel);
                }

                @Override
                @NonNull
                public String getDisplaySeatLabel() {
                    return SeatSupressionManagerKt.getSeatInfo(model.getEventTicket());
                }

                @Override
                @NonNull
                public String getDisplaySectionLabel() {
                    return SeatSupressionManagerKt.getDisplayTextForLabel(model.getEventTicket().mSectionLabel);
                }

                @Override
                @NonNull
                public String getGeneralAdmission() {
                    return TmxTicketBarcodeView.this.getString(R.string.tickets_general_admission_label);
                }
            });
        }
    }

    /**
     * Maps three states to visibility: null collapses the view (GONE), an empty string hides it
     * but keeps its space (INVISIBLE), and any other text is shown; text is only written in the
     * visible case.
     */
    private void setupView(TextView view, String value) {
        if (null == value) {
            view.setVisibility(View.GONE);
        } else if (value.isEmpty()) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(value);
        }
    }

    /**
     * The originator flag is true for the report from onCreate and false for reports from later
     * resumes.
     */
    private void sendRenderBarcodeToAnalytics(boolean originator) {
        TmxProxyAnalyticsApi.getInstance(requireContext()).renderBarcode(originator, mPresenter.getTicketId(), mPresenter.getEventId());
    }

    /**
     * Inflated with no parent, so the root's layout_ attributes are not applied; the caller adds
     * the row to mLayoutSeatData.
     */
    private View composeSeatDataView(String label, String value) {
        View view = getLayoutInflater().inflate(R.layout.tickets_view_barcode_seat_data, null);

        ((TextView) view.findViewById(R.id.tickets_seat_data_label)).setText(label);
        ((TextView) view.findViewById(R.id.tickets_seat_data_value)).setText(value);

        return view;
    }

    /**
     * Each of the three strings is parsed once for its value and again for validity, and a group
     * of views is recoloured only when its string parses. For example, background "#FF0000" turns
     * the background red while a gate color of "blue-ish" fails, leaving gate, section, row and
     * seat values in their layout colors.
     */
    @Override
    public void applyLiveNationColorization(String backgroundColor, String textFillColor, String barcodeGateColor) {
        int parsedBrandingColorGateValue = getBrandingColorParsed(barcodeGateColor);
        int parsedBrandingColorTextFillValue = getBrandingColorParsed(textFillColor);
        int parsedBrandingColorBackgroundValue = getBrandingColorParsed(backgroundColor);

        if (isBrandingColorValid(backgroundColor)) {
            mBackground.setBackgroundColor(parsedBrandingColorBackgroundValue);
        }
        if (isBrandingColorValid(barcodeGateColor)) {
            // The gate color goes to the value texts, and the text-fill color below goes to the
            // titles, seat type, heading and GA label.
            mTvEntry.setTextColor(parsedBrandingColorGateValue);
            mTvSection.setTextColor(parsedBrandingColorGateValue);
            mTvRow.setTextColor(parsedBrandingColorGateValue);
            mTvSeat.setTextColor(parsedBrandingColorGateValue);
        }
        if (isBrandingColorValid(textFillColor)) {
            mTvSectionTitle.setTextColor(parsedBrandingColorTextFillValue);
            mTvRowTitle.setTextColor(parsedBrandingColorTextFillValue);
            mTvSeatTitle.setTextColor(parsedBrandingColorTextFillValue);
            mTvSeatType.setTextColor(parsedBrandingColorTextFillValue);
            mTvVipText.setTextColor(parsedBrandingColorTextFillValue);
            mTvGeneralAdmissionLabel.setTextColor(parsedBrandingColorTextFillValue);
        }
    }

    /**
     * Prohibits taking screenshots/screen recordings of the ticket screen in non-debuggable builds.
     * Screen flags are applied to the window of the hosting activity.
     */
    @Override
    public void disableScreenCapture() {
        // Debuggable builds skip the flag entirely.
        if (!CommonUtils.isDebuggable(getContext())) {
            Window window = null;

            // Detached from an activity, there is no window and nothing is set.
            if (getActivity() != null) {
                window = getActivity().getWindow();
            }

            if (window != null) {
                // Passing the same bit as value and mask sets only FLAG_SECURE and leaves the
                // window's other flags as they were.
                window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    @Override
    public void displayAndroidPay(String androidPayUrl, String eventId) {
        // Without a context nothing is launched and no wallet event is tracked.
        if (getContext() == null) {
            return;
        }

        // The system chooses which app handles the URL; the wallet event is tracked only after
        // startActivity returns.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(androidPayUrl));
        startActivity(intent);
        TmxProxyAnalyticsApi.getInstance(getContext()).trackWallet(eventId);
    }

    /**
     * Displays the ticket preview and an entry details cta instead of a barcode.
     *
     * @param urlStringResId String res id for entry details cta url.
     */
    @Override
    public void displayAssignTicket(TicketPreviewUI ticketPreview, int urlStringResId) {
        // Uses getView() without a null check, so the presenter must call this only while the view
        // exists.
        FrameLayout flBarcodeWrapper = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating against the wrapper with attach=false gives the panel the wrapper's layout
        // params, and the panel is added explicitly at the end.
        View view = inflater.inflate(R.layout.tickets_view_assign_barcode, flBarcodeWrapper, false);

        TextView tvTitle = view.findViewById(R.id.tickets_tv_assign_barcode_title);
        LinearLayout btn = view.findViewById(R.id.tickets_btn_assign_view_entry_details);
        btn.setBackgroundColor(TMTicketsBrandingColor.getBrandingOrTMColor(getView().getContext()));

        String title = ticketPreview.getTitle();
        if (TextUtils.isEmpty(title))
            title = getString(R.string.tickets_assign_your_ticket);
        // Example: title "Floor" with subtitle "Gate B" gives "Floor - Gate B"; an empty title
        // with the same subtitle gives the default assign string plus " - Gate B"; an empty
        // subtitle leaves the title alone.
        title = TextUtils.isEmpty(ticketPreview.getSubtitle()) ? title : title + " - " + ticketPreview.getSubtitle();
        tvTitle.setText(title);

        btn.setOnClickListener(v -> {
            // The URL resource is resolved on each tap, not when the panel is built.
            startActivity(TmxWebUriHelper.openWebUriWebView(getContext(), getString(urlStringResId)));
        });

        // Panels are appended, so each barcode-area display call adds to whatever the wrapper
        // already holds.
        flBarcodeWrapper.addView(view);
    }

    @Override
    public void displayCustomerName(String customerName) {
        // Makes the seat data container visible before adding the ticket-holder row, since the
        // container may start hidden.
        mLayoutSeatData.setVisibility(View.VISIBLE);
        // The label is the ticket-holder string formatted into the seat-label placeholder, and the
        // value is the customer name.
        View seatDataView = composeSeatDataView(String.format(getResources().getString(R.string.tickets_seat_label_placeholder), getResources().getString(R.string.tickets_seat_ticket_holder)), customerName);
        // Padding is the text margin on the left, the seat value height on top and bottom, and
        // zero on the right.
        seatDataView.setPadding(getResources().getDimensionPixelSize(R.dimen.tickets_text_margin), getResources().getDimensionPixelSize(R.dimen.tickets_seat_value_height), 0, getResources().getDimensionPixelSize(R.dimen.tickets_seat_value_height));
        mLayoutSeatData.addView(seatDataView);
    }

    @Override
    public void displayCustomerReferenceNumber(String referenceNumber) {
        // Shown only when the presenter supplies a number; otherwise the view keeps its layout
        // visibility.
        mTvCustomerNumber.setVisibility(View.VISIBLE);
        mTvCustomerNumber.setText(referenceNumber);
    }

    @Override
    public void displayDelayedTicket() {
        // Like displayAssignTicket, this assumes the view exists and appends a fixed panel with no
        // data bound.
        FrameLayout flBarcodeWrapper = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View view = inflater.inflate(R.layout.tickets_view_ticket_delayed, flBarcodeWrapper, false);
        flBarcodeWrapper.addView(view);
    }

    /**
     * Show support to non-mobile tickets that are delivered by another method (credit card, box office, printer or mail)
     * @param validationMethod representing the delivery method of the ticket
     */
    @Override
    public void displayDeliverableTicket(String validationMethod, boolean isTransfer) {
        // A null method adds nothing at all. An unmatched value such as "EMAIL" still adds the
        // panel, with the layout's default text and icon.
        if (null == validationMethod) {
            return;
        }

        // Context and view are both needed: one to inflate, the other to find the wrapper.
        if (null == getContext() || null == getView()) {
            Log.e(TAG, "Null context.");
            return;
        }

        FrameLayout flBarcodeWrapper = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View view = inflater.inflate(R.layout.tickets_view_barcode_delivery_option, flBarcodeWrapper, false);
        AppCompatTextView deliveryName = view.findViewById(R.id.tickets_tv_non_mobile_delivery_name);
        AppCompatTextView deliveryDescription = view.findViewById(R.id.tickets_tv_non_mobile_delivery_description);
        AppCompatImageView deliveryIcon = view.findViewById(R.id.tickets_iv_non_mobile_delivery);

        // Matching ignores case, so "boxoffice" and "BOXOFFICE" pick the same branch.
        if ("CREDITCARD".equalsIgnoreCase(validationMethod)) {
            deliveryName.setText(R.string.tickets_delivery_type_name_credit_card);
            deliveryDescription.setText(R.string.tickets_delivery_type_description_credit_card);
            int resId = R.drawable.tickets_credit_card_delivery_page;
            setImageResourceChecked(deliveryIcon, resId);
            // The tag records which drawable id was set, so it can be read back from the view.
            deliveryIcon.setTag(resId);
        } else if ("BOXOFFICE".equalsIgnoreCase(validationMethod)) {
            // Box office text depends on the marketplace, unlike the other branches, which use
            // fixed strings.
            getBoxOfficePickupInfoByMarketplace(deliveryName, deliveryDescription);
            int resId = R.drawable.tickets_pickup_info_delivery_page;
            setImageResourceChecked(deliveryIcon, resId);
            deliveryIcon.setTag(resId);
        } else if ("PRINTER".equalsIgnoreCase(validationMethod)) {
            deliveryName.setText(R.string.tickets_delivery_type_name_print_at_home);
            deliveryDescription.setText(R.string.tickets_delivery_type_description_print_at_home);
            int resId = R.drawable.tickets_print_at_home_delivery_page;
            setImageResourceChecked(deliveryIcon, resId);
            deliveryIcon.setTag(resId);
        } else if ("MAIL".equalsIgnoreCase(validationMethod)) {
            deliveryName.setText(R.string.tickets_delivery_type_name_mail);
            deliveryDescription.setText(R.string.tickets_delivery_type_description_mail);
            int resId = R.drawable.tickets_sent_by_mail_icon;
            setImageResourceChecked(deliveryIcon, resId);
            deliveryIcon.setTag(resId);
        }

        flBarcodeWrapper.addView(view);
    }

    @Override
    public void displayEntryGate(String entryGate) {
        // Only the text is set; the gate view's visibility is left to the layout.
        mTvEntry.setText(entryGate);
    }

    @Override
    public void displayGoogleWallet(String url, TmxEventTicketsResponseBody.EventTicket ticket) {
        // Needs an activity behind the context to open the tab, and a ticket to read ids from; if
        // either is missing nothing happens and nothing is tracked.
        if(ContextExtKt.getActivity(requireContext()) == null || ticket == null){
            return;
        }
        TicketGoogleBinding.HandleTicket handleTicket = TicketGoogleBinding.INSTANCE.getHandler();
        // A null ticket id is sent as an empty string rather than null.
        String ticketId = ticket.mTicketId == null ? "" : ticket.mTicketId;
        // The id goes to the binding's handler before the sign-in tab opens.
        handleTicket.sendTicketId(ticketId);
        GoogleSignInClient client = new GoogleSignInClient();
        client.openTab(requireActivity());
        TmxProxyAnalyticsApi.getInstance(getContext()).trackWallet(ticket.mEventId);
    }

    @Override
    public void displayGoogleWalletButton(boolean show) {
        // Without a view the call is ignored, so the button keeps its previous state.
        if (null == getView()) {
            return;
        }

        Button googleWalletButton = getView().findViewById(R.id.tickets_btn_save_to_google_wallet);
        googleWalletButton.setVisibility(show ? View.VISIBLE : View.GONE);

        // Hiding does not detach a listener set earlier, but a GONE button receives no clicks.
        if (show) {
            googleWalletButton.setOnClickListener(saveToGoogleWalletListener);
        }
    }

    @Override
    public void displaySaveToPhoneButton(boolean show) {
        if (null == getView()) {
            return;
        }

        Button androidPayButton = getView().findViewById(R.id.tickets_btn_save_to_android_pay);
        androidPayButton.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            androidPayButton.setOnClickListener(saveToAndroidPayListener);
        }
    }

    @Override
    public void displaySeatRestrictions(List<TMXSeatData.SeatRestriction> restrictions) {
        // Rows accumulate: each call appends to the container and never clears earlier rows.
        mLayoutSeatData.setVisibility(View.VISIBLE);
        for (TMXSeatData.SeatRestriction restriction : restrictions) {
            // The restriction label is uppercased before formatting, so a label "Wheelchair" with
            // value "Yes" shows "WHEELCHAIR" in the placeholder.
            View seatDataView = composeSeatDataView(String.format(getResources().getString(R.string.tickets_seat_label_placeholder), restriction.getLabel().toUpperCase()), restriction.getValue());
            mLayoutSeatData.addView(seatDataView);
        }
    }

    @Override
    public void displaySeatSupressionViews(SeatSupression seatSupression) {
        // The full-width GA banner flag drives only the seat-type view.
        if(seatSupression.getSpecialCase().getShowGAFullWidthBanner()){
            mTvSeatType.setVisibility(View.VISIBLE);
        }else{
            mTvSeatType.setVisibility(View.GONE);
        }
        // When the section is used as the GA title, only the section title and value show. The GA
        // side label, rows and seats are all GONE.
        if(seatSupression.getSpecialCase().getSectionAsGATitleForBarcode() != null){
            setupView(mTvSectionTitle,seatSupression.getSpecialCase().getSectionAsGATitleForBarcode().getTitle());
            setupView(mTvSection,seatSupression.getSpecialCase().getSectionAsGATitleForBarcode().getValue());
            mTvGeneralAdmissionLabel.setVisibility(View.GONE);
            mTvRowTitle.setVisibility(View.GONE);
            mTvRow.setVisibility(View.GONE);
            mTvSeatTitle.setVisibility(View.GONE);
            mTvSeat.setVisibility(View.GONE);
        }else{
            // Otherwise the side banner is INVISIBLE rather than GONE, so its space stays
            // reserved; each column then follows setupView's null, empty and text rules.
            if(seatSupression.getSpecialCase().getShowGASideBanner()){
                mTvGeneralAdmissionLabel.setVisibility(View.VISIBLE);
            }else{
                mTvGeneralAdmissionLabel.setVisibility(View.INVISIBLE);
            }
            setupView(mTvSectionTitle,seatSupression.getSection().getTitle());
            setupView(mTvSection,seatSupression.getSection().getValue());
            setupView(mTvRowTitle,seatSupression.getRow().getTitle());
            setupView(mTvRow,seatSupression.getRow().getValue());
            setupView(mTvSeatTitle,seatSupression.getSeat().getTitle());
            setupView(mTvSeat,seatSupression.getSeat().getValue());
        }
    }

    @Override
    public void displaySecuredEntryView(String screenshotToken, boolean shouldAnimate) {
        // Without context or view no panel is added.
        if(null == getContext() || null == getView()){
            return;
        }

        FrameLayout flBarcodeWrapper = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.tickets_view_secure_entry, flBarcodeWrapper, false);

        SecureEntryView securedEntryView = view.findViewById(R.id.tickets_secure_entry_view);
        TextView nullMessage = view.findViewById(R.id.tickets_secure_entry_null_message);

        // Any non-null token, even an empty string, takes the barcode branch; only null shows the
        // message.
        if(screenshotToken != null){
            nullMessage.setVisibility(View.GONE);
            securedEntryView.setVisibility(View.VISIBLE);
            // The same subtitle string serves as the accessibility description and the text under
            // the barcode.
            securedEntryView.setContentDescription(getString(R.string.tickets_screenshot_subtitle_text));
            securedEntryView.setPdf417Subtitle(getString(R.string.tickets_screenshot_subtitle_text));
            // The token is set before animation is enabled, and shouldAnimate is passed along with
            // the token.
            securedEntryView.setToken(screenshotToken,shouldAnimate);
            securedEntryView.enableAnimation();
        }else{
            nullMessage.setVisibility(View.VISIBLE);
            securedEntryView.setVisibility(View.GONE);
        }

        flBarcodeWrapper.addView(view);
    }

    @Override
    public void displaySuperBowlTicket(String section, String row, String seat, TmxEventTicketsResponseBody.Delivery delivery) {
        // The general info wrapper is hidden before the null check, so it stays hidden even when
        // the method returns early.
        mGeneralInfoWrapper.setVisibility(View.GONE);

        if (null == getContext() || null == getView()) {
            Log.e(TAG, "Null context.");
            return;
        }

        FrameLayout flBarcodeWrapper = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View view = inflater.inflate(R.layout.tickets_view_superbowl_ticket, flBarcodeWrapper, false);
        TextView tvRight = view.findViewById(R.id.tickets_desc_right_bar_section);
        TextView tvCenter = view.findViewById(R.id.tickets_desc_center_bar_row);
        TextView tvLeft = view.findViewById(R.id.tickets_desc_left_bar_seat);
        TextView tvSeatTypeSuper = view.findViewById(R.id.tickets_seat_type);
        // Section, row and seat go to the right, center and left views respectively, as the ids
        // name them.
        tvRight.setText(section);
        tvCenter.setText(row);
        tvLeft.setText(seat);
        // The seat-type line inside this panel is always hidden.
        tvSeatTypeSuper.setVisibility(View.GONE);

        TextView deliveryLabel = view.findViewById(R.id.tickets_ticket_view_superbowl_location_label);
        TextView deliveryInfo = view.findViewById(R.id.tickets_ticket_view_superbowl_location);
        // With a null delivery, both texts keep what the layout defines; a present delivery with
        // empty lines sets them to "".
        if (delivery != null) {
            deliveryLabel.setText(!TextUtils.isEmpty(delivery.descriptionLine1) ? delivery.descriptionLine1 : "");
            deliveryInfo.setText(!TextUtils.isEmpty(delivery.descriptionLine2) ? delivery.descriptionLine2 : "");
        }

        flBarcodeWrapper.addView(view);

    }

    @Override
    public void displayTicketHeading(String heading) {
        // A null heading counts as empty here.
        if (!TextUtils.isEmpty(heading)) {
            mTvVipText.setText(heading);
            mTvVipText.setVisibility(View.VISIBLE);
        } else {
            // Keep the heading's space so the seat data below it stays in place
            mTvVipText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isAppSupportingColorization() {
        // True when either app check passes for this context.
        return CommonUtils.checkIfLnApp(getContext()) || CommonUtils.checkIfTmApp(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the analytics call, which reads ticket and event ids
        // from it.
        setupPresenter();
        sendRenderBarcodeToAnalytics(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds every widget field that the presenter's callbacks write to; the presenter is
        // started only afterwards, in onViewCreated.
        View mLayout = inflater.inflate(R.layout.tickets_fragment_ticket_with_delivery_option, container, false);

        mBackground = mLayout.findViewById(R.id.tickets_cl_barcode);
        mGeneralInfoWrapper = mLayout.findViewById(R.id.tickets_cl_ticket_info_wrapper);
        mTvVipText = mLayout.findViewById(R.id.tickets_tv_vip_text);
        mTvEntry = mLayout.findViewById(R.id.tickets_tv_ticket_barcode_gate);
        mTvSection = mLayout.findViewById(R.id.tickets_tv_value_section_barcode);
        mTvRow = mLayout.findViewById(R.id.tickets_tv_value_row_barcode);
        mTvSeat = mLayout.findViewById(R.id.tickets_tv_value_seat_barcode);
        mProgressBar = mLayout.findViewById(R.id.tickets_progress_bar);
        mTvCustomerNumber = mLayout.findViewById(R.id.tickets_tv_customer_reference_number);
        mLayoutSeatData = mLayout.findViewById(R.id.tickets_seat_data);
        mTvSeatType = mLayout.findViewById(R.id.tickets_tv_seat_type);
        mTvSectionTitle = mLayout.findViewById(R.id.tickets_title_left_bar);
        mTvRowTitle = mLayout.findViewById(R.id.tickets_title_center_bar);
        mTvSeatTitle = mLayout.findViewById(R.id.tickets_title_right_bar);
        mTvGeneralAdmissionLabel = mLayout.findViewById(R.id.tickets_general_admission_label);

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume is skipped because onCreate already reported; after any stop, each
        // resume reports with originator false.
        if (!firstTimeOpen) {
            sendRenderBarcodeToAnalytics(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared on stop, not pause, so only a return after the screen was fully hidden counts as
        // a re-render.
        firstTimeOpen = false;
    }

    /**
     * The presenter needs the callback of @see{onViewCreated} to set the values of the views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is set before start, so the callbacks made during start reach this fragment.
        // Colorization runs after start, so it recolours the values start wrote.
        mPresenter.setView(this);
        // Connectivity is sampled once here and passed in as a flag.
        mPresenter.start(TmxNetworkUtil.isDeviceConnected(), getResources());
        mPresenter.handleLiveNationColorization();
    }

    @Override
    public void showNoInternetDialog() {
        // Without an activity there is no dialog to show, and the call does nothing.
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity(), R.style.TMTicketsBrandingColorDialogStyle)
                    .setMessage(R.string.tickets_tmx_error_view_offline_error_single_line)
                    .setNeutralButton(R.string.tickets_okay, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void showProgress(boolean visible) {
        // Calls that arrive before onCreateView are ignored.
        if (null == mProgressBar) {
            return;
        }

        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTickets(TmxEventTicketsResponseBody.EventTicket ticketInfo) {
        // Only forwards to the presenter; any screen update comes back through the display
        // callbacks.
        mPresenter.updateTickets(ticketInfo);
    }

    /**
     * Parse an input string to integer(barcode color) so a color value tries to be inferred using Color.parseColor method.
     *
     * @param color a string hex value of the color
     * @return an integer that is represent the color value
     */
    private int getBrandingColorParsed(String color) {
        // Color.parseColor accepts forms like "#RRGGBB", "#AARRGGBB" and color names. Example:
        // "#80FF0000" yields a half-transparent red int, while "#F00" or null throws and maps to
        // the sentinel.
        int gradientColorValue;
        try {
            gradientColorValue = Color.parseColor(color);
        } catch (Exception e) {
            return INVALID_BRANDING_COLOR;
        }
        return gradientColorValue;
    }

    /**
     * Makes the same parse decision as getBrandingColorParsed, but reports it as a boolean instead
     * of comparing against the sentinel.
     */
    private static boolean isBrandingColorValid(String color) {
        try {
            Color.parseColor(color);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null for an unparseable color. Otherwise it builds a top-to-bottom gradient from the
     * color to a 50% blend with black, so "#FF0000" ends at "#7F0000" because 255 × 0.5 is
     * truncated to 127.
     */
    private GradientDrawable getGradientDrawable(String color) {
        GradientDrawable gradientDrawable;
        int colorValue = getBrandingColorParsed(color);
        if (INVALID_BRANDING_COLOR == colorValue) {
            return null;
        }
        int[] colors = new int[2];
        colors[0] = colorValue;
        colors[1] = ColorUtils.blendARGB(colorValue, Color.BLACK, 0.5f);
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientDrawable.setCornerRadius(0f);
        return gradientDrawable;
    }

    /**
     * modifies the text view for the box office item depending on the
     * area that the result belongs to (Mx or Us)
     *
     * @param nameTextView text view to use for the delivery type name
     * @param descriptionTextView text view to use for the delivery type description
     */
    private static void getBoxOfficePickupInfoByMarketplace(AppCompatTextView nameTextView, AppCompatTextView descriptionTextView) {
        // US-style strings are the default, and the Mx pair replaces them when the config says so.
        int name = R.string.tickets_delivery_type_name_pickup_info;
        int description = R.string.tickets_delivery_type_description_pickup_info;
        // The config is looked up through the text view's own context, so no fragment context is
        // needed and the method can be static.
        final Context context = nameTextView.getContext();

        if (ConfigManager.getInstance(context).isMx()) {
            name = R.string.tickets_delivery_type_name_pickup_info_mx;
            description = R.string.tickets_delivery_type_description_pickup_info_mx;
        }

        nameTextView.setText(name);
        descriptionTextView.setText(description);
    }

    /**
     * Used by displayDeliverableTicket for the delivery icons; it sets the resource through FS's
     * call when the view is an ImageView, else through the view's own setter.
     */
    public static void setImageResourceChecked(AppCompatImageView imageView, int resId) {
        if (imageView instanceof ImageView) {
            FS.Resources_setImageResource(imageView, resId);
        } else {
            imageView.setImageResource(resId);
        }
    }
}
