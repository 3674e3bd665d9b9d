/*
 * Builds a HeadersBuilder from three strings: a unique id, an API key and an app name. Each string
 * is drawn from its own Provider<String> whenever get() runs.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HeadersBuilder_Factory implements Factory<HeadersBuilder> {
    private final Provider<String> uniqueIdProvider;

    private final Provider<String> apiKeyProvider;

    private final Provider<String> appNameProvider;

    public HeadersBuilder_Factory(Provider<String> uniqueIdProvider, Provider<String> apiKeyProvider,
                                  Provider<String> appNameProvider) {
        this.uniqueIdProvider = uniqueIdProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.appNameProvider = appNameProvider;
    }

    @Override
    public HeadersBuilder get() {
        // The three providers are called left to right in this order, and a new HeadersBuilder is
        // constructed on every call.
        return newInstance(uniqueIdProvider.get(), apiKeyProvider.get(), appNameProvider.get());
    }

    public static HeadersBuilder_Factory create(Provider<String> uniqueIdProvider,
                                                Provider<String> apiKeyProvider, Provider<String> appNameProvider) {
        return new HeadersBuilder_Factory(uniqueIdProvider, apiKeyProvider, appNameProvider);
    }

    // All three parameters are plain String values, so their order must match the HeadersBuilder
    // constructor exactly. Swapping two of them would still compile and pass the wrong value.
    public static HeadersBuilder newInstance(String uniqueIdProvider, String apiKeyProvider,
                                             String appNameProvider) {
        return new HeadersBuilder(uniqueIdProvider, apiKeyProvider, appNameProvider);
    }
}
