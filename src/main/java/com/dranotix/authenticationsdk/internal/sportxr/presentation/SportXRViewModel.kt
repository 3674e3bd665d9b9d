/*
 * Holds the state of the SportXR login screen and turns the authorization code returned by the
 * login page into an access token. buildUrl passes straight through to the URL builder.
 * exchangeToken fetches the token in a coroutine and writes either the token with finish set, or
 * an error flag, into the state. showLoginWebView clears showPreScreen. Each change replaces the
 * whole LoginScreen with a copy of the current value, so the other fields carry over.
 */
package com.dranotix.authenticationsdk.internal.sportxr.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenFetcher
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUrlBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

class SportXRViewModel(
    private val sportXRUrlBuilder: SportXRUrlBuilder,
    private val tokenFetcher: SportXRTokenFetcher
) : ViewModel() {

    /**
     * Kept in Compose state, so composables that read uiState recompose whenever setUiState stores
     * a new screen.
     */
    private var uiStateHolder =
        mutableStateOf(
            SportXRLoginUiStates.LoginScreen()
        )

    private fun setUiState(loginScreen: SportXRLoginUiStates.LoginScreen) {
        uiStateHolder.value = loginScreen
    }

    fun buildUrl(): SportXRUrlBuilder.Data = sportXRUrlBuilder.buildUrl()

    fun exchangeToken(
        returnedState: String,
        originalState: String,
        originalCodeVerifier: String,
        code: String
    ) {
        // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared before it
        // completes.
        viewModelScope.launch {
            tokenFetcher.fetchToken(
                returnedState,
                originalState,
                originalCodeVerifier,
                code
            )?.let { token ->
                setUiState(
                    uiState.copy(
                        accessTokenData = AccessTokenData(
                            sportXRAccessToken = token.accessToken
                        ),
                        finish = true,
                    )
                )
            } ?: run {
                // A null result from fetchToken sets only the error flag; finish stays as it was
                // and no token is stored.
                setUiState(uiState.copy(error = true))
            }

        }
    }

    class Factory @Inject constructor(
        private val sportXRUrlBuilder: SportXRUrlBuilder,
        private val tokenFetcher: SportXRTokenFetcher
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a SportXRViewModel whatever modelClass is asked for; the cast is unchecked.
            return SportXRViewModel(sportXRUrlBuilder, tokenFetcher) as T
        }
    }

    /**
     * Always the latest value in the holder; exchangeToken reads it again when its coroutine
     * resumes, so changes made in the meantime are kept.
     */
    val uiState: SportXRLoginUiStates.LoginScreen
        get() = uiStateHolder.value

    fun showLoginWebView() {
        setUiState(uiState.copy(showPreScreen = false))
    }
}
