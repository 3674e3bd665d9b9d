/*
 * Wraps a Retrofit Call so every enqueue outcome reaches the callback as a successful Response
 * that holds a BaseResult. A body becomes Success, an empty body or a transport failure becomes
 * GenericError, and a non-2xx reply becomes NetworkError carrying the server's error fields. In
 * enqueue, callback.onFailure is never called, so the callers' suspend functions get a result in
 * place of an exception. The remaining methods forward to the wrapped call.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.remote

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import com.squareup.moshi.Moshi

/**
 * unitResponse is set by the adapter factory when the declared success type is Unit.
 */
internal class DeviceBindingResultCall<S : Any, E : Any> (
    private val delegate: Call<S>,
    private val unitResponse: Boolean
) : Call<BaseResult<S, E>> {

    override fun enqueue(callback: Callback<BaseResult<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // isSuccessful covers status codes 200 through 299.
                if (response.isSuccessful) {
                    // A successful response with no content is Unit for a Unit call, and a generic
                    // error otherwise.
                    @Suppress("UNCHECKED_CAST")
                    (response.body() ?: if (unitResponse) Unit as S else null)?.let {
                        // The Response is reported as a success even for error results, and the
                        // BaseResult inside carries the outcome.
                        callback.onResponse(
                            this@DeviceBindingResultCall,
                            Response.success(BaseResult.Success(it))
                        )
                    } ?: callback.onResponse(
                        this@DeviceBindingResultCall,
                        Response.success(BaseResult.GenericError("Empty response body"))
                    )
                } else {
                    // The Kotlin reflection factory lets Moshi fill ServerError from the error
                    // JSON.
                    val adapter = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(ServerError::class.java)
                    // A missing or empty error body leaves every error field null; so does a body
                    // that does not parse as ServerError.
                    val serverError = runCatching { response.errorBody()?.string()?.let { adapter.fromJson(it) } }.getOrNull()
                    // For example, a 400 reply with a parseable ServerError body passes its
                    // status, error and message through, while an unparseable body gives
                    // NetworkError with all three fields null.
                    callback.onResponse(
                        this@DeviceBindingResultCall,
                        Response.success(
                            BaseResult.NetworkError(
                                status = serverError?.status,
                                error = serverError?.error,
                                message = serverError?.message
                            )
                        )
                    )
                }
            }

            // This covers I/O failures and cancellation. The message can be null.
            override fun onFailure(call: Call<S>, throwable: Throwable) {
                callback.onResponse(
                    this@DeviceBindingResultCall,
                    Response.success(BaseResult.GenericError(throwable.message))
                )
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * The copy wraps a clone of the delegate and keeps the same unitResponse flag, so it maps
     * results the same way.
     */
    override fun clone(): Call<BaseResult<S, E>> = DeviceBindingResultCall<S, E>(delegate.clone(), unitResponse)

    override fun isCanceled() = delegate.isCanceled

    override fun execute(): Response<BaseResult<S, E>> = Response.success(
        BaseResult.Success(
            delegate.execute().body()!!
        )
    )

    override fun cancel() = delegate.cancel()

    override fun request() = delegate.request()

    override fun timeout() = delegate.timeout()

}
