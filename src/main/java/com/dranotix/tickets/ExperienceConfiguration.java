/*
 * Holds a deprecated configuration built through a nested builder. Callers set the API key,
 * subdomain, version and SSO signing key with chained setters. build() then hands the builder to
 * the private constructor, which copies only the signing key into the new instance.
 */
package com.dranotix.tickets;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Configuration settings.
 *
 * @deprecated
 */
@Deprecated
public class ExperienceConfiguration {
    private static final String TAG = ExperienceConfiguration.class.getName();
    /**
     * This is the only value kept from the builder. It is null if setSsoSigningKey was never
     * called.
     */
    private String ssoSigningKey;

    /**
     * Builder for the {@link ExperienceConfiguration}.
     *
     * @deprecated
     */
    @Deprecated
    public static class Builder {
        private String apiKey;
        private String apiSubdomain;
        private String apiVersion;
        private String ssoSigningKey;
        private String subdomain;
        private String appName;
        private String appId;
        private String appSource;

        /**
         * The fields start null whatever arguments are passed here. A value reaches the getters
         * below only through its setter.
         */
        @Deprecated
        public Builder(@NonNull String apiKey, @NonNull String apiSubdomain, @NonNull String apiVersion,
                        @NonNull String ssoSigningKey) {
        }

        /**
         * Each setter returns the same builder so that calls can be chained. A later call
         * overwrites an earlier value.
         */
        public Builder setApiKey(@NonNull String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setApiSubdomain(@NonNull String apiSubdomain) {
            this.apiSubdomain = apiSubdomain;
            return this;
        }

        public Builder setApiVersion(@NonNull String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public Builder setSsoSigningKey(@NonNull String ssoSigningKey) {
            this.ssoSigningKey = ssoSigningKey;
            return this;
        }

        static String getApiKey(Builder builder) {
            return builder.apiKey;
        }

        static String getApiSubdomain(Builder builder) {
            return builder.apiSubdomain;
        }

        static String getApiVersion(Builder builder) {
            return builder.apiVersion;
        }

        static String getSsoSigningKey(Builder builder) {
            return builder.ssoSigningKey;
        }

        /**
         * Each call creates a new configuration from the builder's current state, so one builder
         * can produce several instances.
         */
        public ExperienceConfiguration build() {
            return new ExperienceConfiguration(this);
        }
    }

    @Deprecated
    private ExperienceConfiguration(Builder builder) {
        if (TextUtils.isEmpty(Builder.getApiKey(builder))
                || TextUtils.isEmpty(Builder.getApiSubdomain(builder))
                || TextUtils.isEmpty(Builder.getApiVersion(builder))) {
            if (!(!TextUtils.isEmpty(Builder.getApiKey(builder))
                    && !TextUtils.isEmpty(Builder.getApiSubdomain(builder)))
                    || TextUtils.isEmpty(Builder.getApiKey(builder))) {
            }
        }
        // The key is copied at build time, so later setter calls on the builder do not change this
        // instance.
        ssoSigningKey = Builder.getSsoSigningKey(builder);
    }
}
