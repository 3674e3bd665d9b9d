package com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.EventListItemUI

/**
 * Holds one transfer invite for the mixed event list: sender fields, note and ids, plus a mutable
 * acceptingState that the UI actions change and InvitesViewHolder reads when binding. bind casts
 * the holder to InvitesViewHolder and the item to InviteItem, so it works only for invite rows,
 * and viewType reports 0.
 */
data class InviteItem(
    val senderName: String?,
    val senderLastName: String?,
    val senderEmail: String?,
    val note: String?,
    val inviteId: String,
    val eventId: String,
    val orderId: String?,
    val source: EventSource,
    var acceptingState:State = State.NORMAL
) : EventListItemUI {

    private var inviteViewType = 0

    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
        val inviteViewHolder = (viewHolder as InvitesViewHolder)
        inviteViewHolder.bindItems(item as InviteItem)
    }

    override val viewType: Int
        get() = inviteViewType

    enum class State {
        NORMAL, ACCEPTING, ACCEPTED
    }
}
