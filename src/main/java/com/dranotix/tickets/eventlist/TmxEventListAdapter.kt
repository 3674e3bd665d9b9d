/*
 * Feeds a RecyclerView from two lists and a flag: invites and event items are combined into rows
 * on each access, so positions always count the invites first. Every change calls
 * notifyDataSetChanged, except updateInviteStatus, which refreshes a single invite row. Each row
 * item supplies its view type and binds itself. The holders here fill the event row and the
 * no-events row, whose retry button calls the refresh lambda.
 */
package com.dranotix.tickets.eventlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.LayoutNoEventsBinding
import com.dranotix.tickets.databinding.TicketsViewEventsRowBinding
import com.dranotix.tickets.databinding.TicketsViewTransferInappBinding
import com.dranotix.tickets.transfer.EventItemUI
import com.dranotix.tickets.transfer.EventListItemUI
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteViewCallback
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InvitesViewHolder
import com.dranotix.tickets.util.DateUtil

/**
 * The event list: transfer invites first, then the events, or the no-events row.
 */
class TmxEventListAdapter(
    events: List<TmxEventListModel.EventInfo>,
    private val listener: TmxEventListView.OnListFragmentInteractionListener,
    private val refresh: () -> Unit,
    private val inviteViewCallback: InviteViewCallback,
    private val assignFlowEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invite rows are always at the top, so an invite's index here is also its adapter position.
     */
    private val invites = mutableListOf<InviteItem>()
    private val items = mutableListOf<EventListItemUI>().apply { addAll(EventItemUI.mapToEventItemUI(events)) }
    /**
     * Set by setNoEventsState and reset by swapList; the no-events row appears only while this is
     * set and items is empty.
     */
    private var noEvents = false

    /**
     * Rebuilt on every access. Two invites with noEvents set and no items give three rows, the
     * last a NoEventsItem; with noEvents unset and no items there are only the two invites.
     */
    private val rows: List<EventListItemUI>
        get() = invites + if (noEvents && items.isEmpty()) listOf(NoEventsItem()) else items

    /**
     * Because the flag is reset, an empty list leaves neither event rows nor a no-events row.
     */
    fun swapList(events: List<TmxEventListModel.EventInfo>) {
        noEvents = false
        EventItemUI.clear(items)
        items.addAll(EventItemUI.mapToEventItemUI(events))
        notifyDataSetChanged()
    }

    fun swapInviteList(newInvites: List<InviteItem>) {
        invites.clear()
        invites.addAll(newInvites)
        notifyDataSetChanged()
    }

    /**
     * Clears the events so the no-events row shows below any invites.
     */
    fun setNoEventsState() {
        EventItemUI.clear(items)
        noEvents = true
        notifyDataSetChanged()
    }

    /**
     * Matches by inviteId and returns the first hit, or null when there is none.
     */
    fun getInviteAtPosition(inviteId: String): InviteItem? = invites.firstOrNull { it.inviteId == inviteId }

    /**
     * This works because invites come first in rows, so the index in invites equals the adapter
     * position; an invite not in the list is ignored.
     */
    fun updateInviteStatus(invite: InviteItem) {
        val position = invites.indexOf(invite)
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * Refreshes only when the invite was actually in the list.
     */
    fun removeInvite(invite: InviteItem) {
        if (invites.remove(invite)) notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = rows[position].viewType

    override fun getItemCount(): Int = rows.size

    /**
     * Type 0 gives an invite holder, type 2 the no-events holder, and any other type an event row
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            INVITE -> InvitesViewHolder(TicketsViewTransferInappBinding.inflate(inflater, parent, false).root, inviteViewCallback)
            NO_EVENTS -> NoEventsViewHolder(LayoutNoEventsBinding.inflate(inflater, parent, false))
            else -> ViewHolder(TicketsViewEventsRowBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The row item does the binding, using the holder created for its own view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position]
        item.bind(holder, item)
    }

    inner class ViewHolder(private val binding: TicketsViewEventsRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(eventInfo: TmxEventListModel.EventInfo) {
            val context = binding.root.context
            binding.ticketsTvEventTitle.text = eventInfo.mEventName
            val date = DateUtil.getFormattedDate(context, eventInfo.mEventDate)
            // When both are non-empty, the combined string is shown. Otherwise the date is shown,
            // or the venue when the date is null; an empty date "" stays "" and does not fall back
            // to the venue.
            binding.ticketsTvEventDate.text = if (!date.isNullOrEmpty() && !eventInfo.mEventVenue.isNullOrEmpty()) {
                context.getString(R.string.tickets_event_date_venue, date, eventInfo.mEventVenue)
            } else {
                date ?: eventInfo.mEventVenue
            }
            // The count picks the plural form and also fills in the number, so 1 gives the
            // singular text.
            binding.ticketsTvTicketCount.text = context.resources.getQuantityString(
                R.plurals.tickets_event_tickets, eventInfo.mTicketCount, eventInfo.mTicketCount
            )
            // The sent and sold counts are hidden when zero.
            binding.ticketsTvSent.showCount(R.plurals.tickets_sent_ticket, eventInfo.mTransferSentCount)
            binding.ticketsTvSold.showCount(R.plurals.tickets_resale_complete_title, eventInfo.mResaleSoldCount)
            binding.ticketsPastEventOverlayMain.visibility = if (eventInfo.mIsPastEvent) View.VISIBLE else View.GONE
            binding.healthCheck.visibility = if (eventInfo.mHealthCheck != null) View.VISIBLE else View.GONE
            // A null label hides the status chip; otherwise its text and background color come
            // from the label's resources.
            val label = EventItemUI.getStatusLabelResources(eventInfo, assignFlowEnabled)
            if (label == null) {
                binding.ticketsStatusLabel.visibility = View.GONE
            } else {
                binding.ticketsStatusLabel.visibility = View.VISIBLE
                binding.ticketsStatusLabel.setText(label.textRes)
                binding.ticketsStatusLabel.setBackgroundColor(ContextCompat.getColor(context, label.colorRes))
            }
            binding.root.setOnClickListener { listener.onListFragmentInteraction(eventInfo) }
        }

        /**
         * A count of 0 or less hides the view, but the text is still set.
         */
        private fun android.widget.TextView.showCount(plural: Int, count: Int) {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = resources.getQuantityString(plural, count, count)
        }
    }

    inner class NoEventsViewHolder(private val binding: LayoutNoEventsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems() {
            binding.ticketsTvEmptyMessage.setText(R.string.tickets_tmx_error_view_zero_tickets_error)
            binding.ticketsTvEmptyDetails.setText(R.string.tickets_tmx_error_view_zero_tickets_detail)
            binding.ticketsBtnZeroRetry.setText(R.string.tickets_tmx_error_view_button_try_again)
            binding.ticketsBtnZeroRetry.setOnClickListener { refresh() }
        }
    }

    /**
     * Only these two types are named; every other value goes to an event row.
     */
    private companion object {
        const val INVITE = 0
        const val NO_EVENTS = 2
    }
}
