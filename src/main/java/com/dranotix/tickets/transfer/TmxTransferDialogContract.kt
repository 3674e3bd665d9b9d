/*
 * View/Presenter pair for the send-tickets dialog. The presenter gathers the selected tickets,
 * group key, note and recipient through its setters, moves the view between the seat, send-to and
 * send-tickets steps on taps, and runs the transfer in onTransferClicked. The view's show methods
 * cover each step, progress and every error case.
 */
package com.dranotix.tickets.transfer

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket

/**
 * The MVP contract of the send-tickets dialog: seat selection, recipient choice, recipient form.
 */
interface TmxTransferDialogContract {

    interface View {
        fun showSeatSelectionFragment(eventTickets: List<EventTicket?>)
        /**
         * The ticket lists allow null entries, and the preselection and group key may be null.
         */
        fun showSeatSelectionFragmentWithPreselectedSeats(
            eventTickets: List<EventTicket?>,
            selectedTickets: List<EventTicket?>?,
            selectedGroupKey: String?
        )
        fun showSendToFragment()
        fun showSendTicketsFragment(
            firstName: String?,
            lastName: String?,
            email: String?,
            phone: String?,
            selectedTickets: List<EventTicket?>?
        )
        fun showProgress(progress: Boolean)
        fun showOfflineError()
        fun showNeedDifferentRecipientDialog()
        fun showInvalidNumberError()
        fun showNumberParseError()
        fun showErrorMessageToRetry()
        fun showError(error: TmxTransferError?)
        fun dismissWithStateLoss()
    }

    interface Presenter {
        fun start()
        /**
         * Takes non-null tickets, unlike the View methods, which accept null entries.
         */
        fun setSelectedTickets(mSelectedTickets: List<EventTicket>?)
        fun setSelectedGroupKey(groupKey: String?)
        fun setNote(note: String?)
        fun setContactName(firstName: String?, lastName: String?)
        /**
         * One non-null string for either kind of contact.
         */
        fun setContactEmailOrPhone(emailOrPhone: String)
        fun resetContactDetails()
        fun backToSeatsTapped()
        fun sendToTapped()
        fun enterRecipientTapped()
        /**
         * The caller supplies connectivity and form validity as flags; being suspend, it must run
         * inside a coroutine.
         */
        suspend fun onTransferClicked(
            isOnline: Boolean,
            isFormInputValid: Boolean,
            tmxInitiateTransferListener: TmxInitiateTransferListener?
        )
    }
}
