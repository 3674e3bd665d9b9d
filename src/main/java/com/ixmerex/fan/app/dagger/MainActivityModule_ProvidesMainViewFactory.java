/*
 * Adapts MainActivityModule to a Provider of MediaPlayerView through providesMainView. Each get
 * asks the module again rather than caching, and a null from the module ends in a
 * NullPointerException rather than reaching the caller.
 */
package com.ixmerex.fan.app.dagger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixmerex.fan.app.model.view.MediaPlayerView;

public final class MainActivityModule_ProvidesMainViewFactory implements Provider {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesMainViewFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayerView get() {
    return providesMainView(module);
  }

  public static MainActivityModule_ProvidesMainViewFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvidesMainViewFactory(module);
  }

  public static MediaPlayerView providesMainView(MainActivityModule instance) {
    return (MediaPlayerView) Preconditions.checkNotNullFromProvides(instance.providesMainView());
  }
}
