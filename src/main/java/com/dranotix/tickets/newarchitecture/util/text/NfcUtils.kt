/*
 * Reports NFC support only when the NFC system service exists and has a default adapter.
 */
package com.dranotix.tickets.newarchitecture.util.text

import android.content.Context
import android.nfc.NfcManager

internal fun Context.isNfcSupported(): Boolean = (getSystemService(Context.NFC_SERVICE) as? NfcManager)
    ?.defaultAdapter != null
