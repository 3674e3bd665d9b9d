/*
 * Runs a device-verification flow shown in a web view and exposes its results as LiveData.
 * getMFAToken provides the token the widget needs, either from the caller's properties or from a
 * fetch. It also sets saveDeviceToken, so it must run before setDeviceVerificationToken; if it has
 * not run, the default of true sends the token through the interactor. All failures go to a single
 * error LiveData. Web view callbacks use postValue because they can arrive off the main thread,
 * while coroutine results set value directly on viewModelScope.
 */
package com.dranotix.authenticationsdk.internal.mfa.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.authenticationsdk.MFAErrorType
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceVerificationInteractor
import com.dranotix.authenticationsdk.internal.mfa.domain.MFATokenFetcher
import com.dranotix.authenticationsdk.internal.mfa.domain.WebViewClientErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class MFAViewModel(
    private val cookieResolver: CookieResolver,
    private val tokenFetcher: MFATokenFetcher,
    private val deviceVerificationInteractor: DeviceVerificationInteractor,
    private val webViewClientErrorHandler: WebViewClientErrorHandler
) : ViewModel() {

    /**
     * Compose snapshot state, so a composable that reads uiState recomposes when this changes.
     */
    private var _uiState = mutableStateOf(MFAUIStates.UiState())

    /**
     * Starts as an empty string, so an observer that attaches before any token arrives first
     * receives "".
     */
    private var _mfaTokenLiveData = MutableLiveData("")
    private var _dvtLiveData = MutableLiveData("")
    private var _mfaErrorState = MutableLiveData<MFAErrorType?>(null)
    private var _closeMfaLiveData = MutableLiveData(false)
    /**
     * Null means no loading status has been reported yet; in this class it is only ever set to
     * false.
     */
    private var _loadingStatus = MutableLiveData<Boolean?>(null)

    //If a clientToken is passed in, the DVT is only posted, not saved.
    //If no clientToken is passed, the DVT is saved through the interactor.
    private var saveDeviceToken = true

    val uiState: MFAUIStates.UiState
        get() = _uiState.value

    val closeMfaLiveData: LiveData<Boolean>
        get() = _closeMfaLiveData

    val deviceVerificationTokenLiveData: LiveData<String>
        get() = _dvtLiveData

    val loadingStatusLiveData: LiveData<Boolean?>
        get() = _loadingStatus

    fun getMFAToken(language: String, memberId: String, additionalProperties: Map<String, Any>) {
        // A "clientToken" entry is used as the token with no fetch; the cast throws
        // ClassCastException if the entry is not a String.
        additionalProperties["clientToken"]?.let { token ->
            saveDeviceToken = false
            _mfaTokenLiveData.value = token as String
        } ?: run {
            saveDeviceToken = true
            viewModelScope.launch {
                // A null result from fetchToken becomes a Generic error, and mfaTokenLiveData
                // keeps its previous value.
                tokenFetcher.fetchToken(language, memberId)?.let {
                    _mfaTokenLiveData.value = it

                } ?: run {
                    _mfaErrorState.value = MFAErrorType.Generic
                }
            }
        }
    }

    val mfaErrorStateLiveData: LiveData<MFAErrorType?>
        get() = _mfaErrorState

    val mfaTokenLiveData: LiveData<String>
        get() = _mfaTokenLiveData

    private fun setUiState(state: MFAUIStates.UiState) {
        _uiState.value = state
    }

    fun onHideProgressBar() {
        _loadingStatus.postValue(false)
    }

    fun onWebViewClientCancel() {
        _mfaErrorState.postValue(MFAErrorType.UserCancelled)
    }

    fun onWebViewClientClose() {
        _closeMfaLiveData.postValue(true)
    }

    fun onWebViewClientError(errorData: String?) {
        // The handler turns the raw error data from the page into an MFAErrorType, which is posted
        // to the shared error LiveData.
        _mfaErrorState.postValue(webViewClientErrorHandler.onHandleError(errorData))
    }

    fun setCookies(host: String) {
        cookieResolver.setCookies(host)
    }

    fun setDeviceVerificationToken(token: String?, isSmartQueue: Boolean) {
        // In save mode, a null result from the interactor becomes a Generic error. In client-token
        // mode, a null token is posted as an empty string.
        if (saveDeviceToken) {
            viewModelScope.launch {
                deviceVerificationInteractor.tryToSaveDeviceVerifiedToken(token, isSmartQueue)?.let {
                    _dvtLiveData.value = it
                } ?: run {
                    _mfaErrorState.value = MFAErrorType.Generic
                }
            }
        } else {
            _dvtLiveData.postValue(token ?: "")
        }
    }

    class Factory @Inject constructor(
        private val cookieResolver: CookieResolver,
        private val tokenFetcher: MFATokenFetcher,
        private val deviceVerificationInteractor: DeviceVerificationInteractor,
        private val webViewClientErrorHandler: WebViewClientErrorHandler
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and returns an MFAViewModel built from the injected dependencies for
         * any class requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MFAViewModel(
                cookieResolver = cookieResolver,
                tokenFetcher = tokenFetcher,
                deviceVerificationInteractor = deviceVerificationInteractor,
                webViewClientErrorHandler = webViewClientErrorHandler
            ) as T
        }
    }

}
