/*
 * Builds a new Retrofit instance on each call from settings captured by a Builder. The base URL
 * comes from the environment and region through UrlMapper. The OkHttp client is derived from the
 * one OkHttpSingleton provides, with cache and authentication behaviour added. Builder starts from
 * defaults: Production, US, a Moshi with Kotlin reflection support and a default-dispatcher scope.
 * newBuilder copies an existing client's settings so that single fields can be changed.
 */
package com.dranotix.authenticationsdk.internal.networking

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.authenticationsdk.internal.configuration.mappers.UrlMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Authenticator
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Suppress("CascadingCallWrapping")
internal class RetrofitClient(builder: Builder) {
    internal val environment: TMXDeploymentEnvironment = builder.environment
    internal val region: TMXDeploymentRegion = builder.region
    internal val moshi: Moshi = builder.moshi
    internal val configuration: TMApigeeConfig? = builder.configuration
    internal val authenticator: Authenticator = builder.authenticator
    internal val coroutineScope: CoroutineScope = builder.coroutineScope

    /**
     * Each call builds a new OkHttpClient. The network interceptor runs only for calls that
     * actually reach the server. OfflineCacheInterceptor is an application interceptor, so it runs
     * before the cache and its only-if-cached header can make the cache answer. shouldCache is
     * passed unchanged to NetworkCacheInterceptor.
     */
    fun getRetrofit(context: Context, shouldCache: Boolean = true): Retrofit {
        val url = UrlMapper().toUrl(environment, region)
        val okHttpClient =
            OkHttpSingleton.provideOkHttpClient(context).newBuilder()
                .addNetworkInterceptor(NetworkCacheInterceptor(shouldCache))
                .addInterceptor(OfflineCacheInterceptor(context))
                .authenticator(authenticator)
                .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    // region Builder
    fun newBuilder(): Builder = Builder(this)

    class Builder constructor() {
        internal var environment: TMXDeploymentEnvironment
        internal var region: TMXDeploymentRegion
        internal var moshi: Moshi
        // configuration(...) accepts only non-null values, so once this field is set, the builder
        // cannot clear it.
        internal var configuration: TMApigeeConfig? = null
        internal var authenticator: Authenticator
        internal var coroutineScope: CoroutineScope
        internal var retrofit: Retrofit

        init {
            environment = TMXDeploymentEnvironment.Production
            region = TMXDeploymentRegion.US
            moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            retrofit = Retrofit.Builder().baseUrl("https://app.dranotix.com/").build()
            // The default authenticator hands back the same request, so a challenged call is
            // resent unchanged.
            authenticator = Authenticator { _, response -> response.request }

            // SupervisorJob keeps one failing child coroutine from cancelling the rest of the
            // scope.
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        }

        // Copies every setting except retrofit, which keeps the value set in init.
        constructor(retrofitClient: RetrofitClient) : this() {
            environment = retrofitClient.environment
            region = retrofitClient.region
            moshi = retrofitClient.moshi
            configuration = retrofitClient.configuration
            authenticator = retrofitClient.authenticator
            coroutineScope = retrofitClient.coroutineScope
        }

        fun environment(environment: TMXDeploymentEnvironment) =
            apply { this.environment = environment }

        fun region(deploymentRegion: TMXDeploymentRegion) = apply { this.region = deploymentRegion }

        fun moshi(moshi: Moshi) = apply { this.moshi = moshi }

        fun configuration(configuration: TMApigeeConfig) = apply { this.configuration = configuration }

        fun authenticator(authenticator: Authenticator) = apply { this.authenticator = authenticator }

        fun coroutineScope(coroutineScope: CoroutineScope) = apply { this.coroutineScope = coroutineScope }

        fun build(): RetrofitClient = RetrofitClient(this)
    }
    // endregion
}
