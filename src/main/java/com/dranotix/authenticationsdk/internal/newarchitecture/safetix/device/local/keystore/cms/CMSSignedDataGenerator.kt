/*
 * Builds a CMS SignedData structure over the given bytes, signed with the private key and returned
 * in its encoded form. The first certificate in the chain names the signer, and the whole chain is
 * embedded so that a verifier can build the trust path from the output alone. Each step runs
 * inside one try, so a wrong key type, an empty chain or a provider error ends as an error result
 * instead of a throw.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.cms

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toGenericError
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm

import java.security.PrivateKey
import java.security.cert.X509Certificate

import org.bouncycastle.cert.jcajce.JcaCertStore
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder
import org.bouncycastle.cms.CMSProcessableByteArray
import org.bouncycastle.cms.SignerInfoGenerator
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.DigestCalculatorProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder
import org.bouncycastle.cms.CMSSignedDataGenerator as BouncyCastleCMSSignedDataGenerator

internal class CMSSignedDataGenerator {
    fun sign(
        data: ByteArray,
        privateKey: PrivateKey,
        signatureAlgorithm: SignatureAlgorithm,
        certificateChain: List<X509Certificate>
    ): BaseResult<ByteArray, DeviceBindingError> = try {
        // Wraps the bytes so the generator can both digest them and embed them in the output.
        val cmsData = CMSProcessableByteArray(data)

        // For ES256 the name is "SHA256withECDSA". The key must be an EC key, or build throws and
        // the catch below handles it.
        val contentSigner: ContentSigner = JcaContentSignerBuilder(signatureAlgorithm.algorithmName)
            .build(privateKey)

        // Supplies the digest that goes into the signed attributes, computed over the content.
        val digestCalculatorProvider: DigestCalculatorProvider = JcaDigestCalculatorProviderBuilder()
            .build()

        // The first certificate must belong to the signing key, because its issuer and serial
        // identify the signer. An empty list throws IndexOutOfBoundsException here, which the
        // catch below handles.
        val certificateHolder: JcaX509CertificateHolder = JcaX509CertificateHolder(certificateChain[0])

        val signerInfoGenerator: SignerInfoGenerator = JcaSignerInfoGeneratorBuilder(
            digestCalculatorProvider
        ).build(contentSigner, certificateHolder)

        val cmsSignedDataGenerator = BouncyCastleCMSSignedDataGenerator()
        cmsSignedDataGenerator.addSignerInfoGenerator(signerInfoGenerator)

        // Includes every certificate in the chain, the signer's own included.
        val jcaCertStore = JcaCertStore(certificateChain)

        cmsSignedDataGenerator.addCertificates(jcaCertStore)

        // Passing true encapsulates the content, so the output carries the signed bytes as well as
        // the signature.
        cmsSignedDataGenerator.generate(cmsData, true).encoded.toSuccessResult()
    } catch (exception: Exception) {
        exception.toGenericError()
    }
}
