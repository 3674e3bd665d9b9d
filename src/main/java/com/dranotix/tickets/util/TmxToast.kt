/*
 * Shows Android toasts from either a string resource or a plain string, with short and long
 * variants that all end in one private method that checks its inputs.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

internal object TmxToast {
    @JvmStatic
    fun showShort(context: Context?, @StringRes resourceId: Int) {
        show(context, resourceId, false)
    }

    @JvmStatic
    fun showLong(context: Context?, @StringRes resourceId: Int) {
        show(context, resourceId, true)
    }

    @JvmStatic
    fun showShort(context: Context?, message: String?) {
        show(context, message, false)
    }

    fun showLong(context: Context?, message: String?) {
        show(context, message, true)
    }

    private fun show(context: Context?, @StringRes resourceId: Int, isLong: Boolean) {
        // The resource is resolved only when context is non-null, so a null context never reaches
        // getString.
        context?.let { show(it, context.getString(resourceId), isLong) }
    }

    private fun show(context: Context?, message: String?, isLong: Boolean) {
        // A null context, or a null or empty message, shows nothing and reports nothing.
        if (context != null && !message.isNullOrEmpty()) {
            val duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(context, message, duration).show()
        }
    }
}
