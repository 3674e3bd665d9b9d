/*
 * Failures of device binding: a Play Integrity error code, or the device limit.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result

sealed class DeviceBindingError {
    data class PlayIntegrityError(val errorCode: Int) : DeviceBindingError()
    data object DeviceLimitReached : DeviceBindingError()
}
