/*
 * Runs an email and password federated sign-in and publishes its progress as Compose state for the
 * login screen. The login method launches a coroutine in viewModelScope that raises a progress
 * flag and awaits the token fetcher. It then writes either a failure or a finished result into
 * uiState, and reports LOGIN_FAILED or LOGGED_IN to the shared LoginStateManager. The nested
 * Factory supplies the injected fetcher, while the state manager is pulled from the SDK's Koin
 * context when the view model is built.
 */
package com.dranotix.authenticationsdk.internal.federated.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedTokenFetcher
import com.dranotix.authenticationsdk.loginstate.LoginStateManager
import com.dranotix.authenticationsdk.loginstate.ServiceLoginState
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class FederatedLoginViewModel(
    private val tokenfetcher: FederatedTokenFetcher
) : ViewModel() {

    /**
     * Resolved once at construction, so the SDK's Koin context must already be able to provide a
     * LoginStateManager before this view model is created.
     */
    private val loginStateManager = AuthSdkKoinContext.koin.get<LoginStateManager>()

    /**
     * Each change goes through copy, so Compose sees a new value and recomposes; only this class
     * can assign it.
     */
    var uiState by mutableStateOf(FederatedLoginUiStates.LoginScreen())
        private set

    fun login(email: String, password: String) {
        viewModelScope.launch {
            uiState = uiState.copy(siginInProgress = true)
            // Fetch tokens
            val accessToken = tokenfetcher.fetchToken(email, password)
            // A null result is the only failure signal, and nothing records why the fetch failed.
            if (accessToken == null) {
                Timber.i("Login Error")
                loginStateManager.setCurrentState(ServiceLoginState.LOGIN_FAILED)
                uiState = uiState.copy(siginInProgress = false, error = true)
            } else {
                uiState = uiState.copy(
                    siginInProgress = false,
                    finish = true,
                    accessTokenData = AccessTokenData(accessToken.accessToken)
                )
                loginStateManager.setCurrentState(ServiceLoginState.LOGGED_IN)
            }
        }
    }

    class Factory @Inject constructor(private val tokenfetcher: FederatedTokenFetcher) :
        ViewModelProvider.Factory {
        /**
         * modelClass is never consulted, so the unchecked cast hands back a
         * FederatedLoginViewModel whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FederatedLoginViewModel(tokenfetcher = tokenfetcher) as T
        }
    }
}
