/*
 * Wraps one event ticket from the tickets response and turns its raw fields into display values
 * for a barcode page: section, row and seat text, a heading, seat restrictions, customer data and
 * the number to encode. Most getters read the wrapped ticket directly and return null, "" or "-"
 * when a field is missing or empty, so callers test for those values instead of catching
 * exceptions. The number to encode depends on the delivery segment type: barcode and NFC segments
 * use the printed barcode, while rotating segments and a missing type prefer the secure token.
 * updateEventTicket can replace the wrapped ticket, after which every getter reads the new one.
 */
package com.dranotix.tickets.event_tickets;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignSecureTicket;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TmxTicketBarcodeModel {

    /**
     * The ticket every getter reads; it is not final because updateEventTicket swaps it in place.
     */
    private TmxEventTicketsResponseBody.EventTicket mEventTicket;
    /**
     * Fixed at construction and only exposed through isBarcodeV2Enabled; no logic in this class
     * branches on it.
     */
    private boolean mIsBarcodeV2Enabled;

    TmxTicketBarcodeModel(TmxEventTicketsResponseBody.EventTicket eventTicket,
                          boolean isBarcodeV2Enabled) {
        mEventTicket = eventTicket;
        mIsBarcodeV2Enabled = isBarcodeV2Enabled;
    }

    /**
     * Maps each seat attribute to a restriction in the same order, using "" for a null label or an
     * empty value; labels are localized with the given resources. The list must be non-null, which
     * getSeatData checks before calling.
     */
    private List<TMXSeatData.SeatRestriction> getSeatAttributesMappedToSeatRestrictions(List<TmxEventTicketsResponseBody.SeatAttributes> seatAttributes, Resources resources) {
        List<TMXSeatData.SeatRestriction> retval = new ArrayList<>();

        for (TmxEventTicketsResponseBody.SeatAttributes singleAttribute : seatAttributes) {
            String label = singleAttribute.getLabel() != null ? singleAttribute.getLabel().toText(resources) : "";
            String value = "";
            if (!TextUtils.isEmpty(singleAttribute.value)) {
                value = singleAttribute.value;
            }

            retval.add(new TMXSeatData.SeatRestriction(label, value));
        }

        return retval;
    }

    /**
     * Falls back to the printed barcode when the secure token is null or empty; getBarcode returns
     * null for an empty barcode, so this can return null.
     */
    private String getSecureTokenOrBarcode() {
        String token = getSecureToken();
        return TextUtils.isEmpty(token) ? getBarcode() : token;
    }

    String getAndroidWalletJwt() {
        // Null and empty JWTs both give null, so getSaveToAndroidPayUrl only has to test for null.
        if (mEventTicket.mDelivery != null && mEventTicket.mDelivery.getAndroidWalletJwt() != null && !mEventTicket.mDelivery.getAndroidWalletJwt().isEmpty()) {
            return mEventTicket.mDelivery.getAndroidWalletJwt();
        }

        return null;
    }

    /**
     * Chooses the value to encode from the segment type, compared case-insensitively: BARCODE or
     * NFC returns the ticket barcode as is, which may be null or empty; ROTATING_SYMBOLOGY,
     * NFC_ROTATING_SYMBOLOGY or a missing type return the secure token or barcode; any other type
     * returns "". For example, segment "rotating_symbology" with token "" and barcode "123" gives
     * "123".
     */
    String getAppropiateBarcodeNumber() {
        if (!TextUtils.isEmpty(getSegmentType())) {
            String segmentType = getSegmentType();
            if (SegmentType.BARCODE.name()
                    .equalsIgnoreCase(segmentType)
                    || SegmentType.NFC.name().equalsIgnoreCase(segmentType)) {
                return mEventTicket.getBarcode();
            } else if (SegmentType.ROTATING_SYMBOLOGY.name().equalsIgnoreCase(segmentType)
                    || SegmentType.NFC_ROTATING_SYMBOLOGY.name().equalsIgnoreCase(segmentType)) {
                 return getSecureTokenOrBarcode();
            }
        } else {
            return getSecureTokenOrBarcode();
        }

        return "";
    }

    AssignSecureTicket getAssign() {
        return mEventTicket.getAssign();
    }

    String getBarcode() {
        // An empty barcode is reported as null, the same convention as getBarcodeUrl and most
        // string getters here.
        if (mEventTicket.getBarcode() != null && mEventTicket.getBarcode().length() != 0) {
            return mEventTicket.getBarcode();
        }
        return null;
    }

    String getBarcodeUrl() {
        if (mEventTicket.getBarcodeUrl() != null && mEventTicket.getBarcodeUrl().length() != 0) {
            return mEventTicket.getBarcodeUrl();
        }
        return null;
    }

    boolean getBindingRequired() {
        if (mEventTicket.mDelivery != null) {
            return mEventTicket.mDelivery.getBindingRequired();
        } else {
            return false;
        }
    }

    /**
     * Customer data comes only from fan info; without it the result is null, not an empty object.
     */
    TMXCustomerData getCustomerData() {
        if (mEventTicket.mFanInfo != null) {
            return new TMXCustomerData(mEventTicket.mFanInfo.id,
                    new TMXCustomerData.CustomerDisplayName(
                            mEventTicket.mFanInfo.title,
                            mEventTicket.mFanInfo.firstName,
                            mEventTicket.mFanInfo.lastName));
        }
        return null;
    }

    TmxEventTicketsResponseBody.Delivery getDelivery() {
        return mEventTicket.getDelivery();
    }

    String getDeliveryServiceType() {
        if (mEventTicket.mDeliveryServiceType != null && mEventTicket.mDeliveryServiceType.length() != 0) {
            return mEventTicket.mDeliveryServiceType;
        }
        return null;
    }

    String getEntryGate() {
        return mEventTicket.getEntryGate();
    }

    String getEventStartTime() {
        // Returns the UTC date-time string unparsed; a missing date and an empty string both give
        // null.
        if (mEventTicket.mEventDate != null &&
                mEventTicket.mEventDate.mDateTimeUtc != null && mEventTicket.mEventDate.mDateTimeUtc.length() != 0) {
            return mEventTicket.mEventDate.mDateTimeUtc;
        }

        return null;
    }

    TmxEventTicketsResponseBody.EventTicket getEventTicket() {
        return mEventTicket;
    }

    TmxEventTicketsResponseBody.EventTicket.HostV3Branding getHostV3Branding() {
        return mEventTicket.hostv3Branding;
    }

    String getRenderStatus() {
        if (mEventTicket.mRenderStatus != null && mEventTicket.mRenderStatus.length() != 0) {
            return mEventTicket.mRenderStatus;
        }
        return null;
    }

    /**
     * Row and section return "-" as a placeholder, unlike the null returned by most getters, so
     * the result can be shown directly.
     */
    String getRowInfo() {
        if (mEventTicket.mRowLabel != null && mEventTicket.mRowLabel.length() != 0) {
            return mEventTicket.mRowLabel;
        }
        return "-";
    }

    String getSaveToAndroidPayUrl() {
        // Appends the wallet JWT to the fixed save path; with no JWT the bare path is returned,
        // never null.
        StringBuilder urlBuilder = new StringBuilder("https://pay.google.com/gp/v/save/");

        if (getAndroidWalletJwt() != null) {
            urlBuilder.append(getAndroidWalletJwt());
        }

        return urlBuilder.toString();
    }

    TMXSeatData getSeatData(Resources resources) {
        // Null when the ticket has no attribute list; an empty list still yields seat data with no
        // restrictions.
        if (mEventTicket.mSeatAttributes != null) {
            return new TMXSeatData(getSeatAttributesMappedToSeatRestrictions(mEventTicket.mSeatAttributes, resources));
        }

        return null;
    }

    /**
     * RANGE seat types (any case) use the third-party range: quantity 1 gives the from seat, or
     * "-" if it is empty; a quantity above 1 gives from-thru, so from "4" and thru "7" give "4-7";
     * a quantity of 0 or less gives "-". Other types show the seat label, but "-" is returned when
     * the type is GA or there is no label.
     */
    String getSeatInfo() {
        if (mEventTicket.mSeatType != null && mEventTicket.mSeatType.equalsIgnoreCase("RANGE")) {
            //RANGE
            if (mEventTicket.mThirdPartySeatQty == 1) {
                if (TextUtils.isEmpty(mEventTicket.mThirdPartySeatFrom)) {
                    return "-";
                }
                return mEventTicket.mThirdPartySeatFrom;
            } else if (mEventTicket.mThirdPartySeatQty > 1) {
                return String.format(Locale.getDefault(),
                        "%s-%s",
                        mEventTicket.mThirdPartySeatFrom,
                        mEventTicket.mThirdPartySeatThru);
            } else {
                return "-";
            }
        } else if (mEventTicket.mSeatLabel != null && mEventTicket.mSeatLabel.length() != 0 && !"GA".equalsIgnoreCase(mEventTicket.mSeatType)) {
            //This can be either singular or non RANGE Multiple
            return mEventTicket.mSeatLabel;
        }
        return "-";
    }

    String getSeatType() { return mEventTicket.mSeatType; }

    String getSectionInfo() {
        if (mEventTicket.mSectionLabel != null && mEventTicket.mSectionLabel.length() != 0) {
            return mEventTicket.mSectionLabel;
        }

        return "-";
    }

    String getSecureToken() {
        // Only null is checked here, so an empty token is returned as ""; getSecureTokenOrBarcode
        // treats that as missing.
        if (mEventTicket.mDelivery != null && mEventTicket.mDelivery.secureToken != null) {
            return mEventTicket.mDelivery.secureToken;
        }
        return null;
    }

    /**
     * Returns "" rather than null when absent, and getAppropiateBarcodeNumber reads "" as the
     * no-segment case.
     */
    String getSegmentType() {
        if (mEventTicket.mDelivery != null
                && mEventTicket.mDelivery.segmentType != null
                && mEventTicket.mDelivery.segmentType.length() != 0) {
            return mEventTicket.mDelivery.segmentType;
        }
        return "";
    }

    /**
     * Heading priority: the VIP text, but only when both the posting and the transfer status are
     * AVAILABLE or NOT AVAILABLE (any case); then the ticket type description; then the localized
     * ticket type; otherwise "". A null status fails the VIP check, because equalsIgnoreCase
     * returns false for a null argument.
     */
    String getTicketHeading(Resources resources) {
        if (mEventTicket.vipText != null && mEventTicket.vipText.length() > 0 &&
                ("AVAILABLE".equalsIgnoreCase(mEventTicket.mPostingStatus) ||
                        "NOT AVAILABLE".equalsIgnoreCase(mEventTicket.mPostingStatus)) &&
                ("AVAILABLE".equalsIgnoreCase(mEventTicket.mTransferStatus) ||
                        "NOT AVAILABLE".equalsIgnoreCase(mEventTicket.mTransferStatus))) {
            return mEventTicket.vipText;
        }
        if (mEventTicket.mTicketTypeDescription != null && mEventTicket.mTicketTypeDescription.length() > 0) {
            return mEventTicket.mTicketTypeDescription;
        }

        if (mEventTicket.getMTicketType() != null) {
            return mEventTicket.getMTicketType().toText(resources);
        }

        return "";
    }

    EventSource getTicketSource() {
        return mEventTicket.getSource();
    }

    /**
     * Decodes two hex digits per byte, high nibble first, so "1aFF" becomes {0x1A, (byte) 0xFF}.
     * The string must have an even length, because an odd trailing digit makes charAt read past
     * the end and throw.
     */
    @VisibleForTesting
    byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    boolean isBarcodeV2Enabled() {
        return mIsBarcodeV2Enabled;
    }

    boolean isForTheSuperbowl() {
        // True only when the delivery type is exactly WILLCALL; unlike most status checks here,
        // this comparison is case-sensitive.
        return mEventTicket.getDelivery() != null && "WILLCALL".equals(mEventTicket.getDelivery().mType);
    }

    boolean isTicketDelayed() {
        return mEventTicket.isInDelayedStatus();
    }

    void updateEventTicket(TmxEventTicketsResponseBody.EventTicket ticket) {
        mEventTicket = ticket;
    }

    /**
     * Constant names are matched against the delivery segment type string: case-insensitively in
     * getAppropiateBarcodeNumber and case-sensitively in the pager model's rotating-ticket check.
     */
    enum SegmentType {
        BARCODE,//Barcode only reader
        NFC,//NFC with Optional barcode
        ROTATING_SYMBOLOGY,//Rotating barcode reader
        NFC_ROTATING_SYMBOLOGY //NFC with Optional Rotating barcode reader
    }
}
