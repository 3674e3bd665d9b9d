/*
 * Two lookups keyed by AuthSource: getToken's String is non-null, while getTMAuthToken's result is
 * nullable, so its callers must handle a missing token object.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.external.TMAuthToken

/**
 * Bridge interface for old backend cross library interactions.
 */
interface TokenGetter {
    fun getToken(clientType: AuthSource): String
    fun getTMAuthToken(clientType: AuthSource): TMAuthToken?
}
