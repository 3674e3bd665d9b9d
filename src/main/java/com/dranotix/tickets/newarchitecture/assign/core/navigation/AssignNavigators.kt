/*
 * Both navigators work through the host's NavController. The details one also holds the activity,
 * which it finishes when nothing can be popped or after handing off to the tickets screen.
 */
package com.dranotix.tickets.newarchitecture.assign.core.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.navigation.AssignDetailsNavigator
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.navigation.AssignDetailsRoutes
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.navigation.PendingAssignsNavigator

/**
 * From a pending assign's details: close it, open the learn-more page, or the tickets of its event.
 */
class AssignDetailsNavigatorImpl(
    private val activity: Activity,
    private val navController: NavController?,
    private val ticketsNavigator: (String) -> Unit
) : AssignDetailsNavigator {
    override fun close() {
        // popBackStack returns false when nothing was popped, and a null navController gives null;
        // either way the activity finishes instead.
        if (navController?.popBackStack() != true) activity.finish()
    }

    override fun goToLearnMore(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun toMyTicketsScreen(eventId: String) {
        // ticketsNavigator receives the event id first, and only then does this activity close, so
        // the member leaves the assign flow.
        ticketsNavigator(eventId)
        activity.finish()
    }
}

/**
 * From the pending assigns list to one assign's details.
 */
class PendingAssignsNavigatorImpl(private val navController: NavController) : PendingAssignsNavigator {
    override fun toPendingAssignDetails(eventId: String, assignId: String, source: String) {
        navController.navigate(AssignDetailsRoutes.getAssignDetailsRoute(eventId, assignId, source))
    }
}
