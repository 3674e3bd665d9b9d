/*
 * Checks boundDeviceIdSignature against the test service for one user. Without a sign-in the call
 * returns a NetworkError with status 403, and the service records no device key. Once signed in,
 * the call returns a SignedDeviceKey whose key id the service has bound, and whose signature
 * verifies with the certificate AndroidKeyStore holds for that id. A second event signs with the
 * stored key instead of binding a new one.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.StandInSignIn
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import java.security.KeyStore
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** boundDeviceIdSignature: bind a device key with the service, attest it and sign with it. */
// A sandbox of its own: the SDK keeps its Koin and Dagger graphs in statics.
@Config(instrumentedPackages = ["com.dranotix.authenticationsdk.internal.newarchitecture"])
@RunWith(RobolectricTestRunner::class)
class DeviceBindingTest : StandInSignIn() {
    /**
     * Only the modern accounts host settings are given.
     */
    override val configuration = mapOf(
        "hostLoginModernAccountsEnabled" to "true",
        "hostConsumerKey" to API_KEY,
        "hostModernAccountsClientId" to "fan.host",
        "locale" to "en-US",
    )

    /**
     * Every call uses the HOST source and the same app id. Only the event id changes between
     * calls.
     */
    private fun signature(auth: TMAuthentication, eventId: String) =
        runBlocking { auth.boundDeviceIdSignature(context, AuthSource.HOST, eventId, "app-1") }

    // One test: the SDK keeps the bound key for the rest of the sandbox.
    @Test
    fun `binding is refused for no signed-in user, and a signed-in user's key is bound, signs and is used again`() {
        val auth = build()
        val refused = signature(auth, "event-1")
        // The cast fails the test if the refusal comes back as any other result type.
        assertEquals(403, (refused as BaseResult.NetworkError).status)
        assertEquals(emptyList<String>(), service.deviceKeysOf(CODE))

        signedIn(auth)
        val signed = (signature(auth, "event-1") as BaseResult.Success<SignedDeviceKey>).value

        val keyId = signed.key.key.deviceKeyId
        // The service lists key ids as unpadded URL-safe Base64, so the raw id bytes are encoded
        // that way for the comparison.
        assertEquals(listOf(Base64.getUrlEncoder().withoutPadding().encodeToString(keyId)), service.deviceKeysOf(CODE))
        // The key store entry is found under the unpadded standard Base64 of the same bytes, which
        // uses a different alphabet from the service's list. load(null) must run before any
        // lookup.
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            .getCertificate(Base64.getEncoder().withoutPadding().encodeToString(keyId))
        // Verifies the ECDSA over SHA-256 signature of the signed data with the public key of the
        // stored certificate.
        assertTrue(Signature.getInstance("SHA256withECDSA").run {
            initVerify(certificate)
            update(signed.signedData)
            verify(signed.signature)
        })
        // the stored key signs again: no second binding
        assertTrue(signature(auth, "event-2") is BaseResult.Success)
        // The service still holds a single key after the second call.
        assertEquals(1, service.deviceKeysOf(CODE).size)
    }
}
