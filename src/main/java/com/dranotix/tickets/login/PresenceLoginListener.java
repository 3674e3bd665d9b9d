package com.dranotix.tickets.login;

import androidx.annotation.Nullable;

/**
 * Receives login, logout, token and cache events for each backend.
 */
public interface PresenceLoginListener {
    /**
     * Called after cached data has been cleared.
     */
    void onCacheCleared();

    /**
     * Called when the user cancels a login on the given backend.
     */
    void onLoginCancelled(TMLoginApi.BackendName backendName);
    /**
     * Called when a login operation failed.
     *
     * @param backendName Backend where login was performed.
     * @param errorMessage Optional information.
     */
    void onLoginFailed(TMLoginApi.BackendName backendName,
                       String errorMessage);

    /**
     * Called when the forgot-password option is chosen during login on the given backend.
     */
    void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName);
    /**
     * Called to report the login method used.
     *
     * @param backendName  Backend where login was performed.
     * @param method      Login method used (i.e. conventional, automatic,
     *                    fingerprint).
     */
    void onLoginMethodUsed(TMLoginApi.BackendName backendName,
                           TMLoginApi.LoginMethod method);

    /**
     * Called when a login operation succeed.
     *
     * @param backendName Backend where login was performed.
     * @param accessToken Access Token.
     */
    void onLoginSuccessful(TMLoginApi.BackendName backendName,
                           String accessToken);

    /**
     * Called once the login window has been shown for the given backend.
     */
    void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName);

    /**
     * Called when logout from all backends has finished.
     */
    void onLogoutAllSuccessful();

    /**
     * Called when a logout operation failed.
     *
     * @param backendName  Backend where logout was performed.
     * @param errorMessage Optional information.
     */
    void onLogoutFailed(TMLoginApi.BackendName backendName, String errorMessage);

    /**
     * Called when a logout operation succeed.
     *
     * @param backendName Backend where logout was performed.
     */
    void onLogoutSuccessful(TMLoginApi.BackendName backendName);

    /**
     * Called when the MemberInfo was updated.
     *
     * @param backendName Backend where member info was updated.
     * @param member Cached member info (it could be null).
     */
    void onMemberUpdated(TMLoginApi.BackendName backendName, @Nullable UserInfoManager.MemberInfo member);

    /**
     * Called when getting a new access token failed.
     *
     * @param backendName  Backend where getting a new access token was performed.
     */
    void onRefreshTokenFailed(TMLoginApi.BackendName backendName);

    /**
     * Called when a new access token has been obtained successfully.
     *
     * @param backendName Backend where getting a new access token was performed.
     * @param accessToken New Access Token.
     */
    void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken);
    /**
     * One constant per callback in this interface, so a listener event can be named by value;
     * adding a callback needs a matching constant here.
     */
    enum Method {
        LOGIN_SUCCESSFUL,
        LOGIN_FAILED,
        LOGIN_CANCELLED,
        LOGIN_METHOD_USED,
        FORGOT_PASSWORD_CLICKED,
        CACHE_CLEARED,
        MEMBER_UPDATED,
        LOGOUT_SUCCESSFUL,
        LOGOUT_ALL_SUCCESSFUL,
        TOKEN_REFRESHED,
        REFRESH_TOKEN_FAILED,
        LOGIN_WINDOW_DID_DISPLAY,
        LOGOUT_FAILED
    }
}
