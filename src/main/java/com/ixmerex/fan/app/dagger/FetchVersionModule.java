/*
 * Wires the version-check client: a singleton Retrofit that parses JSON with Gson and delivers
 * callbacks on the main thread, a singleton FetchVersionService, and a FetchVersionCallback tied
 * to the application.
 */
package com.ixmerex.fan.app.dagger;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.service.FetchVersionCallback;
import com.ixmerex.fan.service.FetchVersionService;

import androidx.core.content.ContextCompat;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The version server: its host is a placeholder; the JVM system property named after the host
 * (e.g. -Dversion.platform.example=http://127.0.0.1:8181) replaces "https://" + host.
 */
@Module
public class FetchVersionModule {

    private static final String HOST = "version.platform.example";

    private final MainApplication application;

    public FetchVersionModule(MainApplication application) {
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
    FetchVersionService providesFetchVersionService() {
        return new FetchVersionService();
    }

    /**
     * Unscoped, so each injection gets a new callback.
     */
    @Provides
    FetchVersionCallback providesFetchVersionCallback() {
        return new FetchVersionCallback(application);
    }
}
