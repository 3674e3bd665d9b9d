/*
 * Declares the suspending server calls for device binding: starting it, completing it and fetching
 * the device keys. Each takes a header map built by the caller, and each wraps its outcome in
 * BaseResult with DeviceBindingError as the failure type, so callers branch on the result rather
 * than on a response body.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.remote

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.request.CompleteDeviceBindingRequest
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.request.StartDeviceBindingRequest
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.response.GetDeviceKeysResponse
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.response.StartDeviceBindingResponse
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

interface SafetixDeviceBindingRemoteDataSource {

    suspend fun startDeviceBinding(
        headers: Map<String, String>,
        request: StartDeviceBindingRequest
    ): BaseResult<StartDeviceBindingResponse, DeviceBindingError>

    /**
     * Success carries Unit, so the caller learns only whether completion succeeded, with no data
     * returned.
     */
    suspend fun completeDeviceBinding(
        headers: Map<String, String>,
        request: CompleteDeviceBindingRequest
    ): BaseResult<Unit, DeviceBindingError>

    suspend fun getDeviceKeys(
        headers: Map<String, String>
    ): BaseResult<GetDeviceKeysResponse, DeviceBindingError>
}
