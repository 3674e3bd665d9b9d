package com.dranotix.authenticationsdk.internal.networking

import android.content.Context
import com.fullstory.FS
import java.io.File
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

internal object OkHttpSingleton {
    private const val CACHE_FILE_NAME = "http-cache"

    @Volatile
    private var cache: Cache? = null

    /**
     * Maximum number of bytes for cache file
     */
    private fun generateCacheDir(context: Context): Cache =
        cache ?: synchronized(this) {
            cache ?: Cache(File(context.cacheDir, CACHE_FILE_NAME), Integer.MAX_VALUE.toLong())
                .also { cache = it }
        }

    private fun generateOkHttpClient(context: Context) =
        OkHttpClient.Builder().apply {
            // FullStory interceptors are added before the cache is set, and every call builds a
            // fresh client over one shared Cache.
            FS.okhttp_addInterceptors(this)
            // The README's setting: a system property named after a placeholder host sends that
            // host's calls to the given address instead.
            addInterceptor { chain ->
                val url = chain.request().url
                val target = System.getProperty(url.host)?.toHttpUrlOrNull()
                    ?: return@addInterceptor chain.proceed(chain.request())
                chain.proceed(chain.request().newBuilder()
                    .url(url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
                    .build())
            }
        }.cache(generateCacheDir(context)).build()

    fun provideOkHttpClient(context: Context) = generateOkHttpClient(context)
}
