/*
 * Registers an activity-result callback on a fragment so that launch can start an MFA screen.
 * RESULT_OK passes the DEVICE_VERIFIED_TOKEN extra to onSuccess, RESULT_CANCELED passes the
 * MFA_ERROR extra to onError, and any other code calls neither.
 */
package com.dranotix.tickets.event_tickets

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dranotix.authenticationsdk.MFAErrorType

internal class MFAActivityResultLauncher(
    fragment: Fragment,
    private val onSuccess: (String) -> Unit = {},
    private val onError: (MFAErrorType) -> Unit = {}
) {
    // AndroidX requires this registration before the fragment is created, so build this object
    // early.
    private val mfaLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val token = result.data?.getStringExtra("DEVICE_VERIFIED_TOKEN") ?: ""
                onSuccess(token)
            }
            Activity.RESULT_CANCELED -> {
                val mfaError = result.data?.getSerializableExtra("MFA_ERROR")
                // A missing extra, or one that is not an MFAErrorType, falls back to
                // MFAErrorType.Generic.
                onError (mfaError as? MFAErrorType ?: MFAErrorType.Generic)
            }
        }
    }

    fun launch(intent: Intent) = mfaLauncher.launch(intent)
}
