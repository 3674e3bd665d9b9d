/*
 * Holds the immutable state of the modern accounts login screen; a new state starts on the
 * pre-screen, not from a deeplink, with no URL, error or next action.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

internal data class ModernAccountsUiState(
    val screenState: ScreenState? = ScreenState.PreScreen,
    val fromDeeplink: Boolean = false,
    val url: String? = null,
    val errorMessage: String? = null,
    val nextAction: LoginInteractor.NextAction? = null
) {
    sealed class ScreenState {
        object PreScreen : ScreenState()
        data class WebView(val url: String) : ScreenState()
        data class CustomTabClient(val url: String, val browserPackageName: String) : ScreenState()
    }
}
