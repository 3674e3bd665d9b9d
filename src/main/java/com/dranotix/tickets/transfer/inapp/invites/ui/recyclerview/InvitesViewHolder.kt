/*
 * Binds an InviteItem to an invite row: it fills the sender title, shows either the button group
 * or the accepted banner according to acceptingState, and wires both buttons to
 * InviteViewCallback. buildSenderInfo chooses the sender text used in the title.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite

class InvitesViewHolder(v: View, private val viewCallback: InviteViewCallback) : RecyclerView.ViewHolder(v) {

    private val senderText: TextView = v.findViewById(R.id.tickets_tv_transfer_inpp_sender)
    private val btnViewDetails: View = v.findViewById(R.id.tickets_transfer_inapp_view_details_button)
    private val btnAcceptTicket: ButtonAcceptInvite = v.findViewById(R.id.tickets_transfer_inapp_accept_button)
    private val group: Group = v.findViewById(R.id.tickets_transfer_inapp_group)
    private val bannerTicketAccepted: View = v.findViewById(R.id.tickets_transfer_inapp_banner_accepted)

    fun bindItems(data: InviteItem) {

        senderText.text = senderText.context.getString(
            R.string.tickets_transfer_in_app_alert_title,
            buildSenderInfo(data.senderName, data.senderLastName, data.senderEmail)
        )
        // INVISIBLE keeps the hidden view's layout space; ACCEPTED hides the group and shows the
        // banner without touching the accept button's state.
        when (data.acceptingState) {
            InviteItem.State.NORMAL -> {
                group.visibility = View.VISIBLE
                bannerTicketAccepted.visibility = View.INVISIBLE
                btnAcceptTicket.setNormalState()
            }
            InviteItem.State.ACCEPTING -> {
                group.visibility = View.VISIBLE
                bannerTicketAccepted.visibility = View.INVISIBLE
                btnAcceptTicket.setLoadingState()
            }
            InviteItem.State.ACCEPTED -> {
                group.visibility = View.INVISIBLE
                bannerTicketAccepted.visibility = View.VISIBLE
            }
        }
        // Listeners are set on every bind, so a recycled holder replaces the previous item's
        // handlers and passes the current data.
        btnViewDetails.setOnClickListener {
            viewCallback.getOnDetails().invoke(data)
        }
        btnAcceptTicket.setOnClickListener {
            viewCallback.getOnAccept().invoke(data)
        }
    }
}

/**
 * Blank parts become empty strings, so the name is null only when both parts are blank; for
 * example, (null, "Lee", email) gives " Lee" with a leading space, while (" ", null, email) falls
 * back to the email. Returns null when all three are blank.
 */
fun buildSenderInfo(senderName: String?, senderLastName: String?, senderEmail: String?): String? {
    val firstName = if (senderName.isNullOrBlank()) "" else senderName
    val lastName = if (senderLastName.isNullOrBlank()) "" else senderLastName
    val fullName = "$firstName $lastName".ifBlank { null }
    return fullName ?: senderEmail.takeIf { !it.isNullOrBlank() }
}
