/*
 * Hands the activity and MediaPlayerView given at construction to the MainActivityComponent graph.
 */
package com.ixmerex.fan.app.dagger;

import com.ixmerex.fan.app.activity.MainActivity;
import com.ixmerex.fan.app.model.view.MediaPlayerView;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    private final MainActivity activity;

    private final MediaPlayerView mainView;

    public MainActivityModule(MainActivity activity, MediaPlayerView mainView) {
        this.activity = activity;
        this.mainView = mainView;
    }

    /**
     * Unscoped, yet each call returns the same held instance, so every injected target shares one
     * activity and one view.
     */
    @Provides
    MainActivity providesActivity() {
        return activity;
    }

    @Provides
    MediaPlayerView providesMainView() {
        return mainView;
    }
}
