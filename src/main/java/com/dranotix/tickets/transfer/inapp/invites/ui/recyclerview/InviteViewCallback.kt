package com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview

/**
 * Supplies the accept and details handlers that InvitesViewHolder runs on button taps.
 */
interface InviteViewCallback {
    fun getOnAccept(): (InviteItem) -> Unit
    fun getOnDetails(): (InviteItem) -> Unit
}
