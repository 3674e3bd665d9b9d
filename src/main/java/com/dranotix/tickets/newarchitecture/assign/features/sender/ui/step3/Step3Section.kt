/*
 * Renders the third step of a ticket assignment flow as a single Compose card. From an
 * AssignSenderState.Step3 snapshot it picks one of four views: no tickets, assignee selection,
 * confirmed assignments, or a plain list of assignable tickets. Every user action goes up through
 * onEvent. Activity result launchers connect to the system contact picker, the READ_CONTACTS
 * permission prompt and an external messaging app, and their callbacks turn results back into
 * events. Navigation flags are acted on during composition and followed at once by
 * OnResetNavigations. getContactDetails reads a picked contact from the contacts provider,
 * preferring a phone number over an email, and always returns a Contact.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.PermissionChecker
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.common.ui.WarningSheet
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.ui.CountriesSelectorParams
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.AssignSenderNavigator
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.NoTicketsAvailable
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.NotificationSheet
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.TicketNonSelectable
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.TicketSelectable

/**
 * Stateless apart from remembered launchers and sheet states: everything shown comes from
 * viewState, and nothing here changes it directly. Changes happen only by sending
 * AssignSenderEvents, so the screen updates only when the event handler produces a new Step3
 * state.
 */
@Composable
fun Step3Section(
    viewState: AssignSenderState.Step3,
    onEvent: (AssignSenderEvents) -> Unit,
    navigator: AssignSenderNavigator,
) {

    // -------------------------
    // Launchers
    // -------------------------

    val context = LocalContext.current
    // The result code and data are ignored, so any return from the messaging app fires
    // MessageComposerClosed, whether the user sent the message or backed out.
    val notificationAppLauncherForTransferSent =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEvent(AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.MessageComposerClosed)
        }
    // Kept separate from the launcher above so the closing event tells which notification was
    // being composed: a sent transfer or a cancelled one.
    val notificationAppLauncherForTransferCancelled =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEvent(AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.MessageComposerClosedForTransferCancelled)
        }

    // Only a RESULT_OK result with a non-null contact URI produces an event. If the user backs out
    // of the picker, nothing is sent and the state keeps its Native source.
    val pickContactLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { contactUri ->
                    val contact = getContactDetails(context, contactUri)
                    onEvent(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.AddFromMyContacts.SelectContact(contact))
                }
            }
        }

    // Launches the picker only when the permission is granted. A denial sends no event, so the
    // flow waits in the same state.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickContactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
            }
        }

    // Shared by both warning sheets and the cancel transfer dialog. If more than one of their
    // flags is set in the same state, all of them are drawn against this one sheet state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Used only by the contact already assigned notification, so that sheet expands and hides on
    // its own, apart from the warnings.
    val notificationSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Skipping the partial state makes the manual contact entry sheet open fully expanded, which
    // leaves room for its input fields.
    val newContactSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // -------------------------
    // Navigation & Warnings
    // -------------------------

    if (viewState.startTransferFlow) {
        // Called during composition, so it runs again on every recomposition while
        // startTransferFlow stays true. OnResetNavigations is sent right after it for that reason.
        navigator.toTransfer()
        onEvent(AssignSenderEvents.OnResetNavigations)
    }

    // Shown when transfer is disabled. Dismissing sends an event rather than hiding the sheet
    // locally, so the sheet disappears only once the state clears the flag.
    if (viewState.showNoTransferrableTicketsError) {
        WarningSheet(
            sheetState = sheetState,
            titleText = stringResource(id = R.string.tickets_assign_transfer_disabled_title),
            subtitleText = stringResource(id = R.string.tickets_assign_transfer_disabled_msg),
            buttonText = stringResource(id = R.string.tickets_assign_ok),
            onDismiss = { onEvent(AssignSenderEvents.OnAssignee.DismissNoTransferrableTicketsError) }
        )
    }

    // Same layout as the warning above but with different texts and a continue button. Its
    // dismissal sends a different event, so the two can be told apart.
    if (viewState.showTransferWarning) {
        WarningSheet(
            sheetState = sheetState,
            titleText = stringResource(id = R.string.tickets_assign_step3_no_tickets_transferrable),
            subtitleText = stringResource(id = R.string.tickets_assign_step3_no_tickets_transferrable_msg),
            buttonText = stringResource(id = R.string.tickets_assign_continue),
            onDismiss = { onEvent(AssignSenderEvents.OnAssignee.DismissNoTicketsAvailableForTransferWarning) }
        )
    }

    // Shown only while the confirmed view carries a pending cancellation. The confirm lambda
    // captures that request's contact and ticket, so the event names exactly the assignment that
    // was shown.
    viewState.confirmed?.showCancelTransferDialog?.let {
        // The two parts are joined with a single space. For example, first name "Ana" and last
        // name "Ruiz" give "Ana Ruiz", and an empty last name leaves a trailing space.
        val name = "${it.contact.firstName} ${it.contact.lastName}"
        CancelTransferDialog(
            sheetState,
            name,
            onCancel = { onEvent(AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Dismiss) },
            onConfirm = {
                onEvent(AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Confirm(it.contact, it.ticket))
            },
        )
    }

    // Shown when the chosen contact already holds a ticket. The message string is formatted with
    // the contact's first and last names as its two arguments.
    viewState.assigneeSelection?.contactAlreadyAssignedError?.let {
        NotificationSheet(
            notificationSheetState,
            stringResource(id = R.string.tickets_assign_step3_no_tickets_assignable),
            stringResource(
                id = R.string.tickets_assign_step3_ticket_assigned_message, it.contact.firstName,
                it.contact.lastName
            ),
            onDismiss = { onEvent(AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.DismissUnableToAssignSeatWarning) },
        )
    }

    // -------------------------
    // Step 3 Content
    // -------------------------

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
    ) {
        Column {
            // Completed banner
            if (viewState.isCompleted) {
                // A 6 dp green strip across the top of the card, drawn only once the step is
                // complete.
                Box(
                    modifier = Modifier
                        .height(6.dp)
                        .fillMaxWidth()
                        .background(Color(0xff19a469))
                )
            }

            // Main content
            Column(modifier = Modifier.padding(16.dp)) {
                // Title & description
                Text(
                    text = stringResource(id = R.string.tickets_assign_step3),
                    color = Color(0xff646464),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The 8 dp spacers keep the same gap between each text block and the info row.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.tickets_assign_step3_assign_tickets),
                    color = Color(0xff121212),
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.tickets_assign_step3_assign_tickets_msg),
                    color = Color(0xff646464),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The whole info row below is clickable and sends RequestStartTransfer. The
                // transfer screen opens only when a later state sets startTransferFlow.
                Spacer(modifier = Modifier.height(8.dp))

                // Info banner
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xfff6f6f6), RoundedCornerShape(3.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable { onEvent(AssignSenderEvents.OnAssignee.RequestStartTransfer) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.info),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives the text all the width left between the two icons, which
                    // keeps the chevron pinned to the row's end.
                    Text(
                        text = stringResource(id = R.string.tickets_assign_step3_transfer_ticket_sold),
                        modifier = Modifier.weight(1f),
                        color = Color(0xff121212),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(id = R.drawable.chevron),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))

                // Tickets list
                when {
                    // Branch order decides the view. A null or empty ticket list shows the empty
                    // state even when assigneeSelection or confirmed is set, and assigneeSelection
                    // wins over confirmed.
                    viewState.tickets.isNullOrEmpty() -> {
                        NoTicketsAvailable()
                    }

                    // Only the selected ticket expands into AssigneeSelection. The other tickets
                    // are shown as non-selectable only while no contact has been chosen, and once
                    // one is chosen they drop out of the list.
                    viewState.assigneeSelection != null -> {
                        // A null ticket list here renders no rows, but the contact source handling
                        // below still runs.
                        viewState.assigneeSelection.tickets?.forEach { item ->
                            Spacer(modifier = Modifier.height(8.dp))
                            // The expanded row gets both the contact being entered and the chosen
                            // contact, so it can show the input step or the result.
                            if (item.isSelected) {
                                AssigneeSelection(
                                    ticket = item.ticket,
                                    contact = viewState.assigneeSelection.selectContact,
                                    selected = viewState.assigneeSelection.contactSelected,
                                    onEvent = onEvent
                                )
                            } else if (viewState.assigneeSelection.contactSelected == null) {
                                TicketNonSelectable(item.ticket)
                            }
                        }

                        // The contact source decides the next step. Mail and Phone open the manual
                        // entry sheet, Native opens the system picker, and null or any other
                        // source adds nothing.
                        when (viewState.assigneeSelection.selectContact?.source) {
                            is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail,
                            is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                                // The safe cast yields params only for a Phone source that has
                                // both a default country and country options. For a Mail source,
                                // or a phone source missing either value, NewContact gets null.
                                val countrySelectorParams = (viewState.assigneeSelection.selectContact.source as? AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone)?.let { phone ->
                                    if (phone.defaultCountry != null && phone.countryOptions != null) {
                                        CountriesSelectorParams(
                                            selectedCountryOption = phone.defaultCountry,
                                            countryOptions = phone.countryOptions,
                                            isCountriesSelectorOpened = phone.isCountrySelectorOpened,
                                            onOpenCountriesSelector = {
                                                onEvent(
                                                    AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.OpenCountrySelector(
                                                        phone.defaultCountry
                                                    )
                                                )
                                            },
                                            onSelectorCountryOption = {
                                                onEvent(
                                                    AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.SelectCountryOption(
                                                        it
                                                    )
                                                )
                                            },
                                            onDismissCountrySelector = {
                                                onEvent(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.DismissCountrySelector)
                                            }
                                        )
                                    } else null
                                }

                                // The sheet reads its fields from the current source. Switching
                                // type, cancelling and confirming are all sent as events, so the
                                // sheet redraws from the new source after the state changes.
                                NewContact(
                                    sheetState = newContactSheetState,
                                    viewState = viewState.assigneeSelection.selectContact.source,
                                    onChangeManualContactType = { type ->
                                        when (type) {
                                            // Only MAIL and PHONE map to events. Any other
                                            // Contact.Type passed back by the sheet is ignored.
                                            Contact.Type.MAIL -> onEvent(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.UseMail)
                                            Contact.Type.PHONE -> onEvent(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.UsePhone)
                                            else -> {}
                                        }
                                    },
                                    onCancel = {
                                        onEvent(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Cancel)
                                    },
                                    onConfirm = {
                                        onEvent(AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Confirm(it))
                                    },
                                    countriesSelectorParams = countrySelectorParams
                                )
                            }

                            is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Native -> {
                                // Read on each composition, but the effect below uses the value
                                // captured when it was first launched.
                                val permissionStatus = PermissionChecker.checkSelfPermission(
                                    context,
                                    Manifest.permission.READ_CONTACTS
                                )

                                // The picker or permission request launches once each time this
                                // branch enters the composition, not on every recomposition.
                                LaunchedEffect(Unit) {
                                // When the permission is already held, the picker opens directly.
                                // Otherwise the permission prompt is shown, and its callback opens
                                // the picker on a grant.
                                if (permissionStatus == PermissionChecker.PERMISSION_GRANTED) {
                                    pickContactLauncher.launch(
                                        Intent(
                                            Intent.ACTION_PICK,
                                            ContactsContract.Contacts.CONTENT_URI
                                        )
                                    )
                                } else {
                                    requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                                }
                                }
                            }

                            else -> {}
                        }
                    }

                    // Each confirmed ticket shows either its assignee, with a delete action, or a
                    // selectable row for assigning it.
                    viewState.confirmed != null -> {
                        viewState.confirmed.let { confirmed ->
                            confirmed.tickets.forEachIndexed { index, item ->
                                Spacer(modifier = Modifier.height(8.dp))
                                // Delete sends the assignee's contact together with its selected
                                // ticket, so the handler can identify the exact assignment.
                                if (item.assignee != null) {
                                    item.assignee?.let { assignee ->
                                        ConfirmedAssignee(assignee) {
                                            onEvent(
                                                AssignSenderEvents.OnAssignee.Confirmed.Delete(
                                                    assignee.contact,
                                                    assignee.selectedTicket
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    TicketSelectable(
                                        ticket = item.ticket,
                                        text = stringResource(id = R.string.tickets_assign_step3_assign_this_ticket),
                                        onClick = { onEvent(AssignSenderEvents.OnAssignee.SelectTicket.Assign(it)) }
                                    )
                                }

                                // Draws dividers only between rows. For example, three tickets get
                                // dividers after index 0 and 1, and none after the last.
                                if (index < confirmed.tickets.size - 1) {
                                    androidx.compose.material3.Divider(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 16.dp, bottom = 8.dp),
                                        color = Color(0xffd6d6d6)
                                    )
                                }
                            }

                            // Header and body are built on their own. The header exists only for a
                            // TransferSent toast and the body only for a TicketsAccepted message,
                            // so either can be null when handed to MessageComposer.
                            confirmed.transferSentNotification?.let { notification ->
                                val header = (notification.toastMessage as? AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.ToastMessage.TransferSent)?.let {
                                    // The channel word is chosen by contact type, and a null type
                                    // falls back to the default value string.
                                    val channel = when (it.message.contactType) {
                                        Contact.Type.MAIL -> stringResource(id = R.string.tickets_assign_email)
                                        Contact.Type.PHONE -> stringResource(id = R.string.tickets_assign_sms)
                                        null -> stringResource(id = R.string.tickets_assign_default_value)
                                    }
                                    // The header string takes the channel word as its first
                                    // argument and the contact name as its second.
                                    stringResource(
                                        id = R.string.tickets_assign_contact_message,
                                        channel,
                                        it.message.contactName
                                    )
                                }

                                // The transfer text and the accept text are joined with one space.
                                // The accept text carries the message's url.
                                val body = (notification.mailOrSmsMessage as? AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.MailOrSmsMessage.TicketsAccepted)?.let {
                                    val transferMsg = stringResource(
                                        id = R.string.tickets_assign_ticket_transfer_message,
                                        it.message.ticketsTransferredCount,
                                        it.message.eventName
                                    )
                                    val acceptMsg = stringResource(
                                        id = R.string.tickets_assign_accept_assignment_message,
                                        it.message.url
                                    )
                                    "$transferMsg $acceptMsg"
                                }

                                // Uses the sent-transfer launcher, so closing the messaging app
                                // reports MessageComposerClosed. NotificationSent is sent once the
                                // toast has been shown.
                                MessageComposer(
                                    notificationAppLauncher = notificationAppLauncherForTransferSent,
                                    toastMessage = header,
                                    onToastDisplayedCallback = { onEvent(AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.NotificationSent) },
                                    contact = notification.contact,
                                    composerMessage = body
                                )
                            }

                            // Mirrors the sent case: the header is present only for a
                            // TransferCancelled toast, and the body only for a TicketsCancelled
                            // message.
                            confirmed.transferCancelledNotification?.let { notification ->
                                val header = (notification.toastMessage as? AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.ToastMessage.TransferCancelled)?.let {
                                    stringResource(id = R.string.tickets_assign_assignment_cancelled)
                                }

                                val body = (notification.mailOrSmsMessage as? AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.MailOrSmsMessage.TicketsCancelled)?.let {
                                    // The cancellation text is formatted with the ticket count and
                                    // the event name from the message, with no accept link added.
                                    stringResource(
                                        id = R.string.tickets_assign_ticket_cancellation_message,
                                        it.message.ticketsTransferredCount,
                                        it.message.eventName
                                    )
                                }

                                // Uses the cancelled-transfer launcher, so closing the messaging
                                // app reports MessageComposerClosedForTransferCancelled.
                                MessageComposer(
                                    notificationAppLauncher = notificationAppLauncherForTransferCancelled,
                                    toastMessage = header,
                                    onToastDisplayedCallback = { onEvent(AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.TransferCancelledNotified) },
                                    contact = notification.contact,
                                    composerMessage = body
                                )
                            }
                        }
                    }

                    else -> {
                        // Reached when tickets exist but neither a selection nor a confirmation is
                        // in progress: every ticket can be picked for assignment.
                        viewState.tickets?.forEach { ticket ->
                            Spacer(modifier = Modifier.height(8.dp))
                            TicketSelectable(
                                ticket = ticket,
                                text = stringResource(id = R.string.tickets_assign_step3_assign_this_ticket),
                                onClick = { onEvent(AssignSenderEvents.OnAssignee.SelectTicket.Assign(it)) }
                            )
                        }
                    }
                }
            }
        }

        // Like startTransferFlow, this navigates during composition and then sends
        // OnResetNavigations, so it repeats on recomposition while goToManageTickets stays
        // non-null.
        viewState.goToManageTickets?.let {
            navigator.toMyTicketsScreen()
            onEvent(AssignSenderEvents.OnResetNavigations)
        }
    }

}

/**
 * Returns a Contact in every case. When the lookup finds nothing usable, it returns a MAIL-typed
 * placeholder with "N/A" in every field.
 */
fun getContactDetails(context: Context, contactUri: Uri): Contact {
    var contact: Contact? = null

    // A null projection reads all columns. use closes the cursor, and a null cursor or an empty
    // result skips straight to the placeholder.
    context.contentResolver.query(contactUri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            // The contact's _ID is the key for the phone and email lookups below.
            val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) ?: ""
            // Splits at the first space only. For example, "Mary Ann Smith" gives first name
            // "Mary" and last name "Ann Smith", and "Cher" gives "Cher" with an empty last name.
            val names = displayName.split(" ", limit = 2)
            val firstName = names.getOrNull(0) ?: ""
            val lastName = names.getOrNull(1) ?: ""

            // Query for phone number
            val phoneNumber = if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                // The phone table is queried only when HAS_PHONE_NUMBER is above zero. Only the
                // first matching row is used, so a contact with several numbers yields one of
                // them.
                context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(id),
                    null
                )?.use { phoneCursor ->
                    if (phoneCursor.moveToFirst()) {
                        phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    } else null
                }
            } else null

            // Query for email address
            val email = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                arrayOf(id),
                null
            )?.use { emailCursor ->
                if (emailCursor.moveToFirst()) {
                    // The email table is always queried, and likewise only its first matching row
                    // is read.
                    emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                } else null
            }

            // Prioritize phone number, fallback to email if not available
            contact = when {
                // A non-blank phone number wins. A blank or null number falls through to the
                // email, and a blank email too leaves contact null.
                !phoneNumber.isNullOrBlank() -> Contact(firstName, lastName, phoneNumber, Contact.Type.PHONE)
                !email.isNullOrBlank() -> Contact(firstName, lastName, email, Contact.Type.MAIL)
                else -> null
            }
        }
    }

    // Reached when the query returns no cursor, the cursor has no row, or neither a phone number
    // nor an email was found.
    return contact ?: Contact("N/A", "N/A", "N/A", Contact.Type.MAIL)
}
