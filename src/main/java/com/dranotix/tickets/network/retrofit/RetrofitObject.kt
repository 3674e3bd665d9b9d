/*
 * Builds Retrofit clients for one base URL with different OkHttp interceptor chains: a plain
 * chain, a session chain that adds auth headers, and one that also adds a SportXR token. Each
 * builder stores its result in the shared retrofit field, so that field holds whichever client was
 * built last. Interceptors run in the order added, so environment headers are set before session
 * headers and the version rewrite runs last.
 */
package com.dranotix.tickets.network.retrofit

import android.content.Context
import com.fullstory.FS
import com.dranotix.tickets.TmxGlobalConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitObject {
    private const val TIMEOUT_SECONDS: Long = 60
    /**
     * Assigned only by the build functions; null until one of them has run.
     */
    var retrofit: Retrofit? = null

    /**
     * Keeps OkHttp's default timeouts, unlike the session builders, which set all four to 60
     * seconds.
     */
    fun build(context: Context): Retrofit {
        val okhttpBuilder = OkHttpClient.Builder()
        // The FS interceptors are added first, so they sit ahead of the app's own interceptors in
        // the chain.
        FS.okhttp_addInterceptors(okhttpBuilder)

        val client =
            okhttpBuilder
                .addInterceptor(EnvironmentInterceptor(context))
                .addInterceptor(VersionControllerInterceptor()).build()
        // Retrofit rejects a base URL without a trailing slash, hence the appended one.
        return Retrofit.Builder()
            .baseUrl(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .also { retrofit = it }
    }

    fun buildSessionRetrofit(context: Context, data: SessionInterceptor.Data): Retrofit {
        val okhttpBuilder = OkHttpClient.Builder()
        FS.okhttp_addInterceptors(okhttpBuilder)

        val client =
            okhttpBuilder
                .addInterceptor(EnvironmentInterceptor(context))
                .addInterceptor(SessionInterceptor(data))
                .addInterceptor(VersionControllerInterceptor())
                .callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        return Retrofit.Builder()
            .baseUrl(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .also { retrofit = it }
    }

    /**
     * Same as the session client plus SportXRInterceptor, which runs after SessionInterceptor and
     * adds its own token header.
     */
    fun buildSportXRSessionRetrofit(context: Context, data: SessionInterceptor.Data): Retrofit {
        val okhttpBuilder = OkHttpClient.Builder()
        FS.okhttp_addInterceptors(okhttpBuilder)

        val client =
            okhttpBuilder
                .addInterceptor(EnvironmentInterceptor(context))
                .addInterceptor(SessionInterceptor(data))
                .addInterceptor(SportXRInterceptor(data))
                .addInterceptor(VersionControllerInterceptor())
                .callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        return Retrofit.Builder()
            .baseUrl(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .also { retrofit = it }
    }
}
