/*
 * Hosts the recipient side of the assign flow in a Compose navigation host that starts on the
 * pending-transfers list and also registers the assign details graph. View models and the bridge
 * come from AssignInjector, and the details view model is wrapped in lazy so it is read only when
 * that graph asks for it. Once the graph is built, intent extras can send the user straight to
 * details.
 */
package com.dranotix.tickets.newarchitecture.assign.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.core.navigation.AssignDetailsNavigatorImpl
import com.dranotix.tickets.newarchitecture.assign.core.navigation.PendingAssignsNavigatorImpl
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.navigation.AssignDetailsRoutes
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.ui.assignDetailsNavGraph
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.ui.navigation.pendingTransfersNavGraph

class AssignActivity : ComponentActivity() {
    /**
     * Navigates only when all three extras are non-null; if any one is missing, the
     * pending-transfers start destination stays on screen. Popping up to the start destination
     * inclusively removes the list from the back stack, so Back from details does not return to
     * it.
     */
    private fun navigateToAssignDetailsIfExtrasPresent(intent: Intent, navController: NavController) {
        val eventId = intent.getStringExtra("eventId")
        val assignId = intent.getStringExtra("assignId")
        val source = intent.getStringExtra("source")
        if (eventId != null && assignId != null && source != null) {
            navController.navigate(AssignDetailsRoutes.getAssignDetailsRoute(eventId, assignId, source)) {
                popUpTo(navController.graph.startDestinationId) {
                    inclusive = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = "pending_transfers") {
                // Pending transfers list graph
                pendingTransfersNavGraph(
                    AssignInjector.pendingAssignsListViewModel,
                    PendingAssignsNavigatorImpl(navController)
                )
                // The callback lets the details navigator open the tickets screen for an event
                // through psdkBridge; when the bridge is null the call is skipped and nothing
                // opens.
                assignDetailsNavGraph(
                    lazy { AssignInjector.assignDetailsViewModel },
                    AssignDetailsNavigatorImpl(this@AssignActivity, navController)
                    { eventId ->  AssignInjector.psdkBridge?.openTicketsScreenByEvent(eventId) }
                )
            }
            // Open assign details when the intent carries the needed extras
            navigateToAssignDetailsIfExtrasPresent(intent, navController)
        }
    }
}
