/*
 * Generates an EC signing key pair inside the key store provider. The alias is the Base64 form of
 * the device key id, and the caller's challenge is embedded as the attestation challenge. The
 * curve, digest and key algorithm all come from the given SignatureAlgorithm.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm
import com.dranotix.authenticationsdk.internal.newarchitecture.util.toBase64
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

@Suppress("InlinedApi")
internal class SafetixDeviceKeyPairGenerator(
    private val keyStoreProvider: SafetixSystemKeyStoreProvider,
) {

    /**
     * Any exception, including an unsupported curve or a provider missing on the device, yields
     * null, so the cause is not reported to the caller.
     */
    fun invoke(
        deviceKeyId: ByteArray,
        challenge: ByteArray,
        signatureAlgorithm: SignatureAlgorithm,
    ): KeyPair? = try {
        KeyPairGenerator.getInstance(
            signatureAlgorithm.encryptionAlgorithm,
            keyStoreProvider.keyStoreName,
        )
            .apply {
                // Using the same alias form as the lookups lets the chain generator and
                // getPrivateKey find this key by id later.
                KeyGenParameterSpec.Builder(
                    deviceKeyId.toBase64(),
                    KeyProperties.PURPOSE_SIGN,
                )
                    .setAlgorithmParameterSpec(
                        ECGenParameterSpec(
                            signatureAlgorithm.curve,
                        ),
                    )
                    .setUserAuthenticationRequired(false)
                    .setAttestationChallenge(challenge)
                    .setDigests(signatureAlgorithm.digestAlgorithm)
                    .addUserAuthenticationParameters()
                    .build()
                    .also { spec -> initialize(spec) }
            }
            .generateKeyPair()
    } catch (e: Exception) {
        null
    }

    private fun KeyGenParameterSpec.Builder.addUserAuthenticationParameters(): KeyGenParameterSpec.Builder =
        when {
            // On Android 11 and newer, timeout 0 with strong biometric auth is added; older
            // versions return the builder unchanged.
            SDK_INT >= Build.VERSION_CODES.R -> {
                setUserAuthenticationParameters(
                    0,
                    KeyProperties.AUTH_BIOMETRIC_STRONG,
                )
            }
            else -> this
        }
}
