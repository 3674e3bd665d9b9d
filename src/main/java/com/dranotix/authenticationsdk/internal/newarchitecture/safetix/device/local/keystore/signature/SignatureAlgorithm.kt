/*
 * Lists the supported signature algorithms. Each entry carries its JCA signature name, COSE
 * identifier, EC curve, key algorithm and digest, so keystore key generation, signing and server
 * messages all read them from one place.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature

import android.security.keystore.KeyProperties

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

enum class SignatureAlgorithm(
    val algorithmName: String,
    val coseAlgorithmIdentifier: Int,
    val curve: String,
    val encryptionAlgorithm: String,
    val digestAlgorithm: String
) {
    /**
     * ECDSA on the P-256 curve with SHA-256. In the COSE algorithm registry, ES256 is -7.
     */
    ES256(
        curve = "secp256r1",
        encryptionAlgorithm = KeyProperties.KEY_ALGORITHM_EC,
        digestAlgorithm = KeyProperties.DIGEST_SHA256,
        algorithmName = "SHA256withECDSA",
        coseAlgorithmIdentifier = -7
    );

    companion object {
        /**
         * Searches the entries in order for a matching COSE id. For example, -7 gives
         * Success(ES256), and any id no entry carries gives GenericError("invalid cose algorithm
         * id").
         */
        fun fromCoseAlgorithmIdentifier(coseAlgorithmIdentifier: Int): BaseResult<SignatureAlgorithm, DeviceBindingError> =
            entries
                .firstOrNull { it.coseAlgorithmIdentifier == coseAlgorithmIdentifier }
                ?.toSuccessResult()
                ?: BaseResult.GenericError(
                    "invalid cose algorithm id"
                )
    }
}
