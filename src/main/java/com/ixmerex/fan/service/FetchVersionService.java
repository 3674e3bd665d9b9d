/*
 * Sends the app-version request asynchronously and hands the result to a FetchVersionCallback.
 * injectDependencies must run before getVersion, because it fills retrofit and then builds
 * fetchVersionApi from it.
 */
package com.ixmerex.fan.service;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.service.fetchversion.FetchVersionApi;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;

import timber.log.Timber;

public class FetchVersionService {

    /**
     * Left non-private so the generated members injector can assign it.
     */
    Retrofit retrofit;
    private FetchVersionApi fetchVersionApi;

    public void getVersion(FetchVersionCallback fetchVersionCallback) {
        Call<JsonObject> call = fetchVersionApi.fetchVersion();
        Timber.d("Request being sent to server: %s", call.request().url().toString());

        call.enqueue(fetchVersionCallback);
    }

    public void injectDependencies() {
        MainApplication.component().inject(this);
        // This needs retrofit, so it must come after inject(this).
        fetchVersionApi = retrofit.create(FetchVersionApi.class);
    }
}
