/*
 * Tells Retrofit how to return BaseResult from the service methods. For a suspend function,
 * Retrofit asks for an adapter for Call<ReturnType>, so this factory accepts only
 * Call<BaseResult<...>>. It wraps each such call in DeviceBindingResultCall, passing a flag that
 * records whether the success type is Unit.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.remote

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class DeviceBindingResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<Any, Call<BaseResult<Any, DeviceBindingError>>>? {
        // Returning null makes Retrofit try the next registered factory.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        if (returnType !is ParameterizedType) {
            return null
        }
        // This is the type inside Call, for example BaseResult<StartDeviceBindingResponse,
        // DeviceBindingError>.
        val getResponseType = getParameterUpperBound(0, returnType)
        if (getResponseType !is ParameterizedType) {
            return null
        }
        val rawValueType = getResponseType.rawType
        if (rawValueType != BaseResult::class.java) {
            return null
        }
        return object : CallAdapter<Any, Call<BaseResult<Any, DeviceBindingError>>> {
            override fun adapt(call: Call<Any>): Call<BaseResult<Any, DeviceBindingError>> =
                DeviceBindingResultCall(call, responseType() == Unit::class.java)

            /**
             * This is the first type argument of BaseResult, for example
             * StartDeviceBindingResponse, and it is what the converter decodes. If it is Unit, as
             * for completeDeviceBinding, the flag turns an empty 2xx body into Success(Unit).
             */
            override fun responseType(): Type = getParameterUpperBound(0, getResponseType)
        }
    }
}
