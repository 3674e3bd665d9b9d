/*
 * Immutable login-screen state whose defaults mean: pre-screen shown, not finished, no error, and
 * a default-constructed AccessTokenData.
 */
package com.dranotix.authenticationsdk.internal.sportxr.presentation

import com.dranotix.authenticationsdk.AccessTokenData

class SportXRLoginUiStates {
    data class LoginScreen(
        val showPreScreen: Boolean = true,
        val finish: Boolean = false,
        val error: Boolean = false,
        val accessTokenData: AccessTokenData = AccessTokenData(),
    )
}
