/*
 * Holds the full ticket list and a start index into it, and builds the subset of tickets whose
 * barcodes can be shown as a filtered copy, so the held list stays unchanged. Positions are
 * translated between the two lists by matching tickets with equals, which lets the presenter page
 * through the subset while the start index and colors refer to the full list. It also decides
 * whether to show the TOTP popup from two SharedPreferences entries: a flag saying the device time
 * was changed, and the time the popup was last shown.
 */
package com.dranotix.tickets.event_tickets;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.util.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class TmxTicketBarcodePagerModel {
    /**
     * The full list, replaced by swapTickets; it may be null, which the count and first-ticket
     * helpers handle.
     */
    private List<TmxEventTicketsResponseBody.EventTicket> mAllTickets;
    /**
     * Index into the full list, not the filtered one; swapTickets leaves it unchanged.
     */
    private int mAllTicketsIndex;
    private SharedPreferences sharedPreferences;

    TmxTicketBarcodePagerModel(List<TmxEventTicketsResponseBody.EventTicket> allTickets, int allTicketsIndex, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;

        mAllTickets = allTickets;
        mAllTicketsIndex = allTicketsIndex;
    }

    /**
     * Removes in place, through the iterator so the list can shrink during the loop, each ticket
     * that is not delayed, has no usable delivery service type (null, empty, NONE or UNKNOWN) and
     * cannot render a barcode. A barcode can render when the render status is AVAILABLE, or NOT
     * AVAILABLE with a barcode or barcode URL present. For example, a ticket that is NOT AVAILABLE
     * with neither value, has service NONE and is not delayed is dropped.
     */
    private void filterTicketsAvailableToRenderBarcode(List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        Iterator<TmxEventTicketsResponseBody.EventTicket> iterator = tickets.iterator();
        while (iterator.hasNext()) {
            TmxEventTicketsResponseBody.EventTicket ticket = iterator.next();

            boolean isDelayed = ticket.isInDelayedStatus();
            boolean isAssignAvailable = ticket.mDeliveryServiceType != null && !TextUtils.isEmpty(ticket.mDeliveryServiceType) && !"NONE".equalsIgnoreCase(ticket.mDeliveryServiceType) && !"UNKNOWN".equalsIgnoreCase(ticket.mDeliveryServiceType);
            boolean isBarcodeAvailable = "AVAILABLE".equalsIgnoreCase(ticket.mRenderStatus) ||
                    ("NOT AVAILABLE".equalsIgnoreCase(ticket.mRenderStatus) &&
                            (!TextUtils.isEmpty(ticket.getBarcode()) || !TextUtils.isEmpty(ticket.getBarcodeUrl())));
            if (!isDelayed && !isAssignAvailable && !isBarcodeAvailable) {
                iterator.remove();
            }
        }
    }

    /**
     * Uses the first ticket's date as the event date for the game-day check; null for a null or
     * empty list.
     */
    private TmxEventListResponseBody.EventDate getEventDate() {
        return getAvailableTickets() == null || getAvailableTickets().size() == 0 ? null : getAvailableTickets().get(0).mEventDate;
    }

    private TmxEventTicketsResponseBody.EventTicket getFirstAvailableTicket() {
        return mAllTickets == null || mAllTickets.isEmpty() ? null : mAllTickets.get(0);
    }

    private boolean hasRETTickets() {
        if (getAvailableTickets() == null || getAvailableTickets().size() == 0) {
            return false;
        }

        for (TmxEventTicketsResponseBody.EventTicket ticket : getAvailableTickets()) {
            // Segment types are matched exactly here, so a lowercase rotating type is not counted.
            if (ticket.mDelivery != null
                    && (TmxTicketBarcodeModel.SegmentType.ROTATING_SYMBOLOGY.name().equals(ticket.mDelivery.segmentType)
                    || TmxTicketBarcodeModel.SegmentType.NFC_ROTATING_SYMBOLOGY.name().equals(ticket.mDelivery.segmentType))) {
                return true;
            }
        }

        return false;
    }

    private boolean hasTimeBeenChanged() {
        return sharedPreferences.getBoolean("time_changed_pref", false);
    }

    /**
     * True if no popup time was ever saved; otherwise true once more than NTP_POPUP_DELAY
     * milliseconds have passed since it was saved.
     */
    private boolean ntpPopupWasLongAgo() {
        boolean ntpPopupTimeSaved = sharedPreferences.contains("ntp_popup_time");

        if (!ntpPopupTimeSaved) {
            return true;
        }

        long ntpPopupTime = sharedPreferences.getLong("ntp_popup_time", 0L);

        return System.currentTimeMillis() - ntpPopupTime > TmxTicketBarcodePagerView.NTP_POPUP_DELAY;
    }

    void clearTimeBeenChangedFlag() {
        sharedPreferences.edit().remove("time_changed_pref").apply();
    }

    int getAvailableTicketCount() {
        return mAllTickets == null || mAllTickets.isEmpty() ? 0 : mAllTickets.size();
    }

    List<TmxEventTicketsResponseBody.EventTicket> getAvailableTickets() {
        return mAllTickets;
    }

    /**
     * Maps a page in the filtered list to the same ticket's index in the full list. Example: full
     * [A, B, C] with B filtered out gives pages [A, C], so page 1 maps to 2. If no equal ticket is
     * found the result is 0; a page outside the filtered list throws.
     */
    int getCurrentTicketPosition(int currentPosition) {
        TmxEventTicketsResponseBody.EventTicket ticket = getTicketsAvailableToRenderBarcode().get(currentPosition);
        int startPageIndex = 0;

        for (int i = 0; i < getAvailableTickets().size(); i++) {
            if (ticket.equals(getAvailableTickets().get(i))) {
                startPageIndex = i;
                break;
            }
        }

        return startPageIndex;
    }

    String getImageUrl() {
        TmxEventTicketsResponseBody.EventTicket ticket = getFirstAvailableTicket();
        return ticket == null || ticket.mEventImageLink == null ? "" : ticket.mEventImageLink;
    }

    int getStartPosition() {
        return mAllTicketsIndex;
    }

    /**
     * Inverse mapping for the stored start index: with full [A, B, C] and B filtered out, start 2
     * gives page 1, while start 1 (the dropped B) falls back to page 0.
     */
    int getStartPositionForBarcode() {
        TmxEventTicketsResponseBody.EventTicket ticket = getAvailableTickets().get(getStartPosition());
        int startPageIndex = 0;

        for (int i = 0; i < getTicketsAvailableToRenderBarcode().size(); i++) {
            if (ticket.equals(getTicketsAvailableToRenderBarcode().get(i))) {
                startPageIndex = i;
                break;
            }
        }

        return startPageIndex;
    }

    List<TmxEventTicketsResponseBody.EventTicket> getTicketsAvailableToRenderBarcode() {
        // Copies first so filtering never removes tickets from mAllTickets; each call rebuilds the
        // copy from the current list.
        List<TmxEventTicketsResponseBody.EventTicket> cloneList = new ArrayList<>(getAvailableTickets());

        filterTicketsAvailableToRenderBarcode(cloneList);
        return cloneList;
    }

    /**
     * Reads the color from the full list at the given index, falling back to white when the list
     * or ticket is null or the index is out of range.
     */
    @ColorInt
    int getVipColor(int allTicketsIndex) {
        int color = Color.WHITE;

        try {
            color = mAllTickets.get(allTicketsIndex).getVipColor();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            // falls back to white
        }

        return color;
    }

    boolean needShowTOTPPopup() {
        // All four conditions must hold, checked in this order with short-circuit: a
        // rotating-barcode ticket exists, the first ticket's date is a game day, the time-changed
        // flag is set, and the popup was not shown within the delay.
        return hasRETTickets() && DateUtil.isGameDay(getEventDate(), false) && hasTimeBeenChanged() && ntpPopupWasLongAgo();
    }

    void saveNtpPopupTime() {
        sharedPreferences.edit().putLong("ntp_popup_time", System.currentTimeMillis()).apply();
    }

    void swapTickets(List<TmxEventTicketsResponseBody.EventTicket> ticketList) {
        mAllTickets = ticketList;
    }
}
