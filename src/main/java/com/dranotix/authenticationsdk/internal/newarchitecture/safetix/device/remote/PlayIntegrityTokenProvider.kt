/*
 * Gets a Play Integrity token bound to a nonce supplied by the caller. It builds a request with
 * the cloud project number and the nonce, sends it through a fresh IntegrityManager, and suspends
 * until the Task completes. The token string is returned as a success. An
 * IntegrityServiceException becomes a PlayIntegrityError carrying the Play error code.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.remote

import android.content.Context

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.tasks.await
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixAttestationRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

public class PlayIntegrityTokenProvider(private val context: Context) :
    SafetixAttestationRemoteDataSource {

    override suspend fun getToken(
        nonce: String
    ): BaseResult<String, DeviceBindingError> =
        try {
            // Play Integrity expects the nonce as URL-safe, no-wrap Base64 of 16 to 500
            // characters, and the request fails otherwise.
            val tokenRequest = IntegrityTokenRequest.builder()
                .setCloudProjectNumber(CLOUD_PROJECT_NUMBER)
                .setNonce(nonce)
                .build()

            val integrityManager =
                IntegrityManagerFactory.create(context)

            // await suspends without blocking the thread. A failed Task rethrows its exception
            // here, which is how the catch below sees it.
            integrityManager
                .requestIntegrityToken(tokenRequest)
                .await()
                .token()
                .toSuccessResult()
        } catch (exception: IntegrityServiceException) {
            // Only this exception type is turned into a result here, with the Play error code kept
            // for the caller.
            BaseResult.SpecificError(DeviceBindingError.PlayIntegrityError(exception.errorCode))
        }

    private companion object {
        // Placeholder for the Google Cloud project number used by Play Integrity
        const val CLOUD_PROJECT_NUMBER: Long = 0
    }
}
