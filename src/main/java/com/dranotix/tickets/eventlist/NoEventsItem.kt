/*
 * A list row with view type 2 that binds by casting the holder to
 * TmxEventListAdapter.NoEventsViewHolder and calling bindItems.
 */
package com.dranotix.tickets.eventlist

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.transfer.EventListItemUI

class NoEventsItem : EventListItemUI {
    override val viewType = 2

    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
        val noEventsViewHolder = viewHolder as TmxEventListAdapter.NoEventsViewHolder
        noEventsViewHolder.bindItems()
    }
}
