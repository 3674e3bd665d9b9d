/*
 * Binds a device key to a signed-in account. It does this by combining remote binding calls,
 * remote attestation tokens, local key creation and signing, and local storage of the key record.
 * The result of startDeviceBinding carries a challenge and an algorithm id, which match the inputs
 * of createDeviceKey. The attested key that createDeviceKey returns is then passed to
 * completeDeviceBinding or signDeviceKey. This repository holds no state of its own; the only
 * state is what the local data sources keep.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.flatMapSuccess
import com.dranotix.authenticationsdk.internal.newarchitecture.base.getOrReturn
import com.dranotix.authenticationsdk.internal.newarchitecture.base.isSuccess
import com.dranotix.authenticationsdk.internal.newarchitecture.base.map
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.request.CompleteDeviceBindingRequest
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.request.StartDeviceBindingRequest
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.DbStoredDeviceKeyData
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixAttestationRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceBindingLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceKeyLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.remote.SafetixDeviceBindingRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceBindingRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.AttestedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.StartDeviceBindingInfo
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model.DbDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm
import com.dranotix.authenticationsdk.internal.newarchitecture.util.fromBase64Url
import com.dranotix.authenticationsdk.internal.newarchitecture.util.sha256
import com.dranotix.authenticationsdk.internal.newarchitecture.util.toBase64Url

import org.koin.core.parameter.parametersOf

internal class SafetixDeviceBindingRepositoryImpl(
    private val bindingRemoteDataSource: SafetixDeviceBindingRemoteDataSource,
    private val bindingLocalDataSource: SafetixDeviceBindingLocalDataSource,
    private val attestationRemoteDataSource: SafetixAttestationRemoteDataSource,
    private val deviceKeyLocalDataSource: SafetixDeviceKeyLocalDataSource,
) : SafetixDeviceBindingRepository {
    override suspend fun attestDeviceKey(
        key: DeviceKey,
        eventId: String,
        accessToken: String,
    ): BaseResult<AttestedDeviceKey, DeviceBindingError> {
        // The challenge is the SHA-256 hash of the UTF-8 bytes of eventId followed directly by
        // accessToken, encoded as base64url. This ties the attestation token to both values.
        val challengeData = "$eventId$accessToken".toByteArray()
        val challenge = challengeData.sha256().toBase64Url()
        // Only a successful token is wrapped. The attestation is the UTF-8 bytes of the token
        // string, not a decoded form of it.
        return attestationRemoteDataSource.getToken(challenge).map {
            AttestedDeviceKey(
                key = key,
                attestation = it.toByteArray()
            )
        }
    }

    override suspend fun completeDeviceBinding(
        authToken: String,
        attestedKey: AttestedDeviceKey,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource,
    ): BaseResult<Unit, DeviceBindingError> {
        // A HeadersBuilder is resolved from Koin on each call, with appId, apiKey and appName as
        // its parameters. The map that build returns is then changed in place below.
        val headers = AuthSdkKoinContext.koin.get<HeadersBuilder> {
            parametersOf(appId, apiKey, appName)
        }.build(source.name, "")
        // These two headers are set after build, so they replace any entries with the same names
        // that build may have produced.
        headers["Access-Token-Host"] = authToken
        headers["x-tmx-app-id"] = appId
        // Both the raw key id bytes and the attestation bytes are sent as base64url text.
        val request = CompleteDeviceBindingRequest(
            attestedKey.key.deviceKeyId.toBase64Url(),
            attestedKey.attestation.toBase64Url()
        )
        val result = bindingRemoteDataSource.completeDeviceBinding(
            headers,
            request
        )
        // The key is stored locally only when the server accepts the binding, so a failed
        // completion leaves no stored record. In both cases the server's result is returned
        // unchanged.
        if (result.isSuccess()) {
            deviceKeyLocalDataSource.storeDeviceKeyData(
                DbStoredDeviceKeyData.Exists(
                    DbDeviceKey(
                        deviceKeyId = attestedKey.key.deviceKeyId,
                        signatureAlgorithm = attestedKey.key.signatureAlgorithm
                    )
                )
            )
        }
        return result
    }

    override suspend fun createDeviceKey(
        challenge: ByteArray,
        algorithmId: Int,
        eventId: String,
    ): BaseResult<AttestedDeviceKey, DeviceBindingError> {
        // An algorithm id that SignatureAlgorithm cannot map makes createDeviceKey return that
        // error at once, before any attestation request is made.
        val signatureAlgorithm = SignatureAlgorithm.fromCoseAlgorithmIdentifier(algorithmId).getOrReturn {
            return@createDeviceKey it
        }
        // Unlike attestDeviceKey, this passes the raw challenge to the attestation source as
        // base64url, without hashing it. A failed token request ends the method here with that
        // error.
        val attestationToken = attestationRemoteDataSource.getToken(challenge.toBase64Url())
            .getOrReturn { return@createDeviceKey it }
        // The local source returns a pair. Its first item holds the key id and algorithm of the
        // new key, and its second holds the attestation bytes; both are repacked into the domain
        // model.
        return bindingLocalDataSource.createDeviceKey(
            challenge,
            signatureAlgorithm,
            attestationToken
        ).map { value ->
            AttestedDeviceKey(
                key = DeviceKey(
                    deviceKeyId = value.first.deviceKeyId,
                    signatureAlgorithm = value.first.signatureAlgorithm
                ),
                attestation = value.second
            )
        }
    }

    /**
     * This call is not suspending. It signs the attestation bytes with the local key named by the
     * attested key's id and algorithm.
     */
    override fun signDeviceKey(attestedKey: AttestedDeviceKey): BaseResult<SignedDeviceKey, DeviceBindingError> {
        return bindingLocalDataSource.sign(
            DbDeviceKey(
                deviceKeyId = attestedKey.key.deviceKeyId,
                signatureAlgorithm = attestedKey.key.signatureAlgorithm
            ),
            attestedKey.attestation
        ).map {
            // The signature, the signed data and the format come from the local signer, and the
            // original attested key is kept alongside them.
            SignedDeviceKey(
                it.signature,
                it.signedData,
                attestedKey,
                it.format
            )
        }
    }

    override suspend fun startDeviceBinding(
        authToken: String,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<StartDeviceBindingInfo, DeviceBindingError> {
        // The headers are built exactly as in completeDeviceBinding.
        val headers = AuthSdkKoinContext.koin.get<HeadersBuilder> {
            parametersOf(appId, apiKey, appName)
        }.build(source.name, "")
        headers["Access-Token-Host"] = authToken
        headers["x-tmx-app-id"] = appId
        return bindingRemoteDataSource.startDeviceBinding(
            headers,
            StartDeviceBindingRequest(
                appId = appId
            )
        ).flatMapSuccess {
            // The challenge arrives as base64url text and is decoded back to bytes. A null result
            // means it could not be decoded.
            val challenge = it.options.challenge.fromBase64Url()
            // Only the first offered algorithm is used. For example, params listing alg -7 and
            // then -257 yield -7, and an empty list yields null.
            val keyAlgorithm = it.options.pubKeyCredParams.firstOrNull()?.alg
            if (challenge != null && keyAlgorithm != null) {
                StartDeviceBindingInfo(
                    challenge,
                    keyAlgorithm
                ).toSuccessResult()
            } else {
                // If the challenge cannot be decoded or no algorithm is offered, a successful
                // server response still becomes a GenericError.
                BaseResult.GenericError()
            }
        }
    }
}
