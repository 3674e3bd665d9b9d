/*
 * Hand-wires the assign feature's object graph and keeps the results in process-wide properties
 * that other code reads. Each init function builds a chain for one screen: Retrofit services from
 * the bridge, then network wrappers, caches or sources, repositories, use cases and finally view
 * models obtained through ViewModelProvider. One post-execution thread is shared by all of them,
 * and a single pending-assigns use case is shared by the banner and the list. The order of calls
 * matters: initPendingAssignsCommon must run before initPendingAssignsBanner and
 * initPendingAssignsList, and reading any lateinit property before its init function has run
 * throws UninitializedPropertyAccessException.
 */
package com.dranotix.tickets.newarchitecture.assign.core.di

import android.annotation.SuppressLint
import android.util.Patterns

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThreadImpl
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.PSDKBridge
import com.dranotix.tickets.newarchitecture.assign.core.navigation.AssignDetailsNavigatorImpl
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.CountrySelectorRepositoryImpl
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.sources.SupportedCountriesSource
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors.GetCountryCodeByCurrentPhoneRegionUseCase
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors.GetCountryCodeOptionsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.locale.DeviceCountry
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.di.PendingAssignsBannerDIFactory
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation.PendingAssignsBannerViewModel
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.di.PendingAssignsDIFactory
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.usecases.GetPendingAssigns
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.data.AssignDetailsRepositoryImpl
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.usecases.AcceptAssign
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.usecases.GetAssignDetails
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.navigation.AssignDetailsNavigator
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.AssignDetailsNetworkImpl
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.AssignDetailsService
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.presentation.AssignDetailsViewModel
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.di.PendingAssignsListDIFactory
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation.PendingAssignsViewModel
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.AssignSenderCacheImpl
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.AssignSource
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.TicketsSource
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.contact.ContactsPrefsManagerImpl
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.contact.ContactsSource
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.AssignSenderRepositoryImpl
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.AbortAssignUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.AreAllTicketsAssigned
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.CanDeleteOwnerTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.CanLaunchTransferFlowFromStep1UseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.CanLaunchTransferFlowFromStep3UseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ConfirmAssigneeUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ConfirmOwnerTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ContactValidator
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.DeleteAssigneeUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAcceptTicketsMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAllTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAssigneesUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAvailableAndConfirmedTicketsForAssignee
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetCurrentStepUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetEventUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetOwnerDependantsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetOwnerTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetRecentContactsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsCancelledMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsForAssigneeDependants
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsForAssigneeUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsForOwnerDependantsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTransferSentMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ResetOwnerTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SaveNewContactUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SelectAssigneeTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SelectContactUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SelectOwnerTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SetAssignInProgressUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.StoreEventUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.UnselectAssigneeTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.UnselectContactUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.UnselectOwnerTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.AssignSenderNavigationManager
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.AssignSenderNavigationManagerImpl
import com.dranotix.tickets.newarchitecture.assign.features.sender.network.AssignSenderNetworkImpl
import com.dranotix.tickets.newarchitecture.assign.features.sender.network.AssignSenderService
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderViewModel
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.TransferRequestManager
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.TransferRequestManagerImpl

/**
 * The object holds view models and a navigator built from an activity in fields that live as long
 * as the object, so the lint warning about static fields holding context is silenced here and
 * again on pendingAssignsUseCase.
 */
@SuppressLint("StaticFieldLeak")
object AssignInjector {

    /**
     * Set only by initTicketsPreview; reading it earlier throws.
     */
    lateinit var senderTransferHelper: TransferRequestManager
    lateinit var senderNavigationManager: AssignSenderNavigationManager

    /**
     * Shared by the banner and list factories; initPendingAssignsCommon must assign it before
     * either of their init functions runs.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var pendingAssignsUseCase: GetPendingAssigns

    /**
     * Assigned by initPendingAssignsList and replaced each time that function runs.
     */
    lateinit var pendingAssignsListViewModel: PendingAssignsViewModel
    lateinit var pendingAssignsBannerViewModel: PendingAssignsBannerViewModel

    /**
     * Assigned by initAssignDetails, which also assigns assignDetailsNavigator in the same call.
     */
    lateinit var assignDetailsViewModel: AssignDetailsViewModel
    /**
     * Assigned by initAssignSender through createAssignSenderViewModel.
     */
    lateinit var assignSenderViewModel: AssignSenderViewModel

    /**
     * Built with the activity passed to initAssignDetails, so it keeps that activity until the
     * next call replaces it.
     */
    lateinit var assignDetailsNavigator: AssignDetailsNavigator

    /**
     * Read only once, when initAssignDetails builds the navigator; the navigator gets the value
     * present at that moment, possibly null, and later assignments do not reach a navigator that
     * has already been built.
     */
    var navHostController: NavHostController? = null

    /**
     * A single instance created with the object and passed to every use case here that takes a
     * post-execution thread, across all init functions.
     */
    private val postExecutionThread = PostExecutionThreadImpl()

    /**
     * Pins the JVM getter name to getPSDKBridge so Java callers see that name; the private setter
     * leaves initPSDKBridge as the only writer. The init functions use the bridge passed to them
     * and never read this property.
     */
    @get:JvmName("getPSDKBridge")
    var psdkBridge: PSDKBridge? = null
        private set

    /**
     * Builds every sender use case over the same repository instance, so they all work against one
     * cache and one network, and builds the two country-code use cases over a separate repository.
     * Returns whatever ViewModelProvider yields for the activity.
     */
    private fun createAssignSenderViewModel(
        activity: ComponentActivity,
        psdkBridge: PSDKBridge,
        assignRepository: AssignSenderRepository,
        countryCodesRepository: CountrySelectorRepositoryImpl
    ): AssignSenderViewModel {
        val getAllTickets = GetAllTicketsUseCase(assignRepository)

        val selectOwnerTicket = SelectOwnerTicketUseCase(assignRepository)
        val getTicketsForOwnerDependants = GetTicketsForOwnerDependantsUseCase(assignRepository)
        val unselectOwnerTicket = UnselectOwnerTicketUseCase(assignRepository)
        // Only the use cases that confirm, reset or delete take the post-execution thread; the
        // others get the repository alone.
        val confirmOwnerTickets = ConfirmOwnerTicketsUseCase(assignRepository, postExecutionThread)
        val resetOwnerTicketsUseCase = ResetOwnerTicketsUseCase(assignRepository, postExecutionThread)

        val selectAssigneeTicket = SelectAssigneeTicketUseCase(assignRepository)
        val unselectAssigneeTicket = UnselectAssigneeTicketUseCase(assignRepository)
        val getTicketsForAssignee = GetTicketsForAssigneeUseCase(assignRepository)
        val getAvailableAndConfirmedTicketsForAssignee = GetAvailableAndConfirmedTicketsForAssignee(
            assignRepository
        )

        // Picks the current user's email when it is non-blank, otherwise the phone when it is
        // non-blank, otherwise an empty string. orEmpty binds to the phone side of the elvis, so
        // the result is never null; for example, email "  " and phone "555" give "555".
        val currentUsername = psdkBridge.currentUser.email?.takeIf { !it.isNullOrBlank() }
            ?: psdkBridge.currentUser.phone?.takeIf { !it.isNullOrBlank() }.orEmpty()
        // The validator gets the user's own contact together with Android's built-in email and
        // phone regexes.
        val contactValidator = ContactValidator(
            currentUserPhoneOrEmail = currentUsername,
            emailPattern = Patterns.EMAIL_ADDRESS,
            phonePattern = Patterns.PHONE
        )
        val getRecentContacts = GetRecentContactsUseCase(assignRepository)
        val selectContact = SelectContactUseCase(assignRepository)
        val getTicketsForAssigneeDependants = GetTicketsForAssigneeDependants(assignRepository)
        val unselectContact = UnselectContactUseCase(assignRepository)
        val confirmAssignee = ConfirmAssigneeUseCase(assignRepository, postExecutionThread)
        val getAssignees = GetAssigneesUseCase(assignRepository)
        val deleteAssignee = DeleteAssigneeUseCase(assignRepository, postExecutionThread)
        val areAllTicketsAssigned = AreAllTicketsAssigned(assignRepository)

        val canDeleteOwnerTickets = CanDeleteOwnerTicketsUseCase(assignRepository)

        val canLaunchTransferFlowFromStep1 = CanLaunchTransferFlowFromStep1UseCase(assignRepository)
        val canLaunchTransferFlowFromStep3 = CanLaunchTransferFlowFromStep3UseCase(assignRepository)
        val getCurrentStep = GetCurrentStepUseCase(assignRepository)
        val saveNewContact = SaveNewContactUseCase(assignRepository)
        val getOwnerTicket = GetOwnerTicketUseCase(assignRepository)
        val getOwnerDependants = GetOwnerDependantsUseCase(assignRepository)
        val abortAssign = AbortAssignUseCase(assignRepository)
        val getAcceptTicketsMessage = GetAcceptTicketsMessageUseCase(assignRepository)
        val getTransferSentMessage = GetTransferSentMessageUseCase(assignRepository)
        val getTicketsCancelledMessage = GetTicketsCancelledMessageUseCase(assignRepository)
        val storeEvent = StoreEventUseCase(assignRepository)
        val setAssignInProgress = SetAssignInProgressUseCase(assignRepository)
        val getEvent = GetEventUseCase(assignRepository)
        // These two read from the country repository rather than from assignRepository.
        val getCountryCodeByCurrentPhoneRegion = GetCountryCodeByCurrentPhoneRegionUseCase(countryCodesRepository)
        val getCountryCodeOptions = GetCountryCodeOptionsUseCase(countryCodesRepository)

        val viewModel = AssignSenderViewModel(
            getAllTicketsUseCase = getAllTickets,
            selectOwnerTicketUseCase = selectOwnerTicket,
            getTicketsForOwnerDependantsUseCase = getTicketsForOwnerDependants,
            unselectOwnerTicketUseCase = unselectOwnerTicket,
            confirmOwnerTicketsUseCase = confirmOwnerTickets,
            resetOwnerTicketsUseCase = resetOwnerTicketsUseCase,
            selectAssigneeTicketUseCase = selectAssigneeTicket,
            unselectAssigneeTicketUseCase = unselectAssigneeTicket,
            getTicketsForAssigneeUseCase = getTicketsForAssignee,
            getAvailableAndConfirmedTicketsForAssignee = getAvailableAndConfirmedTicketsForAssignee,
            contactValidatorUseCase = contactValidator,
            getRecentContactsUseCase = getRecentContacts,
            selectContactUseCase = selectContact,
            getTicketsForAssigneeDependants = getTicketsForAssigneeDependants,
            unselectContactUseCase = unselectContact,
            confirmAssigneeUseCase = confirmAssignee,
            getAssigneesUseCase = getAssignees,
            deleteAssigneeUseCase = deleteAssignee,
            areAllTicketsAssigned = areAllTicketsAssigned,
            canDeleteOwnerTicketsUseCase = canDeleteOwnerTickets,
            canLaunchTransferFlowFromStep1 = canLaunchTransferFlowFromStep1,
            canLaunchTransferFlowFromStep3 = canLaunchTransferFlowFromStep3,
            getCurrentStepUseCase = getCurrentStep,
            saveNewContactUseCase = saveNewContact,
            getOwnerTicketUseCase = getOwnerTicket,
            getOwnerDependantsUseCase = getOwnerDependants,
            abortAssignUseCase = abortAssign,
            getAcceptTicketsMessageUseCase = getAcceptTicketsMessage,
            getTransferSentMessageUseCase = getTransferSentMessage,
            getTicketsCancelledMessageUseCase = getTicketsCancelledMessage,
            storeEventUseCase = storeEvent,
            setAssignInProgress = setAssignInProgress,
            getEvent = getEvent,
            getCountryCodeByCurrentPhoneRegionUseCase = getCountryCodeByCurrentPhoneRegion,
            getCountryCodeOptionsUseCase = getCountryCodeOptions
        )

        // ViewModelProvider returns the AssignSenderViewModel already stored for this activity if
        // there is one, in which case the instance built above is not used; otherwise the factory
        // supplies it and it is kept for the activity's lifetime.
        return ViewModelProvider(
            activity,
            AssignSenderViewModel.Factory(viewModel)
        ).get(AssignSenderViewModel::class.java)
    }

    /**
     * Chains the Retrofit service, network wrapper, repository, two use cases and view model, then
     * builds the navigator. navHostController should be set before this call, since its value is
     * read only here.
     */
    fun initAssignDetails(activity: ComponentActivity, psdkBridge: PSDKBridge) {
        val network = psdkBridge.retrofit.create(AssignDetailsService::class.java)
            .run {
                // The extractor lambda calls the bridge on each invocation rather than computing a
                // description up front.
                AssignDetailsNetworkImpl(network = this, descriptionExtractor = { psdkBridge.getEventDetailsDescription(it) })
            }
        val repository = AssignDetailsRepositoryImpl(network)
        val getAssignDetailsUseCase = GetAssignDetails(repository, postExecutionThread)
        val acceptAssignUseCase = AcceptAssign(repository, postExecutionThread)
        val viewModel = AssignDetailsViewModel(getAssignDetailsUseCase, acceptAssignUseCase)
        // As with the sender, an AssignDetailsViewModel already stored for this activity takes
        // precedence over the one just built.
        assignDetailsViewModel = ViewModelProvider(
            activity,
            AssignDetailsViewModel.Factory(viewModel)
        ).get(AssignDetailsViewModel::class.java)
        // Gets the activity, the current navHostController (which may be null) and a lambda that
        // forwards an event to the bridge's tickets screen.
        assignDetailsNavigator = AssignDetailsNavigatorImpl(
            activity = activity,
            navController = navHostController,
            ticketsNavigator = { psdkBridge.openTicketsScreenByEvent(it) }
        )
    }

    /**
     * Assembles the sender cache from tickets, assign and contacts sources, pairs it with a
     * Retrofit-backed network in one repository, builds the country repository from the device's
     * country and the supported list, and passes both to createAssignSenderViewModel.
     */
    fun initAssignSender(activity: ComponentActivity, psdkBridge: PSDKBridge) {
        val ticketsSource = TicketsSource()
        // Contacts are scoped by currentUser.mailOrPhone, passed to both the source and its
        // preferences manager. This value is separate from the email-or-phone fallback computed
        // inside createAssignSenderViewModel.
        val contactsSource = ContactsSource(
            currentUsername = psdkBridge.currentUser.mailOrPhone,
            contactsCacheManager = ContactsPrefsManagerImpl(activity, psdkBridge.currentUser.mailOrPhone)
        )
        val assignSource = AssignSource()
        val assignCache = AssignSenderCacheImpl(
            ticketsSource = ticketsSource,
            assignSource = assignSource,
            contactsSource = contactsSource
        )
        val network = psdkBridge.retrofit.create(AssignSenderService::class.java)
            .run {
                AssignSenderNetworkImpl(this)
            }
        // This one repository instance backs every sender use case, so state a use case writes
        // into the cache is what the others read.
        val assignRepository = AssignSenderRepositoryImpl(assignCache, network)
        val deviceCountry = DeviceCountry(activity)
        val supportedCountriesSource = SupportedCountriesSource()
        val countryCodesRepository = CountrySelectorRepositoryImpl(deviceCountry, supportedCountriesSource)
        assignSenderViewModel =
            createAssignSenderViewModel(activity, psdkBridge, assignRepository, countryCodesRepository)
    }

    /**
     * The only place psdkBridge is assigned; calling it again replaces the stored bridge.
     */
    fun initPSDKBridge(psdkBridge: PSDKBridge) {
        this.psdkBridge = psdkBridge
    }

    /**
     * Must run before initPendingAssignsBanner and initPendingAssignsList, which read the use case
     * it stores.
     */
    fun initPendingAssignsCommon(psdkBridge: PSDKBridge) {
        pendingAssignsUseCase =
            PendingAssignsDIFactory(psdkBridge.retrofit).getPendingAssignsUseCase
    }

    /**
     * Reads pendingAssignsUseCase, so this throws if initPendingAssignsCommon has not run yet.
     */
    fun initPendingAssignsBanner(activity: ComponentActivity) {
        pendingAssignsBannerViewModel =
            PendingAssignsBannerDIFactory(activity, pendingAssignsUseCase).viewModel
    }

    /**
     * Receives the same use case instance as the banner.
     */
    fun initPendingAssignsList(activity: ComponentActivity) {
        pendingAssignsListViewModel =
            PendingAssignsListDIFactory(
                activity,
                pendingAssignsUseCase
            ).viewModel
    }

    /**
     * Needs neither an activity nor a bridge; each call replaces both properties with new
     * instances.
     */
    fun initTicketsPreview() {
        senderTransferHelper = TransferRequestManagerImpl()
        senderNavigationManager = AssignSenderNavigationManagerImpl()
    }
}
