/*
 * Binds EndpointService as a singleton built with its no-argument constructor, so one instance is
 * shared per component.
 */
package com.ixmerex.fan.app.dagger;

import com.ixmerex.fan.service.EndpointService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    @Provides
    @Singleton
    EndpointService providesEndpointService() {
        return new EndpointService();
    }
}
