package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.cms

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toGenericError
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm

import java.security.PrivateKey
import java.security.cert.X509Certificate

import nt.a_2
import nt.i_2

import os.c_2
import os.f_2
import os.n_2

import ot.b_2

/**
 * Builds a CMS signed-data blob over the given bytes, signed with the device private key and
 * carrying the certificate chain.
 */
internal class CMSSignedDataGenerator {
    fun sign(
        data: ByteArray,
        privateKey: PrivateKey,
        signatureAlgorithm: SignatureAlgorithm,
        certificateChain: List<X509Certificate>
    ): BaseResult<ByteArray, DeviceBindingError> = try {
        val cmsData = c_2(data)

        val contentSigner: a_2 = ot.a_2(signatureAlgorithm.algorithmName)
            .b(privateKey)

        val digestCalculatorProvider: i_2 = b_2()
            .b()

        // The first entry of the chain is the signer's certificate; an empty list throws here and
        // comes back as a generic error.
        val certificateHolder: ns.b_2 = ns.b_2(certificateChain[0])

        val signerInfoGenerator: n_2 = ps.a_2(
            digestCalculatorProvider
        ).a(contentSigner, certificateHolder)

        val cmsSignedDataGenerator = f_2()
        cmsSignedDataGenerator.b(signerInfoGenerator)

        val jcaCertStore = ns.a_2(certificateChain)

        cmsSignedDataGenerator.a(jcaCertStore)

        // The true flag asks for the content to be encapsulated in the output rather than
        // detached.
        cmsSignedDataGenerator.c(cmsData, true).encoded.toSuccessResult()
    } catch (exception: Exception) {
        exception.toGenericError()
    }
}
