/*
 * Presents a pager of event tickets. The constructor fills the pager model from ticket-list files
 * named in the launch Bundle. start then pushes that data to the view, selects a requested ticket,
 * and sets up the health-check row, venue banner and action buttons. User actions such as sell,
 * transfer, MFA results and page changes go through the model's event source and flags to the
 * matching view call. Loading and connectivity state are kept here and combined in
 * updateActionButtonsState whenever either changes. start must run before startTransfer for the
 * MFA path to be taken, because it stores the coroutine scope that verification needs.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.dranotix.authenticationsdk.MFAErrorType
import com.dranotix.tickets.EventOrders
import com.dranotix.tickets.assign.mapToUI
import com.dranotix.tickets.base.BasePresenter
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.mfa.MFATokenVerifier
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.EventUI
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.PresenceSdkFileUtils

internal class TmxTicketsPagerPresenter(
        view: TmxTicketsPagerContract.View,
        private val pagerModel: TmxTicketsPagerModel,
        private val context: Context,
        private val configManager: ConfigManager,
        args: Bundle
) : BasePresenter<TmxTicketsPagerContract.View>(), TmxTicketsPagerContract.Presenter {

    /**
     * Set only by start. While it is null, startTransfer skips the MFA verification branch and
     * falls through to the later cases.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null
    /**
     * Toggled by disableRefreshTicketsView and enableRefreshTicketsView, and checked by
     * handleRefreshTicketsView. Refreshes requested while it is false are dropped, not queued.
     */
    private var canRefreshTicketsView: Boolean = true
    /**
     * Seeded from the "is_loading" argument and updated by setTicketsLoading. While it is true,
     * the transfer, experience and more-options buttons stay disabled.
     */
    private var areTicketsLoading: Boolean = false
    /**
     * Holds the last connectivity value passed to updateActionButtonsState, which
     * setTicketsLoading reuses. It reads false until the first update call.
     */
    private var isConnected: Boolean = false

    init {
        this.setView(view)
        // Each list is read from a file whose name comes from the Bundle. A missing or empty name
        // leaves that model list untouched rather than clearing it.
        val eventTicketsFileName = args.getString("event_tickets")
        if (!eventTicketsFileName.isNullOrEmpty()) {
            pagerModel.setEventTicketList(PresenceSdkFileUtils.retrieveTicketList(context, eventTicketsFileName))
        }
        val resellableTicketsFileName = args.getString("resellable_tickets")
        if (!resellableTicketsFileName.isNullOrEmpty()) {
            pagerModel.setSaleableTickets(PresenceSdkFileUtils.retrieveTicketList(context, resellableTicketsFileName))
        }
        val transferrableTicketsFileName = args.getString("transferrable_tickets")
        if (!transferrableTicketsFileName.isNullOrEmpty()) {
            pagerModel.setTransferableTickets(PresenceSdkFileUtils.retrieveTicketList(context, transferrableTicketsFileName))
        }
        areTicketsLoading = args.getBoolean("is_loading", false)
        // The ticket to select is set only when the key is present, and the cast serialized value
        // may be null.
        if (args.containsKey("ticket_to_select")) {
            pagerModel.setTicketToSelect(args.getSerializable("ticket_to_select") as TmxEventTicketsResponseBody.EventTicket?)
        }
    }

    /**
     * Shared by the MFA success callback and the plain transfer path, so series child events ask
     * for confirmation before sending. onTransferForSeriesOkay then sends.
     */
    private fun displaySeriesDialogOrSendTickets() {
        if (pagerModel.isSeriesChild()) {
            view?.displaySeriesDialog()
        } else {
            view?.sendTickets()
        }
    }

    /**
     * A single ticket whose section label has at least SECTION_MAX_LENGTH characters makes this
     * true. For example, an 11-character label returns true at once. Null labels are skipped.
     */
    private fun getHasMultilineSection(): Boolean {
        pagerModel.getAllTickets().forEach { ticket ->
            val sectionLabel = ticket.mSectionLabel
            if (sectionLabel != null && sectionLabel.isNotEmpty() && sectionLabel.length >= SECTION_MAX_LENGTH) {
                return true
            }
        }
        return false
    }

    private fun isHostEventAndUSCAMarketplace(): Boolean =
            pagerModel.getEventSource() == EventSource.HOST &&
                    (configManager.isUS() || configManager.isCanada())

    /**
     * True only when an F2F ticket is on the list and the event does not have both transferable
     * and saleable tickets. For example, F2F with only saleable tickets gives true.
     */
    override fun isManageTicketsLabelEnabled(): Boolean =
            pagerModel.isF2FTicketOnTheList() && !(pagerModel.hasTransferableTickets && pagerModel.hasSaleableTickets)

    /**
     * Only hides the send and sell buttons, and only for SPORTXR events. It never shows them.
     */
    private fun setSendSellButtonsVisibility() {
        val eventInfo = pagerModel.getEventInfo()
        val eventSource = eventInfo?.mSource
        if (eventSource == EventSource.SPORTXR) {
            view?.hideSendButton()
            view?.hideSellButton()
        }
    }

    override fun calculateTicketCardHeight() {
        val moduleDelegate = TicketsSDKSingleton.moduleDelegate
        // Multiline section labels leave the card height unset (0)
        val height: Float = if (getHasMultilineSection()) {
            0.0f
        } else {
            // Worked case: with a module delegate, locale es-MX, a health check and the manage
            // label enabled, 248 - 24 = 224, then adding 24 gives 248. Without a health check or
            // the manage label, those view heights are also subtracted.
            val baseHeight = if (moduleDelegate != null) {
                248.0f
            } else {
                TmxTicketsPagerView.OTHER_VIEWS_HEIGHT
            }
            var heightWithoutClaim = baseHeight
            if (configManager.getLocale().equals("es-MX", true)) {
                heightWithoutClaim -= 24.0f
            }
            if (!hasHealthCheck()) {
                heightWithoutClaim -= TmxTicketsPagerView.HEALTH_VIEW_HEIGHT
            }
            if (!isManageTicketsLabelEnabled()) {
                heightWithoutClaim -= TmxTicketsPagerView.MANAGE_TICKET_VIEW_HEIGHT
            }
            var cardHeight = heightWithoutClaim + 24.0f
            // The attendee banner height is added only when the assign flow is on and the screen
            // is taller than MAX_HEIGHT_PX_FOR_CARD_VIEW pixels. A height of exactly 2000 does not
            // qualify.
            if (configManager.isAssignFlowEnabled() && context.resources.displayMetrics.heightPixels > MAX_HEIGHT_PX_FOR_CARD_VIEW) {
                cardHeight += TmxTicketsPagerView.ATTENDEE_BANNER_VIEW_HEIGHT
            }
            cardHeight
        }

        view?.setTicketCardHeight(height)
    }

    override fun getEventId(): String? = pagerModel.getEventId()

    override fun getEventName(): String? = pagerModel.getEventName()

    override fun getEventInfo(): TmxEventListModel.EventInfo? = pagerModel.getEventInfo()

    override fun isSportsXR(): Boolean = pagerModel.isSportsXR()

    /**
     * Falls back to an empty string when the model has no event info or no venue id.
     */
    override fun getVenueId(): String = pagerModel.getEventInfo()?.mEventVenueId ?: ""

    override fun disableRefreshTicketsView() {
        canRefreshTicketsView = false
    }

    override fun enableRefreshTicketsView() {
        canRefreshTicketsView = true
    }

    override fun handleRefreshTicketsView() {
        if (canRefreshTicketsView && view != null) {
            view?.refreshTicketsView()
        }
    }

    /**
     * Every source except ARCHTICS, including a null source, goes to startResale. startResale does
     * nothing outside North America or when Archtics tickets exist.
     */
    override fun handleSell() {
        when (pagerModel.getEventSource()) {
            EventSource.HOST,
            EventSource.SPORTXR,
            EventSource.MICROFLEX,
            EventSource.THIRD_PARTY,
            EventSource.THIRD_PARTY_PRIMARY,
            EventSource.THIRD_PARTY_AGENT,
            null ->
                startResale()

            EventSource.ARCHTICS ->
                view?.startNAMResale(getEventId(), getEventSource())
        }
    }

    /**
     * With the assign flow, all tickets are mapped to UI models. If an assign is already in
     * progress, it is edited with the raw tickets instead of being started anew.
     */
    override fun handleTransfer() {
        if (configManager.isAssignFlowEnabled()) {
            val allTicketsUI = pagerModel.getAllTickets().map { it.mapToUI() }.toMutableList()
            val event = EventUI(pagerModel.getEventId(), pagerModel.getEventName(), allTicketsUI)
            if (pagerModel.isAssignInProgress()) {
                view?.editAssign(event, pagerModel.getAllTickets())
            } else {
                view?.startAssign(event)
            }
        } else {
            startTransfer()
        }
    }

    override fun hasHealthCheck(): Boolean = pagerModel.hasHealthCheck

    override fun hasSaleableTickets(): Boolean = pagerModel.hasSaleableTickets

    override fun hasThirdParty(): Boolean = pagerModel.hasThirdParty

    override fun isManageTicketsEnabled(): Boolean = pagerModel.isManageTicketsEnabled()

    /**
     * HOST events always disable this module, and other sources need at least one ticket in a
     * qualifying status. The seat upgrade check below follows the same rule.
     */
    override fun isMoreTicketActionsModuleDisabled(): Boolean =
            pagerModel.getEventSource() == EventSource.HOST || !pagerModel.isAnyTicketAvailableForMoreActionStatus()

    override fun isSeatUpgradesModuleDisabled(): Boolean =
            pagerModel.getEventSource() == EventSource.HOST || !pagerModel.isAnyTicketAvailableForExchangeStatus()

    override fun isSellEnabledForTickets(): Boolean = pagerModel.isAnyOrderSaleable()

    /**
     * Transfer is enabled if any order allows transfer or any ticket can be assigned.
     */
    override fun isTransferEnabledForTickets(): Boolean =
            pagerModel.isAnyOrderTransferrable() || pagerModel.isAnyTicketAvailableForAssign()

    /**
     * The options bar is hidden before the action page opens.
     */
    override fun onDynamicActionTapped(ticketAction: TmxEventTicketsResponseBody.TicketAction) {
        view?.hideMoreOptionsButtonBar()
        if (view != null) {
            view?.displayTicketActionActivity(ticketAction.url)
        }
    }

    override fun onHealthCheckMoreInfoTapped() {
        if (pagerModel.hasHealthCheck) {
            view?.showHealthCheckDialog(pagerModel.getHealthCheck())
        }
    }

    /**
     * An MFA error marks a transfer as in progress. The next MFA success then only clears that
     * mark instead of sending tickets.
     */
    override fun onMfaForTransferError(multiFactorAuthError: MFAErrorType) {
        pagerModel.setTransferInProgress(true)
    }

    /**
     * After an earlier error or invalid DVT result, a success only resets the flag. Otherwise the
     * series dialog or a direct send follows.
     */
    override fun onMfaForTransferSuccess() {
        if (view == null) return
        if (pagerModel.isTransferInProgress()) {
            pagerModel.setTransferInProgress(false)
        } else if (pagerModel.isSeriesChild()) {
            view?.displaySeriesDialog()
        } else {
            view?.sendTickets()
        }
    }

    /**
     * Flags the transfer and reopens the MFA prompt at once so the user can verify again.
     */
    override fun onMfaTransferInvalidDvtError() {
        pagerModel.setTransferInProgress(true)
        view?.displayMfaForTransfer()
    }

    override fun onMoreOptionsTapped() {
        if (pagerModel.hasTicketActions) {
            view?.showMoreOptionsButtonBar()
        }
    }

    /**
     * Actions are looked up by page position, and a null result hides the action row.
     */
    override fun onPageChanged(position: Int) {
        val ticketActions = pagerModel.getTicketActions(position)
        if (ticketActions != null) {
            view?.showTicketActions(ticketActions)
        } else {
            view?.hideTicketActions()
        }
    }

    /**
     * Clears the flag so a later MFA success goes on to sending.
     */
    override fun onTransferDismissed() {
        pagerModel.setTransferInProgress(false)
    }

    override fun onTransferForSeriesOkay() {
        if (view != null) {
            view?.sendTickets()
        }
    }

    override fun onTransferResaleDisabledLabelClicked() {
        view?.displayTransferResaleDisabledPopup(pagerModel.hasTransferableTickets, pagerModel.hasSaleableTickets)
    }

    override fun setSaleableTickets(saleableTickets: List<TmxEventTicketsResponseBody.EventTicket>) {
        pagerModel.setSaleableTickets(saleableTickets)
    }

    /**
     * Recomputes button states with the last known connectivity, so a loading change takes effect
     * at once.
     */
    override fun setTicketsLoading(isLoading: Boolean) {
        areTicketsLoading = isLoading
        updateActionButtonsState(isConnected)
    }

    override fun setTransferableTickets(transferableTickets: List<TmxEventTicketsResponseBody.EventTicket>) {
        pagerModel.setTransferableTickets(transferableTickets)
    }

    /**
     * Returns without storing the scope when no view is attached. The list is populated before the
     * view navigates to the selected ticket. Sell and transfer states are set after the SPORTXR
     * hiding.
     */
    override fun start(lifecycleScope: LifecycleCoroutineScope) {
        val view = this.view ?: return
        this.lifecycleScope = lifecycleScope
        view.displayHealthCheckRow(pagerModel.hasHealthCheck, pagerModel.getHealthCheck())
        val assignFlowEnabled = configManager.isAssignFlowEnabled()
        view.displayVenueBanner(assignFlowEnabled)
        view.populateEventList(pagerModel.getAllTickets())
        val ticketToSelect: TmxEventTicketsResponseBody.EventTicket? = pagerModel.getTicketToSelect()
        if (ticketToSelect != null) {
            // The position comes from the result of sort() but is checked against the indices of
            // the ticket list. A ticket that is not found gives an index outside them, and nothing
            // is selected.
            val allTicketsSorted = pagerModel.getAllTickets().sort()
            val index = allTicketsSorted.indexOf(ticketToSelect)
            if (index in pagerModel.getAllTickets().indices) {
                view.navigateTo(index)
                view.setCurrentPageItem(index)
            }
        }
        view.showCannotTransferResaleLabel(pagerModel.isF2FTicketOnTheList(),
                pagerModel.hasTransferableTickets, pagerModel.hasSaleableTickets)
        setSendSellButtonsVisibility()
        view.setTransferButtonState(isTransferEnabledForTickets())
        // An override URL replaces the normal sell state. Otherwise, sell is enabled for saleable
        // host orders in the US or Canada without third-party tickets, or whenever saleable
        // tickets exist.
        val sellButtonOverrideURL = pagerModel.getSellButtonOverrideURL()
        if (sellButtonOverrideURL != null) {
            view.setupSeekgeekSellButton(sellButtonOverrideURL)
        } else {
            view.setSellButtonState(isSellEnabledForTickets() && isHostEventAndUSCAMarketplace() && !pagerModel.hasThirdParty
                    || pagerModel.hasSaleableTickets)
        }

        // The experience button starts disabled and is enabled later only by
        // updateActionButtonsState.
        view.setExperienceButtonState(false)
        // The more-options button and the sell action button are shown as alternatives, depending
        // on whether any ticket actions exist.
        if (pagerModel.hasTicketActions) {
            view.displayMoreOptionsButton(true)
            view.displaySellActionButton(false)
        } else {
            view.displayMoreOptionsButton(false)
            view.displaySellActionButton(true)
        }
    }

    /**
     * Outside North America, or when any Archtics tickets exist, this does nothing.
     */
    override fun startResale() {
        if (pagerModel.isNorthAmericaRegion() && !pagerModel.hasArchticsTickets) {
            view?.launchResaleWebView(getEventId(), pagerModel.getEventSource(), getAllTickets(), false)
        }
    }

    override fun startSendTextSMS(smsData: MoreTicketActionsJSInterface.SmsData) {
        view?.startSendTextSMS(smsData)
    }

    /**
     * Branch order decides the path: forced host web transfer first, then MFA if it is enabled for
     * the source and a scope exists, then forced Archtics web transfer, else the normal send. An
     * Archtics event with MFA enabled therefore goes through MFA.
     */
    override fun startTransfer() {
        if (view != null) {
            val lifecycleScope: LifecycleCoroutineScope? = lifecycleScope
            when {
                pagerModel.getEventSource() == EventSource.HOST && configManager.isForceHostWebTransfer() -> {
                    view?.launchResaleWebView(getEventId(), pagerModel.getEventSource(), getTransferableTickets(), true)
                }

                configManager.isMfaEnabledForSource(pagerModel.getEventSource()) && lifecycleScope != null -> {
                    view?.setTransferButtonProgress(true)
                    // The callback re-checks the view because it may run after the view is
                    // detached. Both outcomes stop the button progress first.
                    MFATokenVerifier().verify(lifecycleScope, pagerModel.getMemberId()) { isValid ->
                        if (isValid) {
                            if (view != null) {
                                view?.setTransferButtonProgress(false)
                                displaySeriesDialogOrSendTickets()
                            }
                        } else if (view != null) {
                            view?.setTransferButtonProgress(false)
                            view?.displayMfaForTransfer()
                        }
                    }
                }

                pagerModel.getEventSource() == EventSource.ARCHTICS && configManager.isForceArchticsWebTransfer() -> {
                    view?.startNAMTransfer(getEventId(), getEventSource())
                }

                else -> displaySeriesDialogOrSendTickets()
            }
        }
    }

    /**
     * Transfer, experience and more-options require connectivity and no loading. For the sell
     * state, the host US/Canada branch ignores connectivity and loading, and only the
     * saleable-tickets branch is gated by them.
     */
    override fun updateActionButtonsState(isConnected: Boolean) {
        this.isConnected = isConnected
        if (view != null) {
            view?.setTransferButtonState(isTransferEnabledForTickets() && isConnected && !areTicketsLoading)
            val sellButtonOverrideURL = pagerModel.getSellButtonOverrideURL()
            if (sellButtonOverrideURL != null) {
                view?.setupSeekgeekSellButton(sellButtonOverrideURL)
            } else {
                view?.setSellButtonState(
                        isSellEnabledForTickets() && isHostEventAndUSCAMarketplace() && !pagerModel.hasThirdParty ||
                        pagerModel.hasSaleableTickets && isConnected && !areTicketsLoading)
            }
            view?.setExperienceButtonState(pagerModel.hasSaleableTickets && isConnected && !areTicketsLoading)

            view?.setMoreOptionsButtonState(isConnected && !areTicketsLoading)
        }
    }

    /**
     * The model merges the new tickets and picks the selected position from the current position
     * and the requested ticket. The view is refilled before that page is set.
     */
    override fun updateAdapter(eventTickets: List<TmxEventTicketsResponseBody.EventTicket>, currentSelectedPosition: Int,
                               ticketToSelect: TmxEventTicketsResponseBody.EventTicket) {
        if (view != null) {
            val selectedPosition: Int = pagerModel.updateEventTicketsList(eventTickets,
                    currentSelectedPosition, ticketToSelect)
            view?.populateEventList(getAllTickets())
            view?.setCurrentPageItem(selectedPosition)
        }
    }

    override fun getAllTickets(): List<TmxEventTicketsResponseBody.EventTicket> =
            pagerModel.getAllTickets()

    override fun getManageTicketsUrl(): String? = pagerModel.getManageTicketsUrl()

    /**
     * This and the next two experience actions only hide the experience bar.
     */
    override fun doUpgradeTickets() {
        view?.hideExperienceButtonBar()
    }

    override fun doNotGoingTickets() {
        view?.hideExperienceButtonBar()
    }

    override fun doSitWithFriendsTickets() {
        view?.hideExperienceButtonBar()
    }

    /**
     * The experience bar opens only when saleable tickets exist.
     */
    override fun experienceBtnClick() {
        if (pagerModel.hasSaleableTickets) {
            view?.showExperienceButtonBar()
        }
    }

    override fun getPresenceEventOrder(): EventOrders? = pagerModel.getPresenceEventOrder()

    override fun getTransferableTickets(): List<TmxEventTicketsResponseBody.EventTicket>? =
            pagerModel.getTransferableTickets()

    override fun getEventSource(): EventSource? = pagerModel.getEventSource()

    override fun getOrderDataList(): List<OrderData>? = pagerModel.getOrderDataList()

    companion object {
        // Section label length at which getHasMultilineSection reports a multiline label.
        private const val SECTION_MAX_LENGTH = 10
        // Screen height in pixels that must be exceeded before the attendee banner height is
        // added.
        private const val MAX_HEIGHT_PX_FOR_CARD_VIEW = 2000
    }
}
