/*
 * Routes the answer to the code-entry fragment; unlike the Raise callback, a 404 does not end the
 * check but hands the same code to checkRaiseCode, so one entry is tried as both kinds.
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
 * Answer of the data server for a Snap code (a school's code): the school it belongs to, or none
 * (404), in which case the code may still be a Raise code.
 */
public class SnapCodeValidationCallback implements Callback<JsonObject> {

    private final SnapMobileAppCodeEntryFragment fragment;
    /**
     * Kept only so the code can be passed on to the Raise check after a 404.
     */
    private final String code;

    public SnapCodeValidationCallback(SnapMobileAppCodeEntryFragment fragment, String code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            fragment.onSnapCodeValid(new Gson().fromJson(response.body(), SnapCodeValidationData.class));
        } else if (response.code() == 404) {
            fragment.checkRaiseCode(code);
        } else {
            // Other statuses, or a success with no body, end the check as failed without trying
            // Raise.
            fragment.onCodeCheckFailed();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Timber.w(t);
        fragment.onCodeCheckFailed();
    }

    public static class SnapCodeValidationData {
        public String code;
        public String schoolId;
        public String name;
        public String city;
        public String state;
    }
}
