/*
 * Dagger subcomponent that fills the injectable fields of MainActivity, HomeHostFragment and
 * EventDetailActivity, with the activity and view bound through MainActivityModule available to
 * them.
 */
package com.ixmerex.fan.app.dagger;

import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.activity.HomeHostFragment;
import com.ixmerex.fan.app.activity.MainActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {MainActivityModule.class})
public interface MainActivityComponent {

    void inject(MainActivity mainActivity);

    void inject(HomeHostFragment homeHostFragment);

    void inject(EventDetailActivity eventDetailActivity);
}
