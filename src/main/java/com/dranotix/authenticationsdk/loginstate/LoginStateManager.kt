/*
 * Exposes login state changes as read-only LiveData. setCurrentState uses postValue, so it can be
 * called from any thread, and rapid posts may be merged into only the latest value.
 */
package com.dranotix.authenticationsdk.loginstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LoginStateManager {
    private val _loginStateLiveData = MutableLiveData<ServiceLoginState>()
    val loginStateLiveData: LiveData<ServiceLoginState> = _loginStateLiveData

    internal fun setCurrentState(newState: ServiceLoginState) {
        _loginStateLiveData.postValue(newState)
    }
}
