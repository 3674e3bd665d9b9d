/*
 * Builds a Koin module with two singletons: an OkHttpClient.Builder carrying FullStory's
 * interceptors plus a header interceptor, and a Retrofit.Builder for baseUrl that parses JSON with
 * Gson. The Retrofit singleton takes the OkHttp builder through get() and builds the client from
 * it when it is first created. Later changes to the shared OkHttp builder therefore do not reach
 * the client that Retrofit already holds.
 */
package com.dranotix.tickets.newarchitecture.core.network

import com.fullstory.FS
import com.dranotix.tickets.util.LocaleHelper
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("FunctionNaming")
fun coreNetworkModule(
    baseUrl: String,
    formattedSdkVersion: String,
    consumerApiKey: String,
    userAgent: String
): Module {
    return module {
        single {
            provideOkHttpClientBuilder(formattedSdkVersion, consumerApiKey, userAgent)
        }

        single {
            provideRetrofitBuilder(get(), baseUrl)
        }
    }
}

/**
 * Produces the fixed header set sent on every request; only the language value can change between
 * calls.
 */
@Suppress("FunctionNaming")
private fun buildHeaders(formattedSdkVersion: String, consumerApiKey: String, userAgent: String) =
    Headers.Builder()
        .add("Content-Type", "application/json")
        .add("Accept", "application/vnd.amgr.v1.2+json")
        .add("Accept-Language", getAcceptLanguageHeader())
        .add("X-Tmx-Client-SDK", formattedSdkVersion)
        .add("X-API-Key", consumerApiKey)
        .add("User-Agent", userAgent)
        .build()

@Suppress("FunctionNaming")
private fun getAcceptLanguageHeader(): String = LocaleHelper.getAcceptLanguageHeader()

@Suppress("FunctionNaming")
internal fun provideOkHttpClientBuilder(
    formattedSdkVersion: String,
    consumerApiKey: String,
    userAgent: String
): OkHttpClient.Builder = OkHttpClient.Builder().apply {
    // FullStory interceptors are registered before the header interceptor
    FS.okhttp_addInterceptors(this)
    addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Headers are rebuilt per request, so Accept-Language follows the current locale; a
            // version "1.2" is sent as "Android v1.2".
            val headers = buildHeaders("Android v$formattedSdkVersion", consumerApiKey, userAgent)
            // headers() replaces every header the request already had, including any set by
            // Retrofit annotations or earlier interceptors.
            val request = chain.request().newBuilder().headers(headers).build()
            return chain.proceed(request)
        }
    })
}

/**
 * Each call builds a new OkHttpClient from the builder it is given.
 */
@Suppress("FunctionNaming")
internal fun provideRetrofitBuilder(okHttpClient: OkHttpClient.Builder, baseUrl: String): Retrofit.Builder =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient.build())
