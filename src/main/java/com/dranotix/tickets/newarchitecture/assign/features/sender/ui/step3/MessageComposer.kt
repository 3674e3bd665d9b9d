/*
 * Shows a toast or opens an app chooser to send composerMessage to one contact, depending on
 * whether there is text to send. With text, it builds an ACTION_SENDTO intent whose URI scheme and
 * extras follow contact.type. That intent is wrapped in a chooser titled with the channel name and
 * launched through the caller's activity-result launcher, so the result comes back to the caller.
 * Every toast path calls onToastDisplayedCallback right after showing the toast.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact

@Composable
fun MessageComposer(
    notificationAppLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    toastMessage: String?,
    onToastDisplayedCallback: () -> Unit,
    contact: Contact,
    composerMessage: String?
) {
    val toastContext = LocalContext.current
    // A null or blank message means there is nothing to compose, so toastMessage is shown instead.
    // This runs during composition, so it happens again each time this composable runs.
    if (composerMessage.isNullOrBlank()) {
        Toast.makeText(toastContext, toastMessage, Toast.LENGTH_SHORT).show()
        onToastDisplayedCallback()
    } else {
        val intent = Intent(Intent.ACTION_SENDTO)
        // composeMethod names the channel in both the chooser title and the not-found toast. For
        // example, MAIL with info x sets data to mailto:x, adds subject and body extras, and
        // yields "email".
        val composeMethod = when (contact.type) {
            Contact.Type.MAIL -> {
                intent.data = Uri.parse("mailto:${contact.info}")
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    stringResource(R.string.tickets_assign_step3_new_tickets)
                )
                intent.putExtra(Intent.EXTRA_TEXT, composerMessage)
                "email"
            }
            Contact.Type.PHONE -> {
                intent.data = Uri.parse("smsto:${contact.info}")
                intent.putExtra("sms_body", composerMessage)
                "SMS"
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
        val chooserIntent = Intent.createChooser(
            intent,
            stringResource(R.string.tickets_assign_step3_choose_app_message, composeMethod)
        )

        // The availability check resolves the inner SENDTO intent, not the chooser. The
        // LaunchedEffect is keyed on composerMessage and contact, so it launches once per pair and
        // not on every recomposition.
        if (intent.resolveActivity(toastContext.packageManager) != null) {
            LaunchedEffect(composerMessage, contact) {
                notificationAppLauncher.launch(chooserIntent)
            }
        } else {
            val toastMsg = stringResource(
                R.string.tickets_assign_step3_app_not_found,
                composeMethod
            )
            Toast.makeText(toastContext, toastMsg, Toast.LENGTH_LONG).show()
            onToastDisplayedCallback()
        }
    }
}
