/*
 * Sends the status request for the built-in app id and hands the reply to a FetchStatusCallback
 * asynchronously. injectDependencies must run before getStatus. It fills retrofit through the
 * application component and builds the StatusApi from it; otherwise getStatus finds fetchStatusApi
 * still null.
 */
package com.ixmerex.fan.service.status;

import android.content.Context;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;

import timber.log.Timber;

public class FetchStatusService {

    Retrofit retrofit;

    private StatusApi fetchStatusApi;

    public void getStatus(Context context, FetchStatusCallback callback) {

        Call<JsonObject> call = fetchStatusApi.getStatus(App.builtInAppId());

        Timber.d("Status Request being sent to server: %s", call.request().url().toString());

        call.enqueue(callback);
    }

    public void injectDependencies() {
        MainApplication.component().inject(this);

        fetchStatusApi = retrofit.create(StatusApi.class);
    }

}
