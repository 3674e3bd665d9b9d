/*
 * Stores a device-verified MFA token through AuthRepository under the injected consumer API key.
 */
package com.dranotix.authenticationsdk.internal.mfa.data

import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import javax.inject.Inject
import timber.log.Timber

interface MFATokenSaverRepository {

  suspend fun saveToken(
    token: String
  )

  class Impl @Inject constructor(
    private val authRepository: AuthRepository,
    @Qualifiers.ApiKey private val consumerKey: String
  ) : MFATokenSaverRepository {
    // Stores the token unchanged, and since nothing is returned, a caller learns of a failed save
    // only through a thrown exception.
    override suspend fun saveToken(
      token: String
    ) {
      Timber.i("DVT saved")
      authRepository.saveDeviceVerifiedMFAToken(consumerKey, token)
    }
  }
}
