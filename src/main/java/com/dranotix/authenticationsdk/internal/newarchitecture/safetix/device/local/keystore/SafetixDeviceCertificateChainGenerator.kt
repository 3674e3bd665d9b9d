/*
 * Reads the certificate chain held in the key store for a device key id, under the alias
 * deviceKeyId.toBase64(). That is the same alias the key pair generator uses, so the chain is the
 * one created with that key. The store is loaded before reading. Key store, I/O, algorithm and
 * certificate exceptions become generic errors.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toGenericError
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.util.toBase64
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

internal class SafetixDeviceCertificateChainGenerator(
    private val keyStoreProvider: SafetixSystemKeyStoreProvider,
) {

    fun invoke(deviceKeyId: ByteArray): BaseResult<List<X509Certificate>, DeviceBindingError> =
        try {
            keyStoreProvider.keyStore
                .apply { load(null) }
                .getCertificateChain(deviceKeyId.toBase64())
                .mapNotNull { certificate -> certificate as? X509Certificate }
                .toSuccessResult()
        } catch (e: KeyStoreException) {
            e.toGenericError()
        } catch (e: IOException) {
            e.toGenericError()
        } catch (e: NoSuchAlgorithmException) {
            e.toGenericError()
        } catch (e: CertificateException) {
            e.toGenericError()
        }
}
