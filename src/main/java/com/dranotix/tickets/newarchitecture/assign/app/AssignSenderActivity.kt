/*
 * Shows a sender sheet for creating a new assign or editing one in progress. The companion
 * builders pack a FlowType and parcelable UI models into the intent, and onCreate reads them back,
 * converts them to domain objects and hands the matching AssignSenderEvents to AssignSheet with
 * the sender view model. All setup runs only when AssignInjector.psdkBridge is non-null, and
 * initAssignSender is called before assignSenderViewModel and senderNavigationManager are read.
 * Each navigator callback delegates to senderNavigationManager and then finishes this activity.
 */
package com.dranotix.tickets.newarchitecture.assign.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.AssignSenderNavigator
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignSheet
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.EventUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.toDomain

class AssignSenderActivity : ComponentActivity() {

    companion object {
        const val PARAM = "assign_params"

        /**
         * These private keys are written only by the builders below and read only in onCreate, so
         * both sides stay in step.
         */
        private const val EXTRA_OPERATION = "assign_operation"
        private const val EXTRA_EVENT = "assign_event"
        private const val EXTRA_ASSIGN_IN_PROGRESS = "assign_in_progress"

        /**
         * An enum is Serializable, so it travels in the intent as a serializable extra and decides
         * which event onCreate builds.
         */
        enum class FlowType { NEW, EDIT }

        /**
         * A new assign carries only the event; the NEW branch never reads the in-progress extra.
         */
        fun newAssign(context: Context, event: EventUI): Intent {
            return Intent(context, AssignSenderActivity::class.java).apply {
                putExtra(EXTRA_OPERATION, FlowType.NEW)
                putExtra(EXTRA_EVENT, event)
            }
        }

        /**
         * The EDIT branch force-unwraps both the event and the in-progress assign, so an edit
         * intent needs both extras present.
         */
        fun editAssign(context: Context, event: EventUI, assignInProgress: AssignInProgressUI): Intent {
            return Intent(context, AssignSenderActivity::class.java).apply {
                putExtra(EXTRA_OPERATION, FlowType.EDIT)
                putExtra(EXTRA_EVENT, event)
                putExtra(EXTRA_ASSIGN_IN_PROGRESS, assignInProgress)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no bridge, neither initialisation nor setContent runs, and the activity shows no
        // content.
        AssignInjector.psdkBridge?.let {
            AssignInjector.initAssignSender(this, it)
            setContent {
                MaterialTheme {
                    Surface(color = MaterialTheme.colorScheme.background) {
                        // The operation extra is cast straight to FlowType, so an intent built
                        // without one of the companion builders fails here instead of falling back
                        // to a default flow.
                        val events = when (intent.getSerializableExtra(EXTRA_OPERATION) as FlowType) {
                            FlowType.EDIT -> AssignSenderEvents.EditAssign(
                                intent.getParcelableExtra<EventUI?>(EXTRA_EVENT)!!.toDomain(),
                                intent.getParcelableExtra<AssignInProgressUI?>(EXTRA_ASSIGN_IN_PROGRESS)!!.toDomain()
                            )
                            FlowType.NEW -> AssignSenderEvents.NewAssign(
                                intent.getParcelableExtra<EventUI?>(EXTRA_EVENT)!!.toDomain()
                            )
                        }
                        AssignSheet(
                            AssignInjector.assignSenderViewModel,
                            events,
                            object : AssignSenderNavigator {
                                // Each callback finishes the activity after delegating, so the
                                // sheet does not stay behind the screen it navigated to.
                                override fun toTransfer() {
                                    AssignInjector.senderNavigationManager.navigateToTransfer()
                                    finish()
                                }

                                override fun toFaqs() {
                                    AssignInjector.senderNavigationManager.navigateToFaq()
                                    finish()
                                }

                                override fun toMyTicketsScreen() {
                                    AssignInjector.senderNavigationManager.navigateToMyTickets()
                                    finish()
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
