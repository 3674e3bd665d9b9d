/*
 * Dagger module supplying the status server's Retrofit, a FetchStatusService and a
 * FetchStatusCallback, all built from the MainApplication passed in.
 */
package com.ixmerex.fan.service.status;

import com.ixmerex.fan.app.MainApplication;

import androidx.core.content.ContextCompat;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The status server: its host is a placeholder; the JVM system property named after the host
 * (e.g. -Dstatus.platform.example=http://127.0.0.1:8181) replaces "https://" + host.
 */
@Module
public class FetchStatusModule {

    private static final String HOST = "status.platform.example";

    private final MainApplication application;

    public FetchStatusModule(MainApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Retrofit providesRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(HOST, "https://" + HOST) + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(application))
                .build();
    }

    @Provides
    @Singleton
    FetchStatusService providesFetchStatusService() {
        return new FetchStatusService();
    }

    /**
     * Unscoped, so each injection gets a new callback.
     */
    @Provides
    FetchStatusCallback providesFetchStatusCallback() {
        return new FetchStatusCallback(application);
    }
}
