/*
 * Helpers the assign screens share: a modal spinner, a context-to-activity lookup, and a null-safe
 * case-insensitive match.
 */
package com.dranotix.tickets.newarchitecture.assign.common.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A blocking progress indicator shown while a request runs.
 */
@Composable
fun ProgressDialog() {
    // With an empty onDismissRequest, back presses and outside taps do nothing; the caller removes
    // the dialog from composition.
    Dialog(onDismissRequest = {}) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.size(96.dp)) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The activity behind this context, unwrapping context wrappers; null when there is none.
 */
fun Context.getActivity(): ComponentActivity? {
    var context: Context? = this
    // Follows baseContext links until it finds a ComponentActivity; a chain ending in a plain
    // Context yields null.
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * True when both values are present and equal ignoring case (an email or phone of the member).
 */
fun String?.isEqualsTo(other: String?): Boolean =
    !this.isNullOrBlank() && !other.isNullOrBlank() && this.equals(other, ignoreCase = true)

/**
 * Gives Java a distinct static name. A null or blank value on either side yields false, so two
 * nulls never match.
 */
@JvmName("isEqualsToValue")
fun isEqualsTo(value: String?, other: String?): Boolean = value.isEqualsTo(other)
