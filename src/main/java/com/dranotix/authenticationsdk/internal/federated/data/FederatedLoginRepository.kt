/*
 * Signs a member in with email, password and source through one POST and turns the reply into an
 * AuthToken, or null. Impl wraps the credentials in a one-element Exchange list and builds headers
 * from the source's string form. It then calls Service and converts only the first element of the
 * returned list. A failure in the call or in the conversion is logged and yields null.
 */
package com.dranotix.authenticationsdk.internal.federated.data

import com.squareup.moshi.JsonClass
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.FederatedLoginResponse
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber

interface FederatedLoginRepository {

    suspend fun fetchToken(email: String, password: String, source: AuthSource): AuthToken?

    interface Service {
        @POST("member/login")
        suspend fun fetchToken(@HeaderMap headers: Map<String, String>, @Body body: List<Exchange>): List<FederatedLoginResponse>
    }

    class Impl @Inject constructor(private val service: Service, private val headersBuilder: HeadersBuilder) : FederatedLoginRepository {
        override suspend fun fetchToken(email: String, password: String, source: AuthSource): AuthToken? {
            // The endpoint takes a list, so the single credential set is wrapped, and
            // source.toString() fills the service field.
            val request = listOf(Exchange(email, password, source.toString()))
            val headers = headersBuilder.build(source.toString(), "", tag = "FederatedLoginRepository.Impl")
            val response = try {
                service.fetchToken(headers, request)
            } catch (e: Exception) {
                Timber.e(e)
                return null
            }
            return try {
                // Entries after the first are ignored, and an empty list yields null instead of
                // letting first() throw.
                if(response.isEmpty()) null else AuthToken.fromFederatedToken(response.first())
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Exchange(val username: String, val password: String, val service: String)
}
