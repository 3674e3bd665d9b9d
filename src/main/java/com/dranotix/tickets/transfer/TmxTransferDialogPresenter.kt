/*
 * Presenter for a ticket-transfer dialog. It stores the user's seat selection, group key, note and
 * recipient in the shared model, and moves the view between the seat-selection, send-to and
 * send-tickets screens. onTransferClicked stores the listener, checks the input and starts the
 * transfer. The network result then goes through mInitiateTransferListener and, for ARCHTICS
 * events, through transferDetailsListener. Both reach notifyTransferCompleted, which reports the
 * result to the stored listener and closes the dialog.
 */
package com.dranotix.tickets.transfer

import com.google.gson.Gson
import com.dranotix.tickets.base.BasePresenter
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.NumberInvalidException

internal class TmxTransferDialogPresenter(private val model: TmxTransferDialogModel) : BasePresenter<TmxTransferDialogContract.View>(), TmxTransferDialogContract.Presenter {

    /**
     * Replaced on each transfer click and read later by notifyTransferCompleted, so results go to
     * the listener from the latest click.
     */
    private var listener: TmxInitiateTransferListener? = null

    override fun start() {
        view?.showSeatSelectionFragment(model.eventTickets.orEmpty())
    }

    override fun setSelectedTickets(mSelectedTickets: List<TmxEventTicketsResponseBody.EventTicket>?) {
        model.selectedTickets = mSelectedTickets

    }

    override fun setSelectedGroupKey(groupKey: String?) {
        model.selectedGroupKey = groupKey
    }

    override fun setNote(note: String?) {
        model.note = note
    }

    override fun setContactName(firstName: String?, lastName: String?) {
        model.setContactName(firstName, lastName)
    }

    override fun setContactEmailOrPhone(emailOrPhone: String) {
        model.setEmailOrPhone(emailOrPhone)
    }

    override fun resetContactDetails() {
        model.resetContactDetails()
    }

    override fun backToSeatsTapped() {
        // Passes back the stored tickets and group key so the seat screen shows the earlier
        // choices again.
        view?.showSeatSelectionFragmentWithPreselectedSeats(model.eventTickets.orEmpty(),
                model.selectedTickets,
                model.selectedGroupKey)
    }

    override fun sendToTapped() {
        view?.showSendToFragment()
    }

    override fun enterRecipientTapped() {
        view?.showSendTicketsFragment(model.contactFirstName,
                model.contactLastName, model.contactEmail, model.contactPhone,
                model.selectedTickets)
    }

    override suspend fun onTransferClicked(isOnline: Boolean, isFormInputValid: Boolean, tmxInitiateTransferListener: TmxInitiateTransferListener?){
        this.listener = tmxInitiateTransferListener
        if (!isOnline) {
            view?.showOfflineError()
            return
        }
        // Checks run in this order: the offline error first, then the same-recipient dialog (HOST
        // events only), then form validity. An invalid form returns without any message or
        // progress.
        if (model.source == EventSource.HOST && model.isRecipientEqualSender()) {
            view?.showNeedDifferentRecipientDialog()
            return
        }
        if (!isFormInputValid) {
            return
        }
        view?.showProgress(true)
        val responseBody = try {
            model.initiateTransfer(mInitiateTransferListener)
        } catch (e: Exception) {
            when (e) {
                is NumberInvalidException -> view?.showInvalidNumberError()
                is NumberFormatException -> view?.showNumberParseError()
                else -> {}
            }
            view?.showProgress(false)
            view?.showErrorMessageToRetry()
            return
        }
        // A non-null body is parsed with Gson into an InitiateTransferPostBody for the listener.
        // The progress stays visible here, since the network callbacks hide it later.
        if (responseBody != null) {
            listener?.onTransferInitiateStarted(Gson().fromJson(responseBody, InitiateTransferPostBody::class.java))
        } else {
            view?.showProgress(false)
            view?.showErrorMessageToRetry()
        }
    }

    private val mInitiateTransferListener = object : TmxNetworkRequestListener {
        override fun onError(statusCode: Int, error: String?) {
            Log.e("TmxTransferDialogModel", "Transfer failed:$error")
            view?.showProgress(false)
            view?.showErrorMessageToRetry()
            // The model turns the status code and error text into the error passed to showError.
            view?.showError(model.handleTransferErrorResponse(statusCode, error))
        }

        override fun onResponse(response: String?) {
            model.handleTransferResponse(response)
            // ARCHTICS makes a second request for transfer details before finishing, and HOST
            // finishes at once. Any other source leaves the progress showing and the dialog open.
            when (model.source) {
                EventSource.ARCHTICS -> {
                    model.getTransferDetailsArchtics(transferDetailsListener)
                }
                EventSource.HOST -> {
                    notifyTransferCompleted()
                }
                else -> null
            }
        }
    }
    /**
     * The transfer finishes whether the details request fails or succeeds. A null response only
     * skips processing the details.
     */
    private val transferDetailsListener = object : TmxNetworkRequestListener {
        override fun onError(statusCode: Int, error: String?) {
            notifyTransferCompleted()
        }

        override fun onResponse(response: String?) {
            if (response != null) {
                model.processTransferDetailsResponse(response)
            }
            notifyTransferCompleted()
            
        }
    }

    private fun notifyTransferCompleted() {
        view?.showProgress(false)
        // The listener receives the model's transferring tickets before clearTransferringTickets
        // runs, so reversing these lines would change the data the listener receives.
        listener?.onTransferInitiateResponse(model.transferringTickets, model.transferInitiateResponseBody)
        model.clearTransferringTickets()
        view?.dismissWithStateLoss()
    }


}
