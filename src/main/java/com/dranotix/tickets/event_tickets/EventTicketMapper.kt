/*
 * Copies one event's details onto each of its tickets and adds up the event's resale and transfer
 * counts. map resets the counts, then for each ticket fills in event fields and runs the posting
 * and transfer steps, both of which change the ticket and the shared EventInfo. The reset runs
 * only when TmxNetworkUtil reports a connection, so mapping the same event twice while offline
 * adds to the earlier totals.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.network.TmxNetworkUtil

/**
 * Maps an individual ticket within a list of tickets to their corresponding event info.
 * Maps ticket info to the corresponding event for list view.
 * Computes resale and transfer counts based on the ticket status.
 */
class EventTicketMapper {
    private fun computePostingStatus(
        eventInfo: EventInfo,
        ticket: EventTicket
    ){
        // Only the statuses listed here change any count; other values leave the ticket and event
        // as they are. A sold ticket counts both as sold and in the overall resale count, so one
        // POSTED ticket plus one SOLD ticket give mResaleCount 2 and mResaleSoldCount 1.
        when (ticket.mPostingStatus) {
            "POSTED", "PENDING POSTED" -> {
                ticket.mResaleListedCount = 1
                eventInfo.mResaleCount += 1
            }
            "SOLD" -> {
                ticket.mResaleSoldCount = 1
                eventInfo.mResaleSoldCount += 1

                eventInfo.mResaleCount += 1
            }
        }
    }

    private fun computeTransferStatus(
        eventInfo: EventInfo,
        ticket: EventTicket
    ){
        // A pending transfer adds the ticket's own mTransferSentCount, which may be more than one,
        // while a completed transfer always adds exactly one. Example: a pending ticket with sent
        // count 2 and one completed ticket give mTransferCount 3, mTransferSentCount 2 and
        // mTransferCompleteCount 1.
        if (ticket.mTransferStatus == "TRANSFER PENDING") {
            eventInfo.mTransferCount = eventInfo.mTransferCount + ticket.mTransferSentCount
            eventInfo.mTransferSentCount = eventInfo.mTransferSentCount + ticket.mTransferSentCount
        } else if (ticket.mTransferStatus == "TRANSFER COMPLETE") {
            ticket.mTransferClaimedCount = 1
            eventInfo.mTransferCompleteCount++
            eventInfo.mTransferCount++
        }
    }

    private fun resetEventInfoCounts(
        eventInfo: EventInfo
    ) {
        // Counts are cleared only when online, so totals kept from an earlier run stay in place
        // otherwise.
        when (TmxNetworkUtil.isDeviceConnected()) {
            true -> {
                eventInfo.mResaleCount = 0
                eventInfo.mResaleSoldCount = 0
                eventInfo.mTransferCount = 0
                eventInfo.mTransferCompleteCount = 0
                eventInfo.mTransferSentCount = 0
            }
            false -> Unit
        }
    }

    /**
     * Map tickets to event info and its computed data.
     */
    fun map(
        tickets: MutableList<EventTicket>,
        eventInfo: EventInfo,
        eventDescription: String,
    ) {
        resetEventInfoCounts(eventInfo)
        tickets.forEach { ticket ->
            ticket.mEventId = eventInfo.mEventId
            // A null or blank ticket name falls back to the event name; any other name is kept.
            ticket.mEventName = if (ticket.mEventName.orEmpty().isBlank()) {
                eventInfo.mEventName
            } else {
                ticket.mEventName
            }
            ticket.mEventDescription = eventDescription
            ticket.mEventImageLink = eventInfo.mEventImageLink
            ticket.mIsPastEvent = eventInfo.mIsPastEvent
            ticket.mArtistId = eventInfo.mArtistId
            ticket.mArtistName = eventInfo.mArtistName
            ticket.mEventDate = eventInfo.mEventDate
            ticket.mVenue = eventInfo.mEventVenue
            ticket.mVenueDetails = eventInfo.mEventVenueDetails
            ticket.mIsF2FExchangeEnabled = eventInfo.mF2FExchangeEnabled
            ticket.mStreamingEvent = eventInfo.mStreamingEvent
            ticket.mPromoterBranding = eventInfo.mPromoterBranding
            ticket.mUseTmtt = eventInfo.mUseTmtt

            // Counting comes after the field copy and adds to the totals built up by earlier
            // tickets in the loop.
            computePostingStatus(eventInfo, ticket)
            computeTransferStatus(eventInfo, ticket)
        }
    }
}
