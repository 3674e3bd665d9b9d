/*
 * Shows one ticket in the tickets pager as a fragment that builds its own model and presenter from
 * its arguments and then mostly follows the presenter's calls. onViewCreated reads the page
 * position, loading flag, serialized ticket and selected event from the arguments. It then wires
 * the presenter to this view and to a TmxSingleTicketVariantView over the state container, and
 * starts it in the view's lifecycle scope. After that the presenter pushes header text, the image
 * and button states here, and this class turns taps, local loading broadcasts, expired countdowns
 * and sign-in results back into presenter calls. Actions that belong to the whole pager, such as
 * barcodes and cancel results, go to the parent TmxTicketsPagerView when there is one.
 */
package com.dranotix.tickets.event_tickets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.event_tickets.details.TmxTicketDetailsAdapter
import com.dranotix.tickets.event_tickets.details.TmxTicketDetailsContract
import com.dranotix.tickets.event_tickets.details.TmxTicketDetailsModel
import com.dranotix.tickets.event_tickets.details.TmxTicketDetailsPresenter
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.resale.TmxCancelResaleView
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.util.SimpleWebView
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.transfer.CancelTransferView
import java.io.File

/**
 * One ticket card of the tickets pager: the event image, section, row and seat, and the state
 * part (TmxSingleTicketVariantView) that the presenter sets up for the ticket's state.
 */
class TmxSingleTicketView : Fragment(), TmxSingleTicketContract.View, CountdownTimerView.CountDownExpiredListener {

    /** Signs the member in with Google before a ticket is saved to Google Wallet. */
    interface GoogleWalletCallback {
        /**
         * Receives the url given to launchAddToGoogleWallet as androidWalletJwt, together with the
         * ticket's id.
         */
        fun launchSignInWithGoogle(androidWalletJwt: String, ticketId: String)
    }

    /**
     * Set in onViewCreated before the loading receiver is registered and before any sign-in check
     * can be launched, so the callbacks that use it find it set.
     */
    lateinit var mPresenter: TmxSingleTicketPresenter
    /**
     * Rebuilt from the arguments each time the view is created; checkIfSeatRangeFits, the seat
     * labels and launchManagePostingWebView read the ticket from it directly.
     */
    lateinit var model: TmxSingleTicketModel

    /**
     * Container that the variant view draws the ticket's state into.
     */
    private lateinit var ticketState: FrameLayout
    private lateinit var imageContainer: FrameLayout
    private lateinit var sectionView: TextView
    private lateinit var rowView: TextView
    private lateinit var seatView: TextView
    private lateinit var infoIcon: ImageView
    private lateinit var verifiedLogo: ImageView
    private lateinit var progressBar: ProgressBar

    /**
     * Every local is_loading_action broadcast is passed on as a refresh; a missing intent or
     * missing extra counts as not loading.
     */
    private val loadingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mPresenter.onLoadingChanged(intent?.getBooleanExtra("is_loading", false) ?: false, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tickets_fragment_single_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ticketState = view.findViewById(R.id.tickets_fl_ticket_state)
        imageContainer = view.findViewById(R.id.tickets_fl_ticket_image)
        sectionView = view.findViewById(R.id.tickets_tv_section)
        rowView = view.findViewById(R.id.tickets_tv_row)
        seatView = view.findViewById(R.id.tickets_tv_seat)
        infoIcon = view.findViewById(R.id.tickets_ib_info_icon)
        verifiedLogo = view.findViewById(R.id.tickets_iv_verified_logo)
        progressBar = view.findViewById(R.id.tickets_pb_ticket_loading)

        // requireArguments throws when the fragment has no bundle. The ticket must be stored under
        // its key as a Serializable EventTicket, or the cast below fails.
        val args = requireArguments()
        val context = requireContext()
        @Suppress("DEPRECATION")
        model = TmxSingleTicketModel(
            context.filesDir,
            TmxNetworkUtil.initializeRequestQueue(context),
            args.getInt("page_position"),
            args.getBoolean("is_loading"),
            args.getSerializable("ticket_info_object_key") as TmxEventTicketsResponseBody.EventTicket,
            UserInfoManager.getInstance(context),
            args.getParcelable<TmxEventListModel.EventInfo>("selected_event")
        )
        // The labels are getters, so each read takes the ticket's current section, row and seat
        // text and the current string resources rather than values fixed when the presenter was
        // built.
        mPresenter = TmxSingleTicketPresenter(model, ConfigManager.getInstance(context), object : SeatSupressionLabels {
            override val displaySectionLabel get() = model.ticketInfo.mSectionLabel.getDisplayTextForLabel()
            override val displayRowLabel get() = model.ticketInfo.mRowLabel.getDisplayTextForLabel()
            override val displaySeatLabel get() = model.ticketInfo.getSeatInfo()
            override val defaultSectionLabel get() = getString(R.string.tickets_section_label)
            override val defaultRowLabel get() = getString(R.string.tickets_row_label)
            override val defaultSeatLabel get() = getString(R.string.tickets_seat_label)
            override val generalAdmission get() = getString(R.string.tickets_general_admission_label)
        })
        // Both views are handed over before start below, so the presenter has both of them when it
        // begins drawing the card.
        mPresenter.setView(this)
        mPresenter.takeVariantView(TmxSingleTicketVariantView(this, ticketState))
        infoIcon.setOnClickListener { mPresenter.ticketInfoIconTapped() }
        LocalBroadcastManager.getInstance(context).registerReceiver(loadingReceiver, IntentFilter("is_loading_action"))
        // false marks the first load rather than a refresh. The scope belongs to the fragment's
        // view, so anything the presenter launches in it ends with onDestroyView.
        mPresenter.start(false, viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Undoes the registration and setView made in onViewCreated before the fragment's view
        // goes, so the receiver and the presenter stop reaching this card.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loadingReceiver)
        mPresenter.setView(null)
        super.onDestroyView()
    }

    /**
     * Null when the card is not hosted inside a TmxTicketsPagerView; the pager-bound calls below
     * then do nothing.
     */
    private val pager get() = parentFragment as? TmxTicketsPagerView

    private fun open(url: String?) {
        // Null or empty links are dropped without any message.
        if (url.isNullOrEmpty()) return
        startActivity(Intent(requireContext(), SimpleWebView::class.java).putExtra(SimpleWebView.PARAM_URL, url))
    }

    /** A countdown on the card ran out: the ticket is shown as it is now. */
    override fun onCountDownExpired() {
        mPresenter.loadAvailableTicket(false)
    }

    override fun applyBranding(ticket: TmxEventTicketsResponseBody.EventTicket) {
        imageContainer.setBackgroundColor(TMTicketsBrandingColor.getTicketColor(context))
    }

    override fun checkIfSeatRangeFits() {
        // A seat range too long for the card opens the list of its seats.
        seatView.post {
            // post waits until the seat text is laid out, because the ellipsis count of the first
            // line is known only after layout; a null layout counts as fitting.
            if ((seatView.layout?.getEllipsisCount(0) ?: 0) > 0) {
                val ticket = model.ticketInfo
                // A label of 3 - 6 becomes 3, 4, 5, 6. A-C or 9-2 do not form a rising number
                // range, so they stay as their split parts, for example A and C. A label without a
                // dash gives a one-item list, and a null label gives an empty list.
                val seats = ticket.mSeatLabel?.split("-")?.map { it.trim() }?.let { range ->
                    val from = range.first().toIntOrNull()
                    val to = range.last().toIntOrNull()
                    if (from != null && to != null && from <= to) (from..to).map { it.toString() } else range
                } ?: emptyList()
                // The seat list opens only when the text was cut off; otherwise this method adds
                // no listener.
                seatView.setOnClickListener {
                    startActivity(Intent(requireContext(), SeatRangeActivity::class.java)
                        .putExtra(SeatRangeActivity.SEC_LABEL, ticket.mSectionLabel)
                        .putExtra(SeatRangeActivity.ROW_LABEL, ticket.mRowLabel)
                        .putExtra(SeatRangeActivity.SEATS_ARRAY, seats.toTypedArray()))
                }
            }
        }
    }

    override fun displayBarcodedTicket(position: Int, ticket: TmxEventTicketsResponseBody.EventTicket) {
        // The pager shows the barcode for this page; the false flag sets it apart from the call in
        // displayTicketsForSuperbowl.
        pager?.barcodeSelected(position, false, ticket)
    }

    override fun displayTicketsForSuperbowl(position: Int, ticket: TmxEventTicketsResponseBody.EventTicket) {
        pager?.barcodeSelected(position, true, ticket)
    }

    /** "Cancel resale listing?": the dialog removes the listing, and the pager reloads the tickets. */
    override fun displayCancelPostedTicket(ticket: TmxEventTicketsResponseBody.EventTicket) {
        // The ticket is written through PresenceSdkFileUtils to a file named
        // cancelled_event_ticket.ser, and only that name goes into the dialog's arguments; if the
        // write fails, no dialog opens.
        if (!PresenceSdkFileUtils.storeTicketList(context, listOf(ticket), "cancelled_event_ticket.ser")) return
        TmxCancelResaleView.newInstance(Bundle().apply { putString("cancelled_event_ticket", "cancelled_event_ticket.ser") })
            .apply { setListener(pager) }.show(parentFragmentManager, null)
    }

    override fun displayCancelTransferForTicket(ticket: TmxEventTicketsResponseBody.EventTicket) {
        // "Cancel this transfer?": the pager hears the answer (or opens the cancel page where the web transfer is forced)
        with(TmxConstants.Transfer) {
            // Every id the cancel flow needs is copied from the ticket into the bundle. This
            // dialog uses the child fragment manager under a fixed tag, while the resale dialog
            // uses the parent's manager.
            CancelTransferView.newInstance(bundleOf(TM_TRANSFER_ID to ticket.mTransferId, TM_ORDER_ID to ticket.mOrderId,
                TM_EVENT_SOURCE to ticket.source, TM_IS_STREAMING_EVENT to ticket.mStreamingEvent, TM_EVENT_ID to ticket.mEventId,
                TM_EVENT_CODE to ticket.mEventCode, TM_ENCODE_ORDER_ID to ticket.mEncodedOrderId, KEY_TRANSFER_QUANTITY to ticket.mTransferSentCount))
        }.apply { setListener(pager) }.show(childFragmentManager, "cancel_transfer")
    }

    override fun displayDownloadError() {
        Toast.makeText(requireContext(), R.string.tickets_ticket_download_error, Toast.LENGTH_SHORT).show()
    }

    override fun displayFlashSeatsTickets(ticket: TmxEventTicketsResponseBody.EventTicket) = open(ticket.mDelivery?.mThirdPartyUrl)

    override fun displayParkwhizTickets(ticket: TmxEventTicketsResponseBody.EventTicket) = open(ticket.mDelivery?.mThirdPartyUrl)

    override fun displayUPSTrackPackage(ticket: TmxEventTicketsResponseBody.EventTicket) =
        open("https://www.ups.com/track?tracknum=" + ticket.mDelivery?.mUPSTrackingNumber)

    override fun displayInfoIcon(show: Boolean) {
        infoIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun displayIntentChooser(pdfName: String) {
        val context = requireContext()
        // served read-only by TmxThirdPartyTicketContentProvider, which takes the file's path as the uri's
        val uri = Uri.parse("content://" + context.packageName + ".tickets.thirdpartyticket" + File(context.filesDir, pdfName).absolutePath)
        // The read grant travels with the intent, which lets the app picked in the chooser read
        // the content uri.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    override fun displayNoInfoTicketHeader() {
        sectionView.text = getString(R.string.tickets_no_info)
        rowView.text = ""
        seatView.text = ""
    }

    override fun displaySeatInfo(seatInfo: String) {
        seatView.text = seatInfo
    }

    /** Each of section, row and seat shows its label and value; an item with neither is left out. */
    override fun displaySeatSupressionViews(seatSupression: SeatSupression) {
        // A special-case section, when the presenter set one, replaces the plain section.
        val section = seatSupression.specialCase.section ?: seatSupression.section
        // Blank parts are dropped and repeats are merged, so a title of Section, a value of 101
        // and a label of 101 show as Section 101. With all three blank the view turns INVISIBLE
        // and keeps its space in the layout.
        listOf(sectionView to section, rowView to seatSupression.row, seatView to seatSupression.seat).forEach { (view, item) ->
            val parts = listOf(item.title, item.value, item.displayLabel).filterNot { it.isNullOrBlank() }.distinct()
            view.visibility = if (parts.isEmpty()) View.INVISIBLE else View.VISIBLE
            view.text = parts.joinToString(" ")
        }
    }

    override fun displaySectionAndRow(section: String, row: String) {
        sectionView.text = section
        rowView.text = row
    }

    /** The ticket's details (seat, prices, order, terms) in a sheet over the card. */
    override fun displayTicketDetails(ticket: TmxEventTicketsResponseBody.EventTicket, position: Int) {
        val context = requireContext()
        // The sheet's list is filled by a details presenter made for this tap. Its view is the
        // object below, whose two callbacks set the list's adapter and report the shown screen to
        // analytics.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        TmxTicketDetailsPresenter(TmxTicketDetailsModel(ticket, 1)).apply {
            setView(object : TmxTicketDetailsContract.View {
                override fun displayTicketDetails(ticketData: TmxEventTicketsResponseBody.EventTicket) {
                    list.adapter = TmxTicketDetailsAdapter(context, ticketData, resources)
                }

                override fun sendTicketDetailsScreenShownAnalytics(eventId: String) {
                    TmxProxyAnalyticsApi.getInstance(context).trackTicketDetails(eventId)
                }
            })
            start()
        }
        // The sheet is shown at once and holds only the list that the details presenter fills.
        BottomSheetDialog(context).apply { setContentView(list) }.show()
    }

    override fun displayTicketImageData(ticketImageData: TicketImageData) {
        // Clears the old image first, so repeated calls leave a single BrandingTicketImage in the
        // container.
        imageContainer.removeAllViews()
        imageContainer.addView(BrandingTicketImage(requireContext(), ticketImageData))
    }

    override fun displayTicketInfo(ticket: TmxEventTicketsResponseBody.EventTicket) = open(ticket.mTerms)

    override fun displayTmxToast() {
        Toast.makeText(requireContext(), R.string.tickets_no_internet_connection, Toast.LENGTH_SHORT).show()
    }

    override fun displayVerifiedLogo(show: Boolean) {
        verifiedLogo.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun hideEditPostingButton() = toggleEditPostingVisibility(false)

    override fun showEditPostingButton() = toggleEditPostingVisibility(true)

    override fun launchAddToGoogleWallet(url: String, ticketId: String) {
        // Walks up through every ancestor fragment, nearest first, and uses the first one that
        // implements GoogleWalletCallback.
        val callback = generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is GoogleWalletCallback }
        if (callback != null) (callback as GoogleWalletCallback).launchSignInWithGoogle(url, ticketId)
        else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun launchCancelPostingWebView(eventId: String?, postingId: String?, source: EventSource?) {
        // Without an event id or a posting id nothing opens; launchEditListingWebView follows the
        // same rule.
        if (eventId == null || postingId == null) return
        startActivity(TransferSellNAMHandler(NAMWebPageSettings(requireContext(), source)).cancelPosting(eventId, postingId))
    }

    override fun launchEditListingWebView(eventId: String?, postingId: String?, source: EventSource?) {
        if (eventId == null || postingId == null) return
        startActivity(TransferSellNAMHandler(NAMWebPageSettings(requireContext(), source)).editListing(eventId, postingId))
    }

    override fun launchLiveStream(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun launchManagePostingWebView(source: EventSource?) {
        // Uses the event id of this card's own ticket; a ticket without one opens nothing.
        val eventId = model.ticketInfo.mEventId ?: return
        startActivity(TransferSellNAMHandler(NAMWebPageSettings(requireContext(), source)).sell(eventId))
    }

    override fun onAndroidPayPresenceError() = displayDownloadError()

    override fun setAvailableTicket() {
        progressBar.visibility = View.GONE
    }

    override fun showDownloadingProgress(show: Boolean) = showViewTicketLoadingProgressBar(show)

    /**
     * Two separate launchers, so a passed sign-in check resumes only the action that asked for it,
     * either barcode or save-to-phone.
     */
    private val barcodeMFALauncher = MFAActivityResultLauncher(this, onSuccess = { mPresenter.onMFASuccessForBarcode() })
    private val saveToPhoneMFALauncher = MFAActivityResultLauncher(this, onSuccess = { mPresenter.onMFASuccessForSaveToPhone() })

    private fun launchMFA(launcher: MFAActivityResultLauncher) {
        val memberId = UserInfoManager.getInstance(requireContext()).memberId
        // If the builder gives no intent, no check starts and neither success callback runs.
        MFAIntentBuilder(requireActivity(), memberId).build()?.let { launcher.launch(it) }
    }

    override fun showMFAForBarcode() = launchMFA(barcodeMFALauncher)

    override fun showMFAForSaveToPhone() = launchMFA(saveToPhoneMFALauncher)

    override fun showNoInternetDialog() = displayTmxToast()

    override fun showUrl(ticket: TmxEventTicketsResponseBody.EventTicket, url: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun showViewTicketLoadingProgressBar(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun startBindingProcess(deviceBindingId: String, ticketId: String, source: EventSource?) {
        // Without a bound device the ticket's barcode is shown as the backend gave it.
        showViewTicketLoadingProgressBar(false)
        mPresenter.processBarcode()
    }

    /**
     * Looks the button up in the current view on every call, so nothing changes before the view
     * exists or when the layout lacks the id. A null argument leaves that property as it is, which
     * means each toggle changes only visibility or only the enabled state.
     */
    private fun setButton(id: Int, visible: Boolean? = null, enabled: Boolean? = null) {
        view?.findViewById<View>(id)?.let { button ->
            visible?.let { button.visibility = if (it) View.VISIBLE else View.GONE }
            enabled?.let { button.isEnabled = it }
        }
    }

    override fun toggleCancelPostingAvailability(available: Boolean) = setButton(R.id.tickets_btn_cancel_posting, enabled = available)

    override fun toggleCancelPostingVisibility(visible: Boolean) = setButton(R.id.tickets_btn_cancel_posting, visible = visible)

    override fun toggleCancelTransferAvailability(available: Boolean) = setButton(R.id.tickets_btn_cancel_transfer, enabled = available)

    override fun toggleCancelTransferVisibility(visible: Boolean) = setButton(R.id.tickets_btn_cancel_transfer, visible = visible)

    override fun toggleEditPostingAvailability(available: Boolean) = setButton(R.id.tickets_btn_edit_posting, enabled = available)

    override fun toggleEditPostingVisibility(visible: Boolean) = setButton(R.id.tickets_btn_edit_posting, visible = visible)

    override fun toggleManagePostingAvailability(available: Boolean) = setButton(R.id.tickets_btn_manage_posting, enabled = available)

    override fun toggleManagePostingVisibility(visible: Boolean) = setButton(R.id.tickets_btn_manage_posting, visible = visible)

    companion object {
        // onViewCreated reads page_position, is_loading, ticket_info_object_key and selected_event
        // from this bundle. Only the ticket is required: a missing position reads as 0, a missing
        // flag as false, and the event may be null.
        @JvmStatic
        fun newInstance(args: Bundle) = TmxSingleTicketView().apply { arguments = args }
    }
}
