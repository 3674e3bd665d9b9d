/*
 * Builds the URL for a posting-policy request under the base and config path plus
 * "/postings/policy". For a non-host call with tickets, getUrl expands bundled listings into one
 * id per seat through getUnbundledTicketIds, appends them as ticket_ids[] parameters, and then
 * adds event_id and section from the first ticket. For a host call, or a null list, a non-empty
 * list gets the query from buildQueryForHost. Otherwise the bare URL is returned. The result is
 * logged before it is returned.
 */
package com.dranotix.tickets.resale.posting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

class PostingPolicyHelper {

    private List<String> getUnbundledTicketIds(@NonNull List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        List<String> unbundledTicketIds = new ArrayList<>();

        for (TmxEventTicketsResponseBody.EventTicket ticket : tickets) {
            int count = ticket.mResaleListedCount;
            if (count <= 1) {
                unbundledTicketIds.add(ticket.mTicketId);
                continue;
            }

            String[] tokens = null;
            if (ticket.mTicketId != null) {
                // split takes a regex, where an unquoted "." would match any character.
                tokens = ticket.mTicketId.split(Pattern.quote("."));
            }

            // A bundled listing covers consecutive seats; expand it into one id per seat
            if (tokens != null && tokens.length == 4) {
                for (int i = 0; i < count; i++) {
                    int last = Integer.parseInt(tokens[3]) + i;
                    // The prefix runs up to and including the last dot, so only the seat number
                    // changes.
                    unbundledTicketIds.add(ticket.mTicketId.substring(0, ticket.mTicketId.lastIndexOf(".") + 1) + last);
                }
            } else {
                // A null id, or one without exactly four tokens, is added once whatever its count,
                // so it may be null.
                unbundledTicketIds.add(ticket.mTicketId);
            }
        }
        return unbundledTicketIds;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    String buildQueryForHost(@NonNull List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        StringBuilder query = new StringBuilder();
        query.append("?event_id=").append(tickets.get(0).mEventId);
        query.append("&order_id=").append(tickets.get(0).mOrderId);
        query.append("&seat_posting_ids[]=");

        for (int i = 0; i < tickets.size(); i++) {
            TmxEventTicketsResponseBody.EventTicket ticket = tickets.get(i);

            if (ticket.getPostingPolicyTickets().size() > 0) {
                for (int j = 0; j < ticket.getPostingPolicyTickets().size(); j++) {
                    // The comma is left out only after the last id of the last ticket.
                    if (i == tickets.size() - 1 && j == ticket.getPostingPolicyTickets().size() - 1) {
                        query.append((ticket.getPostingPolicyTickets().get(j)).getSeatPostingId());
                    } else {
                        query.append((ticket.getPostingPolicyTickets().get(j)).getSeatPostingId());
                        query.append(",");
                    }
                }
            } else {
                if (i == tickets.size() - 1) {
                    query.append(ticket.mSeatPostingId);
                } else {
                    query.append(ticket.mSeatPostingId);
                    query.append(",");
                }
            }
        }
        return query.toString();
    }

    String getUrl(boolean isHost, @Nullable List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        StringBuilder url = new StringBuilder(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/postings/policy");
        if (!isHost && tickets != null) {
            boolean previousArgs = false;
            for (final String ticketId : getUnbundledTicketIds(tickets)) {
                // The first parameter opens the query with '?' and every later one joins with '&'.
                if (!previousArgs) {
                    url.append('?');
                    previousArgs = true;
                } else {
                    url.append('&');
                }
                url.append(String.format("%s=%s", "ticket_ids[]", ticketId));
            }
            // This relies on the loop above having written '?', and it needs a non-empty list
            // because event_id and section are read from the first ticket.
            url.append(String.format("&%s=%s", "event_id", tickets.get(0).mEventId));
            url.append(String.format("&%s=%s", "section", tickets.get(0).mSectionLabel));
        } else {
            // Reached for host calls, or when tickets is null. An empty or null list leaves the
            // URL without a query.
            if (tickets != null && tickets.size() > 0) {
                url.append(buildQueryForHost(tickets));

            }
        }

        Log.d("Posting Policy", "Url " + url.toString());

        return url.toString();
    }
}
