/*
 * viewType lets the RecyclerView adapter choose a holder layout; bind receives the holder and an
 * item alongside this.
 */
package com.dranotix.tickets.transfer

import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the event list (an invite, an event or the no-events row) that binds its holder.
 */
interface EventListItemUI {
    val viewType: Int
    fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI)
}
