/*
 * Models one event row in a transfer event list, where a row is a list entry holding a
 * TmxEventListModel.EventInfo. The companion turns a list of EventInfo into rows and strips those
 * rows back out of a mixed list. It also picks the status badge for an event: a string and color
 * pair, or null when no badge applies. The order of the checks decides which badge wins when
 * several conditions hold.
 */
package com.dranotix.tickets.transfer

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.TmxEventListAdapter
import com.dranotix.tickets.eventlist.TmxEventListModel

/**
 * Wraps one EventInfo; the list adapter renders it through bind.
 */
internal class EventItemUI(val eventInfo: TmxEventListModel.EventInfo) : EventListItemUI {
    /**
     * The same constant for every instance, so all event rows share one view type.
     */
    override val viewType: Int = 1

    /**
     * Reads the event from the item argument, not from this, and casts both arguments; a holder or
     * item of another type throws ClassCastException.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
        (viewHolder as TmxEventListAdapter.ViewHolder).bindItems((item as EventItemUI).eventInfo)
    }

    companion object {
        @JvmStatic
        fun clear(items: MutableList<EventListItemUI>) {
            // Removes only event rows and keeps other EventListItemUI kinds in their original
            // order.
            items.removeAll { it is EventItemUI }
        }

        @JvmStatic
        fun mapToEventItemUI(eventInfoList: List<TmxEventListModel.EventInfo>): List<EventListItemUI> {

            // Builds a new list with one row per input in the same order; an empty input gives an
            // empty list.
            val list = mutableListOf<EventListItemUI>()

            eventInfoList.forEach { eventInfo ->
                list.add(EventItemUI(eventInfo))
            }

            return list
        }

        @JvmStatic
        fun getStatusLabelResources(
            eventInfo: TmxEventListModel.EventInfo,
            assignFlowEnabled: Boolean = false
        ): StatusLabelResource? {
            // Branches are checked top to bottom, so a past event shows the past label even when
            // it is also cancelled or postponed.
            val hostOrders = eventInfo.mHostOrders
            return when {
                eventInfo.mIsPastEvent -> StatusLabelResource(
                    R.string.tickets_past_event, R.color.tickets_past_event_background
                )
                // Status matching ignores case, so "Postponed" and "POSTPONED" both match.
                eventInfo.eventStatus.equals("POSTPONED", ignoreCase = true) -> StatusLabelResource(
                    R.string.tickets_event_status_postponed, R.color.tickets_order_status_background
                )
                eventInfo.eventStatus.equals("CANCELLED", ignoreCase = true) -> StatusLabelResource(
                    R.string.tickets_event_status_canceled, R.color.tickets_tm_red
                )
                eventInfo.eventStatus.equals("RESCHEDULED", ignoreCase = true) -> StatusLabelResource(
                    R.string.tickets_event_status_rescheduled, R.color.tickets_event_status_rescheduled_color
                )
                // For resale events, host orders take priority over the assign flow label.
                eventInfo.mThirdPartyResale -> when {
                    hostOrders.isNullOrEmpty().not() -> {
                        // mOrderStatus may be null; the null-safe String?.equals below treats a
                        // null status as matching nothing.
                        val orderStatuses = hostOrders!!.map { it.mOrderStatus }
                        val statusLabelResource: StatusLabelResource?
                        when {
                            // With two or more host orders the "multiple" label is shown, whatever
                            // their statuses are.
                            orderStatuses.size > 1 -> {
                                statusLabelResource = StatusLabelResource(
                                    R.string.tickets_order_status_ticket_multiple,
                                    R.color.tickets_order_status_background
                                )
                            }
                            // With exactly one order, CONFIRMED maps to confirmed and
                            // TICKET_NOTIFICATION maps to delayed.
                            orderStatuses.firstOrNull().equals("CONFIRMED", true) -> {
                                statusLabelResource = StatusLabelResource(
                                    R.string.tickets_order_status_confirmed,
                                    R.color.tickets_order_status_background
                                )
                            }
                            orderStatuses.firstOrNull().equals("TICKET_NOTIFICATION", true) -> {
                                statusLabelResource = StatusLabelResource(
                                    R.string.tickets_order_delayed,
                                    R.color.tickets_order_status_background
                                )
                            }
                            // Example: a resale event with one PENDING order and assignFlowEnabled
                            // false falls through to null, so no badge is shown.
                            assignFlowEnabled -> {
                                statusLabelResource = StatusLabelResource(R.string.tickets_event_status_assign_flow, R.color.tickets_orange)
                            }
                            else -> statusLabelResource = null
                        }
                        statusLabelResource

                    }
                    assignFlowEnabled -> StatusLabelResource(
                        R.string.tickets_event_status_assign_flow, R.color.tickets_orange
                    )
                    else -> null
                }
                // For ordinary events the assign flow badge appears only when the caller enables
                // it, since the parameter defaults to false.
                assignFlowEnabled -> StatusLabelResource(R.string.tickets_event_status_assign_flow, R.color.tickets_orange)
                else -> null
            }
        }
    }
}
