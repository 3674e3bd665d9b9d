/*
 * Builds the object graph for the in-app transfer event details screen from its activity and a
 * shared network request queue. Property initializers run from top to bottom, so the accept-ticket
 * repository, the polling view model and both use cases exist before the init block uses them.
 * Both view models come from a ViewModelProvider scoped to the activity: an instance that already
 * exists is reused, and the factories matter only on first creation. The same polling view model
 * goes to the AcceptTicket use case and to EventDetailsScreen. EventDetailsScreen also receives
 * the details view model and the UI and flow actions, and is exposed as screenController.
 */
package com.dranotix.tickets.transfer.inapp.details.di

import androidx.lifecycle.ViewModelProvider
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.tickets.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.tickets.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.tickets.transfer.inapp.details.domain.repository.EventDetailsRepository
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsViewModelProviderFactory
import com.dranotix.tickets.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.tickets.transfer.inapp.details.ui.EventDetailsScreen
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsFlowActionsImpl
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsUIActions
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsUIActionsImpl
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingApiImpl
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingRepository
import com.dranotix.tickets.transfer.inapp.polling.accept.AcceptTransferPollingViewModel

internal class EventDetailsDIFactory(
    private val activity: TransferInAppDetailsActivity,
    requestQueue: TmxNetworkRequestQueue
) {
    val remote: EventDetailsRemote =
        EventDetailsApi(activity, requestQueue)

    /**
     * A new cache is made for each factory, and it is shared only with the accept-ticket
     * repository below.
     */
    val cache: InvitesCache = InvitesCacheImpl()

    val repository: EventDetailsRepository =
        EventDetailsRepositoryImpl(remote)

    val uiActions: EventDetailsUIActions =
        EventDetailsUIActionsImpl(activity, ConfigManager.getInstance(activity))

    private val flowActions: EventDetailsFlowActions =
        EventDetailsFlowActionsImpl(activity)

    private val acceptTicketRepository: AcceptTicketRepository =
        AcceptTicketRepositoryImpl(AcceptTicketApiImpl(activity, requestQueue), cache)

    /**
     * This must stay above pollingModel, whose initializer reads it. If the order is swapped, it
     * is still null when it is used.
     */
    private val viewModelFactory =
        getViewModelFactory(requestQueue)

    /**
     * The activity is the owner, so an existing AcceptTransferPollingViewModel is returned if
     * there is one. The accept use case and the screen share this single instance.
     */
    private val pollingModel: AcceptTransferPollingViewModel =
        ViewModelProvider(activity, viewModelFactory)[AcceptTransferPollingViewModel::class.java]

    private val acceptTicketUseCase: AcceptTicket =
        AcceptTicket(acceptTicketRepository, pollingModel)

    private val subscribeAcceptTicketUseCase: SubscribeAcceptTicket =
        SubscribeAcceptTicket(acceptTicketRepository)

    /**
     * Assigned only in init, after every property initializer above it has run.
     */
    val screenController: EventDetailsScreen

    init {
        val viewModelProviderFactory =
            EventDetailsViewModelProviderFactory(acceptTicketUseCase, subscribeAcceptTicketUseCase)

        // Also scoped to the activity, so the use cases passed to the factory only reach a newly
        // created view model.
        val viewModel: EventDetailsViewModel =
            ViewModelProvider(activity, viewModelProviderFactory)[EventDetailsViewModel::class.java]

        screenController =
            EventDetailsScreen(
                lifecycleOwner = activity,
                viewModel = viewModel,
                pollingModel = pollingModel,
                uiActions = uiActions,
                flowActions = flowActions
            )
    }

    /**
     * Runs during property initialization. It can use activity because constructor properties are
     * assigned before initializers run.
     */
    private fun getViewModelFactory(requestQueue: TmxNetworkRequestQueue): AcceptTransferPollingViewModel.Factory {
        val pollingRepository = TransferPollingRepository(TransferPollingApiImpl(activity, requestQueue))
        return AcceptTransferPollingViewModel.Factory(pollingRepository)
    }
}
