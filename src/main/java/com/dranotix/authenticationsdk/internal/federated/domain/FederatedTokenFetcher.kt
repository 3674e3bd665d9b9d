/*
 * Validates credentials, exchanges them for an ARCHTICS token through FederatedLoginRepository on
 * the IO dispatcher, and saves any returned token through AuthDataSaver before returning it.
 */
package com.dranotix.authenticationsdk.internal.federated.domain

import android.util.Patterns
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FederatedTokenFetcher @Inject constructor(
    val repository: FederatedLoginRepository,
    val authDataSaver: AuthDataSaver,
) {
    suspend fun fetchToken(email: String, password: String): AuthToken? {
        return withContext(Dispatchers.IO) {
            // Blank input, or an email that fails Android's EMAIL_ADDRESS pattern such as "user@",
            // returns null before any request is made.
            if (email.isBlank() || password.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email)
                    .matches()
            ) {
                return@withContext null
            }
            val authSource = AuthSource.ARCHTICS
            // The call to also keeps the repository result as the return value. A non-null token
            // is saved, and a null one is returned without saving.
            repository.fetchToken(email, password, authSource).also {
                if (it != null) {
                    authDataSaver.save(authSource, it)
                }
            }
        }
    }
}
