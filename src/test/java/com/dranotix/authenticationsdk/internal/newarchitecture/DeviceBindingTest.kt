package com.dranotix.authenticationsdk.internal.newarchitecture

import com.dranotix.authenticationsdk.AuthSource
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

/** boundDeviceIdSignature: bind a device key with the service, attest it and sign with it. */
@RunWith(RobolectricTestRunner::class)
class DeviceBindingTest : StandInSignIn() {
    override val configuration = mapOf(
        "hostLoginModernAccountsEnabled" to "true",
        "hostConsumerKey" to API_KEY,
        "hostModernAccountsClientId" to "fan.host",
        "locale" to "en-US",
    )

    @Test
    fun `the service refuses an unknown user, binds a signed-in user's new key, which then signs`() {
        val auth = build()
        val refused = runBlocking { auth.boundDeviceIdSignature(context, AuthSource.HOST, "event-1", "app-1") }
        assertEquals(401, (refused as BaseResult.NetworkError).status)
        assertEquals(emptyList<String>(), service.deviceKeysOf(CODE))

        signedIn(auth)
        val first = runBlocking { auth.boundDeviceIdSignature(context, AuthSource.HOST, "event-1", "app-1") }
        val signed = (first as BaseResult.Success<SignedDeviceKey>).value

        val keyId = signed.key.key.deviceKeyId
        assertEquals(listOf(Base64.getUrlEncoder().withoutPadding().encodeToString(keyId)), service.deviceKeysOf(CODE))
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            .getCertificate(Base64.getEncoder().withoutPadding().encodeToString(keyId))
        assertTrue(Signature.getInstance("SHA256withECDSA").run {
            initVerify(certificate)
            update(signed.signedData)
            verify(signed.signature)
        })
        // the stored key is used again: no second binding
        val second = runBlocking { auth.boundDeviceIdSignature(context, AuthSource.HOST, "event-2", "app-1") }
        assertTrue(second is BaseResult.Success)
        assertEquals(1, service.deviceKeysOf(CODE).size)
    }
}
