/*
 * Runs device binding as a fixed chain of steps: start binding to get a challenge and algorithm
 * id, create a device key from them, complete binding with that key, attest the key for the event,
 * then sign the attested key. Each later step uses a value from an earlier success, so the order
 * can't change. The first failure stops the chain and is returned as is, and nothing is kept
 * between calls.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceBindingRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.attest.AttestDeviceKeyUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.complete.CompleteDeviceBindingUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.start.StartDeviceBindingUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.sign.SignDeviceUseCase

internal class BindDeviceUseCase(
    private val startDeviceBindingUseCase: StartDeviceBindingUseCase,
    private val deviceBindingRepository: SafetixDeviceBindingRepository,
    private val completeDeviceBindingUseCase: CompleteDeviceBindingUseCase,
    private val signDeviceUseCase: SignDeviceUseCase,
    private val attestDeviceKeyUseCase: AttestDeviceKeyUseCase
) {
    suspend operator fun invoke(
        authToken: String,
        appId: String,
        eventId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<SignedDeviceKey, DeviceBindingError> {
        // authToken, appId, appName, apiKey and source are reused for completion, while eventId
        // waits until attestation.
        val startResult = startDeviceBindingUseCase(
            authToken = authToken,
            appId = appId,
            appName = appName,
            apiKey = apiKey,
            source = source
        )
        // Each when lists the four BaseResult variants with no else branch, so a new variant must
        // be handled at all four levels.
        return when (startResult) {
            is BaseResult.Success -> {
                val challenge = startResult.value.challenge
                val algorithmId = startResult.value.algorithmId
                // Besides appId, the key is created only from the challenge and algorithm id that
                // the start step returned.
                val createResult = deviceBindingRepository.createDeviceKey(challenge, algorithmId, appId)
                when (createResult) {
                    is BaseResult.Success -> {
                        val createdKey = createResult.value
                        // The created key goes whole into completion, and its key field is reused
                        // below for attestation, so both steps refer to the same key.
                        val completeResult = completeDeviceBindingUseCase(
                            authToken = authToken,
                            attestedDeviceKey = createdKey,
                            appId = appId,
                            appName = appName,
                            apiKey = apiKey,
                            source = source
                        )
                        when (completeResult) {
                            is BaseResult.Success -> {
                                // The auth token is sent again here as the attestation token.
                                val attestResult = attestDeviceKeyUseCase(
                                    key = createdKey.key,
                                    eventId = eventId,
                                    token = authToken
                                )
                                // On success the signing step's result becomes the overall result,
                                // and each error variant is passed back unchanged, so callers can
                                // still tell network, specific and generic failures apart at
                                // whichever step failed.
                                when (attestResult) {
                                    is BaseResult.Success -> signDeviceUseCase(attestResult.value)
                                    is BaseResult.SpecificError -> attestResult
                                    is BaseResult.GenericError -> attestResult
                                    is BaseResult.NetworkError -> attestResult
                                }
                            }
                            is BaseResult.SpecificError -> completeResult
                            is BaseResult.GenericError -> completeResult
                            is BaseResult.NetworkError -> completeResult
                        }
                    }
                    is BaseResult.SpecificError -> createResult
                    is BaseResult.GenericError -> createResult
                    is BaseResult.NetworkError -> createResult
                }
            }
            is BaseResult.SpecificError -> startResult
            is BaseResult.GenericError -> startResult
            is BaseResult.NetworkError -> startResult
        }
    }
}
