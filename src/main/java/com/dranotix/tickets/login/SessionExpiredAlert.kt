/*
 * Shows the session-expired dialog. Its callback logs the SDK out first, then calls
 * onSessionExpired when the activity implements SessionExpiredHandler, and otherwise does nothing
 * more.
 */
package com.dranotix.tickets.login

import android.app.Activity
import com.dranotix.tickets.ticketssdk.SessionExpiredHandler
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.DialogUtils

/**
 * The session-expired dialog: once dismissed, logs out and lets the host sign in again.
 */
object SessionExpiredAlert {
    @JvmStatic
    fun showFailureAlertDialog(activity: Activity) {
        DialogUtils.getSessionExpiredDialog(activity) {
            TicketsSDKSingleton.logout(activity)
            (activity as? SessionExpiredHandler)?.onSessionExpired()
        }.show()
    }
}
