/*
 * Checks the expiry, in epoch seconds, that AuthDataSaver.computeTokenExpirationTime computes from
 * a fixed start time and a token's lifetime. The second argument is a lifetime in seconds when the
 * flag is false. When the flag is true it is an external token's absolute expiry in epoch
 * milliseconds.
 */
package com.dranotix.authenticationsdk.internal.login.domain

import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The expiry the SDK stores for a token, which decides when getToken refreshes it. */
@RunWith(RobolectricTestRunner::class)
class AuthDataSaverTest {
    private val saver = AuthDataSaver(
        AuthRepository.AuthRepositoryImpl(ApplicationProvider.getApplicationContext(), "test"), "key"
    )
    private val now = LocalDateTime.of(2026, 1, 1, 12, 0)
    /**
     * Expected values are the fixed start plus the given number of seconds, turned into epoch
     * seconds at UTC.
     */
    private fun expiry(seconds: Long) = now.plusSeconds(seconds).toEpochSecond(ZoneOffset.UTC)

    @Test
    fun `a token expires early by a margin, five minutes for long ones and one minute for short ones`() {
        // A 3600 s lifetime less the five-minute margin gives 3300 s.
        assertEquals(expiry(3300), saver.computeTokenExpirationTime(now, 3600, false))
        // A 600 s lifetime uses the one-minute margin, so the result is 540 s and not 300 s.
        assertEquals(expiry(540), saver.computeTokenExpirationTime(now, 600, false))
        // never sooner than a minute from now
        assertEquals(expiry(60), saver.computeTokenExpirationTime(now, 90, false))
    }

    @Test
    fun `an external token's expiry is a point in time, in epoch milliseconds`() {
        val expiresAt = now.plusHours(2)
        val millis = expiresAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        // The two-hour point is turned into milliseconds in the system zone, and the expected
        // value takes 300 s off it. External tokens therefore get the same five-minute margin as
        // long lifetimes.
        assertEquals(expiresAt.minusSeconds(300).toEpochSecond(ZoneOffset.UTC), saver.computeTokenExpirationTime(now, millis, true))
    }
}
