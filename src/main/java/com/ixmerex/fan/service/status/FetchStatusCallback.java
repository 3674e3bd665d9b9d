/*
 * Handles the reply to the startup status request and ends in one of two calls on the splash
 * screen: doVersionCheck to continue startup, or showNotInServiceMessage when the server reports
 * itself inactive. Only a successful response whose body holds an "active" value of false stops
 * startup. A failed call, an unsuccessful or null response, or an unreadable flag all continue
 * with the version check.
 */
package com.ixmerex.fan.service.status;

import android.content.Context;

import com.ixmerex.fan.app.activity.SplashActivity;
import com.ixmerex.fan.app.utils.diagnostics.DiagnosticLogger;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FetchStatusCallback implements Callback<JsonObject> {

    private final Context context;
    private final SplashActivity splashActivity;

    public FetchStatusCallback(Context ctx) {
        this.context = ctx;

        // The cast requires the given context to be a SplashActivity; any other context throws
        // ClassCastException here, when the callback is built.
        splashActivity = (SplashActivity)context;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        if (response != null && response.isSuccessful()) {

            Timber.i("Success : %s", response.body().toString());

            // Starts as true so that a body without "active", a null element, or a value that
            // cannot be read as a boolean still lets startup go on to the version check.
            Boolean active = true;

            try {
                JsonObject fullResponse = response.body();

                if (fullResponse.has("active")) {
                    JsonElement activeElem = fullResponse.get("active");

                    if (activeElem != null) {
                        active = activeElem.getAsBoolean();
                    }
                }
            } catch (Exception e) {
                // no point in alerting, catch clause is here because
                //  of a possible runtime exception
            }

            if (active) {
                splashActivity.doVersionCheck();
            }
            else {
                splashActivity.showNotInServiceMessage();
            }

            // diagnostics
            DiagnosticLogger.log("Status Check Call Success");

        }
        else {
            Timber.w(new Exception("status Response was NULL or unsuccessful!"));

            // carry on with the version check...
            splashActivity.doVersionCheck();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable error) {
        Timber.e(error);

        // diagnostics
        DiagnosticLogger.log("Status Check Call Failed");

        // carry on with the version check...
        splashActivity.doVersionCheck();
    }
}
