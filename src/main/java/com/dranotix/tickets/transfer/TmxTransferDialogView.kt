/*
 * A bottom-sheet dialog that runs a ticket transfer in three pages: seat selection, choosing a
 * recipient, and a send form with the transfer button. It is the passive view for
 * TmxTransferDialogPresenter. Taps and child-fragment callbacks are forwarded to the presenter,
 * and the overridden contract methods swap the single child fragment, record the current page and
 * rewire the back and forward labels. onViewCreated must call setView before start. Errors and
 * dismissal go to the parent fragment through TmxInitiateTransferListener, but only when the
 * parent implements it.
 */
package com.dranotix.tickets.transfer

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.util.Patterns
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseBottomSheetFragment
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView
import com.dranotix.tickets.databinding.TicketsFragmentBaseBottomSheetBinding
import com.dranotix.tickets.event_tickets.EventTicketsInterface
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.moreticketactions.getTicketIdsFromEventTickets
import com.dranotix.tickets.moreticketactions.subscribeMoreTicketActions
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DialogUtils
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.util.TmxToast
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class TmxTransferDialogView : TmxBaseBottomSheetFragment(), TmxTransferDialogContract.View,
    TmxSendToView.Callback {
    /**
     * Set in onCreateView; touching it earlier throws, because it is lateinit.
     */
    private lateinit var binding: TicketsFragmentBaseBottomSheetBinding
    /**
     * Last fragment passed to showFragment. The transfer button acts only while this is a
     * TmxSendTicketsView.
     */
    private var childFragment: Fragment? = null
    /**
     * Null until the first page is shown; the back-key listener reads it.
     */
    private var page: TransferPage? = null

    /**
     * Built on first use, which also builds the model, so it needs the fragment to be attached.
     */
    private val presenter by lazy {
        TmxTransferDialogPresenter(model)
    }
    /**
     * requireContext and the lazy dependencies below are resolved together on first access, so
     * this throws if the fragment is detached at that moment.
     */
    private val model by lazy {
        TmxTransferDialogModel(
            requireContext(),
            emailPattern,
            requestQueue,
            tickets,
            transferDetailsRepo,
            userInfoManager
        )
    }
    /**
     * If the parent fragment does not implement the listener, the cast failure is logged and null
     * is kept, so every listener callback is skipped.
     */
    private val initiateTransferListener by lazy {
        try {
            parentFragment as TmxInitiateTransferListener
        } catch (e: ClassCastException) {
            Log.e(
                TAG,
                "TmxTicketsPagerView must implement TmxInitiateTransferListener",
                e
            )
            null
        }
    }

    private val transferDetailsRepo by lazy {
        TmxTransferDetailsRepoImpl(context)
    }

    private val requestQueue by lazy {
        TmxNetworkRequestQueue.getInstance(requireContext())
    }

    /**
     * Reads the ticket list from the file named by the "event_tickets" argument; with no arguments
     * the name is null.
     */
    private val tickets by lazy {
        PresenceSdkFileUtils.retrieveTicketList(context, fileName)
    }

    private val fileName by lazy {
        arguments?.getString("event_tickets")
    }

    private val emailPattern: Pattern by lazy {
        createEmailPattern()
    }

    private val userInfoManager: UserInfoManager by lazy{
        UserInfoManager.getInstance(requireContext())
    }

    /**
     * The platform's email regex, handed to the model for recipient checks.
     */
    private fun createEmailPattern(): Pattern = Patterns.EMAIL_ADDRESS

    /** The send button: the form reports its own errors, the presenter checks the rest and sends. */
    private suspend fun initiateTransfer(sendTicketsView: TmxSendTicketsView) {
        // Both checks are evaluated on every tap, connectivity first, before the presenter sees
        // them. The form therefore validates itself even when the device is offline.
        presenter.onTransferClicked(
            TmxNetworkUtil.isDeviceConnected(),
            sendTicketsView.isFormInputValid(),
            initiateTransferListener
        )
    }

    /**
     * Lets the presenter close the dialog even after the host has saved its state, where a plain
     * dismiss would throw.
     */
    override fun dismissWithStateLoss() {
        dismissAllowingStateLoss()
    }

    /**
     * Forward action. The send-tickets page also wires its back label to it.
     */
    fun nextScreen(){
        presenter.sendToTapped()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment returns the root itself.
        binding = TicketsFragmentBaseBottomSheetBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, whether started by the user or by dismissWithStateLoss.
        initiateTransferListener?.onTransferDismissed()
    }

    override fun onEnterRecipientSelected() {
        presenter.enterRecipientTapped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must hold this view before start, since start can call back into the show
        // methods.
        presenter.setView(this)
        presenter.start()
        subscribeMoreTicketActions()

        setHeight(HIGH_DIALOG)
        // Launched in the fragment's lifecycleScope because initiateTransfer suspends; the job is
        // cancelled when the fragment is destroyed.
        binding.ticketsBtnInitiateTransfer.setOnClickListener {
            (childFragment as? TmxSendTicketsView)?.also {
                lifecycleScope.launch {
                    initiateTransfer(it)
                }
            }
        }
        val buttons = arrayOf<Button>(binding.ticketsBtnInitiateTransfer)
        // Only the transfer button takes the branding colours.
        CommonUtils.changeButtonsToBranding(requireContext(), *buttons)
        binding.ticketsTvBack.setOnClickListener {
            presenter.backToSeatsTapped()
        }
        // The label is set once; each page only changes its visibility and click target.
        binding.ticketsTvForward.setText(R.string.tickets_transfer_send_to)
        binding.ticketsTvForward.setOnClickListener {
            nextScreen()
        }
        // Swallow the back key while the recipient or send pages are shown
        requireDialog().setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // Consuming the key blocks closing from the recipient and send pages. On seat
                // selection, or before any page is shown, false lets the dialog handle back
                // itself.
                if (page == TransferPage.PAGE_SEND_TO || page == TransferPage.PAGE_SEND_TICKETS) {
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    override fun resetContactDetails() {
        presenter.resetContactDetails()
    }

    /**
     * Moves the sheet's parent up by the keyboard height instead of letting the window react. For
     * a keyboard of 300, topMargin becomes -300 and bottomMargin 300, and the window is set to
     * ADJUST_NOTHING. Turning it off zeroes both margins and restores ADJUST_PAN. Nothing happens
     * if there is no window or the parent is not a ViewGroup with CoordinatorLayout params.
     */
    fun scrollToBottomWithKeyboardOn(modeOn: Boolean) {
        val mWindow: Window? = requireDialog().window
        if (mWindow != null) {
            val parent = requireView().parent
            if (parent is ViewGroup) {
                val params = parent.layoutParams as? CoordinatorLayout.LayoutParams
                if (params != null) {
                    params.topMargin = 0
                    params.bottomMargin = 0
                    if (modeOn) {
                        val bawaManager: EventTicketsInterface? = activity as? EventTicketsInterface

                        // If the activity cannot measure the keyboard, MAX_KEYBOARD_SIZE (100) is
                        // used.
                        val keyboardSeenHeight = bawaManager?.calcSoftKeyboardSize() ?: MAX_KEYBOARD_SIZE
                        params.topMargin = -keyboardSeenHeight
                        params.bottomMargin = keyboardSeenHeight
                        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    } else {
                        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    }
                    // Reassigning the params is what makes the new margins take effect.
                    parent.layoutParams = params
                }
            }
        }
    }

    override fun setContactEmailOrPhone(emailOrPhone: String?) {
        // Null becomes an empty string, so the presenter always receives a non-null value.
        presenter.setContactEmailOrPhone(emailOrPhone.orEmpty())
    }

    override fun setContactName(firstName: String?, lastName: String?) {
        presenter.setContactName(firstName, lastName)
    }

    fun setNote(note: String?) {
        presenter.setNote(note)
    }

    /**
     * Updates the labels from the ticket count. For 3 tickets, both plurals use quantity 3. For 0,
     * the message is hidden and the forward label disabled, which stops the user leaving seat
     * selection.
     */
    fun setSelectedTickets(eventTickets: List<TmxEventTicketsResponseBody.EventTicket>, selectedGroupKey: String?) {
        val size = eventTickets.size
        binding.ticketsBtnInitiateTransfer.text = resources.getQuantityString(R.plurals.tickets_button_text_send_tickets_plural, size, size)
        val messageSend =binding.ticketsTvMessageSend
        messageSend.text = messageSend.resources.getQuantityString(R.plurals.tickets_transfer_quantity_selected_plural, size, size)
        // The announcement is made even when the count is zero.
        messageSend.announceForAccessibility(getString(R.string.tickets_transfer_quantity_selected_to_transfer , size))
        messageSend.visibility = if (size > 0) View.VISIBLE else View.GONE
        binding.ticketsTvForward.isEnabled = size > 0
        presenter.setSelectedTickets(eventTickets)
        presenter.setSelectedGroupKey(selectedGroupKey)
    }

    /**
     * A null error is ignored; any other error is passed to the parent.
     */
    override fun showError(error: TmxTransferError?) {
        if (error != null) {
            initiateTransferListener?.onTransferInitiateError(error)
        }
    }

    override fun showErrorMessageToRetry() {
        // This text stays until setSelectedTickets sets the plural send label again.
        binding.ticketsBtnInitiateTransfer.setText(R.string.tickets_transfer_initiate_retry)
    }

    override fun showInvalidNumberError() {
        TmxToast.showShort(context, R.string.tickets_error_invalid_number)
    }

    override fun showNeedDifferentRecipientDialog() {
        DialogUtils.showNeedDifferentRecipientDialog(requireContext(), null)
    }

    override fun showNumberParseError() {
        TmxToast.showShort(context, R.string.tickets_error_parse_number)
    }

    override fun showOfflineError() {
        TmxToast.showLong(context, R.string.tickets_tmx_error_view_offline_error)
    }

    /**
     * Locks the dialog and makes the overlay clickable so touches cannot reach the controls under
     * it while a request runs.
     */
    override fun showProgress(progress: Boolean) {
        setDialogLocked(progress)
        binding.ticketsFlProgress.visibility = if (progress) View.VISIBLE else View.GONE
        binding.ticketsResellOverlayMain.apply {
            visibility = if (progress) View.VISIBLE else View.GONE
            isClickable = progress
        }

    }

    /**
     * Forward starts disabled and is enabled by setSelectedTickets once at least one ticket is
     * chosen. Null tickets are dropped before the list is written to the fixed file that the child
     * reads by name.
     */
    override fun showSeatSelectionFragment(eventTickets: List<TmxEventTicketsResponseBody.EventTicket?>) {
        enableDragging()
        page = TransferPage.PAGE_SEAT_SELECTION
        binding.ticketsTvBack.visibility = View.GONE
        binding.ticketsTvForward.apply {
            visibility = View.VISIBLE
            isEnabled = false
            setOnClickListener{
                nextScreen()
            }
        }

        // Store tickets to the file before starting the TmxSpecificSeatSelectionView fragment
        PresenceSdkFileUtils.storeTicketList(
            context,
            eventTickets?.filterNotNull(),
            "presence_sdk_tickets_for_barcode_view.ser"
        )

        showFragment(
            TmxSpecificSeatSelectionView.newInstanceWithoutPreselectedSeats(
                "presence_sdk_tickets_for_barcode_view.ser",
                TmxSpecificSeatSelectionView.TicketOperation.TRANSFER
            )
        )
    }

    /**
     * Same as the plain seat page, but the child also gets the ids of the earlier selection and
     * the group key so it can restore them. A null selection passes null ids.
     */
    override fun showSeatSelectionFragmentWithPreselectedSeats(
        eventTickets: List<TmxEventTicketsResponseBody.EventTicket?>,
        selectedTickets: List<TmxEventTicketsResponseBody.EventTicket?>?,
        selectedGroupKey: String?
    ) {
        enableDragging()
        page = TransferPage.PAGE_SEAT_SELECTION
        binding.ticketsTvBack.visibility = View.GONE
        binding.ticketsTvForward.apply {
            visibility = View.VISIBLE
            isEnabled = false
            setOnClickListener{
                nextScreen()
            }
        }

        // Store tickets to the file before starting the TmxSpecificSeatSelectionView fragment
        PresenceSdkFileUtils.storeTicketList(
            context,
            eventTickets?.filterNotNull(),
            "presence_sdk_tickets_for_barcode_view.ser"
        )

        showFragment(
            TmxSpecificSeatSelectionView.newInstanceWithPreselectedSeats(
                "presence_sdk_tickets_for_barcode_view.ser",
                TmxSpecificSeatSelectionView.TicketOperation.TRANSFER,
                selectedTickets?.let { it.filterNotNull().getTicketIdsFromEventTickets() },
                selectedGroupKey
            )
        )
    }

    /**
     * Dragging is turned off so the sheet cannot be swiped while the form is being filled in. The
     * contact details and tickets are handed to the form's factory.
     */
    override fun showSendTicketsFragment(
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        selectedTickets: List<TmxEventTicketsResponseBody.EventTicket?>?
    ) {
        disableDragging()
        page = TransferPage.PAGE_SEND_TICKETS
        binding.ticketsBtnInitiateTransfer.visibility = View.VISIBLE

        binding.ticketsTvBack.apply {
            visibility = View.VISIBLE
            setOnClickListener{
                nextScreen()
            }
        }

        binding.ticketsTvForward.apply {
            visibility = View.GONE
            announceForAccessibility(getString(R.string.tickets_transfer_send_tickets))
        }

        showFragment(TmxSendTicketsView.getInstance(firstName, lastName, email, phone, selectedTickets))

    }

    /**
     * The send message and transfer button are hidden here. Back returns to seat selection through
     * the presenter.
     */
    override fun showSendToFragment() {
        enableDragging()
        page = TransferPage.PAGE_SEND_TO
        binding.ticketsTvMessageSend.visibility = View.GONE
        binding.ticketsBtnInitiateTransfer.visibility = View.GONE

        binding.ticketsTvBack.apply {
            visibility = View.VISIBLE
            setOnClickListener{
                presenter.backToSeatsTapped()
            }
        }
        binding.ticketsTvForward.apply {
            visibility = View.GONE
            announceForAccessibility(getString(R.string.tickets_transfer_send_to))
        }

        showFragment(TmxSendToView.newInstance())
    }

    /**
     * replace leaves one child in the container. The field is updated at once, although the
     * transaction is committed asynchronously.
     */
    private fun showFragment(fragment: Fragment){
        childFragment = fragment
        childFragmentManager.beginTransaction()
            .replace(R.id.tickets_fragments_container, fragment)
            .commit()
    }

    /**
     * Tracks the page shown so that key handling can tell them apart.
     */
    private enum class TransferPage {
        PAGE_SEAT_SELECTION,
        PAGE_SEND_TO,
        PAGE_SEND_TICKETS
    }

    companion object {
        private val TAG = TmxTransferDialogView::class.java.simpleName
        private const val HIGH_DIALOG = 480f

        private const val MAX_KEYBOARD_SIZE = 100

        /**
         * Null args leave the arguments unset, so fileName, and with it the ticket lookup, gets
         * null.
         */
        fun getInstance(args: Bundle?): TmxTransferDialogView {
            val dialog = TmxTransferDialogView()
            args?.also {
                dialog.arguments = it
            }
            return dialog
        }
    }
}
