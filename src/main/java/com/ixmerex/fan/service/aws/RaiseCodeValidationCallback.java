/*
 * Routes the answer to the code-entry fragment: a successful body is parsed into
 * RaiseCodeValidationData and passed on, a 404 means not found, and anything else, including a
 * network failure, counts as a failed check.
 */
package com.ixmerex.fan.service.aws;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixmerex.fan.app.fragment.snap_mobile_app.SnapMobileAppCodeEntryFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Answer of the data server for a Raise code (a fundraiser's code): the fundraiser, or none (404).
 */
public class RaiseCodeValidationCallback implements Callback<JsonObject> {

    private final SnapMobileAppCodeEntryFragment fragment;

    public RaiseCodeValidationCallback(SnapMobileAppCodeEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A successful status with an empty body falls through to onCodeCheckFailed, not to
        // not-found.
        if (response.isSuccessful() && response.body() != null) {
            fragment.onRaiseCodeValid(new Gson().fromJson(response.body(), RaiseCodeValidationData.class));
        } else if (response.code() == 404) {
            fragment.onCodeNotFound();
        } else {
            fragment.onCodeCheckFailed();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Timber.w(t);
        fragment.onCodeCheckFailed();
    }

    /**
     * Fields are matched by name to the JSON keys; keys missing from the body leave them null.
     */
    public static class RaiseCodeValidationData {
        public String code;
        public String campaignId;
        public String name;
        public String organization;
    }
}
