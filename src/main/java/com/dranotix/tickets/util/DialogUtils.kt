/*
 * Builds and shows the app's dialogs. Server-supplied alerts, the transfer-recipient notice and
 * health-check notices use AuroraDialog, while session expiry uses a platform AlertDialog. Each
 * Aurora dialog follows the same order: title, text, optional icon, buttons, result listener, then
 * show. The session-expired builder returns its dialog unshown, so the caller must show it.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.squareup.picasso.Picasso
import com.dranotix.tickets.R
import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.customui.dialog.AuroraBaseDialog
import com.dranotix.tickets.customui.dialog.AuroraDialog
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import kotlin.math.roundToInt

object DialogUtils {
    @JvmStatic
    fun showAlertDialog(context: Context, alertMessageResponseObject: TmxAlertMessageResponseObject) {
        val dialog = AuroraDialog(context)
        dialog.setTitle(alertMessageResponseObject.title)
        dialog.setText(alertMessageResponseObject.body)
        val actions = alertMessageResponseObject.actions
        // With no actions the dialog is built but never shown, so a server alert without buttons
        // puts nothing on screen.
        if (actions == null || actions.isEmpty()) {
            return
        }
        for (action in alertMessageResponseObject.actions) {
            dialog.addButton(action.actionTitle, AuroraDialog.ButtonStyle.WHITE)
            // The listener ignores which button was pressed and only dismisses the dialog.
            dialog.setResultListener(
                AuroraBaseDialog.ResultListener { auroraDialog, _ ->
                    auroraDialog.dismiss()
                })
        }
        // Being cancelable, the dialog can also be closed with the back key.
        dialog.setCancelable(true)
        dialog.show()
    }

    @JvmStatic
    fun showNeedDifferentRecipientDialog(context: Context, resultListener: AuroraBaseDialog.ResultListener?) {
        val dialog = AuroraDialog(context)
        dialog.setTitle(context.getString(R.string.tickets_transfer_pardon_the_interruption))
        dialog.setText(context.getString(R.string.tickets_transfer_recipient_different_from_account_holder))
        dialog.addButton(
            context.getString(R.string.tickets_transfer_ok),
            AuroraDialog.ButtonStyle.COLOR
        )
        // The caller's listener decides what the OK button does, and it may be null.
        dialog.setResultListener(resultListener)
        dialog.show()
    }


    /**
     * Returns Session Expired dialog
     */
    fun getSessionExpiredDialog(context: Context, sessionExpiredListener: (Unit)->Unit): AlertDialog {
        // Because it is not cancelable, it closes only through the OK button. That button's empty
        // handler still dismisses the dialog, which fires the dismiss listener and so the
        // callback.
        return AlertDialog.Builder(context, R.style.TMTicketsBrandingColorDialogStyle)
            .setTitle(context.getString(R.string.tickets_session_expired))
            .setMessage(context.getString(R.string.tickets_please_signed_in_again))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.tickets_session_expired_ok_button)) { _, _ -> }
            .setOnDismissListener { _ ->
                sessionExpiredListener.invoke(Unit)
            }.create()

    }
    
    fun showHealthCheckDialog(context: Context, healthCheck: TmxEventListResponseBody.HealthCheck, resultListener: AuroraBaseDialog.ResultListener?) {
        val dialog = AuroraDialog(context)
        if (!TextUtils.isEmpty(healthCheck.mSummary)) {
            dialog.setTitle(healthCheck.mSummary)
            dialog.setTitleSize(20)
        }
        if (!healthCheck.mSmallIcon.isNullOrEmpty()) {
            // This is the 24 dp icon size in pixels, e.g. 48 px on a display with a density factor
            // of 2.
            val widthAndHeight = context.dpToPx(24f).roundToInt()
            dialog.titleIcon.visibility = View.VISIBLE
            // Picasso loads the icon asynchronously and shows the bundled health_check_small
            // drawable if loading fails.
            Picasso.get().load(healthCheck.mSmallIcon)
                .resize(widthAndHeight, widthAndHeight)
                .error(R.drawable.health_check_small)
                .into(dialog.titleIcon)
        }
        if (!healthCheck.mDescription.isNullOrEmpty()) {
            dialog.setText(healthCheck.mDescription)
        }
        // Learn more is added before Got it, and the caller's listener receives the press for
        // either button.
        dialog.addButton(context.resources.getString(R.string.tickets_learn_more), AuroraDialog.ButtonStyle.WHITE)
        dialog.addButton(context.resources.getString(R.string.tickets_got_it), AuroraDialog.ButtonStyle.COLOR)
        dialog.setResultListener(resultListener)
        dialog.show()
    }
}
