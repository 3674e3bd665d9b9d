/*
 * A fragment that lets the user name a transfer recipient, either by typing one in or by choosing
 * a device contact. Choosing a contact runs a chain: a READ_CONTACTS permission request, then the
 * system contact picker, then a loader that reads the picked contact's lookup key, then a second
 * loader that reads that contact's name, email and phone rows. The name goes straight to the
 * parent fragment's Callback. Emails and numbers collect in a shared list that fills a
 * single-choice dialog, and the chosen entry is also passed to the Callback.
 */
package com.dranotix.tickets.transfer

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentSendToBinding
import com.dranotix.tickets.util.TmxToast

class TmxSendToView : Fragment(), LoaderManager.LoaderCallbacks<Cursor> {

    private var _binding: TicketsFragmentSendToBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    interface Callback {
        fun onEnterRecipientSelected()
        fun resetContactDetails()
        fun setContactEmailOrPhone(contactEmailOrPhone: String?)
        fun setContactName(firstName: String?, lastName: String?)
    }

    /**
     * Resolved once, on first use; if the parent fragment does not implement Callback this stays
     * null and every callback call becomes a no-op.
     */
    private val callback: Callback? by lazy { parentFragment as? Callback }

    private val selectFromContactsButton get() = binding.ticketsTransferSelectFromContacts
    private val enterRecipientButton get() = binding.ticketsTransferAddRecipient
    private val progressOverlay get() = binding.ticketsSendToProgress

    private val emailsAndNumbers: MutableList<String> = mutableListOf()
    private var contactUri: Uri? = null
    private var lookupKey: String? = null

    /**
     * Launchers are registered as field initializers so that registration happens while the
     * fragment is being constructed, before it is started.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            chooseContact()
        } else {
            showPermissionDeniedDialog()
        }
    }

    private val intentActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                // ACTION_PICK on the contacts table returns the chosen contact's URI as the result
                // data.
                contactUri = result.data?.data
                // restartLoader drops any earlier loader with this id, so the new contactUri is
                // queried rather than a cached result.
                LoaderManager.getInstance(this@TmxSendToView).restartLoader(SINGLE_CONTACT_LOADER, null, this)
                emailsAndNumbers.clear()
            }
            RESULT_CANCELED -> emailsAndNumbers.clear()
        }
        // Runs for any result code; the contact-data step later hides it again after loading.
        progressOverlay.visibility = View.GONE
    }

    companion object {

        fun newInstance(): TmxSendToView = TmxSendToView()

        /**
         * The two loader ids only need to differ from each other within this fragment's
         * LoaderManager.
         */
        private const val SINGLE_CONTACT_LOADER = 2387
        private const val CONTACT_DATA_LOADER = 5975
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TicketsFragmentSendToBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Existing contact details are cleared before either way of picking a recipient starts.
        selectFromContactsButton.setOnClickListener {
            callback?.resetContactDetails()
            chooseContactIfPermitted()
        }
        enterRecipientButton.setOnClickListener {
            callback?.resetContactDetails()
            callback?.onEnterRecipientSelected()
        }
    }

    private fun chooseContact() {
        // Method call that initiates a Select Contact system intent.
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        try {
            intentActivityResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            progressOverlay.visibility = View.GONE
            showContactsAppDisableAlertDialog()
        }
    }

    private fun chooseContactIfPermitted() {
        // The overlay is shown before asking; if the permission is already granted, the launcher
        // reports true and chooseContact runs right away.
        progressOverlay.visibility = View.VISIBLE
        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    override fun onCreateLoader(loaderId: Int, args: Bundle?): Loader<Cursor> {

        // Sort order for the retrieved contacts.
        val sortOrder: String = when (loaderId) {
            // Sorting by MIME type groups each kind of row together, so names, emails and phones
            // come out in blocks.
            CONTACT_DATA_LOADER -> ContactsContract.CommonDataKinds.Contactables.MIMETYPE
            else -> ""
        }

        // The content URI for the data table.
        val contentUri: Uri
        val projection: Array<out String>
        val selection: String?
        val selectionArgs: Array<String?>?
        return when (loaderId) {
            SINGLE_CONTACT_LOADER -> {
                val uri: Uri? = contactUri
                projection = arrayOf(ContactsContract.Contacts.LOOKUP_KEY)
                // Queries only the lookup key of the picked contact; with no stored URI a loader
                // without a query is returned.
                uri?.let {
                    CursorLoader(
                        requireContext(), it, projection, null, null, null
                    )
                } ?: CursorLoader(requireContext())
            }
            CONTACT_DATA_LOADER -> {
                contentUri = ContactsContract.Data.CONTENT_URI
                projection = arrayOf(
                    ContactsContract.Contacts.Data.MIMETYPE,
                    ContactsContract.Contacts.Data.DATA1,
                    ContactsContract.Contacts.Data.DATA2,
                    ContactsContract.Contacts.Data.DATA3
                )
                // The lookup key is bound through the ? argument, while the three MIME types are
                // inlined, so only the contact's email, phone and structured-name rows match.
                selection =
                    (ContactsContract.Data.LOOKUP_KEY + " = ? AND (" + ContactsContract.Contacts.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE + "'" +
                            " OR " + ContactsContract.Contacts.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'" +
                            " OR " + ContactsContract.Contacts.Data.MIMETYPE + " = '" + "vnd.android.cursor.item/name" + "')")
                // Set by the SINGLE_CONTACT_LOADER result, which is why this loader is started
                // only from there.
                selectionArgs = arrayOf(lookupKey)
                CursorLoader(requireContext(), contentUri, projection, selection, selectionArgs, sortOrder)
            }
            else ->
                CursorLoader(requireContext()) // An invalid id was passed in
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor) {
        when (loader.id) {
            SINGLE_CONTACT_LOADER -> {
                // An empty cursor ends the chain here: the data loader never starts and no dialog
                // appears.
                if (!cursor.moveToFirst()) return
                lookupKey = cursor.getString(ContactsContract.Contacts.LOOKUP_KEY)
                LoaderManager.getInstance(this).restartLoader(CONTACT_DATA_LOADER, null, this)
            }
            CONTACT_DATA_LOADER -> {
                // Cleared so that a redelivered cursor does not append duplicates.
                emailsAndNumbers.clear()
                while (cursor.moveToNext()) {
                    // Name rows are told apart by MIME type; for them GIVEN_NAME and FAMILY_NAME
                    // are the DATA2 and DATA3 columns, which is why the projection includes those
                    // two.
                    if (cursor.getString(ContactsContract.CommonDataKinds.Contactables.MIMETYPE)
                        == "vnd.android.cursor.item/name"
                    ) {
                        callback?.setContactName(
                            cursor.getString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME),
                            cursor.getString(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                        )
                    } else {
                        // For email and phone rows DATA1 holds the address or number; null values
                        // are skipped.
                        cursor.getString(ContactsContract.Contacts.Data.DATA1)?.also {
                            emailsAndNumbers.add(it)
                        }
                    }
                }
                progressOverlay.visibility = View.GONE
                // Runs after every row has been read, so the dialog lists all the contact's emails
                // and numbers.
                showEmailOrPhoneSelectionDialog()
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    /**
     * getColumnIndex returns -1 for a column missing from the projection, so only projected names
     * should be passed.
     */
    private fun Cursor.getString(columnName: String) = getString(getColumnIndex(columnName))

    private fun showPermissionDeniedDialog() {
        // Not cancelable, so the user must press one of the two buttons, and each of them hides
        // the overlay.
        AlertDialog.Builder(activity)
            .setTitle(R.string.tickets_transfer_access_contacts)
            .setMessage(R.string.tickets_transfer_access_denied)
            .setPositiveButton(android.R.string.ok) { d: DialogInterface, _: Int ->
                progressOverlay.visibility = View.GONE
                d.dismiss()
            }
            .setNeutralButton(R.string.tickets_transfer_access_open_setting) { d, _ ->
                TmxToast.showLong(context, R.string.tickets_transfer_access_contacts_toast)
                // Opens this app's details page in system settings, where the contacts permission
                // can be granted by hand.
                openSettingsScreen()
                progressOverlay.visibility = View.GONE
                d.dismiss()
            }
            .setCancelable(false)
            .create().show()
    }

    private fun openSettingsScreen() {
        val intent = Intent()
        // With no attached context, nothing is started.
        context?.packageName?.let { packageName ->
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    private fun showEmailOrPhoneSelectionDialog() {
        // With no emails or numbers, no dialog is shown and the Callback is not told anything; the
        // overlay was already hidden by the caller.
        if (emailsAndNumbers.isNotEmpty()) {
            var selectedEmailOrPhone: String? = emailsAndNumbers.first()
            AlertDialog.Builder(activity)
                .setTitle(R.string.tickets_transfer_select_email_title)
                .setSingleChoiceItems(emailsAndNumbers.toTypedArray(), 0) { _, which ->
                    selectedEmailOrPhone = emailsAndNumbers[which]
                }
                .setPositiveButton(android.R.string.ok) { d, _ ->
                    progressOverlay.visibility = View.GONE
                    d.dismiss()
                    // The value is handed over before onEnterRecipientSelected, so the parent
                    // already has it when the entry step starts.
                    callback?.setContactEmailOrPhone(selectedEmailOrPhone)
                    callback?.onEnterRecipientSelected()
                }
                .setNegativeButton(android.R.string.cancel) { d, _ ->
                    progressOverlay.visibility = View.GONE
                    d.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun showContactsAppDisableAlertDialog() {
        // Shown when no app can handle the contact picker intent.
        AlertDialog.Builder(activity, R.style.TMTicketsBrandingColorDialogStyle)
            .setTitle(R.string.tickets_transfer_contacts_app_disabled_error_title)
            .setMessage(R.string.tickets_transfer_contacts_app_disabled_error_body)
            .setPositiveButton(R.string.tickets_okay) { dialog, _ -> dialog.dismiss() }.show()
    }
}
