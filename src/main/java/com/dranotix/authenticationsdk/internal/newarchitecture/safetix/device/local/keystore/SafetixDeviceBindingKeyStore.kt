/*
 * Creates device keys in the platform key store and signs data with them, reporting failures as
 * BaseResult values instead of throwing. createDeviceKey generates a key pair under a fresh id and
 * reads back the certificate chain stored for that id. It then wraps the integrity token in CMS
 * signed data made with the new private key. The DbDeviceKey it returns is the handle later sign
 * and doesPrivateKeyExist calls use. Both of those go through getPrivateKey, which looks up the
 * alias deviceKeyId.toBase64(). The key pair and chain generators use that same alias.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.isSuccess
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toGenericError
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.DbKeyStoreSignature
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceBindingLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.cms.CMSSignedDataGenerator
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model.DbDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm
import com.dranotix.authenticationsdk.internal.newarchitecture.util.fromUUID
import com.dranotix.authenticationsdk.internal.newarchitecture.util.toBase64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.UUID

internal class SafetixDeviceBindingKeyStore(
    private val cmsSignedDataGenerator: CMSSignedDataGenerator,
    private val keyPairGenerator: SafetixDeviceKeyPairGenerator,
    private val certificateChainGenerator: SafetixDeviceCertificateChainGenerator,
    private val keyStoreProvider: SafetixSystemKeyStoreProvider,
) : SafetixDeviceBindingLocalDataSource {

    /**
     * Returns the new key's descriptor paired with the CMS signed bytes. Errors from the chain
     * generator or the CMS signer are passed through unchanged, and any exception thrown on the
     * way becomes a generic error.
     */
    override fun createDeviceKey(
        challenge: ByteArray,
        signatureAlgorithm: SignatureAlgorithm,
        integrityToken: String,
    ): BaseResult<Pair<DbDeviceKey, ByteArray>, DeviceBindingError> {
        return try {
            // A random UUID gives each call a new alias, so an earlier key is not reused.
            val uuid = UUID.randomUUID()
            val deviceKeyId = uuid.fromUUID()

            val keyPair = keyPairGenerator.invoke(
                deviceKeyId = deviceKeyId,
                challenge = challenge,
                signatureAlgorithm = signatureAlgorithm,
            )

            // The chain is read under the same id even when key generation returned null; that
            // null is only acted on after this lookup succeeds.
            when (val chainResult = certificateChainGenerator.invoke(deviceKeyId = deviceKeyId)) {
                is BaseResult.Success -> {
                    val chain = chainResult.value
                    val privateKey = keyPair?.private

                    // The key pair generator returns null on any failure, so that case ends here
                    // as a GenericError built with no arguments.
                    if (privateKey == null) {
                        BaseResult.GenericError()
                    } else {
                        // The token is signed as its UTF-8 bytes, the Kotlin default for
                        // toByteArray, together with the chain read above.
                        val signedDataResult = cmsSignedDataGenerator.sign(
                            data = integrityToken.toByteArray(),
                            privateKey = privateKey,
                            signatureAlgorithm = signatureAlgorithm,
                            certificateChain = chain,
                        )
                        when (signedDataResult) {
                            is BaseResult.Success -> {
                                // Only the id and algorithm are kept; the private key never leaves
                                // the key store and is found again by id.
                                val deviceKey = DbDeviceKey(
                                    deviceKeyId = deviceKeyId,
                                    signatureAlgorithm = signatureAlgorithm,
                                )
                                val deviceKeyAndSignature = Pair(
                                    deviceKey,
                                    signedDataResult.value,
                                )
                                deviceKeyAndSignature.toSuccessResult()
                            }
                            is BaseResult.SpecificError,
                            is BaseResult.GenericError,
                            is BaseResult.NetworkError,
                            -> signedDataResult
                        }
                    }
                }
                is BaseResult.SpecificError,
                is BaseResult.GenericError,
                is BaseResult.NetworkError,
                -> chainResult
            }
        } catch (e: Exception) {
            e.toGenericError()
        }
    }

    /**
     * Success(null) means no entry exists under the alias. An entry of another kind fails the cast
     * and comes back as a generic error rather than as missing, and so do key store failures.
     */
    private fun getPrivateKey(deviceKeyId: ByteArray): BaseResult<PrivateKey?, DeviceBindingError> {
        return try {
            keyStoreProvider.keyStore.apply {
                // A KeyStore must be loaded before getEntry, otherwise it throws
                // KeyStoreException; null load parameters suit a provider-backed store.
                load(null)
            }
                .getEntry(deviceKeyId.toBase64(), null)
                .let { entry -> entry as KeyStore.PrivateKeyEntry? }
                ?.privateKey
                .toSuccessResult()
        } catch (e: IOException) {
            e.toGenericError()
        } catch (e: NoSuchAlgorithmException) {
            e.toGenericError()
        } catch (e: CertificateException) {
            e.toGenericError()
        } catch (e: UnrecoverableEntryException) {
            e.toGenericError()
        } catch (e: KeyStoreException) {
            e.toGenericError()
        } catch (e: ClassCastException) {
            e.toGenericError()
        }
    }

    /**
     * True only when the lookup succeeds and finds a key; any lookup error also yields false.
     */
    override fun doesPrivateKeyExist(deviceKeyId: ByteArray): Boolean =
        with(getPrivateKey(deviceKeyId = deviceKeyId)) {
            isSuccess && (this as? BaseResult.Success)?.value != null
        }

    /**
     * Signs data with the stored private key and returns the signature together with the data and
     * key. Lookup errors pass through unchanged. A missing key and JCA failures become generic
     * errors.
     */
    override fun sign(
        key: DbDeviceKey,
        data: ByteArray,
    ): BaseResult<DbKeyStoreSignature, DeviceBindingError> =
        try {
            when (val privateKeyResult = getPrivateKey(deviceKeyId = key.deviceKeyId)) {
                is BaseResult.Success -> {
                    val privateKey = privateKeyResult.value
                    // A missing key throws IllegalArgumentException here, which becomes a
                    // generic error below.
                    require(value = privateKey != null)
                    // The algorithm comes from the stored DbDeviceKey. If it does not fit the key
                    // type, initSign throws InvalidKeyException, which is caught below.
                    Signature.getInstance(key.signatureAlgorithm.algorithmName).run {
                        // initSign must come before update, and update before sign; otherwise
                        // Signature throws SignatureException.
                        initSign(privateKey)
                        update(data)
                        DbKeyStoreSignature(
                            signature = sign(),
                            signedData = data,
                            key = key,
                        )
                    }.toSuccessResult()
                }
                is BaseResult.SpecificError,
                is BaseResult.GenericError,
                is BaseResult.NetworkError,
                -> privateKeyResult
            }
        } catch (e: NoSuchAlgorithmException) {
            e.toGenericError()
        } catch (e: InvalidKeyException) {
            e.toGenericError()
        } catch (e: SignatureException) {
            e.toGenericError()
        } catch (e: IllegalArgumentException) {
            e.toGenericError()
        }
}
