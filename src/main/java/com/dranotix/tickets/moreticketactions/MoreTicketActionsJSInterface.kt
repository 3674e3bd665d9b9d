/*
 * Carries calls from a web page's JavaScript into the app. Each annotated method launches a
 * coroutine in the activity's lifecycle scope. It turns its string argument into a
 * MoreTicketActionsEvent and dispatches it through MoreTicketActionsFlow. Because work is tied to
 * that scope, it is cancelled when the activity is destroyed.
 */
package com.dranotix.tickets.moreticketactions

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.launch
import org.json.JSONObject

class MoreTicketActionsJSInterface(private val activity: AppCompatActivity) {

    @JavascriptInterface
    fun appviewCloseWebview(value: String) {
        // The string argument is ignored, and any call dispatches the cancel-transfer event.
        activity.lifecycleScope.launch {
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnCancelTransferSelected)
        }
    }

    @JavascriptInterface
    fun appviewLaunchSMSTransfer(orderIds: String) {
        activity.lifecycleScope.launch {
            val ids: MutableList<String> = arrayListOf()
            // Malformed JSON or a missing "seat_transfer_ids" array is only logged. The event is
            // still dispatched with the ids gathered before the failure, which may be an empty
            // list.
            try {
                JSONObject(orderIds).getJSONArray("seat_transfer_ids").apply {
                    for (i in 0 until length()) {
                        ids.add(getString(i))
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error parsing seat transfer ids", e)
            }
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSMSTransferSelected(ids))
        }
    }

    @JavascriptInterface
    fun appviewComposeSMS(smsText: String) {
        activity.lifecycleScope.launch {
            // sms is null when the text cannot be parsed, and that null is dispatched as is.
            val sms = SmsData.fromJson(smsText)
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSentSMSSelected(sms))
        }
    }

    @JavascriptInterface
    fun closeWithDeeplink(deeplink: String?) {
        activity.lifecycleScope.launch {
            // A null deeplink from JavaScript closes the page without a deeplink.
            MoreTicketActionsFlow.dispatch(
                deeplink?.let { MoreTicketActionsEvent.OnCloseWithDeeplinkSelected(it) }
                    ?: MoreTicketActionsEvent.OnCancelTransferSelected
            )
        }
    }

    data class SmsData(
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("message") val message: String
    ) {
        companion object {
            fun fromJson(response: String): SmsData? {
                return try {
                    // A new Gson instance is built on each call, and the JSON keys must be
                    // phoneNumber and message.
                    GsonBuilder().create().fromJson(response, SmsData::class.java)
                } catch (_: Exception) {
                    // Not a valid JSON
                    null
                }
            }
        }
    }
    
    companion object {
        const val MORE_TICKET_ACTIONS_JSBRIDGE = "Android"
        /**
         * Tag used when logging seat transfer id parsing errors.
         */
        const val TAG = "MoreTicketActionsJSInterface"
    }
}
