/*
 * Declares the three device binding endpoints as Retrofit suspend functions: start attestation,
 * complete it and list the bound keys. Each call sends the headers the caller passes in and
 * returns a BaseResult instead of throwing, which works only when
 * DeviceBindingResultCallAdapterFactory is registered with Retrofit. The paths are resolved
 * against the Retrofit base URL.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.remote

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.request.CompleteDeviceBindingRequest
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.request.StartDeviceBindingRequest
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.response.GetDeviceKeysResponse
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.response.StartDeviceBindingResponse
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.remote.SafetixDeviceBindingRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface DeviceBindingService : SafetixDeviceBindingRemoteDataSource {
    /**
     * The request is serialized by the converter, and a 2xx body is decoded as
     * StartDeviceBindingResponse.
     */
    @POST("binding/attest/start")
    override suspend fun startDeviceBinding(
        @HeaderMap headers: Map<String, String>,
        @Body request: StartDeviceBindingRequest
    ): BaseResult<StartDeviceBindingResponse, DeviceBindingError>

    /**
     * A successful response with no content gives a Unit result.
     */
    @POST("binding/attest/complete")
    override suspend fun completeDeviceBinding(
        @HeaderMap headers: Map<String, String>,
        @Body request: CompleteDeviceBindingRequest
    ): BaseResult<Unit, DeviceBindingError>

    /**
     * This request has no body, so the headers alone identify the caller. The reply decodes to
     * GetDeviceKeysResponse.
     */
    @GET("binding/attest/keys")
    override suspend fun getDeviceKeys(
        @HeaderMap headers: Map<String, String>,
    ): BaseResult<GetDeviceKeysResponse, DeviceBindingError>
}
