/*
 * Shows one transfer invite's details and lets the user accept or deny it. The invite arrives as a
 * serializable extra, and a lazily built DI factory supplies the UI actions that render it and the
 * screen controller that accepts it. Denying dispatches a DismissInvite event on the shared
 * invites bus and closes the screen. Invite listening and polling start once the click handlers
 * are wired.
 */
package com.dranotix.tickets.transfer.inapp.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseActivity
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.tickets.transfer.inapp.details.di.EventDetailsDIFactory
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.launch

class TransferInAppDetailsActivity : TmxBaseActivity() {

	companion object {
		const val EXTRA_EVENT_DETAILS = "EVENT_DETAILS"

		/**
		 * Launches the screen from a fragment, carrying the invite model under
		 * EXTRA_EVENT_DETAILS.
		 */
		fun newInstance(from: Fragment, eventDetails: EventDetailUIModel) {
			val intent = Intent(from.activity, TransferInAppDetailsActivity::class.java)
			intent.putExtra(EXTRA_EVENT_DETAILS, eventDetails)
			from.startActivity(intent)
		}
	}

	/**
	 * Built on first use, with this activity and the shared network request queue.
	 */
	private val diFactory: EventDetailsDIFactory by lazy {
		EventDetailsDIFactory(this, TmxNetworkRequestQueue.getInstance(this))
	}

	/**
	 * Null when the extra is missing or is not an EventDetailUIModel. In that case no details are
	 * shown and accept stays unwired.
	 */
	private val event: EventDetailUIModel? by lazy {
		val extras = intent.extras
		val serializable = extras?.getSerializable(EXTRA_EVENT_DETAILS)
		if (serializable != null) {
			serializable as? EventDetailUIModel
		} else {
			null
		}
	}

	override val toolbar: MaterialToolbar by lazy { findViewById<MaterialToolbar>(R.id.tickets_tb_transfer_inapp_details) }

	override fun onCreate(savedInstanceState: Bundle?) {
		// The layout is set before super.onCreate, so lookups such as toolbar already resolve
		// during the base class's onCreate.
		setContentView(R.layout.tickets_fragment_transfer_inapp_details)
		super.onCreate(savedInstanceState)
		toolbar.setNavigationOnClickListener {
			InvitesState()
			finish()
		}
		// The accept button only gets a listener when an invite was passed. It forwards the
		// invite, event and order ids and the source to the controller.
		event?.let { event ->
			diFactory.uiActions.showDetails(event)
			findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button).setOnClickListener {
				diFactory.screenController.acceptTicket(event.inviteId, event.eventId, event.orderId, event.source)
			}
		}
		// Deny launches the dismiss dispatch on lifecycleScope and then finishes. The dispatch is
		// skipped when there is no invite.
		findViewById<View>(R.id.tickets_transfer_inapp_details_deny_button).setOnClickListener {
			InvitesState()
			// the events list takes the denied invite off
			event?.let { lifecycleScope.launch { TicketsSDKSingleton.invitesBusManager.dispatchEvent(InvitesEvents.DismissInvite(it.inviteId)) } }
			finish()
		}

		// Listening and polling start only after the views and listeners above are set up.
		diFactory.screenController.listenInvite()
		diFactory.screenController.observePolling()
	}
}
