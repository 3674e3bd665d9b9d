package com.dranotix.tickets.moreticketactions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * This object is the flow of call events for the MoreTicketActions WebView. The dispatch function is
 * how you wrote out the possible events you want to happen. Also the function helps to update our
 * state whenever it is called.
 */
object MoreTicketActionsFlow {

    /**
     * This will be our main data holder of state. The _ in front of signals private,
     * so we won't change it within a different class.
     */
    private val _moreTicketActionsState = MutableStateFlow(MoreTicketActionsState())

    /**
     * Will return back as readonly since we don't want it to change from another class.
     */
    val moreTicketActionsState: StateFlow<MoreTicketActionsState> = this._moreTicketActionsState.asStateFlow()

    /**
     * Main update function that will change out values in our main state.
     * This is where you write what you want to happen at a specific event.
     */
    suspend fun dispatch(event: MoreTicketActionsEvent) {
        // Every branch emits a newly built MoreTicketActionsState, so fields not named fall back
        // to their defaults. For example, OnSeatsSelected sets seatSelectionState to MoveNext and
        // resets webViewState to its default rather than keeping the previous value. Several
        // events, including PageStarted, DeepLinkShown and NextClicked, emit the default state.
        // This acts as a reset after a one-time action has been handled. Because StateFlow drops
        // values equal to the current one, emitting an equal state twice in a row does not notify
        // collectors. The when has no else branch and must cover every sealed subclass, so adding
        // a new event requires adding a branch here.
        when (event) {
            is MoreTicketActionsEvent.OnMoreTicketActionsClicked -> _moreTicketActionsState.emit(
                MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.Start)
            )
            is MoreTicketActionsEvent.OnMoreTicketActionsPageStarted -> _moreTicketActionsState.emit(
                MoreTicketActionsState()
            )
            is MoreTicketActionsEvent.OnCancelTransferSelected -> _moreTicketActionsState.emit(
                MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.Close)
            )
            // This branch is written without "is", which works because NoneAction is an object. It
            // sets webViewState to Idle, which differs from the default state that the reset
            // events emit.
            MoreTicketActionsEvent.NoneAction -> _moreTicketActionsState.emit(
                MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.Idle)
            )
            is MoreTicketActionsEvent.OnCloseWithDeeplinkSelected -> _moreTicketActionsState.emit(
                MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.CloseWithDeeplink(event.deeplink))
            )
            is MoreTicketActionsEvent.OnDeepLinkShown -> _moreTicketActionsState.emit(
                MoreTicketActionsState()
            )
            is MoreTicketActionsEvent.OnSMSTransferSelected -> _moreTicketActionsState.emit(
                MoreTicketActionsState(
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.TransferViaSMS(event.eventIds),
                    webViewState = MoreTicketActionsState.WebViewState.Close
                )
            )
            is MoreTicketActionsEvent.OnSentSMSSelected -> _moreTicketActionsState.emit(
                MoreTicketActionsState(
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.SentTextViaSMS(event.smsData),
                    webViewState = MoreTicketActionsState.WebViewState.Close
                )
            )
            is MoreTicketActionsEvent.OnSeatSelectionViewOpened -> _moreTicketActionsState.emit(
                MoreTicketActionsState(
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.SelectSeats(event.eventTickets)
                )
            )
            is MoreTicketActionsEvent.OnSeatsSelected -> _moreTicketActionsState.emit(
                MoreTicketActionsState(
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.MoveNext
                )
            )
            is MoreTicketActionsEvent.OnNextClicked -> _moreTicketActionsState.emit(
                MoreTicketActionsState()
            )
            is MoreTicketActionsEvent.OnTransferSellArchticsClicked -> _moreTicketActionsState.emit(
                MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.StartTransferSell)
            )
        }
    }
}
