package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.AuthSource

/**
 * Bridge checker for old backend cross library interactions.
 */
class LoginStateChecker(private val tokenGetter: TokenGetter = TokenGetterWithSingleton()) {
    /**
     * Logged in means only that the HOST token is not blank; an empty or whitespace token counts
     * as logged out.
     */
    fun isLoggedIntoHost(): Boolean {
        return tokenGetter.getToken(AuthSource.HOST).isNotBlank()
    }
}
