/*
 * Shows one event's tickets as a swipeable pager with a page indicator, together with action
 * modules and dialogs for sending, selling, refunding and experience actions. The fragment is the
 * View side of a presenter contract: the lazily built presenter pushes state through the
 * overridden View methods, and user taps go back to the presenter. Transfer results arrive through
 * listener callbacks. A host transfer answered with ACCEPTED is polled through a ViewModel and
 * finished from the stored tickets/response pair once polling reports COMPLETED. The parent
 * fragment learns about ticket changes through RequestTickets, and onViewCreated registers a
 * connectivity receiver that onDestroyView unregisters.
 */
package com.dranotix.tickets.event_tickets

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Telephony
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.CookieManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.dranotix.authenticationsdk.MFAErrorType
import com.dranotix.tickets.ModuleBaseDelegate
import com.dranotix.tickets.R
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.TransferSellOrderButtonsModule
import com.dranotix.tickets.assign.initiateTransferOnReloadIfNeeded
import com.dranotix.tickets.assign.observeAssignNavigation
import com.dranotix.tickets.assign.toAssignInProgress
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.customui.dialog.AuroraDialog
import com.dranotix.tickets.databinding.TicketsActionButtonsEventsBinding
import com.dranotix.tickets.databinding.TicketsActionButtonsExperienceEventsBinding
import com.dranotix.tickets.databinding.TicketsActionButtonsRefundActionsBinding
import com.dranotix.tickets.databinding.TicketsPopupWindowBinding
import com.dranotix.tickets.databinding.TicketsTicketsScreenBinding
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.eventlist.ContextMenuListener
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import com.dranotix.tickets.moreticketactions.subscribeMoreTicketActions
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.newarchitecture.assign.app.AssignSenderActivity
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.EventUI
import com.dranotix.tickets.resale.TmxCancelResaleListener
import com.dranotix.tickets.resale.TmxSeriesSaleDialog
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.InitiateTransferPostBody
import com.dranotix.tickets.transfer.TmxCancelTransferListener
import com.dranotix.tickets.transfer.TmxCancelTransferResponseBody
import com.dranotix.tickets.transfer.TmxInitiateTransferListener
import com.dranotix.tickets.transfer.TmxInitiateTransferResponseBody
import com.dranotix.tickets.transfer.TmxTransferDialogView
import com.dranotix.tickets.transfer.TmxTransferError
import com.dranotix.tickets.transfer.TransferRecipientType
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingApiImpl
import com.dranotix.tickets.transfer.inapp.polling.TransferPollingRepository
import com.dranotix.tickets.transfer.inapp.polling.create.CreateTransferPollingViewModel
import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.CookieResolver
import com.dranotix.tickets.util.DeviceDimensionHelper
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.DialogUtils
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.util.SimpleWebView
import com.dranotix.tickets.util.TmxWebUriHelper
import com.dranotix.tickets.util.dpToPx
import com.dranotix.tickets.util.locale.WebActionPrefix
import com.dranotix.tickets.util.locale.WebLocaleType
import com.dranotix.tickets.util.locale.getBaseCookie
import com.dranotix.tickets.util.locale.getBaseHostUrl
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Implements the presenter's View contract and receives transfer, cancel and resale callbacks. It
 * also acts as the module listener for the manage-tickets module. Most View methods only forward a
 * state change to the send/sell module or to a view binding.
 */
class TmxTicketsPagerView : Fragment(), TmxTicketsPagerContract.View,
    TmxCancelTransferListener, TmxCancelResaleListener, TmxInitiateTransferListener,
    ModuleBaseDelegate {

    /**
     * Contract the parent fragment is expected to implement. Each call goes through
     * requestTicketsCallback, so if the parent does not implement it, every notification is
     * silently skipped.
     */
    interface RequestTickets {
        /**
         * curPage is the pager's current item. Both call sites in this class pass true for
         * hasLoaded.
         */
        fun onTicketsChanged(curPage: Int, hasLoaded: Boolean)
        fun onCancelTransferStarted(
            responseBody: TmxCancelTransferResponseBody?,
            eventSource: EventSource
        )

        fun onCancelPostingStarted(mPostingId: String?)
        fun refreshTicketsView()
    }

    /**
     * The handler holds the fragment only through a weak reference, so a pending delayed popup
     * message does not keep the fragment alive. onDestroyView sets it to null, after which every
     * handler?.post and message call here does nothing.
     */
    private var handler: Handler? = PopupHandler(WeakReference(this))

    /**
     * Built on first access with the model, context, config and arguments, so it needs an attached
     * fragment with arguments. onCreate is the first place that touches it.
     */
    val presenter: TmxTicketsPagerContract.Presenter by lazy {
        TmxTicketsPagerPresenter(
            this,
            tmxTicketsPagerModel,
            requireContext(),
            configManager,
            requireArguments()
        )
    }
    /**
     * Parsed in onCreate from the "JUMPTOEVENT_action_type" argument. When it is sell or transfer,
     * the first enabled sell or transfer button state starts that flow once and then resets this
     * to view.
     */
    private var actionType: TicketsSDKSingleton.ActionType? = null
    /**
     * Stored by startSendTextSMS before asking for the SMS permission, because the permission
     * result callback only receives a Boolean and reads the message from here.
     */
    private var smsData: MoreTicketActionsJSInterface.SmsData? = null
    /**
     * True once the send tooltip has been shown, or when the saved preference says it no longer
     * needs showing. While true, setTransferButtonState never schedules the popup.
     */
    private var isSendPopupShown: Boolean = false
    /**
     * Captured in onCreateOptionsMenu and null until the menu exists. displayExperienceMenuItem
     * uses a safe call so it tolerates that.
     */
    private var experienceButton: MenuItem? = null

    /**
     * Inflated once per fragment instance. onCreateView returns this same root, so every lazy view
     * field below points into this one hierarchy.
     */
    private val ticketsScreenBinding by lazy { TicketsTicketsScreenBinding.inflate(layoutInflater) }
    private val ticketsTransferResaleDisabledTextView: TextView by lazy { ticketsScreenBinding.ticketsTransferResaleDisabled }
    private val venueBanner by lazy { ticketsScreenBinding.ticketsViewVenueBanner }
    private val ticketsViewPager by lazy { ticketsScreenBinding.ticketsVpEventTickets }
    private val ticketsPageIndicator by lazy { ticketsScreenBinding.ticketsCpiTickets }
    private val internalModuleContainer by lazy { ticketsScreenBinding.ticketsTicketsInternalModuleContainer }
    /**
     * Resolved once. If the parent fragment does not implement RequestTickets, it logs and yields
     * null, and all callbacks through it become no-ops.
     */
    private val requestTicketsCallback: RequestTickets? by lazy {
        parentFragment as? RequestTickets ?: run {
            Log.e(
                "TmxTicketsPagerView ClassCastException",
                "Failed to implement the interface RequestTickets in parent fragment"
            )
            null
        }
    }

    /**
     * Assigned in toModuleBase when a MoreTicketActionsModule from the module delegate is accepted
     * for display.
     */
    var moreTicketActionsModule: MoreTicketActionsModule? = null

    private val healthCheckRow by lazy { ticketsScreenBinding.ticketsHealthCheckRow }
    private val healthCheckMoreInfoTextView by lazy { healthCheckRow.healthCheckMoreInfo }

    /**
     * Tickets and initiate response of a host transfer that is waiting for polling. The polling
     * observer completes the transfer from this pair. onTransferCompleted clears it, and so does a
     * FAILED polling status.
     */
    private var currentlyTransferringTicketsAndData: Pair<List<EventTicket>?, TmxInitiateTransferResponseBody>? =
        null

    private val contextMenuListener: WeakReference<ContextMenuListener>? by lazy<WeakReference<ContextMenuListener>?> { null }

    private val configManager: ConfigManager by lazy {
        ConfigManager.getInstance(requireContext())
    }

    //SportsXRModule
    private val sportsXRModule: ModuleBase by lazy {
        ModuleBase(requireContext()).apply {
            // Read once when the module is built. The click handler below reuses it together with
            // the parsed Uri.
            val sportsXRManageTicketsUrl = presenter.getManageTicketsUrl()
            setListener(this@TmxTicketsPagerView)
            setLeftButtonText(getString(R.string.manage_tickets))
            val cookieResolver = CookieResolver()
            val sportsxrCookieName =
                ConfigManager.getInstance(requireContext()).sportsXRServiceSettings.cookieName
            val sportsXRManageTicketsUri = Uri.parse(sportsXRManageTicketsUrl)
            // On tap, sets a cookie for the URL's domains and then opens the URL in SimpleWebView.
            // The activity result comes back through intentActivityResultLauncher, which refreshes
            // the tickets.
            setLeftClickListener {
                // getCookieDomains yields a pair: first is the URL the cookie is stored under, and
                // second is handed to createCookie along with the cookie name and URL.
                val sportsxrDomains = cookieResolver.getCookieDomains(sportsXRManageTicketsUri)
                CookieManager.getInstance().setCookie(
                    sportsxrDomains.first,
                    cookieResolver.createCookie(
                        sportsxrCookieName,
                        sportsXRManageTicketsUrl,
                        sportsxrDomains.second
                    )
                )
                val intent = Intent(context, SimpleWebView::class.java)
                intent.putExtra("simple_webView_URL", sportsXRManageTicketsUrl)
                intentActivityResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Shared launcher for web views and module flows. It is registered as a field initializer,
     * which the Activity Result API needs before the fragment is created. Both OK and CANCELED
     * trigger a ticket refresh, and any other result code is ignored.
     */
    internal val intentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> presenter.handleRefreshTicketsView()
                Activity.RESULT_CANCELED -> presenter.handleRefreshTicketsView()
            }
        }

    /**
     * MFA result for transfers. An empty token counts as a Generic error rather than a success,
     * and any MFA error type is passed to the presenter unchanged.
     */
    private val transferMFALauncher = MFAActivityResultLauncher(
        this,
        { dvt: String ->
            if (dvt.isEmpty()) {
                presenter.onMfaForTransferError(MFAErrorType.Generic)
            } else {
                presenter.onMfaForTransferSuccess()
            }
        },
        { mfaError: MFAErrorType ->
            presenter.onMfaForTransferError(mfaError)
        }
    )

    private val requestQueue: TmxNetworkRequestQueue by lazy {
        TmxNetworkRequestQueue.getInstance(requireActivity())
    }

    /**
     * Created through a factory whose repository reuses requestQueue. It is scoped to this
     * fragment through ViewModelProvider(this), so it survives view recreation.
     */
    private val createTransferPollingViewModel: CreateTransferPollingViewModel by lazy {
        val repository = TransferPollingRepository(TransferPollingApiImpl(requireContext(), requestQueue))
        ViewModelProvider(this, CreateTransferPollingViewModel.Factory(repository))
            .get(CreateTransferPollingViewModel::class.java)
    }

    /**
     * Set only by setSendSellButtonsModule. In regions built with TransferSellOrderButtonsModule
     * it stays null, and every button-state forwarder below then does nothing.
     */
    private var sendSellButtonsModule: ModuleSendSellButtons? = null
    private val popupWindowBinding by lazy { TicketsPopupWindowBinding.inflate(layoutInflater) }
    private val experienceEventsActionButtonsBinding by lazy { TicketsActionButtonsExperienceEventsBinding.inflate(layoutInflater) }
    private val upgradeTicketsButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionUpgradeTickets }
    private val sitWithFriendsButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionSitwithfriendsTickets }
    private val notGoingButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionNotgoingTickets }
    private val actionCancelButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionCancel }
    private val eventsActionButtonsBinding by lazy { TicketsActionButtonsEventsBinding.inflate(layoutInflater) }
    private val refundActionButtonsBinding by lazy { TicketsActionButtonsRefundActionsBinding.inflate(layoutInflater) }

    private var refundBarSellButton: Button? = null
    private var sellActionProgressBar: ProgressBar? = null
    private var dynamicActionsLayout: LinearLayout? = null

    private var experienceAlertDialog: AlertDialog? = null
    private var refundAlertDialog: AlertDialog? = null

    /**
     * The fourth argument makes the popup focusable while shown. It is dismissed in onDestroyView.
     */
    private val popupWindow by lazy { PopupWindow(popupWindowBinding.root, WRAP_CONTENT, WRAP_CONTENT, true) }
    private val progressDialog by lazy { ProgressDialog(context) }
    /**
     * Built from the selected event info and the "is_series_child" argument, which defaults to
     * false when absent.
     */
    private val tmxTicketsPagerModel by lazy {
        TmxTicketsPagerModel(
            requireContext(),
            eventInfo,
            requireArguments().getBoolean("is_series_child", false)
        )
    }
    /**
     * Null when the "selected_event" argument is missing.
     */
    private val eventInfo by lazy { requireArguments().getParcelable<TmxEventListModel.EventInfo>("selected_event") }
    /**
     * Starts with an empty ticket list. populateEventList later swaps in the sorted tickets.
     */
    private val adapter by lazy {
        // the cards are loading as the pager's arguments say (its presenter reads the same flag)
        TmxTicketsPagerAdapter(childFragmentManager, emptyList(), presenter.getEventInfo(), requireArguments().getBoolean("is_loading", false))
    }

    /**
     * More-ticket-actions and invoice modules are left out for host events and for SportsXR
     * events.
     */
    private fun canShowMoreTicketActionsModules(): Boolean =
        !isHostEvent && !presenter.isSportsXR()

    /**
     * Both flags are computed once from the model's event source and compared by identity, which
     * is exact for enum constants.
     */
    private val isMicroflexEvent by lazy { tmxTicketsPagerModel.getEventSource() === EventSource.MICROFLEX }
    private val isHostEvent by lazy { tmxTicketsPagerModel.getEventSource() === EventSource.HOST }

    /**
     * Refreshes the stored user info from the current authentication before reading the member id
     * for the MFA intent. It does nothing when there is no authentication or when the builder
     * returns no intent.
     */
    private fun launchMFAIntent(launcher: MFAActivityResultLauncher) {
        val tmAuthentication = TicketsSDKSingleton.getTMAuthentication() ?: return
        UserInfoManager.getInstance(requireActivity())
            .updateUserInfo(tmAuthentication)
        val memberId = UserInfoManager.getInstance(requireContext()).memberId
        MFAIntentBuilder(requireActivity(), memberId).build()
            ?.let { launcher.launch(it) }
    }

    override fun displayMfaForTransfer() {
        launchMFAIntent(transferMFALauncher)
    }

    /**
     * Hands the cancel response and its event source to the parent, which owns the reload after a
     * cancellation.
     */
    override fun onTransferCancelResponse(
        tmxCancelTransferResponseBody: TmxCancelTransferResponseBody?,
        eventSource: EventSource
    ) {
        Log.d("Ticket", "onTransferCancelResponse")
        requestTicketsCallback?.onCancelTransferStarted(tmxCancelTransferResponseBody, eventSource)
    }

    /**
     * A failed cancel still asks the parent to reload the current page, so the screen shows the
     * server's state.
     */
    override fun onTransferCancelError(statusCode: Int, error: String?) {
        Log.d("Ticket", "onTransferCancelError")
        Log.d("Cancel Error", "status code: $statusCode error: $error")
        requestTicketsCallback?.onTicketsChanged(ticketsViewPager.currentItem, true)
    }

    /**
     * Shows the dialog first, then gives its window a transparent background and swaps in the
     * custom progress layout. Taps outside do not cancel it.
     */
    override fun onResaleDeleteStarted() {
        progressDialog.show()
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.setContentView(R.layout.tickets_progress_bar)
        }
    }

    /**
     * Hides the progress dialog and passes the posting id to the parent, which starts the posting
     * cancellation.
     */
    override fun onResaleDeleteSuccess(postingId: String?) {
        progressDialog.dismiss()
        requestTicketsCallback?.onCancelPostingStarted(postingId)
    }

    override fun onResaleDeleteFailed() {
        progressDialog.dismiss()
    }

    override fun onTransferInitiateStarted(postBody: InitiateTransferPostBody?) {}

    /**
     * Only non-null responses are handled, and the route depends on the source of the first
     * ticket. ARCHTICS completes at once. HOST starts polling on ACCEPTED, or completes at once on
     * COMPLETED or a missing status if a transfer URL came back. Other sources and statuses do
     * nothing.
     */
    override fun onTransferInitiateResponse(
        transferTickets: List<EventTicket>?,
        tmxInitiateTransferResponseBody: TmxInitiateTransferResponseBody?
    ) {
        if (tmxInitiateTransferResponseBody != null) {

            val eventSource = transferTickets?.firstOrNull()?.source

            when (eventSource) {
                EventSource.ARCHTICS -> {
                    onTransferCompleted(transferTickets, tmxInitiateTransferResponseBody)
                }

                EventSource.HOST -> {
                    when (tmxInitiateTransferResponseBody.pollingStatus) {
                        PollingTransferStatus.ACCEPTED -> {
                            // Stored before polling starts, so the polling observer set up in
                            // onViewCreated can finish with the same tickets and response.
                            currentlyTransferringTicketsAndData = transferTickets to tmxInitiateTransferResponseBody
                            val pollingRate = tmxInitiateTransferResponseBody.pollingRate
                            val pollingKey = tmxInitiateTransferResponseBody.pollingKey

                            // Polling starts only when both rate and key are present. Otherwise
                            // the stored pair stays until a later completion or failure replaces
                            // or clears it.
                            if (pollingRate != null && pollingKey != null) {
                                createTransferPollingViewModel.startPolling(
                                    pollingKey,
                                    pollingRate,
                                    eventSource
                                )
                            }

                        }
                        PollingTransferStatus.COMPLETED,
                        null -> {
                            if (tmxInitiateTransferResponseBody.transferUrl != null) {
                                onTransferCompleted(
                                    transferTickets,
                                    tmxInitiateTransferResponseBody
                                )
                            }
                        }
                        else -> Unit
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * For an SMS transfer with a recipient phone, opens the default SMS app prefilled with "<event
     * name> <transfer URL> <note>". For example, event "Finals", URL u and no note give "Finals u
     * " with a trailing space. In every case it then asks the parent to reload, sends the transfer
     * analytics and clears the pending transfer pair.
     */
    private fun onTransferCompleted(
        transferTickets: List<EventTicket>?,
        tmxInitiateTransferResponseBody: TmxInitiateTransferResponseBody
    ) {
        val phone = tmxInitiateTransferResponseBody.recipient?.phone
        if (tmxInitiateTransferResponseBody.transferType == TransferRecipientType.RECIPIENT_TYPE_SMS && phone != null) {
            // The package is pinned only when a default SMS app is known. Otherwise the system
            // picks a handler for the smsto: URI.
            val defaultSmsPkg = Telephony.Sms.getDefaultSmsPackage(context)
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
            if (defaultSmsPkg != null) {
                intent.setPackage(defaultSmsPkg)
            }
            val smsBody = presenter.getEventName() + " " + tmxInitiateTransferResponseBody.transferUrl + " " +
                    (tmxInitiateTransferResponseBody.note ?: "")
            // The same text goes into both extras, so apps that read either one see the body.
            intent.putExtra("sms_body", smsBody)
            intent.putExtra(Intent.EXTRA_TEXT, smsBody)
            // Starting only when some activity resolves the intent avoids an
            // ActivityNotFoundException. If nothing resolves, the message is only logged.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                Log.e(TAG, "Failed to launch SMS application: no Intent handler. SMS body=$smsBody")
            }
        }
        requestTicketsCallback?.onTicketsChanged(ticketsViewPager.currentItem, true)
        sendTransferInitiateAnalyticEvent(transferTickets, activity)
        currentlyTransferringTicketsAndData = null
    }

    /**
     * Only INVALID_DVT is handed to the presenter. Every other transfer error is just logged.
     */
    override fun onTransferInitiateError(tmxTransferError: TmxTransferError) {
        Log.d(TAG, "onTransferInitiateError() called with: transferError = [$tmxTransferError]")
        if (tmxTransferError == TmxTransferError.INVALID_DVT) {
            presenter.onMfaTransferInvalidDvtError()
        }
    }

    override fun onTransferDismissed() {
        presenter.onTransferDismissed()
    }

    /**
     * Result of the SEND_SMS request. When granted, the stored smsData is sent; when denied, a
     * rationale may be shown.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                sendSMS()
            } else {
                showRequestPermissionRationale()
            }
        }

    /**
     * The snackbar appears only when the system reports that a rationale should be shown, and its
     * action asks again. After a permanent denial the call returns false and nothing is shown.
     */
    private fun showRequestPermissionRationale() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.SEND_SMS
            )
        ) {
            view?.let { rootView ->
                Snackbar
                    .make(rootView, R.string.request_permission_sms, Snackbar.LENGTH_LONG)
                    .setAction(R.string.tickets_okay) { requestPermissionLauncher.launch(Manifest.permission.SEND_SMS) }
                    .show()
            }
        }
    }

    private fun sendSMS() {
        // A local copy lets the nullable var be smart-cast for the rest of the method.
        val smsData = smsData
        if (smsData != null) {
            val defaultSmsPkg = Telephony.Sms.getDefaultSmsPackage(context)
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${smsData.phoneNumber}"))
            if (defaultSmsPkg != null) {
                intent.setPackage(defaultSmsPkg)
            }
            intent.putExtra("sms_body", smsData.message)

            // Checked before requireActivity, which would throw once the fragment is detached.
            if (activity == null) {
                Log.e(TAG, "Launching SMS app, but activity is null")
                return
            }
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                Log.e(
                    TAG,
                    "Failed to launch SMS application: no Intent handler. SMS body=${smsData.message}"
                )
            }
        }
    }

    /**
     * Reads the deep-link action type and publishes the presence order to the order delegate. That
     * call is the first one to create the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val jsonString = requireArguments().getString("JUMPTOEVENT_action_type")
        if (null != jsonString) {
            actionType = TicketsSDKSingleton.ActionType.valueOf(jsonString)
        }

        // Publish order
        val orderDelegate = TicketsSDKSingleton.orderDelegate
        presenter.getPresenceEventOrder()?.let { order ->
            orderDelegate?.didUpdateTickets(order)
        }
    }

    /**
     * The help item is visible only in the app the check recognises, when not in French, and when
     * the SDK allows help.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.tickets_menu_experience, menu)
        experienceButton = menu.findItem(R.id.tickets_experience_action)
        menu.findItem(R.id.action_help).isVisible =
            CommonUtils.checkIfTmApp(requireContext()) && !DeviceIdUtils.isFrench() &&
                    TicketsSDKSingleton.canShowHelp
    }

    /**
     * handled starts as true, so both custom items report that they were consumed. Help opens only
     * when a listener reference and an event id exist, and only then is the help analytics event
     * sent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            R.id.tickets_experience_action -> showExperienceButtonBar()
            R.id.action_help -> {
                val listenerReference = contextMenuListener
                if (listenerReference != null) {
                    val eventId = presenter.getEventInfo()?.mEventId
                    if (eventId != null) {
                        listenerReference.get()?.openHelp(requireContext(), eventId)
                        UserAnalyticsDelegate.handler.sendAnalyticsEvent(
                            UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_MY_TICKETS_HELP.actionName)
                        )
                    }
                }
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * Does nothing without a module delegate. Otherwise it shows the external container and
     * observes the delegate's modules for this order with the view lifecycle. Each emitted module
     * that converts through toModuleBase gets order-selector wrapping and is appended.
     */
    private fun addExternalModules() = with(ticketsScreenBinding.ticketsTicketsExternalModuleContainer) {
        val orderDataList = presenter.getOrderDataList()
        val presenceOrder = orderDataList.getPresenceOrder()
        val delegate = TicketsSDKSingleton.moduleDelegate ?: return@with

        visibility = VISIBLE
        delegate.getCustomModulesLiveData(presenceOrder).observe(viewLifecycleOwner, Observer { modules ->
            modules?.forEach { module ->
                module.toModuleBase()?.let { moduleBase ->
                    moduleBase.setListeners(orderDataList)
                    addView(moduleBase)
                }
            }
        })
    }

    // Builds the order handed to the module delegate; without orders, only the event location is passed
    private fun List<OrderData>.getPresenceOrder(): TicketsModuleDelegate.Order {
        // Uses the first order when there is one. With no orders it builds an Order whose first
        // four fields are null and whose last is the event's LatLng, with no tickets. If there is
        // no event info either, the order itself is null.
        val orderData = if (isNotEmpty()) {
            get(0)
        } else {
            val order = presenter.getEventInfo()?.let { eventInfo ->
                Order(
                    null,
                    null,
                    null,
                    null,
                    TicketsModuleDelegate.LatLng(eventInfo.latitude, eventInfo.longitude)
                )
            }
            OrderData(order, emptyList())
        }
        // Combines the presenter's event and venue ids with the chosen order's info and tickets
        // into the object the module delegate receives.
        return TicketsModuleDelegate.Order(
            presenter.getEventId(),
            presenter.getVenueId(),
            orderData.toOrderInfo(),
            orderData.toPresenceTickets()
        )
    }

    /**
     * Must run after the view exists: addExternalModules and setupModuleVisibilityAnalytics use
     * viewLifecycleOwner. The adapter is set before the indicator is bound to the pager.
     */
    private fun initUI() {
        eventsActionButtonsBinding.ticketsBtnMoreOptions.setOnClickListener {
            presenter.onMoreOptionsTapped()
        }

        refundActionButtonsBinding.ticketsRefundActionCancel.setOnClickListener {
            hideMoreOptionsButtonBar()
        }
        healthCheckMoreInfoTextView.setOnClickListener { presenter.onHealthCheckMoreInfoTapped() }
        ticketsViewPager.clipToPadding = false
        ticketsViewPager.pageMargin =
            DeviceDimensionHelper.convertPixelsToDp(PAGER_VIEW_PAGE_MARGIN, context).toInt()
        ticketsViewPager.adapter = adapter
        ticketsPageIndicator.setViewPager(ticketsViewPager)
        ticketsViewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val count = adapter.count
                // A position is zero-based and the text is one-based. For example, position 0 with
                // 3 pages gives "page 1 of 3".
                ticketsPageIndicator.contentDescription =
                    "page " + (position + 1) + " of " + count
                presenter.onPageChanged(position)
            }
        })
        ticketsTransferResaleDisabledTextView.setOnClickListener {
            presenter.onTransferResaleDisabledLabelClicked()
        }
        // The preference defaults to true, meaning the tooltip is still needed. On first use
        // isSendPopupShown is therefore false.
        isSendPopupShown = !CommonUtils.getPreferenceValue(
            requireActivity(),
            "psdk_shared_transfer_popup_need_to_show",
            true
        )

        // Added before the region buttons, so the manage-tickets module sits above them in the
        // container.
        if (presenter.isManageTicketsEnabled()) {
            internalModuleContainer.addView(sportsXRModule)
        }
        handleDifferentRegions()
        addExternalModules()
        setupModuleVisibilityAnalytics()
    }

    private fun setupModuleVisibilityAnalytics() {
        // Watches the scroll view and the external module container inside the view's lifecycle
        // scope and reports module visibility through the analytics handler.
        ModuleAnalytics(
            UserAnalyticsDelegate.handler,
            ModuleVisibilityActionHandler(),
            viewLifecycleOwner.lifecycleScope,
            ticketsScreenBinding.ticketsScrollview,
            ticketsScreenBinding.ticketsTicketsExternalModuleContainer
        ).invoke()
    }

    /**
     * Shared builder for the IE, UK and MX buttons. The locale's host URL and cookie feed the
     * handler, and the button states pass through unchanged.
     */
    private fun buildButtonsModule(
        hostUrl: String,
        cookieUrl: String,
        vararg buttonsStates: TransferSellOrderButtonsModule.ButtonsState
    ) = TransferSellOrderButtonsModule(
        requireContext(),
        childFragmentManager,
        presenter.getEventId(),
        presenter.getOrderDataList(),
        TicketsTransferSellOrderHandler(hostUrl, cookieUrl, presenter.getEventSource()),
        intentActivityResultLauncher,
        *buttonsStates
    ).build()

    /**
     * true maps to DISABLED and false to VISIBLE. These helpers never produce HIDDEN.
     */
    private fun makeSellDisabledButtonState(isDisabled: Boolean) =
        TransferSellOrderButtonsModule.ButtonsState(
            TransferSellOrderButtonsModule.ButtonsState.ButtonType.SELL,
            if (isDisabled) TransferSellOrderButtonsModule.ButtonsState.VisibilityType.DISABLED
            else TransferSellOrderButtonsModule.ButtonsState.VisibilityType.VISIBLE
        )

    private fun makeTransferDisabledButtonState(isDisabled: Boolean) =
        TransferSellOrderButtonsModule.ButtonsState(
            TransferSellOrderButtonsModule.ButtonsState.ButtonType.TRANSFER,
            if (isDisabled) TransferSellOrderButtonsModule.ButtonsState.VisibilityType.DISABLED
            else TransferSellOrderButtonsModule.ButtonsState.VisibilityType.VISIBLE
        )

    /**
     * Chooses the button module by region. US and Canada always get the send/sell module. IE and
     * UK are handled only for non-SportsXR events. UK, Australia and New Zealand use the send/sell
     * module for non-host events and locale buttons for host events. MX adds locale buttons only
     * for host events. The checks are separate ifs, so every matching branch adds its own module.
     */
    private fun handleDifferentRegions() {
        val container = internalModuleContainer

        if (configManager.isUS() || configManager.isCanada()) {
            setSendSellButtonsModule(container)
        }

        // The flags are negated. For example, transfer enabled gives isDisabled=false and thus a
        // VISIBLE transfer button.
        val transferDisabledState =
            makeTransferDisabledButtonState(!presenter.isTransferEnabledForTickets())
        val resaleDisabledState =
            makeSellDisabledButtonState(!presenter.isSellEnabledForTickets())

        if (!presenter.isSportsXR()) {
            if (configManager.isIE()) {
                setIEButtons(container, transferDisabledState, resaleDisabledState)
            } else if (configManager.isUK()) {
                if (!isHostEvent) {
                    setSendSellButtonsModule(container)
                } else {
                    setUKButtons(container, transferDisabledState, resaleDisabledState)
                }
            }
        }
        if (configManager.isAustralia()) {
            if (isHostEvent) {
                setAustraliaButtons(container, transferDisabledState, resaleDisabledState)
            } else {
                setSendSellButtonsModule(container)
            }
        }

        if (configManager.isNewZealand()) {
            if (isHostEvent) {
                setNewZealandButtons(container, transferDisabledState, resaleDisabledState)
            } else {
                setSendSellButtonsModule(container)
            }
        }

        if (configManager.isMx() && isHostEvent) {
            // For MX the sell and order buttons are always hidden, and only the transfer button
            // follows the presenter's flag.
            setMXButtons(
                container, transferDisabledState,
                TransferSellOrderButtonsModule.ButtonsState(
                    TransferSellOrderButtonsModule.ButtonsState.ButtonType.SELL,
                    TransferSellOrderButtonsModule.ButtonsState.VisibilityType.HIDDEN
                ),
                TransferSellOrderButtonsModule.ButtonsState(
                    TransferSellOrderButtonsModule.ButtonsState.ButtonType.ORDER,
                    TransferSellOrderButtonsModule.ButtonsState.VisibilityType.HIDDEN
                )
            )
        }

        // Runs last, so the Microflex changes apply after any region module was added.
        handleMicroflexRegions()
    }

    /**
     * Adds a send/sell module and immediately hides its send button. displaySendActionButton acts
     * on the module just created, because setSendSellButtonsModule stores it first.
     */
    private fun handleMicroflexRegions() {
        if (isMicroflexEvent) {
            setSendSellButtonsModule(internalModuleContainer)

            // Microflex events don't show the send tickets button
            displaySendActionButton(false)
        }
    }

    private fun setMXButtons(
        container: LinearLayout,
        vararg buttonsStates: TransferSellOrderButtonsModule.ButtonsState
    ) = container.addView(
        buildButtonsModule(
            getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.MX), getBaseCookie(WebLocaleType.MX),
            *buttonsStates
        )
    )

    private fun setUKButtons(
        container: LinearLayout,
        vararg buttonsStates: TransferSellOrderButtonsModule.ButtonsState
    ) = container.addView(
        buildButtonsModule(
            getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.UK), getBaseCookie(WebLocaleType.UK),
            *buttonsStates
        )
    )

    private fun setNewZealandButtons(
        container: LinearLayout,
        vararg buttonsStates: TransferSellOrderButtonsModule.ButtonsState
    ) {
        // Switches the global web environment to Production before building the module. This
        // global setting also affects code outside this fragment; the Australia builder does the
        // same.
        TmxGlobalConstants.setWebEnvironment(TicketsSDKSingleton.WebEnvironment.Production)
        container.addView(
            TransferSellOrderButtonsModule(
                requireContext(),
                childFragmentManager,
                presenter.getEventId(),
                presenter.getOrderDataList(),
                TicketsTransferSellOrderHandler(
                    getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.NZ),
                    getBaseCookie(WebLocaleType.NZ),
                    presenter.getEventSource()
                ),
                intentActivityResultLauncher,
                *buttonsStates
            ).build()
        )
    }

    private fun setAustraliaButtons(
        container: LinearLayout,
        vararg buttonsStates: TransferSellOrderButtonsModule.ButtonsState
    ) {
        TmxGlobalConstants.setWebEnvironment(TicketsSDKSingleton.WebEnvironment.Production)
        container.addView(
            TransferSellOrderButtonsModule(
                requireContext(),
                childFragmentManager,
                presenter.getEventId(),
                presenter.getOrderDataList(),
                TicketsTransferSellOrderHandler(
                    getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.AU),
                    getBaseCookie(WebLocaleType.AU),
                    presenter.getEventSource()
                ),
                intentActivityResultLauncher,
                *buttonsStates
            ).build()
        )
    }

    private fun setIEButtons(
        container: LinearLayout,
        vararg buttonsStates: TransferSellOrderButtonsModule.ButtonsState
    ) = container.addView(
        buildButtonsModule(
            getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.IE), getBaseCookie(WebLocaleType.IE),
            *buttonsStates
        )
    )

    /**
     * Keeps the reference so that presenter-driven state methods reach this module, binds it to
     * the presenter, then adds it to the container.
     */
    private fun setSendSellButtonsModule(container: LinearLayout) {
        val module = ModuleSendSellButtons(requireContext())
        sendSellButtonsModule = module
        module.setViews(presenter)
        container.addView(module)
    }

    companion object {

        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG: String = TmxTicketsPagerView::class.java.simpleName

        const val PEEK_HEIGHT = 24f

        const val HEALTH_VIEW_HEIGHT = 24f
        const val MANAGE_TICKET_VIEW_HEIGHT = 36f
        const val ATTENDEE_BANNER_VIEW_HEIGHT = 86f
        const val SELL_AND_TRANSFER_BUTTONS_HEIGHT = 24f

        private const val PAGER_VIEW_PAGE_MARGIN = 8f

        /**
         * Message code the popup handler reacts to. Any other code is ignored.
         */
        private const val SHOW_SEND_POPUP = 1

        /**
         * Delay in milliseconds before the scheduled popup message is delivered.
         */
        private const val SHOW_POPUP_THRESHOLD = 300

        /**
         * Offsets in dp, converted to pixels when the tooltip is placed.
         */
        private const val POPUP_WINDOW_POSITION_X_OFFSET = 6f

        private const val POPUP_WINDOW_POSITION_Y_OFFSET = 4f

        const val OTHER_VIEWS_HEIGHT = 224f

        const val TICKETS_VIEW_PAGER_HEIGHT = 24f

        const val PAGE_POSITION = "page_position"

        /**
         * Sets the options-menu flag and the arguments before the fragment is attached. The lazy
         * fields read those arguments later.
         */
        fun newInstance(args: Bundle): TmxTicketsPagerView {
            val fragment = TmxTicketsPagerView()
            fragment.setHasOptionsMenu(true)
            fragment.arguments = args
            return fragment
        }

        /**
         * Created in a field initializer, so it uses the looper of the thread building the
         * fragment. On SHOW_SEND_POPUP it posts displayPopup to the send button's queue when the
         * fragment is still alive and the button exists.
         */
        class PopupHandler(private val mFragmentReference: WeakReference<TmxTicketsPagerView>) :
            Handler() {
            override fun handleMessage(msg: Message) {
                val fragment = mFragmentReference.get()
                if (msg.what == SHOW_SEND_POPUP &&
                    fragment != null
                ) {
                    fragment.sendSellButtonsModule?.sendTicketsButton?.post { fragment.displayPopup() }
                }
            }
        }
    }

    /**
     * -1 means no page to select and is ignored. Otherwise both pager and indicator move without
     * animation.
     */
    override fun setCurrentPageItem(position: Int) {
        if (position != -1) {
            ticketsViewPager.setCurrentItem(position, false)
            ticketsPageIndicator.setSelection(position)
        }
    }

    /**
     * Keeps the presenter and the adapter in step on the loading flag.
     */
    override fun setTicketsLoading(isLoading: Boolean) {
        presenter.setTicketsLoading(isLoading)
        adapter.setTicketsLoading(isLoading, context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The presenter computes the card height before the root view is handed back.
        presenter.calculateTicketCardHeight()
        return ticketsScreenBinding.root
    }

    /**
     * initUI runs before presenter.start so that views and the adapter exist when the presenter
     * starts pushing state. The receiver registered here is unregistered in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        presenter.start(viewLifecycleOwner.lifecycleScope)
        requireContext().registerReceiver(
            connectionChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        subscribeMoreTicketActions()

        // COMPLETED finishes the stored transfer, and is ignored when nothing is pending. FAILED
        // drops the pair without a reload. Other statuses are ignored.
        createTransferPollingViewModel.response.observe(viewLifecycleOwner, Observer { response ->
            when (response.transferStatus) {
                PollingTransferStatus.COMPLETED -> {
                    currentlyTransferringTicketsAndData?.let { pair ->
                        onTransferCompleted(pair.first, pair.second)
                    }
                }
                PollingTransferStatus.FAILED -> {
                    currentlyTransferringTicketsAndData = null
                }
                else -> Unit
            }
        })

        initiateTransferOnReloadIfNeeded()
    }

    // Shows the send tooltip just above the send tickets button.
    override fun displayPopup() {
        // Does nothing without the send/sell module. It marks the tooltip as shown and saves the
        // preference first, so it is not scheduled again.
        val sendSellButtonsModule = sendSellButtonsModule ?: return
        isSendPopupShown = true
        CommonUtils.savePreference(
            requireActivity(),
            "psdk_shared_transfer_popup_need_to_show",
            false
        )
        popupWindow.also {
            it.isOutsideTouchable = false
            it.animationStyle = R.style.TMTicketsToolTipAnimation
        }
        popupWindowBinding.ticketsBtnClose.setOnClickListener { popupWindow.dismiss() }
        val location = IntArray(2)
        sendSellButtonsModule.getSendBtnLocationOnScreen(location)
        val sendBtn = sendSellButtonsModule.sendTicketsButton
        // Anchor rectangle in screen coordinates. Only its top and height are used below.
        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + sendBtn.width,
            location[1] + sendBtn.height
        )
        // x is the button's x within its parent, plus its left padding, plus 6 dp.
        val popUpWindowX =
            sendBtn.x.toInt() + sendBtn.paddingLeft + DeviceDimensionHelper.convertDpToPixel(
                POPUP_WINDOW_POSITION_X_OFFSET,
                context
            ).toInt()
        // Places the tooltip above the button. For example, top 1000 px, height 48, top and bottom
        // padding 8 each, and 4 dp = 12 px give y = 1000 − (48 + 16 + 12) = 924.
        val popUpWindowY =
            anchorRect.top - (
                    anchorRect.height() + sendBtn.paddingBottom + sendBtn.paddingTop + DeviceDimensionHelper.convertDpToPixel(
                        POPUP_WINDOW_POSITION_Y_OFFSET,
                        context
                    ).toInt()
                    )
        popupWindow.contentView = popupWindowBinding.root
        popupWindow.showAtLocation(sendBtn, Gravity.NO_GRAVITY, popUpWindowX, popUpWindowY)
        // Title and description are announced for screen readers, because the popup appears
        // without a focus change.
        with(popupWindowBinding.ticketsTvPopupTitle) {
            announceForAccessibility(text)
        }
        with(popupWindowBinding.ticketsTvPopupDescription) {
            announceForAccessibility(text)
        }
    }

    /**
     * Shows the order picker. Picking an order dismisses the dialog and calls the module's
     * original listener.
     */
    internal fun showSelectOrdersDialogView(
        orderDataList: List<OrderData>,
        originalListener: ((ModuleBase.ExtraData) -> Unit),
        extraData: ModuleBase.ExtraData
    ) {

        SelectOrdersDialogView.newInstance(requireContext(), orderDataList)
            .also { selectOrderDialog ->
                selectOrderDialog.show(childFragmentManager, "SelectOrdersDialogView")
                // The listener passes the same extra data with tapData replaced by the chosen
                // order.
                selectOrderDialog.setListener { orderData ->
                    selectOrderDialog.dismiss()
                    // Take passed extra data object, then modify tapData with selected item
                    originalListener(extraData.copy(tapData = orderData))
                }
            }
    }

    // Wraps the module's order selector listeners so they only run while the device is connected
    internal fun ModuleBase.setListeners(orderDataList: List<OrderData>) {
        // Each of the left, middle and right buttons is wrapped only when it has an order-selector
        // listener. The wrapper runs only while the device is connected and casts the callback
        // argument to ModuleBase.ExtraData.
        leftClickListenerForOrderSelector?.let { originalLeftListener ->
            setLeftClickListenerWithOrderSelector { extraData ->
                requireContext().isDeviceConnected {
                    showSelectOrdersDialogView(orderDataList, originalLeftListener, extraData as ModuleBase.ExtraData)
                }
            }
        }
        middleClickListenerForOrderSelector?.let { originalMiddleListener ->
            setMiddleClickListenerWithOrderSelector { extraData ->
                requireContext().isDeviceConnected {
                    showSelectOrdersDialogView(orderDataList, originalMiddleListener, extraData as ModuleBase.ExtraData)
                }
            }
        }
        rightClickListenerForOrderSelector?.let { originalRightListener ->
            setRightClickListenerWithOrderSelector { extraData ->
                requireContext().isDeviceConnected {
                    showSelectOrdersDialogView(orderDataList, originalRightListener, extraData as ModuleBase.ExtraData)
                }
            }
        }
    }

    /**
     * The banner is hidden first and shown with the separate-tickets notice only when the assign
     * flow is enabled.
     */
    override fun displayVenueBanner(assignFlowEnabled: Boolean) {
        venueBanner.root.visibility = GONE

        if (assignFlowEnabled) {
            val venueBannerMessage = getString(R.string.tickets_view_venue_separate_tickets_notice)
            venueBanner.ticketsViewVenueBannerText.text = venueBannerMessage

            venueBanner.root.visibility = VISIBLE
        }
    }

    override fun displaySeriesDialog() {
        val tmxSeriesSaleDialog = TmxSeriesSaleDialog.newInstance().apply {
            // OK in the series dialog hands control back to the presenter's series transfer path.
            setListener { presenter.onTransferForSeriesOkay() }
        }
        tmxSeriesSaleDialog.show(childFragmentManager, tmxSeriesSaleDialog.tag)
    }

    /**
     * Picks the text by priority: both disabled gives the combined text; only transfer disabled
     * gives the transfer text with a disclaimer; only resale disabled gives the resale text. When
     * both are enabled there is no title, so no dialog is shown.
     */
    override fun displayTransferResaleDisabledPopup(canTransfer: Boolean, canResale: Boolean) {
        val dialog = AuroraDialog(requireContext())
        val titleAndMessage: Pair<String?, String?> = when {
            !canTransfer && !canResale -> getString(R.string.tickets_tickets_cannot_transfer_resale_title) to
                    getString(R.string.tickets_tickets_cannot_transfer_resale_message)
            !canTransfer -> {
                dialog.setShowDisclaimer(true)
                getString(R.string.tickets_tickets_cannot_transfer_title) to
                        getString(R.string.tickets_tickets_cannot_transfer_message)
            }
            !canResale -> getString(R.string.tickets_tickets_cannot_resale_title) to
                    getString(R.string.tickets_tickets_cannot_resale_message)
            else -> null to null
        }
        val (title, message) = titleAndMessage
        if (title != null && message != null) {
            dialog.setTitle(title)
            // The message string is parsed as HTML, so its markup renders.
            dialog.setText(Html.fromHtml(message))
            dialog.addButton(
                requireContext().resources.getString(R.string.tickets_tickets_cannot_transfer_resale_button_label),
                AuroraDialog.ButtonStyle.COLOR
            )
            dialog.show()
        }
    }

    /**
     * Tickets are sorted before being swapped in. The indicator turns INVISIBLE, still keeping its
     * space, only when exactly one page exists.
     */
    override fun populateEventList(ticketsInfo: List<EventTicket>) {
        val ticketList = ticketsInfo.sort()
        adapter.swapData(ticketList)
        ticketsPageIndicator.setCount(ticketList.size)
        ticketsPageIndicator.visibility =
            if (adapter.count == 1) INVISIBLE else VISIBLE
    }

    override fun displayTicketActionActivity(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * First writes all tickets to a file that the barcode screen reads. If the write fails it
     * stops. THIRD_PARTY events without a barcode URL open a help article. A delivery of type
     * thirdPartyPrimaryUrl with a URL opens that URL. Everything else opens the barcode pager.
     */
    override fun barcodeSelected(position: Int, superBowlOnly: Boolean, eventTicket: EventTicket) {
        val allTickets = presenter.getAllTickets()
        if (!TmxListDataStorage(context, EventTicket::class.java)
                .storeLatestDataToLocalFile(allTickets, "presence_sdk_tickets_for_barcode_view.ser")
        ) {
            Log.e(TAG, "Failure to write ticket list to serialized file to deliver them to barcode view")
            return
        }
        if (presenter.getEventSource() == EventSource.THIRD_PARTY) {
            val barcodeUrl = eventTicket.delivery?.mBarcodeUrl
            if (barcodeUrl.isNullOrEmpty()) {
                requireContext().startActivity(
                    TmxWebUriHelper.openWebUriWebView(
                        requireContext(),
                        "https://support.example/hc/en-us/articles/9605825450129-How-to-Contact-Us"
                    )
                )
                return
            }
        }
        if (eventTicket.delivery?.mType == "thirdPartyPrimaryUrl") {
            if (!eventTicket.delivery?.mBarcodeUrl.isNullOrEmpty()) {
                eventTicket.delivery?.mBarcodeUrl?.let { barcodeUrl ->
                    requireContext().startActivity(TmxWebUriHelper.openWebUriWebView(requireContext(), barcodeUrl))
                }
                return
            }
        }
        val intent = Intent(context, TmxTicketAccessPagerView::class.java)
        intent.putExtra("ticket_position", position)
        intent.putExtra("filter_for_superbowl_only", superBowlOnly)
        intent.putExtra("event_tickets", "presence_sdk_tickets_for_barcode_view.ser")
        // Started through the activity, so the REQUEST_VIEW_BARCODES result goes to the hosting
        // activity rather than to this fragment.
        activity?.startActivityForResult(intent, EventTicketsListView.REQUEST_VIEW_BARCODES)
    }

    override fun onResume() {
        super.onResume()
        // Assign navigation is observed again on every resume.
        observeAssignNavigation()
    }

    override fun navigateTo(index: Int) {
        ticketsViewPager.setCurrentItem(index, false)
    }

    override fun hideMoreOptionsButtonBar() {
        refundAlertDialog?.dismiss()
    }

    /**
     * The refund dialog is created once and reused. Its listeners and the sell button's enabled
     * state are set again on each showing, and sell is enabled only when saleable tickets exist.
     */
    override fun showMoreOptionsButtonBar() {
        refundAlertDialog = refundAlertDialog ?: AlertDialog.Builder(requireContext(), R.style.TMTicketsBrandingColorDialogStyle)
            .setView(refundActionButtonsBinding.root)
            .create()
        refundAlertDialog?.apply {
            show()
        }
        // Refund Sale
        refundBarSellButton = refundActionButtonsBinding.ticketsBtnSellAction
        refundBarSellButton?.apply {
            setOnClickListener { presenter.startResale() }
        }
        refundBarSellButton?.isEnabled = presenter.hasSaleableTickets()
        sellActionProgressBar = refundActionButtonsBinding.ticketsBtnSellActionProgress

        // Close button
        refundActionButtonsBinding.ticketsRefundActionCancel.apply {
            setOnClickListener { hideMoreOptionsButtonBar() }
        }

        dynamicActionsLayout = refundActionButtonsBinding.ticketsLlDynamicActions
        // Asks the presenter to re-evaluate the current page now that dynamicActionsLayout is set.
        // showTicketActions does nothing while that layout is null.
        presenter.onPageChanged(ticketsViewPager.currentItem)
    }

    /**
     * When display is false the row is hidden. Otherwise the summary and icon are replaced only by
     * non-empty values, so earlier ones stay. Picasso falls back to the local drawable when
     * loading fails.
     */
    override fun displayHealthCheckRow(
            display: Boolean,
            healthCheck: TmxEventListResponseBody.HealthCheck?
    ) {
        if (!display) {
            healthCheckRow.root.visibility = GONE
        } else {
            healthCheckRow.root.visibility = VISIBLE
            if (healthCheck != null) {
                healthCheck.mSummary?.also {
                    if (it.isNotEmpty()) {
                        healthCheckRow.healthCheckRequired.text = healthCheck.mSummary
                    }
                }
                healthCheck.mSmallIcon?.also {
                    if (it.isNotEmpty()) {
                        Picasso.get()
                            .load(healthCheck.mSmallIcon)
                            .error(R.drawable.health_check_small)
                            .into(healthCheckRow.redCross)
                    }
                }
            }
        }
    }

    override fun showHealthCheckDialog(healthCheck: TmxEventListResponseBody.HealthCheck) {
        // Button 0 with a non-empty learn-more URL opens it externally and leaves the dialog open.
        // Any other button, or no URL, dismisses the dialog.
        DialogUtils.showHealthCheckDialog(requireContext(), healthCheck) { dialog, which ->
            val url = healthCheck.mLearnMoreUrl
            if ((which == 0) && url != null && url.isNotEmpty()) {
                TmxWebUriHelper.openWebUriExternal(dialog.context, url)
                UserAnalyticsDelegate.handler.sendAnalyticsEvent(
                    UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_HEALTH_CHECK_LEARN_MORE_CLICK.actionName)
                )
            } else {
                dialog.dismiss()
                UserAnalyticsDelegate.handler.sendAnalyticsEvent(
                    UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_HEALTH_CHECK_GOT_IT_CLICK.actionName)
                )
            }
        }
        // This analytics event is sent whenever the dialog is opened, before any button press.
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(
            UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_HEALTH_CHECK_MORE_INFO_CLICK.actionName)
        )
    }

    /**
     * The label appears only when includeF2FTicket is true, and it uses the same priority as the
     * disabled popup: both, then transfer, then resale. When both are enabled it is hidden.
     */
    override fun showCannotTransferResaleLabel(includeF2FTicket: Boolean, transferEnabled: Boolean, resaleEnabled: Boolean) {
        if (includeF2FTicket) {
            when {
                !transferEnabled && !resaleEnabled -> {
                    ticketsTransferResaleDisabledTextView.visibility = VISIBLE
                    ticketsTransferResaleDisabledTextView.setText(R.string.tickets_tickets_cannot_transfer_resale_label)
                }
                !transferEnabled -> {
                    ticketsTransferResaleDisabledTextView.visibility = VISIBLE
                    ticketsTransferResaleDisabledTextView.setText(R.string.tickets_tickets_cannot_transfer_label)
                }
                !resaleEnabled -> {
                    ticketsTransferResaleDisabledTextView.visibility = VISIBLE
                    ticketsTransferResaleDisabledTextView.setText(R.string.tickets_tickets_cannot_resale_label)
                }
                else -> {
                    ticketsTransferResaleDisabledTextView.visibility = GONE
                }
            }
        } else {
            ticketsTransferResaleDisabledTextView.visibility = GONE
        }
    }

    override fun launchResaleWebView(
        eventId: String,
        eventSource: EventSource,
        tickets: List<EventTicket>,
        forcedHostEvent: Boolean
    ) {
        // Builds and runs the resale flow with this fragment's orders, config and web locale.
        // Results return through intentActivityResultLauncher.
        ResellUSModuleManager(
            requireContext(),
            childFragmentManager,
            presenter.getOrderDataList(),
            ConfigManager.getInstance(context),
            LocaleHelper.getLocaleForWeb(context),
            eventId,
            intentActivityResultLauncher,
            eventSource,
            tickets,
            forcedHostEvent
        ).invoke()
    }

    /**
     * HOST runs the resale manager with an empty ticket list. ARCHTICS goes to the NAM transfer
     * flow. Other sources do nothing.
     */
    override fun showCancelWebPage(eventId: String, eventSource: EventSource, forcedHostEvent: Boolean) {
        if (eventSource == EventSource.HOST) {
            ResellUSModuleManager(
                requireContext(),
                childFragmentManager,
                presenter.getOrderDataList(),
                ConfigManager.getInstance(context),
                LocaleHelper.getLocaleForWeb(context),
                eventId,
                intentActivityResultLauncher,
                eventSource,
                listOf(),
                forcedHostEvent
            ).invoke()
        } else if (eventSource == EventSource.ARCHTICS) {
            startNAMTransfer(eventId, eventSource)
        }
    }

    /**
     * Both the event and the tickets are needed. The tickets are turned into an in-progress assign
     * for the bridge's current user.
     */
    override fun editAssign(event: EventUI?, tickets: List<EventTicket>?) {
        if (event != null && tickets != null) {
            startActivity(
                AssignSenderActivity.editAssign(
                    requireActivity(),
                    event,
                    tickets.toAssignInProgress(AssignInjector.psdkBridge?.currentUser)
                )
            )
        } else {
            Log.e(TAG, "Failed to edit assign")
        }
    }

    override fun startAssign(event: EventUI?) {
        if (event != null) {
            startActivity(AssignSenderActivity.newAssign(requireActivity(), event))
        } else {
            Log.e(TAG, "Failed to start assign")
        }
    }

    /**
     * Does nothing without an event id or a send/sell module. The launched intent's result
     * refreshes the tickets.
     */
    override fun startNAMResale(eventId: String?, eventSource: EventSource?) {
        if (eventId != null) {
            sendSellButtonsModule?.let { module ->
                intentActivityResultLauncher.launch(
                    module.startResale(
                        eventId,
                        TransferSellNAMHandler(NAMWebPageSettings(requireContext(), eventSource))
                    )
                )
            }
        }
    }

    override fun startNAMTransfer(eventId: String?, eventSource: EventSource) {
        if (eventId != null) {
            sendSellButtonsModule?.let { module ->
                intentActivityResultLauncher.launch(
                    module.startTransfer(
                        eventId,
                        TransferSellNAMHandler(NAMWebPageSettings(requireContext(), eventSource))
                    )
                )
            }
        }
    }

    /**
     * The data is stored before the request, because a permission that is already granted may call
     * back at once.
     */
    override fun startSendTextSMS(smsData: MoreTicketActionsJSInterface.SmsData) {
        this.smsData = smsData
        requestPermissionLauncher.launch(Manifest.permission.SEND_SMS)
    }

    /**
     * The presenter's saleable and transferable lists are updated before updateAdapter, which
     * receives the pager's current position to keep or move the selection.
     */
    override fun swapAdapterData(
        tickets: List<EventTicket>?,
        saleableTickets: List<EventTicket>?,
        transferableTickets: List<EventTicket>?,
        ticketToSelect: EventTicket?
    ) {
        presenter.setSaleableTickets(saleableTickets)
        presenter.setTransferableTickets(transferableTickets)
        val currentItem = ticketsViewPager.currentItem
        presenter.updateAdapter(tickets, currentItem, ticketToSelect)
    }

    override fun refreshTicketsView() {
        requestTicketsCallback?.refreshTicketsView()
    }

    /**
     * Does nothing when no tickets are transferable. The tickets go to the transfer dialog through
     * a file, and only the file name is placed in the bundle. A failed write is logged and no
     * dialog is shown.
     */
    override fun sendTickets() {
        val transferableTickets = presenter.getTransferableTickets()
        if (!transferableTickets.isNullOrEmpty()) {
            val bundle = Bundle()
            if (PresenceSdkFileUtils.storeTicketList(
                    context,
                    presenter.getTransferableTickets(),
                    "presence_sdk_tickets_store_for_send_flow.ser"
                )
            ) {
                bundle.putString("event_tickets", "presence_sdk_tickets_store_for_send_flow.ser")
                val transferDialog = TmxTransferDialogView.getInstance(bundle)
                transferDialog.show(childFragmentManager, transferDialog.tag)
            } else {
                Log.e(TAG, "Failed to pass transferable tickets to transfer flow.")
            }
        }
    }

    override fun setMoreOptionsButtonState(enabled: Boolean) {
        sendSellButtonsModule?.setMoreOptionsButtonState(enabled)
    }

    /**
     * The first enabled state after a sell deep link starts resale once. Resetting actionType to
     * view stops later states from starting it again.
     */
    override fun setSellButtonState(enabled: Boolean) {
        sendSellButtonsModule?.setSellButtonState(enabled)
        if (enabled && actionType === TicketsSDKSingleton.ActionType.sell) {
            presenter.startResale()
            actionType = TicketsSDKSingleton.ActionType.view
        }
    }

    /**
     * The first enabled state after a transfer deep link starts the transfer once.
     */
    override fun setTransferButtonState(enabled: Boolean) {
        sendSellButtonsModule?.setSendTicketsState(enabled)
        if (enabled && actionType === TicketsSDKSingleton.ActionType.transfer) {
            presenter.startTransfer()
            actionType = TicketsSDKSingleton.ActionType.view
        }
        val hostActivity = activity as? EventTicketsInterface
        val isBannerDisplayed = hostActivity?.isAddToPhoneBannerDisplayed() ?: false
        handler?.apply {
            // The popup is scheduled only when send is enabled, more than one page exists, it was
            // not shown yet, and the add-to-phone banner is absent. Any other state cancels a
            // pending popup.
            if (enabled && adapter.count > 1 && !isSendPopupShown && !isBannerDisplayed) {
                // Show the popup once, when there are two tickets or more and the send button is enabled.
                // Remove any existing messages and show a new one
                removeMessages(SHOW_SEND_POPUP)
                sendMessageDelayed(obtainMessage(SHOW_SEND_POPUP), SHOW_POPUP_THRESHOLD.toLong())
            } else {
                removeMessages(SHOW_SEND_POPUP)
            }
        }
    }

    override fun setExperienceButtonState(enabled: Boolean) {
        sendSellButtonsModule?.setExperienceButtonState(enabled)
    }

    override fun setTransferButtonProgress(isLoading: Boolean) {
        sendSellButtonsModule?.setTransferButtonProgress(isLoading)
    }

    override fun setResaleButtonProgress(isLoading: Boolean) {
        sendSellButtonsModule?.setResaleButtonProgress(isLoading)
    }

    /**
     * Analytics fields come only from the first selected ticket. An empty or null list still sends
     * the action with an empty bundle. The proxy counts the selected tickets, or 0 for null, and
     * is skipped when either context is missing.
     */
    override fun sendTransferInitiateAnalyticEvent(mSelectedTickets: List<EventTicket>?, context: Context?) {
        val intent = Intent()
        val bundle = Bundle()
        if (!mSelectedTickets.isNullOrEmpty()) {
            bundle.putString(UserAnalyticsActions.ActionData.EVENT_ID.actionDataName, mSelectedTickets[0].mEventId)
            bundle.putString(UserAnalyticsActions.ActionData.EVENT_NAME.actionDataName, mSelectedTickets[0].mEventName)
            bundle.putString(UserAnalyticsActions.ActionData.EVENT_DATE.actionDataName, mSelectedTickets[0].mEventDescription)
            bundle.putFloat(UserAnalyticsActions.ActionData.INITIATE_TRANSFER_TICKET_FACEVALUE.actionDataName, mSelectedTickets[0].ticketPrice)
            bundle.putSerializable(UserAnalyticsActions.ActionData.INITIATE_TRANSFER_TICKET_SERIALIZABLE.actionDataName, mSelectedTickets[0])
        }
        intent.putExtras(bundle)
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(
            UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_TRANSFERINITIATED.actionName, bundle)
        )

        val applicationContext = context?.applicationContext
        applicationContext?.run {
            TmxProxyAnalyticsApi.getInstance(this@TmxTicketsPagerView.context ?: return).trackTransferInit(mSelectedTickets?.size ?: 0)
        }
    }

    override fun showError(exceptionMessage: String) {
        Log.e(TAG, "Experience event info ERROR comes: $exceptionMessage")
    }

    /**
     * The experience dialog is created once and reused. The button listeners are bound again on
     * each showing.
     */
    override fun showExperienceButtonBar() {
        val view = experienceEventsActionButtonsBinding.root
        experienceAlertDialog = experienceAlertDialog ?: AlertDialog.Builder(requireContext(), R.style.TMTicketsBrandingColorDialogStyle)
            .setView(view)
            .create()
        experienceAlertDialog?.show()
        upgradeTicketsButton.setOnClickListener { presenter.doUpgradeTickets() }
        sitWithFriendsButton.setOnClickListener { presenter.doSitWithFriendsTickets() }
        notGoingButton.setOnClickListener { presenter.doNotGoingTickets() }
        actionCancelButton.setOnClickListener { hideExperienceButtonBar() }
    }

    /**
     * The update is posted through the handler, so it runs later on the handler's thread. After
     * onDestroyView the handler is null and the update is dropped.
     */
    override fun updateExperienceActionSheet(
        canUpgrade: Boolean,
        canSitWithFriends: Boolean,
        canNotGoing: Boolean
    ) {
        handler?.post {
            upgradeTicketsButton.isEnabled = canUpgrade
            sitWithFriendsButton.isEnabled = canSitWithFriends
            notGoingButton.isEnabled = canNotGoing
        }
    }

    override fun hideExperienceButtonBar() {
        experienceAlertDialog?.dismiss()
    }

    override fun hideTicketActions() {
        dynamicActionsLayout?.removeAllViews()
    }

    /**
     * Rebuilds the action buttons from scratch. Each button keeps its action as its tag and
     * reports it to the presenter when tapped. With no refund layout yet, nothing happens.
     */
    override fun showTicketActions(actions: List<TmxEventTicketsResponseBody.TicketAction>) {
        val parent = dynamicActionsLayout ?: return
        parent.removeAllViews()
        for (action in actions) {
            val actionButton = layoutInflater.inflate(R.layout.tickets_view_colored_button, null) as Button
            actionButton.text = action.buttonLabel
            actionButton.tag = action
            actionButton.setOnClickListener { presenter.onDynamicActionTapped(action) }
            dynamicActionsLayout?.addView(actionButton)
        }
    }

    override fun hideSellButton() {
        sendSellButtonsModule?.setSellButtonVisibility(false)
    }

    override fun hideSendButton() {
        sendSellButtonsModule?.setSendButtonVisibility(false)
    }

    override fun displayExperienceActionButton(display: Boolean) {
        sendSellButtonsModule?.displayExperienceActionButton(display)
    }

    override fun displayMoreOptionsButton(display: Boolean) {
        sendSellButtonsModule?.displayMoreOptionsButton(display)
    }

    override fun displaySellActionButton(display: Boolean) {
        sendSellButtonsModule?.displaySellActionButton(display)
    }

    override fun displaySendActionButton(display: Boolean) {
        sendSellButtonsModule?.displaySendActionButton(display)
    }

    override fun displayExperienceMenuItem(isVisible: Boolean) {
        handler?.post {
            experienceButton?.isVisible = isVisible
        }
    }

    /**
     * Has effect only after the refund bar has been shown, because the button and progress bar are
     * set there. While loading, the label is blanked and the spinner is shown in its place.
     */
    override fun setResaleActionButtonProgress(isLoading: Boolean) {
        if (refundBarSellButton != null && sellActionProgressBar != null) {
            if (isLoading) {
                refundBarSellButton?.text = ""
            } else {
                refundBarSellButton?.setText(R.string.tickets_refund_action_sell_tickets)
            }
            sellActionProgressBar?.visibility = if (isLoading) VISIBLE else GONE
        }
    }

    /**
     * On every connectivity broadcast, the send button's enabled state is set from the current
     * connection status.
     */
    private val connectionChangeReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                sendSellButtonsModule?.sendTicketsButton?.isEnabled = TmxNetworkUtil.isDeviceConnected()
            }
        }
    }

    /**
     * The sell button opens the given URL in SimpleWebView. The result returns through the shared
     * launcher and refreshes the tickets.
     */
    override fun setupSeekgeekSellButton(url: String?) {
        sendSellButtonsModule?.setupSellForSeatgeek {
            val intent = Intent(context, SimpleWebView::class.java)
            intent.putExtra("simple_webView_URL", url)
            intentActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Pending popup messages are cleared and the handler dropped, so a delayed popup cannot run
     * against a destroyed view. It also dismisses the tooltip, cancels branding image loads and
     * unregisters the receiver registered in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        popupWindow.dismiss()
        Picasso.get().cancelTag(BrandingTicketImage.BRANDING_EVENT_IMAGE_TAG)
        context?.unregisterReceiver(connectionChangeReceiver)
    }

    /**
     * Pager height is the screen height in pixels minus size converted from dp. For example, a
     * 2400 px screen, size 224 and density 3 give 2400 − 672 = 1728 px.
     */
    override fun setTicketCardHeight(size: Float) {
        val pagerParam: ViewGroup.LayoutParams = ticketsViewPager.layoutParams
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        pagerParam.height = (screenHeight - requireContext().dpToPx(size)).roundToInt()
        ticketsViewPager.layoutParams = pagerParam
    }

    override fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?) {
        // Forwards the button press to the module delegate together with the current presence
        // order.
        TicketsSDKSingleton.moduleDelegate?.userDidPressActionButton(
            buttonTitle,
            callbackValue,
            presenter.getPresenceEventOrder()
        )
    }

    /**
     * Converts delegate modules to views. MoreTicketActions and Invoice modules are built only
     * when allowed and otherwise give null, so they are skipped. SeatUpgrades is always built,
     * with its first button disabled when the presenter says so. Any other module is cast directly
     * to ModuleBase, which throws if it is not one.
     */
    internal fun TicketsSDKModule.toModuleBase(): ModuleBase? = when (this) {
        is MoreTicketActionsModule -> {
            if (canShowMoreTicketActionsModules()) {
                // Kept in the field so other code can reach the accepted module after it is built.
                moreTicketActionsModule = this
                moreTicketActionsModule!!.build(this@TmxTicketsPagerView, intentActivityResultLauncher).also {
                    if (presenter.isMoreTicketActionsModuleDisabled())
                        CommonUtils.setDisabled(it.getFirstButton())
                }
            } else {
                null
            }
        }
        is SeatUpgradesModule -> {
            build().also {
                if (presenter.isSeatUpgradesModuleDisabled())
                    CommonUtils.setDisabled(it.getFirstButton())
            }
        }
        is InvoiceModule -> {
            if (canShowMoreTicketActionsModules()) {
                build(this@TmxTicketsPagerView, intentActivityResultLauncher, presenter.getEventSource())
            } else {
                null
            }
        }
        else -> this as ModuleBase
    }

}
