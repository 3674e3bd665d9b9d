/*
 * Declares a suspending call that exchanges a nonce string for a token string, reporting failure
 * as a DeviceBindingError inside BaseResult.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

interface SafetixAttestationRemoteDataSource {
    suspend fun getToken(nonce: String): BaseResult<String, DeviceBindingError>
}
