/*
 * Applies invite UI changes to the event list view by toggling the invites progress bar, showing
 * toasts and changing per-invite rows through the view's adapter. Methods that end a fetch (empty
 * screen, loaded list, fetch error) hide the loader first. Per-invite methods look the item up by
 * id, set its acceptingState, then hand that same item to the adapter, so an unknown id is
 * ignored.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.interactions

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

class InvitesUIActionsImpl(private val fragment: TmxEventListView) :
    InvitesUIActions {
    override fun showNoEventsAndNoInvitesScreen() {
        hideLoadingForFetchingInvites()
        // Reports the case with neither events nor invites by passing true, -1 and null to the
        // view's reportError.
        fragment.reportError(true, -1, null)
    }

    override fun loadInvites(invites: List<InviteItem>) {
        hideLoadingForFetchingInvites()
        fragment.swapInvitesList(invites)
    }

    override fun showErrorForAcceptingInvite(errorMsg: String) =
        Toast.makeText(
            this.fragment.context, R.string.accept_invite_error_msg,
            Toast.LENGTH_SHORT
        ).show()

    override fun showErrorForFetchingDetails(errorMsg: String) =
        Toast.makeText(
            this.fragment.context, R.string.fetch_invite_details_error_msg,
            Toast.LENGTH_SHORT
        ).show()

    override fun showErrorForFetchingInvites(errorMsg: String) {
        hideLoadingForFetchingInvites()
        Toast.makeText(
            this.fragment.context, R.string.fetch_invites_error_msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showLoadingForFetchingInvites() {
        // If the fragment has no view yet or the layout lacks the loader, the ?. chain makes this
        // do nothing.
        fragment.view?.findViewById<ProgressBar>(R.id.tickets_invites_loader)?.visibility =
            View.VISIBLE
    }

    override fun hideLoadingForFetchingInvites() {
        fragment.view?.findViewById<ProgressBar>(R.id.tickets_invites_loader)?.visibility =
            View.GONE
    }

    override fun showLoadingForInvite(inviteId: String) {
        // The state is set on the item before updateInviteStatus, which receives that same item.
        fragment.getInviteAtPosition(inviteId)?.let {
            it.acceptingState = InviteItem.State.ACCEPTING
            fragment.adapter.updateInviteStatus(it)
        }
    }

    override fun showLoadingForDetails() {
    }

    override fun dismissInvite(inviteId: String) {
        // An id with no matching item leaves the adapter untouched.
        fragment.getInviteAtPosition(inviteId)?.let {
            fragment.adapter.removeInvite(it)
        }
    }

    override fun showTransferCompleteBannerForInvite(inviteId: String) {
        fragment.getInviteAtPosition(inviteId)?.let {
            it.acceptingState = InviteItem.State.ACCEPTED
            fragment.adapter.updateInviteStatus(it)
        }
    }

    override fun showNormalState(inviteId: String) {
        fragment.getInviteAtPosition(inviteId)?.let {
            it.acceptingState = InviteItem.State.NORMAL
            fragment.adapter.updateInviteStatus(it)
        }
    }
}
