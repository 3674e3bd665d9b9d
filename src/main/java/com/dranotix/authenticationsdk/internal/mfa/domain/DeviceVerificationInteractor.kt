/*
 * Extracts the verifiedDeviceToken field from a JSON string on the IO dispatcher and returns it.
 * It also persists the token unless the call is for a smart queue.
 */
package com.dranotix.authenticationsdk.internal.mfa.domain

import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenSaverRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DeviceVerificationInteractor @Inject constructor(private val mfaTokenSaverRepository: MFATokenSaverRepository) {

    suspend fun tryToSaveDeviceVerifiedToken(
        token: String?,
        isSmartQueue: Boolean
    ): String? = withContext(Dispatchers.IO) {
        // For example, {"verifiedDeviceToken":"abc"} yields "abc". A null token, unparsable JSON,
        // a missing key or a blank value all yield null, and nothing is saved in those cases.
        return@withContext token?.let { returnedToken ->
            runCatching {
                JSONObject(returnedToken).getString("verifiedDeviceToken")
            }.getOrNull()?.takeIf { it.isNotBlank() }?.also {
                // The token is returned whether or not it is saved.
                if (!isSmartQueue) mfaTokenSaverRepository.saveToken(it)
            }
        }
    }
}
