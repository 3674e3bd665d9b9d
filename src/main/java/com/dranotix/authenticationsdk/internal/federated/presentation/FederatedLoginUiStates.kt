/*
 * Holds the login screen state. The defaults describe an idle screen with no error, and finish
 * tells the activity to return accessTokenData.
 */
package com.dranotix.authenticationsdk.internal.federated.presentation

import com.dranotix.authenticationsdk.AccessTokenData

class FederatedLoginUiStates {

    data class LoginScreen(
        val siginInProgress: Boolean = false,
        val finish: Boolean = false,
        val error: Boolean = false,
        val accessTokenData: AccessTokenData = AccessTokenData()
    )
}
