/*
 * Shows a form for the person who will receive a ticket transfer: first and last name, email or
 * mobile, and an optional note, plus a summary of the selected tickets. getInstance packs prefill
 * values and the ticket list into the arguments, and onViewCreated attaches watchers before
 * filling the fields from those arguments. Every edit pushes all current field values to the
 * parent TmxTransferDialogView, so this fragment must be nested in one or nothing is forwarded.
 * Between onStart and onStop a layout listener on the activity root tracks the soft keyboard so
 * the parent can scroll. isFormInputValid is called from outside to flag empty fields and a bad
 * email.
 */
package com.dranotix.tickets.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentSendTicketsBinding
import com.dranotix.tickets.event_tickets.EventTicketsInterface
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.Log
import java.io.Serializable
import java.util.regex.Pattern

/**
 * Fragment containing the input form for the intended receiver of the tickets.
 */
internal class TmxSendTicketsView : Fragment() {
    companion object {
        private const val TAG = "SendTicketsView"

        private const val KEY_FIRST_NAME = "first_name"
        private const val KEY_LAST_NAME = "last_name"
        private const val KEY_EMAIL = "email"
        private const val KEY_PHONE = "phone"
        private const val KEY_SELECTED_TICKETS = "selected_tickets"

        /**
         * Keyboard height above this counts as open. It is also the fallback when the activity is
         * not an EventTicketsInterface, and since 100 > 100 is false, the keyboard then never
         * counts as open.
         */
        private const val MAX_KEYBOARD_SIZE = 100

        /**
         * Instantiates a new TmxSendTicketsView later pass to TmxTransferDialogView.
         *
         * @param firstName the first name of the receiver.
         * @param lastName the last name of the receiver.
         * @param email the email of the receiver.
         * @param phone the phone of the receiver.
         * @param selectedTickets the custom object EventTicket of the tickets selected by the user.
         *
         * @return a new instance of the TmxSendTicketsView.
         */
        fun getInstance(
            firstName: String?,
            lastName: String?,
            email: String?,
            phone: String?,
            selectedTickets: List<TmxEventTicketsResponseBody.EventTicket?>?
        ) = TmxSendTicketsView().apply {
            arguments = Bundle().apply {
                putString(KEY_FIRST_NAME, firstName)
                putString(KEY_LAST_NAME, lastName)
                putString(KEY_EMAIL, email)
                putString(KEY_PHONE, phone)
                // The list must be non-null and Serializable at runtime, because this cast throws
                // otherwise.
                putSerializable(KEY_SELECTED_TICKETS, selectedTickets as Serializable)
            }
        }
    }

    /**
     * One instance is attached per field. After any edit it clears that field's error and resends
     * all four values, so the parent always holds the whole current form rather than just the
     * changed field.
     */
    private inner class FormTextWatcher(val field: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (field.id != R.id.tickets_send_note) {
                toggleError(field, false)
            }
            // With no valid parent the edit is kept locally only.
            transferFragment?.run {
                setContactName(
                    binding.ticketsSendFirstName.text.toString(),
                    binding.ticketsSendLastName.text.toString()
                )
                setContactEmailOrPhone(binding.ticketsSendMailOrMobile.text.toString())
                setNote(binding.ticketsSendNote.text.toString())
            }
        }
    }

    private lateinit var binding: TicketsFragmentSendTicketsBinding
    private var isKeyboardOpened = false

    /**
     * Lazy, so the parent is checked once on first use; a wrong parent logs once and null is
     * cached.
     */
    private val transferFragment: TmxTransferDialogView? by lazy {
        (parentFragment as? TmxTransferDialogView) ?: run {
            Log.e(TAG, "TmxSendTicketsView has wrong parent Fragment " +
                "(should be TmxTransferDialogView)")
            null
        }
    }
    /**
     * Relies on each reset button sitting directly after its EditText in the same parent. A button
     * at index 2 clears child 1, and the null text then fires that field's watcher.
     */
    private val resetFieldListener = View.OnClickListener { view ->
        (view.parent as ViewGroup).let {
            ((it.getChildAt(it.indexOfChild(view) - 1)) as EditText).text = null }
    }

    /**
     * Runs on every layout pass of the activity root. isKeyboardOpened makes the closed notice
     * fire only once per open-to-closed change.
     */
    private val keyboardObserver = ViewTreeObserver.OnGlobalLayoutListener {
        // Layout passes can still arrive after detach, when binding and the parent are not usable.
        if (activity == null) {
            return@OnGlobalLayoutListener
        }
        with(binding) {
            // For example, a reported size of 300 means open, and 0 means closed if it was open
            // before.
            val heightDiff = when (val activity = activity) {
                is EventTicketsInterface -> activity.calcSoftKeyboardSize()
                else -> MAX_KEYBOARD_SIZE
            }
            if (heightDiff > MAX_KEYBOARD_SIZE) {
                // Keyboard is opened: tell the dialog so for scrolling purposes and
                // scroll the form to the bottom while the note has focus.
                isKeyboardOpened = true
                if (ticketsSendNote.hasFocus()) {
                    transferFragment?.scrollToBottomWithKeyboardOn(true)
                    ticketsSendNote.post { ticketsTransferScroll.fullScroll(View.FOCUS_DOWN) }
                }

            } else if (isKeyboardOpened) {
                // The keyboard has just closed.
                isKeyboardOpened = false
                transferFragment?.scrollToBottomWithKeyboardOn(false)
            }
        }
    }

    /**
     * Returns true when the field is not empty. It only shows the error; clearing is left to the
     * watcher on the next edit.
     */
    private fun checkFieldInput(field: EditText): Boolean {
        return (field.text.toString().isNotEmpty()).also { isNotEmpty ->
            if (!isNotEmpty) {
                toggleError(field, true)
            }
        }
    }

    /**
     * Section and row come from the first ticket only. A null or empty list leaves the summary
     * views unchanged.
     */
    private fun setInfoSelectedTicket(selectedTickets: List<TmxEventTicketsResponseBody.EventTicket>?) {
        if (!selectedTickets.isNullOrEmpty()) {
            val numTickets = selectedTickets.size
            val ticketSelected = selectedTickets[0]
            // General admission is decided by the first ticket's seat type alone,
            // case-insensitively.
            val isGeneralAdmission = "GA".equals(
                selectedTickets[0].mSeatType,
                ignoreCase = true
            )
            val numSeats =
                if (isGeneralAdmission) ""
                else resources.getQuantityString(
                    R.plurals.tickets_transfer_seat,
                    numTickets,
                    numTickets
                )
            // For general admission numSeats is empty, so this becomes ", " followed by a space,
            // and the seats view shows a ticket count instead of labels.
            val seatString = ", $numSeats "
            // For reserved seats, three tickets give the combined text from
            // generateSelectedSeatsText, while one ticket shows its own seat label.
            val ticketsString =
                if (isGeneralAdmission)
                    resources.getQuantityString(
                        R.plurals.tickets_num_tickets,
                        numTickets,
                        numTickets
                    )
                else
                    if (numTickets > 1)
                        CommonUtils.generateSelectedSeatsText(
                            selectedTickets.map { it.mSeatLabel }
                        )
                    else
                        ticketSelected.mSeatLabel
            binding.ticketsSendTicketsSelected.text =
                resources.getQuantityString(
                    R.plurals.tickets_transfer_num_selected,
                    numTickets,
                    numTickets
                )
            binding.ticketsSendTicketsSectionLabel.text =
                "${getString(R.string.tickets_transfer_section)} "
            binding.ticketsSendTicketsRowLabel.text =
                ", ${getString(R.string.tickets_transfer_row)}"
            binding.ticketsSendTicketsSeatLabel.text = seatString
            binding.ticketsSendTicketsSection.text = ticketSelected.mSectionLabel
            binding.ticketsSendTicketsRow.text = ticketSelected.mRowLabel
            binding.ticketsSendTicketsSeats.text = ticketsString
        }
    }

    private fun setSelectedTicketsText() {
        arguments?.run {
            val fName = getString(KEY_FIRST_NAME, null)
            val lName = getString(KEY_LAST_NAME, null)
            val email = getString(KEY_EMAIL, null)
            val phone = getString(KEY_PHONE, null)
            binding.ticketsSendFirstName.setText(fName)
            binding.ticketsSendLastName.setText(lName)
            // When both are given, phone wins over email.
            binding.ticketsSendMailOrMobile.setText(
                if (!phone.isNullOrEmpty()) phone else email)
            // A value of the wrong type turns into null here, so the summary is simply left unset.
            @Suppress("UNCHECKED_CAST")
            setInfoSelectedTicket(
                getSerializable(KEY_SELECTED_TICKETS)
                        as? List<TmxEventTicketsResponseBody.EventTicket>)
        }
    }

    /**
     * The note and any other id map to null, so calls for them do nothing. The text is reset to
     * the required message each time, which replaces any invalid-input message.
     */
    private fun toggleError(field: EditText, show: Boolean) {
        val errorView: TextView? =
            when (field.id) {
                R.id.tickets_send_first_name -> binding.ticketsSendFirstNameError
                R.id.tickets_send_last_name -> binding.ticketsSendLastNameError
                R.id.tickets_send_mail_or_mobile -> binding.ticketsSendEmailOrMobileError
                else -> null
            }
        errorView?.run {
            setText(R.string.tickets_transfer_form_required_error)
            visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * @return true if the input in the form is valid for sending tickets.
     */
    fun isFormInputValid(): Boolean {
        // Every field is checked so that all missing inputs show their error.
        var isValid = checkFieldInput(binding.ticketsSendFirstName) and
            checkFieldInput(binding.ticketsSendLastName)
        isValid = isValid and checkFieldInput(binding.ticketsSendMailOrMobile)
        if (isValid) {
            val fieldInput = binding.ticketsSendMailOrMobile.text.toString()
            // Input with no letters, such as digits, spaces or "+", is taken as a phone number and
            // accepted as is. Any letter makes it an email checked by CommonUtils.isEmailValid.
            // Empty input never gets here.
            if (!Pattern.matches("[^a-zA-Z]+", fieldInput)) {
                isValid = CommonUtils.isEmailValid(fieldInput)
                if (!isValid) {
                    binding.ticketsSendEmailOrMobileError.apply {
                        setText(R.string.tickets_transfer_form_invalid_input)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        return isValid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every method that touches it must run after this.
        binding = TicketsFragmentSendTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registers on the parent's activity root found by id; if that view is missing, no
        // listener is added.
        transferFragment?.activity?.findViewById<View>(R.id.tickets_cl_activity_tickets_root)?.run {
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(keyboardObserver)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes the same listener added in onStart, so keyboard tracking stops while the
        // fragment is not started.
        transferFragment?.activity?.findViewById<View>(R.id.tickets_cl_activity_tickets_root)?.run {
            if (viewTreeObserver != null) {
                @Suppress("DEPRECATION")
                viewTreeObserver.removeOnGlobalLayoutListener(keyboardObserver)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ticketsSendFirstName.addTextChangedListener(
            FormTextWatcher(binding.ticketsSendFirstName)
        )
        binding.ticketsSendLastName.addTextChangedListener(
            FormTextWatcher(binding.ticketsSendLastName)
        )
        binding.ticketsSendMailOrMobile.addTextChangedListener(
            FormTextWatcher(binding.ticketsSendMailOrMobile)
        )
        binding.ticketsSendNote.addTextChangedListener(
            FormTextWatcher(binding.ticketsSendNote)
        )
        binding.ticketsSendFirstNameReset.setOnClickListener(resetFieldListener)
        binding.ticketsSendLastNameReset.setOnClickListener(resetFieldListener)
        binding.ticketsSendEmailOrMobReset.setOnClickListener(resetFieldListener)
        // Losing focus tells the parent false. On gaining focus, post defers the scroll until
        // after layout, so it uses the updated height.
        binding.ticketsSendNote.setOnFocusChangeListener { _, hasFocus ->
            transferFragment?.scrollToBottomWithKeyboardOn(hasFocus)
            if (hasFocus) {
                binding.ticketsSendNote.post { binding.ticketsTransferScroll.fullScroll(View.FOCUS_DOWN)}
            }
        }
        // Runs after the watchers are attached, so the prefilled setText calls also push those
        // values to the parent.
        setSelectedTicketsText()
    }
}
