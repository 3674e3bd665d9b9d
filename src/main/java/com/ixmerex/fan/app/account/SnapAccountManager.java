/*
 * Signs the user in through the onboarding accounts API and keeps the result in the data service.
 * The data service is also the only sign-in state: isSignedIn just checks whether it holds a user.
 * A good answer is parsed with Gson and saved before the callback is told.
 */
package com.ixmerex.fan.app.account;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;
import com.ixmerex.fan.service.aws.OnboardingApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's account: signed in when the data service holds the account's data, which a sign-in
 * with the sign-in service puts there.
 */
public class SnapAccountManager {

    private static SnapAccountManager instance;

    /**
     * The context is not used; every call returns the same instance.
     */
    public static SnapAccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new SnapAccountManager();
        }
        return instance;
    }

    public boolean isSignedIn() {
        return getUserData() != null;
    }

    public SnapSSOUser getUserData() {
        return App.dataService().fetchSSOUserData();
    }

    /** Signs in with the sign-in service; the answer arrives on the main thread. */
    public void signIn(String email, String password, SignInCallback callback) {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("email", email);
        credentials.addProperty("password", password);
        OnboardingApi.accounts(MainApplication.getAppContext()).login(credentials).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A success code with an empty body also fails, reporting wrongCredentials as
                // false.
                if (response.isSuccessful() && response.body() != null) {
                    App.dataService().saveSSOUserData(new Gson().fromJson(response.body(), SnapSSOUser.class));
                    callback.onSuccess();
                } else {
                    // Only a 401 counts as wrong credentials; a 500, for example, reports false.
                    callback.onFailure(response.code() == 401);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures never report wrong credentials.
                callback.onFailure(false);
            }
        });
    }

    public interface SignInCallback {
        void onSuccess();

        /** wrongCredentials: the service refused the e-mail and password (else it could not be reached). */
        void onFailure(boolean wrongCredentials);
    }
}
