/*
 * Shows one row per seat in a RecyclerView, each with a label and a check box. The check state is
 * read from selectedTickets only when a row is bound. A row tap just reports its ticket through
 * onSeatClicked, so the caller decides the new selection, assigns selectedTickets and must trigger
 * a rebind, because setting that property notifies nothing.
 */
package com.dranotix.tickets.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.databinding.TicketsViewSeatSelectionItemBinding
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket

/** The seats of one group, each with a check box; a tap hands the seat to onSeatClicked. */
internal class TmxSpecificSeatAdapter(
    private val context: Context,
    tickets: List<EventTicket>,
    private val onSeatClicked: (EventTicket) -> Unit,
) : RecyclerView.Adapter<TmxSpecificSeatAdapter.SeatHolder>() {

    var tickets: List<EventTicket> = tickets
        private set

    var selectedTickets: List<EventTicket> = emptyList()

    fun swapTicketData(newTickets: List<EventTicket>) {
        tickets = newTickets
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeatHolder(TicketsViewSeatSelectionItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: SeatHolder, position: Int) {
        val ticket = tickets[position]
        holder.binding.ticketsTvSpecificSeatNumber.text = ticket.mSeatLabel
        // Membership uses EventTicket equality. The box is made unclickable so it only mirrors
        // selectedTickets, and the row listener below handles every tap.
        holder.binding.ticketsSeatSelectedChb.isChecked = ticket in selectedTickets
        holder.binding.ticketsSeatSelectedChb.isClickable = false
        holder.binding.root.setOnClickListener { onSeatClicked(ticket) }
    }

    class SeatHolder(val binding: TicketsViewSeatSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
