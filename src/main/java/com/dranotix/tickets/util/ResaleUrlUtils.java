/*
 * Builds resale endpoint URLs by appending paths and query strings to
 * TmxGlobalConstants.TMX_BASE_URL plus TMX_URL_CONFIG. getPostingPolicyUrl holds most of the
 * logic: it either lists order and seat posting IDs or expands bundled ticket IDs through
 * getUnbundledTicketIds.
 */
package com.dranotix.tickets.util;

import android.text.TextUtils;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class ResaleUrlUtils {
    private static final String TAG = "ResaleUrlUtils";

    private ResaleUrlUtils() {
    }

    /**
     * An empty result marks a null or empty posting ID, which is also logged.
     */
    public static String getCancelPostingsUrl(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        StringBuilder url = new StringBuilder(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG +
                "/postings/");
        if (TextUtils.isEmpty(eventTicket.mPostingId)) {
            Log.e(TAG, "Posting id is missing for a cancel posting endpoint call.");
            return "";
        }
        url.append(eventTicket.mPostingId);
        return url.toString();
    }

    public static String getEditCreditCardUrl(String creditCardId) {
        return TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/member/wallet/creditCards/"+
                creditCardId +".json";
    }

    public static String getFanWalletTokenUrl() {
        return TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/member/wallet/token.json";
    }

    /**
     * Both query shapes read event data from the first ticket, so a non-empty list is needed. In
     * the flattened shape, two tickets of order O1 with seat posting IDs S1 and S2 give
     * "policy?event_id=E&order_id=O1&seat_posting_ids[]=S1&seat_posting_ids[]=S2".
     */
    public static String getPostingPolicyUrl(boolean flattenMultipartMultiQuantity,
                                             List<TmxEventTicketsResponseBody.EventTicket> ticketsToPost) {
        StringBuilder urlBuilder = new StringBuilder(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG +
                "/postings/policy");
        if (flattenMultipartMultiQuantity || ticketsToPost == null) {
            urlBuilder.append("?event_id=");
            urlBuilder.append(ticketsToPost.get(0).mEventId);
            // The set sends each order ID once; its iteration order is not fixed.
            Set<String> orderIds = new HashSet<>();
            for (int i = 0; i < ticketsToPost.size(); i++) {
                orderIds.add(ticketsToPost.get(i).mOrderId);
            }
            for (String orderId : orderIds) {
                urlBuilder.append("&order_id=");
                urlBuilder.append(orderId);
            }
            for (TmxEventTicketsResponseBody.EventTicket ticket : ticketsToPost) {
                urlBuilder.append("&seat_posting_ids[]=");
                urlBuilder.append(ticket.mSeatPostingId);
            }
        } else {
            // Each ticket adds at least one ID, so the first ticket ID opens the query with "?"
            // and event_id and section can follow with "&".
            boolean first = true;

            for (String ticketId : getUnbundledTicketIds(ticketsToPost)) {
                if (first) {
                    urlBuilder.append('?');
                    first = false;
                } else {
                    urlBuilder.append('&');
                }
                String unbundleTicket = String.format("%s=%s", "ticket_ids[]", ticketId);
                urlBuilder.append(unbundleTicket);
            }
            urlBuilder.append(String.format("&%s=%s", "event_id", ticketsToPost.get(0).mEventId));
            urlBuilder.append(String.format("&%s=%s", "section", ticketsToPost.get(0).mSectionLabel));
        }
        Log.d("Posting Policy", "Url " + urlBuilder.toString());
        return urlBuilder.toString();
    }

    public static String getSellerProfileInfoUrl() {
        return TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/postings/profile";
    }

    /**
     * A ticket listed more than once with a four-segment ID expands into that many IDs by counting
     * up the last segment: "A.B.C.7" with count 3 gives "A.B.C.7", "A.B.C.8" and "A.B.C.9". Any
     * other ticket contributes its ID once.
     */
    private static List<String> getUnbundledTicketIds(List<TmxEventTicketsResponseBody.EventTicket> ticketsToPost) {
        List<String> ticketIds = new ArrayList<>();
        for (TmxEventTicketsResponseBody.EventTicket ticket : ticketsToPost) {
            if (ticket.mResaleListedCount > 1) {
                int resaleListedCount = ticket.mResaleListedCount;
                // Pattern.quote is needed because split takes a regex, where a bare "." matches
                // any character.
                String[] subsegments = ticket.mTicketId == null ? null : ticket.mTicketId.split(Pattern.quote("."));
                if (subsegments != null && subsegments.length == 4) {
                    for (int i = 0; i < resaleListedCount; i++) {
                        // The last segment must be an integer, else parseInt throws
                        // NumberFormatException.
                        int leastSignificantDigit = Integer.parseInt(subsegments[3]) + i;
                        ticketIds.add(ticket.mTicketId.substring(0, ticket.mTicketId.lastIndexOf(".") + 1) +
                                leastSignificantDigit);
                    }
                } else {
                    // IDs not made of four segments are kept unsplit
                    ticketIds.add(ticket.mTicketId);
                }
            } else {
                ticketIds.add(ticket.mTicketId);
            }
        }
        return ticketIds;
    }
}
