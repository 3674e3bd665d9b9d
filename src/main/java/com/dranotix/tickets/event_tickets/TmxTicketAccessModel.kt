/*
 * Holds one event's tickets and derives the subset the screen shows. The list passed in goes
 * through sort(), then a filter keeps available tickets and completed tickets flagged isSuperbowl.
 * The constructor's position is an index into the full list and is translated to an index into the
 * filtered list; later positions are stored as given. swapTickets refills both lists in place, so
 * the public tickets and availableTickets properties show the new contents.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.datastore.TmxObjectDataStorage

class TmxTicketAccessModel(
  private val dataStorage: TmxObjectDataStorage<TmxAlertMessageResponseObject>,
  val tabTitles: Array<String>,
  tickets: List<TmxEventTicketsResponseBody.EventTicket>,
  ticketPosition: Int,
  private val filterForSuperbowlOnly: Boolean,
) {
  val vipColor: Int = 0
  private val _tickets = tickets.sort().toMutableList()
  val tickets: List<TmxEventTicketsResponseBody.EventTicket> = _tickets
  private val _availableTickets = filterAvailableOrCompletedSuperbowl(this.tickets).toMutableList()
  val availableTickets: List<TmxEventTicketsResponseBody.EventTicket> = _availableTickets
  /**
   * This must stay after both lists are initialised, because the conversion reads them.
   */
  var ticketPosition = convertAllToAvailableTicketsPosition(ticketPosition)
    private set

  /**
   * Maps a full-list index to an available-list index. A position past the end picks the last
   * available ticket, and a filtered-out ticket gives -1. Example: tickets A, B, C with B
   * unavailable give available A, C; position 2 maps to 1, position 1 to -1 and position 5 to 1.
   */
  private fun convertAllToAvailableTicketsPosition(allTicketsPosition: Int) =
    if (allTicketsPosition >= _tickets.size) _availableTickets.size - 1 else _availableTickets.indexOf(
      _tickets.getOrNull(allTicketsPosition)
    )

  /**
   * With filterForSuperbowlOnly set, only completed isSuperbowl tickets pass; otherwise available
   * tickets pass too, and input order is kept.
   */
  private fun filterAvailableOrCompletedSuperbowl(
    filterAvailableOrCompletedSuperbowl: List<TmxEventTicketsResponseBody.EventTicket>
  ): List<TmxEventTicketsResponseBody.EventTicket> {
    val list = ArrayList<TmxEventTicketsResponseBody.EventTicket>()
    filterAvailableOrCompletedSuperbowl.forEach { ticket ->
      if ((!filterForSuperbowlOnly && isAvailable(ticket)) || isCompletedSuperbowlTicket(ticket)) {
        list.add(ticket)
      }
    }
    return list
  }

  // Transferred, posted or sold tickets are never available
  private fun isAvailable(ticket: TmxEventTicketsResponseBody.EventTicket) = !(
    ticket.mTransferStatus.equals(
      "TRANSFER PENDING",
      ignoreCase = true
    ) ||
      ticket.mTransferStatus.equals(
        "TRANSFER COMPLETE",
        ignoreCase = true
      ) ||
      ticket.mPostingStatus.equals("POSTED", ignoreCase = true) ||
      ticket.mPostingStatus.equals("PENDING POSTED", ignoreCase = true) ||
      ticket.mPostingStatus.equals("SOLD", ignoreCase = true)
    ) &&
    (
      (
        (ticket.barcode?.isEmpty() != true) &&
          (ticket.durationToDeliveryDate <= 0 || !isDelayed(ticket))
        ) ||
        (ticket.barcode == null && ticket.mDelivery?.segmentType != null) ||
        ticket.mDeliveryServiceType?.isEmpty() != true
      )

  private fun isCompletedSuperbowlTicket(ticket: TmxEventTicketsResponseBody.EventTicket) =
    ticket.isSuperbowl
    && ticket.mOrderStatus.equals("COMPLETED", true)

  private fun isDelayed(ticket: TmxEventTicketsResponseBody.EventTicket) =
    ticket.mDelivery?.mThirdPartyStatus == "DELAYED"

  fun getAlertMessages() = dataStorage
    .getLatestKnownDataFromLocalFile("alert_message_barcode_view.dat")

  fun getEventDate() = _availableTickets.firstOrNull()?.mEventDate

  fun getEventName() = _availableTickets.firstOrNull()?.mEventName

  fun getEventVenue() = _availableTickets.firstOrNull()?.mVenue

  /**
   * True only when the delivery segment type matches either rotating-symbology enum name, ignoring
   * case; a null ticket, delivery or segment type gives false.
   */
  fun isSafetix(availableTicket: TmxEventTicketsResponseBody.EventTicket?) =
    availableTicket?.delivery?.segmentType?.let { chosenSegment ->
      chosenSegment.equals(TmxTicketBarcodeModel.SegmentType.ROTATING_SYMBOLOGY.name, true) ||
        chosenSegment.equals(TmxTicketBarcodeModel.SegmentType.NFC_ROTATING_SYMBOLOGY.name, true)
    } ?: false

  /**
   * ticketPosition is not recalculated here, so it may point past the new available list.
   */
  fun swapTickets(tickets: List<TmxEventTicketsResponseBody.EventTicket>) {
    _tickets.clear()
    _tickets.addAll(tickets.sort())
    _availableTickets.clear()
    _availableTickets.addAll(filterAvailableOrCompletedSuperbowl(_tickets))
  }

  fun updateTicketPosition(currentItem: Int) {
    ticketPosition = currentItem
  }
}
