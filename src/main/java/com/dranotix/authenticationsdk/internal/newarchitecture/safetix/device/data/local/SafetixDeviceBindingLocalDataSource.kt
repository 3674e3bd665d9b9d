/*
 * Declares device-key operations used in binding: checking whether a private key exists for an id,
 * creating a key from a challenge, algorithm and integrity token, and signing data into a
 * DbKeyStoreSignature.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model.DbDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm

interface SafetixDeviceBindingLocalDataSource {

    fun doesPrivateKeyExist(
        deviceKeyId: ByteArray
    ): Boolean

    /**
     * Not a suspend function, unlike the other data sources; success pairs the new DbDeviceKey
     * with a byte array, failure returns a DeviceBindingError.
     */
    fun createDeviceKey(
        challenge: ByteArray,
        signatureAlgorithm: SignatureAlgorithm,
        integrityToken: String
    ): BaseResult<Pair<DbDeviceKey, ByteArray>, DeviceBindingError>

    fun sign(
        key: DbDeviceKey,
        data: ByteArray
    ): BaseResult<DbKeyStoreSignature, DeviceBindingError>
}
