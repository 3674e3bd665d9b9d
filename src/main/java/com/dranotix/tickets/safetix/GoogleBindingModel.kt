/*
 * Serves two jobs for the binding screen. One builds a wallet save URL from a stored ticket's
 * wallet JWT, and the other posts the host token with a Google token and publishes the reply. The
 * binding reply goes to the response LiveData, while failures are only logged. Factory hands out
 * the single instance it was given.
 */
package com.dranotix.tickets.safetix

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.tickets.event_tickets.EventTicketsListView
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.PresenceSdkFileUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class GoogleBindingModel(private val googleBindingRepository: GoogleBindingRepository) :
    ViewModel() {

    /**
     * Written only on a successful binding call, so observers see nothing new after a failure.
     */
    private val _response = MutableLiveData<String>()
    val response: LiveData<String>
        get() = _response

    /**
     * Looks up the ticket by id, ignoring case, in the stored barcode-view ticket file; returns
     * null when the file gives no list, no ticket matches or the ticket has no wallet token.
     */
    fun getAndroidWalletUrl(context: Context, ticketId: String): String? {
        if ("presence_sdk_tickets_for_barcode_view.ser".isEmpty()) {
            Log.e(EventTicketsListView.TAG, "Error retrieving file name where event tickets are stored.")
            return null
        }

        // A null list from the file makes the lookup below return null.
        val tickets: List<TmxEventTicketsResponseBody.EventTicket>? =
            PresenceSdkFileUtils.retrieveTicketList(context, "presence_sdk_tickets_for_barcode_view.ser")

        // The first ticket whose id matches, ignoring case, is used.
        tickets?.find {
            ticketId.equals(it.mTicketId, ignoreCase = true)
        }?.let {
            // Returning here on an empty JWT means the private overload only builds URLs with a
            // real token.
            if (it.mDelivery?.getAndroidWalletJwt().isNullOrEmpty()) return null
            return getAndroidWalletUrl(it)
        }

        return null
    }

    private fun getAndroidWalletUrl(eventTicket: TmxEventTicketsResponseBody.EventTicket): String {
        var jwt = eventTicket.mDelivery?.getAndroidWalletJwt()

        if (jwt.isNullOrEmpty()) {
            jwt = null
        }

        return "https://pay.google.com/gp/v/save/" + jwt
    }

    fun completeGoogleBinding(googleToken: String) {
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            // Without an authentication object, or with no HOST token, the call ends silently.
            val user: TMAuthentication = TicketsSDKSingleton.getTMAuthentication() ?: return@launch
            val token: String? = user.getToken(AuthSource.HOST)
            if (token != null) {
                try {
                    _response.value = googleBindingRepository.startGoogleBinding(
                        GoogleBindingData(token, googleIdToken = googleToken)
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops instead of being
                    // logged as a failure.
                    throw e
                } catch (e: Exception) {
                    // Any other error only logs its message, and the LiveData keeps its earlier
                    // value.
                    Log.e(EventTicketsListView.TAG, "Google binding request failed: ${e.message}")
                }
            }
        }
    }

    /**
     * create returns the same instance whatever class is requested, via an unchecked cast.
     */
    class Factory internal constructor(private val viewModel: GoogleBindingModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModel as T
    }
}
