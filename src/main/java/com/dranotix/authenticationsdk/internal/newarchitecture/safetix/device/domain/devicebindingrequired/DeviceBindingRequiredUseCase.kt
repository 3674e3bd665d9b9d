/*
 * Produces a signed device key for an event by reusing, recovering or newly binding a device key.
 * Stored key data is read first. A stored key is attested and then signed. A state marked empty
 * after a recovery attempt goes straight to a new binding. Any other state runs recovery: a
 * recovered key is attested and signed, and no key leads to a new binding. An error from any step
 * is returned unchanged and ends the flow.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.devicebindingrequired

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceKeyRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.attest.AttestDeviceKeyUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.BindDeviceUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.StoredDeviceKeyData
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.recoverdevicekey.RecoverDeviceKeyUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.sign.SignDeviceUseCase

internal class DeviceBindingRequiredUseCase(
    private val deviceKeyRepository: SafetixDeviceKeyRepository,
    private val recoverDeviceKeyUseCase: RecoverDeviceKeyUseCase,
    private val attestDeviceKeyUseCase: AttestDeviceKeyUseCase,
    private val signDeviceUseCase: SignDeviceUseCase,
    private val bindDeviceUseCase: BindDeviceUseCase,
) {
    /**
     * Attests this key with the event id and access token, then signs the attested result. An
     * attestation error is returned directly and signing is skipped.
     */
    private suspend fun DeviceKey.signAndAttest(
        eventId: String,
        accessToken: String,
    ): BaseResult<SignedDeviceKey, DeviceBindingError> {
        return attestDeviceKeyUseCase(this, eventId, accessToken).let { result ->
            when (result) {
                is BaseResult.Success -> signDeviceUseCase(result.value)
                is BaseResult.SpecificError -> result
                is BaseResult.GenericError -> result
                is BaseResult.NetworkError -> result
            }
        }
    }

    suspend operator fun invoke(
        eventId: String,
        authToken: String,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<SignedDeviceKey, DeviceBindingError> {
        // If the stored data cannot be read, the call returns that error before any recovery or
        // binding is tried.
        val storedDeviceKey = when (val storedData = deviceKeyRepository.getStoredDeviceKeyData()) {
            is BaseResult.Success -> storedData.value
            is BaseResult.SpecificError -> {
                return storedData
            }
            is BaseResult.GenericError -> {
                return storedData
            }
            is BaseResult.NetworkError -> {
                return storedData
            }
        }

        // This check comes before the Exists check. Without it, this state would fall through to
        // recoverDeviceKeyUseCase and recovery would run again.
        if (storedDeviceKey == StoredDeviceKeyData.EmptyAfterRecoveryAttempt) {
            // After a recovery attempt left no device key, we immediately proceed with a new device binding.
            return bindDeviceUseCase(
                authToken = authToken,
                appId = appId,
                eventId = eventId,
                appName = appName,
                apiKey = apiKey,
                source = source
            )
        }

        // An existing device key is attested and signed; without a stored key, recovery is attempted
        // and a new bind is performed if nothing could be recovered.
        if (storedDeviceKey is StoredDeviceKeyData.Exists) {
            // A stored key goes straight to attestation and signing. appId, appName, apiKey and
            // source are not used on this path.
            return storedDeviceKey.key.signAndAttest(eventId, authToken)
        }

        // This is reached for any stored state other than Exists or EmptyAfterRecoveryAttempt.
        // Recovery errors are returned unchanged.
        return when (
            val recoverResult =
                recoverDeviceKeyUseCase(authToken, appId, appName, apiKey, source)
        ) {
            is BaseResult.Success -> when (val deviceKey = recoverResult.value) {
                // A successful recovery with a null key means nothing was recovered, so a fresh
                // binding runs. Its arguments are positional, in the same order as the named call
                // above.
                null -> bindDeviceUseCase(
                    authToken, appId, eventId, appName, apiKey, source
                )

                else -> {
                    // A recovered key follows the same attest-then-sign path as a stored key.
                    deviceKey.signAndAttest(eventId, authToken)
                }
            }

            is BaseResult.SpecificError -> {
                recoverResult
            }

            is BaseResult.GenericError -> {
                recoverResult
            }

            is BaseResult.NetworkError -> {
                recoverResult
            }
        }
    }
}
