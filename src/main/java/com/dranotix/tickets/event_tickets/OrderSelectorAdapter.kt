/*
 * Shows a fixed list of orders in the platform's two-line list item and reports each tap as a
 * position to onSelect.
 */
package com.dranotix.tickets.event_tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The rows of the order picker: an order's number and its seats; a tap hands on the row's position. */
class OrderSelectorAdapter(
    private val orders: List<DisplayableOrder>,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<OrderSelectorAdapter.Holder>() {

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        val title: TextView = itemView.findViewById(android.R.id.text1)
        val seats: TextView = itemView.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        holder.title.text = order.orderId
        // Each section entry becomes one line made of its first and second values joined by a
        // colon, so 101 and 5 give "101: 5".
        holder.seats.text = order.sections.joinToString("\n") { "${it.first}: ${it.second}" }
        // The position is read at tap time, so it stays current after items move; a holder no
        // longer bound reports NO_POSITION.
        holder.itemView.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
    }
}
