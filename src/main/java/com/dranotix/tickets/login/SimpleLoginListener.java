/*
 * Gives each of the 13 PresenceLoginListener callbacks a body that only writes a line through
 * Log.d under TAG. A subclass can then override just the events it needs and keep this logging for
 * the rest. The class is abstract but declares no abstract method, so it is used only through
 * subclasses.
 */
package com.dranotix.tickets.login;

import androidx.annotation.Nullable;

import com.dranotix.tickets.util.Log;

public abstract class SimpleLoginListener implements PresenceLoginListener {

    /**
     * Private and static, so lines logged through these methods keep the SimpleLoginListener name
     * even when a subclass calls super.
     */
    private static final String TAG = SimpleLoginListener.class.getSimpleName();

    @Override
    public void onCacheCleared() {
        Log.d(TAG, "onCacheCleared() called");
    }

    @Override
    public void onLoginCancelled(TMLoginApi.BackendName backendName) {
        Log.d(TAG, "onLoginCancelled() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage) {
        // A null errorMessage appears as "null" in the line, because string concatenation prints
        // it that way.
        Log.d(TAG, "onLoginFailed() called with: backendName = [" + backendName + "], errorMessage = [" + errorMessage + "]");
    }

    @Override
    public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {
        Log.d(TAG, "onLoginForgotPasswordClicked() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLoginMethodUsed(TMLoginApi.BackendName backendName, TMLoginApi.LoginMethod method) {
        // Both enum values print as their constant names through string concatenation.
        Log.d(TAG, "onLoginMethodUsed() called with: backendName = [" + backendName + "], method = [" + method + "]");
    }

    @Override
    public void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken) {
        // the token itself is not logged
        Log.d(TAG, "onLoginSuccessful() called with: backendName = [" + backendName + "], accessToken = [<redacted>]");

    }

    @Override
    public void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName) {
        Log.d(TAG, "onLoginWindowDidDisplay() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLogoutAllSuccessful() {
        Log.d(TAG, "onLogoutAllSuccessful() called");
    }

    /**
     * Only the backend is logged here; errorMessage is not included, unlike in onLoginFailed.
     */
    @Override
    public void onLogoutFailed(TMLoginApi.BackendName backendName, String errorMessage) {
        Log.d(TAG, "onLogoutFailed() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
        Log.d(TAG, "onLogoutSuccessful() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onMemberUpdated(TMLoginApi.BackendName backendName, @Nullable UserInfoManager.MemberInfo member) {
        // A null member prints as "null"; otherwise the line holds whatever the member's toString
        // produces.
        Log.d(TAG, "onMemberUpdated() called with: backendName = [" + backendName + "], member = [" + member + "]");
    }

    @Override
    public void onRefreshTokenFailed(TMLoginApi.BackendName backendName) {
        Log.d(TAG, "onRefreshTokenFailed() called with: backendName = [" + backendName + "]");
    }

    @Override
    public void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken) {
        // the token itself is not logged
        Log.d(TAG, "onTokenRefreshed() called with: backendName = [" + backendName + "], accessToken = [<redacted>]");

    }
}
