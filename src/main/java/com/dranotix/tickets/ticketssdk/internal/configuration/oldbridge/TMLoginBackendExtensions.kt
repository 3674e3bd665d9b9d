package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi

/**
 * Bridge extension for old backend cross library interactions.
 * Returns corresponding new client type [AuthSource]
 */
fun TMLoginApi.BackendName.toClientType(context: Context) = when (this) {
    // The old HOST backend maps to SPORTXR when the configuration is set for SportXR, so both old
    // names can yield SPORTXR.
    TMLoginApi.BackendName.HOST -> if (ConfigManager.getInstance(context).isSportXR) AuthSource.SPORTXR else AuthSource.HOST
    TMLoginApi.BackendName.ARCHTICS -> AuthSource.ARCHTICS
    TMLoginApi.BackendName.MICROFLEX -> AuthSource.MFX
    TMLoginApi.BackendName.SPORTXR -> AuthSource.SPORTXR
}
