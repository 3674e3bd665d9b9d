/*
 * Supplies app-wide Dagger bindings from the MainApplication given at construction: the
 * application itself and its default SharedPreferences, each a singleton within the component.
 */
package com.ixmerex.fan.app.dagger;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixmerex.fan.app.MainApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final MainApplication application;

    public AppModule(MainApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // Keyed to the application context, so every injection point shares one preferences file.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    MainApplication providesApplication() {
        return application;
    }
}
