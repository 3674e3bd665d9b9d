/*
 * Orders event tickets for display and derives each ticket's display status from its transfer,
 * posting, voided-order and ticket-type fields. The sort uses the derived status as its primary
 * key, so the two parts are coupled through the rank constants above.
 */
package com.dranotix.tickets.event_tickets

private const val CANCELED = 7
private const val CLAIMED = 4
private const val LISTED = 3
private const val REGULAR = 0
private const val SENT = 2
private const val SOLD = 5
private const val UPSELL = 1
private const val VOIDED = 6

/**
 * Sorts by status rank, where REGULAR (0) comes first and CANCELED (7) last. Ties are broken by
 * the letters of the section label, then by its digits as a number, so "A9" comes before "A10".
 * Row and seat labels follow, compared as plain strings. Null keys sort first, and sortedWith
 * keeps equal tickets in their input order.
 */
fun List<TmxEventTicketsResponseBody.EventTicket>.sort(): List<TmxEventTicketsResponseBody.EventTicket> {
    return sortedWith(
        compareBy<TmxEventTicketsResponseBody.EventTicket> {
            // This when has no else, so any new EventTicketStatus value needs a rank here before
            // the code compiles.
            when (it.status) {
                //Status priority:
                EventTicketStatus.CANCELED -> CANCELED
                EventTicketStatus.VOIDED -> VOIDED
                EventTicketStatus.SOLD -> SOLD
                EventTicketStatus.CLAIMED -> CLAIMED
                EventTicketStatus.LISTED -> LISTED
                EventTicketStatus.SENT -> SENT
                EventTicketStatus.UPSELL -> UPSELL
                EventTicketStatus.REGULAR -> REGULAR
            }
        }.thenBy { it.mSectionLabel?.replace("[0-9]".toRegex(), "") }
            .thenBy { it.mSectionLabel?.replace("[^0-9]".toRegex(), "")?.toIntOrNull() }
            .thenBy { it.mRowLabel }
            .thenBy { it.mSeatLabel }
    )
}

/**
 * The checks run in order and the first match wins. A ticket that is transfer pending and also
 * posted "SOLD" becomes SENT. All string comparisons ignore case.
 */
val TmxEventTicketsResponseBody.EventTicket.status: EventTicketStatus
    get() = if ("TRANSFER PENDING".equals(this.mTransferStatus, true)) {
        EventTicketStatus.SENT
    } else if ("PENDING POSTED".equals(this.mPostingStatus, true) ||
        "POSTED".equals(
            this.mPostingStatus,
            true
        )
    ) {
        EventTicketStatus.LISTED
    } else if ("TRANSFER COMPLETE".equals(this.mTransferStatus, true)) {
        EventTicketStatus.CLAIMED
    } else if ("PENDING SOLD".equals(this.mPostingStatus, true) ||
        "SOLD".equals(
            this.mPostingStatus,
            true
        )
    ) {
        EventTicketStatus.SOLD
    } else if (this.isVoidedOrder) {
        EventTicketStatus.VOIDED
    } else if ("PENDING CANCELED".equals(this.mPostingStatus, true) ||
        "CANCELED".equals(this.mPostingStatus, true)
    ) {
        EventTicketStatus.CANCELED
    } else if (this.getMTicketType() == TmxEventTicketsResponseBody.EventTicket.TicketType.Upsell.INSTANCE) {
        EventTicketStatus.UPSELL
    } else {
        EventTicketStatus.REGULAR
    }
