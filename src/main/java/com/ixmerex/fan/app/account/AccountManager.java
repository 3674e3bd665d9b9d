/*
 * Signs a rewards member in and fetches the member's profile, keeping both in one shared instance.
 * authenticate makes the call on a single background thread and parses the answer with Gson. It
 * then hands the result back on the activity's main thread, where a good response is stored.
 * fetchProfile uses that response's token, so a successful sign-in must come first.
 */
package com.ixmerex.fan.app.account;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.ixmerex.fan.app.account.callbacks.AuthenticationCallback;
import com.ixmerex.fan.app.account.model.AccountProfile;
import com.ixmerex.fan.app.account.model.AuthenticationResponse;
import com.ixmerex.fan.server.RewardsSignInService;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The rewards account: signs in with the rewards sign-in service and keeps the member's profile
 * once it is fetched (the "account profile" call of AwsCallManager).
 */
public class AccountManager {

    /**
     * A single thread, so sign-ins run one at a time in the order they were requested.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static AccountManager instance;

    private AuthenticationResponse authentication;
    private AccountProfile profile;

    /**
     * The context is not used; every call returns the same instance.
     */
    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public AccountProfile getProfile() {
        return profile;
    }

    /** Signs in; the callback runs on the activity's main thread. */
    public void authenticate(Activity activity, String login, String password, String installationId, String device, AuthenticationCallback callback) {
        EXECUTOR.execute(() -> {
            String answer = RewardsSignInService.authenticate(login, password, installationId, device);
            AuthenticationResponse response = answer == null ? null : new Gson().fromJson(answer, AuthenticationResponse.class);
            activity.runOnUiThread(() -> {
                if (response == null) {
                    // Every null answer from the service gets this same message.
                    callback.onFailure("The e-mail or password is not right");
                } else {
                    authentication = response;
                    // Drops any earlier member's profile until fetchProfile runs for this sign-in.
                    profile = null;
                    callback.onSuccess(response);
                }
            });
        });
    }

    /** Fetches the signed-in member's profile. */
    public void fetchProfile() throws IOException {
        // Runs on the caller's thread. Without a sign-in, or when no answer comes, it throws and
        // profile keeps its previous value.
        String answer = authentication == null ? null : RewardsSignInService.profile(authentication.getToken());
        if (answer == null) {
            throw new IOException("no profile");
        }
        profile = new Gson().fromJson(answer, AccountProfile.class);
    }
}
