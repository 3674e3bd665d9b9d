package com.dranotix.tickets.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsPodSeatingInfoMessageBinding
import com.dranotix.tickets.databinding.TicketsViewGroupSeatSelectionRowBinding
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

/**
 * RecyclerView adapter that displays a list of ticket groups. Each row shows a group header
 * (section/row label and ticket count) and a horizontal inner list of individual seat items.
 *
 * Supports two view types: group with INFO message at the top, and group without any extra message.
 */
internal class TmxSpecificSeatGroupAdapter(
    private val mContext: Context,
    private val onSeatGroupSelected: (
        groupId: String,
        item: TmxEventTicketsResponseBody.EventTicket,
        currentSelectGroupId: String?,
        currentSelectedTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
    ) -> Unit,
) : RecyclerView.Adapter<TmxSpecificSeatGroupAdapter.GroupHolder>() {

    companion object {
        private const val GROUP_HOLDER_WITH_MESSAGE = 0
        private const val GROUP_HOLDER = 1

        private const val ALPHA_ENABLED = 1.0f
        private const val ALPHA_DISABLED = 0.3f
    }

    // groupId order maintained by groupIds; ticket lists stored in the map
    private val groupIdToTicketsMap = mutableMapOf<String, List<TmxEventTicketsResponseBody.EventTicket>>()
    private val groupIds = mutableListOf<String>()
    var selectedGroupId: String? = null
    var selectedTickets: List<TmxEventTicketsResponseBody.EventTicket>? = null
    var mInfoText: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The message row is created only if the info text is non-empty when the holder is
        // created. If it is empty, position 0 gets a plain row, and later text changes do not
        // switch that holder.
        return if (viewType == GROUP_HOLDER_WITH_MESSAGE && mInfoText.let { it != null && it.isNotEmpty() }) {
            GroupHolder.WithMessage(
                TicketsPodSeatingInfoMessageBinding.inflate(inflater, parent, false)
            )
        } else {
            GroupHolder.Default(
                TicketsViewGroupSeatSelectionRowBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val groupId = groupIds[position] // Stable identity
        // A groupId with no map entry leaves the holder showing its previous contents.
        val tickets = groupIdToTicketsMap[groupId] ?: return

        val innerAdapter = TmxSpecificSeatAdapter(mContext, tickets) { item ->
            val currentGroupId = groupIds.getOrNull(holder.adapterPosition) ?: groupId
            onSeatGroupSelected(currentGroupId, item, selectedGroupId, selectedTickets)
        }

        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // With no selection every group looks enabled. Once a group is selected, all the others
        // are dimmed.
        val isSelectedGroup = selectedGroupId == null || groupId == selectedGroupId
        holder.bind(innerAdapter, layoutManager, isSelectedGroup, tickets, selectedTickets)
        // Only a holder built as WithMessage shows the text, so position 0 without a message
        // holder never shows it.
        if (holder is GroupHolder.WithMessage)
            holder.setText(mInfoText)
    }

    /**
     * Counts map entries; updateTicketsMap keeps groupIds the same size, so positions map
     * one-to-one onto groupIds.
     */
    override fun getItemCount(): Int = groupIdToTicketsMap.size

    override fun getItemViewType(position: Int): Int {
        // Only the first row asks for the message layout.
        return if (position == 0) GROUP_HOLDER_WITH_MESSAGE else GROUP_HOLDER
    }

    /**
     * Returns a map of groupId to only the selected tickets from that group.
     */
    fun getSelectedTicketsForTransferBySeatGroup(
        selectedTickets: List<TmxEventTicketsResponseBody.EventTicket>
    ): Map<String, List<TmxEventTicketsResponseBody.EventTicket>> {
        val result = HashMap<String, List<TmxEventTicketsResponseBody.EventTicket>>()
        for ((groupId, tickets) in groupIdToTicketsMap) {
            // Groups with no selected tickets are left out, so an empty input gives an empty map.
            // Matching relies on EventTicket equality.
            tickets.filter { it in selectedTickets }.takeIf { it.isNotEmpty() }?.let { result[groupId] = it }
        }
        return result
    }

    /**
     * Updates the selected tickets state and notifies all children.
     */
    fun selectGroup(
        selectedGroupId: String?,
        selectedTickets: List<TmxEventTicketsResponseBody.EventTicket>?
    ) {
        this.selectedGroupId = selectedGroupId
        this.selectedTickets = selectedTickets

        // A full refresh, since a selection change can dim or enable every row.
        notifyDataSetChanged()
    }

    fun updateTicketsMap(newMap: Map<String, List<TmxEventTicketsResponseBody.EventTicket>>) {
        groupIdToTicketsMap.clear()
        groupIdToTicketsMap.putAll(newMap)

        groupIds.clear()
        // The order follows the iteration order of newMap's keys, so callers control row order
        // through the map they pass.
        groupIds.addAll(newMap.keys)

        // Keeps the selection only if that group is still present. Its selected tickets then
        // become the group's whole new ticket list, and a missing group clears both fields.
        val existingId = newMap.keys.firstOrNull { it == this@TmxSpecificSeatGroupAdapter.selectedGroupId }
        selectedGroupId = existingId
        selectedTickets = newMap[existingId]

        notifyDataSetChanged()
    }

    sealed class GroupHolder(
        itemView: View,
        private val seatSelectionRecyclerView: RecyclerView,
        val groupNameTextView: AppCompatTextView,
        val groupTotalTicketsTextView: AppCompatTextView,
    ) : RecyclerView.ViewHolder(itemView) {

        private val resources by lazy { itemView.resources }

        private var adapter: TmxSpecificSeatAdapter? = null
        private var layoutManager: RecyclerView.LayoutManager? = null

        data class Default(val binding: TicketsViewGroupSeatSelectionRowBinding) : GroupHolder(
            binding.root,
            seatSelectionRecyclerView = binding.ticketsSeatSelectionRv,
            groupNameTextView = binding.ticketsGroupTitleTv,
            groupTotalTicketsTextView = binding.ticketsTicketsCountTv,
        )

        data class WithMessage(val binding: TicketsPodSeatingInfoMessageBinding) : GroupHolder(
            binding.root,
            seatSelectionRecyclerView = binding.ticketsPodSeatingInfoMessageSelectionRow.ticketsSeatSelectionRv,
            groupNameTextView = binding.ticketsPodSeatingInfoMessageSelectionRow.ticketsGroupTitleTv,
            groupTotalTicketsTextView = binding.ticketsPodSeatingInfoMessageSelectionRow.ticketsTicketsCountTv,
        ) {
            fun setText(text: String?) {
                binding.ticketsTvMessage.text = text
            }
        }

        private fun assignSeatGroupInfo(tickets: List<TmxEventTicketsResponseBody.EventTicket>) {
            // An empty group leaves the header text from the previous bind.
            if (tickets.isEmpty())
                return

            val ticket = tickets.first()
            val stringBuilder = StringBuilder()
            stringBuilder.append(resources.getString(R.string.tickets_section_title_label, ticket.mSectionLabel))
            // A row label is appended only for non-GA seats that have one, for example "Section
            // 101, Row B". The comparison ignores case.
            if (!ticket.mSeatType.equals("GA", true) && !ticket.mRowLabel.isNullOrEmpty())
                stringBuilder.append(", ").append(resources.getString(R.string.tickets_row_title_label, ticket.mRowLabel))
            groupNameTextView.text = stringBuilder.toString()
            // The count is taken from the whole group list, so for example 3 tickets uses the
            // plural form with 3.
            groupTotalTicketsTextView.text = resources.getQuantityString(
                R.plurals.tickets_resale_ticket_group_count, tickets.size, tickets.size
            )
        }

        /**
         * Updates the adapter, layout manager, and selection state for this viewHolder, to refresh with new item data positions.
         *
         * @param adapter The adapter to assign to the viewHolder.
         * @param layoutManager The recycler view item arrangement layout.
         * @param isGroupSelected `true` if this group is currently active, `false` otherwise.
         * @param tickets The ticket data for this node group section.
         * @param selectedTickets selected ticket data for this node group section.
         */
        internal fun bind(
            adapter: TmxSpecificSeatAdapter,
            layoutManager: RecyclerView.LayoutManager,
            isGroupSelected: Boolean,
            tickets: List<TmxEventTicketsResponseBody.EventTicket>,
            selectedTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        ) {
            assignSeatGroupInfo(tickets)
            // The layout manager is attached once per holder; the new one created on every bind is
            // ignored after that.
            if (this.layoutManager == null) {
                this.layoutManager = layoutManager
                seatSelectionRecyclerView.layoutManager = layoutManager
            }
            if (this.adapter != null) {
                // A recycled holder keeps its first inner adapter; only the ticket data is
                // swapped, and only when the list differs from what it already shows.
                if (this.adapter!!.tickets != tickets) {
                    this.adapter?.swapTicketData(tickets)
                    // Overwritten unconditionally a few lines below by the selection passed in, so
                    // after a data swap the inner list shows the bound selection, not all tickets.
                    this.adapter?.selectedTickets = tickets
                }
            } else {
                // The freshly built adapter is used only the first time a holder is bound. Later
                // binds drop it; its click callback looks up the group at the holder's current
                // position.
                this.adapter = adapter
                seatSelectionRecyclerView.adapter = this.adapter
            }

            this.adapter?.selectedTickets = selectedTickets.orEmpty()
            this.adapter?.notifyDataSetChanged()

            seatSelectionRecyclerView.alpha = if (isGroupSelected) ALPHA_ENABLED else ALPHA_DISABLED
        }
    }
}
