package com.dranotix.tickets.mfa

import androidx.lifecycle.LifecycleCoroutineScope

import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
class MFATokenVerifier {

    /**
     * @param memberId Customer member id
     * @see
     * [TMAuthentication.getDeviceVerificationToken]
     *
     * @return DVT available in secured storage, otherwise null
     *
     * Note: Always executed on a background dispatcher.
     */
    suspend fun getDVT(memberId: String): String? {
        // Moves the storage lookup off the caller's thread. The result is null when no
        // TMAuthentication is set up.
        return withContext(Dispatchers.Default) {
            TicketsSDKSingleton.getTMAuthentication()?.getDeviceVerificationToken(memberId)
        }
    }

    /**
     *  Similar to [getDVT], but runs once the lifecycle is at least created.
     *  @param consumer receives whether a non-blank token is available; the token itself is not returned
     */
    fun verify(lifecycleScope: LifecycleCoroutineScope, memberId: String, consumer: (Boolean) -> Unit) {
        // Starts once the lifecycle reaches CREATED and is cancelled when the scope is destroyed.
        lifecycleScope.launchWhenCreated {
            val dvt = TicketsSDKSingleton.getTMAuthentication()?.getDeviceVerificationToken(memberId)
            // Null and blank tokens both count as unavailable.
            consumer.invoke(!dvt.isNullOrBlank())
        }
    }
}
