package com.ixmerex.fan.app;

import android.app.Application;
import android.content.Context;

import com.ixmerex.fan.app.dagger.AppComponent;
import com.ixmerex.fan.app.dagger.AppModule;
import com.ixmerex.fan.app.dagger.DaggerAppComponent;
import com.ixmerex.fan.app.dagger.DataModule;
import com.ixmerex.fan.app.dagger.FetchVersionModule;
import com.ixmerex.fan.service.status.FetchStatusModule;

/**
 * The Application: builds the app-wide Dagger component with its four modules and keeps the
 * application context for the static callers.
 */
public class MainApplication extends Application {

    private static MainApplication instance;

    private static AppComponent component;

    private static boolean dontDoDataCalls = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .dataModule(new DataModule())
                .fetchVersionModule(new FetchVersionModule(this))
                .fetchStatusModule(new FetchStatusModule(this))
                .build();
    }

    public static AppComponent component() {
        return component;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Set when the user is blocked by a required upgrade, so that no data is fetched.
     */
    public static void setDontDoDataCalls(boolean value) {
        dontDoDataCalls = value;
    }
}
