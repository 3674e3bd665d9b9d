/*
 * AccountManager.authenticate calls onFailure with a fixed message when no answer comes, and
 * otherwise calls onSuccess with the parsed response.
 */
package com.ixmerex.fan.app.account.callbacks;

import com.ixmerex.fan.app.account.model.AuthenticationResponse;

/**
 * The answer of a rewards sign-in, on the main thread.
 */
public interface AuthenticationCallback {
    void onFailure(String sMessage);

    void onSuccess(AuthenticationResponse response);
}
