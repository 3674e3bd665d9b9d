/*
 * Fetches member account details from each backend the caller lists and merges them into one
 * TMMemberInfo. fetchDetails walks the HeaderData list in order and calls fetchFromNetwork for
 * each entry. That call builds headers, removes three TMX headers, overlays the caller's extras,
 * calls the Retrofit service and saves any SID/BID response headers locally. A failed backend is
 * skipped rather than failing the whole result, so the merged object holds only the parts that
 * succeeded.
 */
package com.dranotix.authenticationsdk.internal.userDetails.data

import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.Error
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import javax.inject.Inject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection

interface UserDetailsRepository {

    /**
     * One backend request: its type, extra headers laid over the built ones, and an HMAC id copied
     * onto that backend's member.
     */
    data class HeaderData(
        val backendType: BackendType,
        val headersExtra: Map<String, String>,
        val hMacId: String?
    ) {
        enum class BackendType {
            HOST, ARCHTICS, MICROFLEX, SPORTXR
        }
    }

    interface Service {
        @GET("member/account/details.json")
        suspend fun fetchDetails(@HeaderMap headers: Map<String, String>): Response<TMMemberInfo>
    }

    suspend fun fetchDetails(headers: List<HeaderData>): Either<Error, TMMemberInfo>


    class UserDetailsRepoImpl @Inject constructor(
        private val service: Service,
        private val headersBuilder: HeadersBuilder,
        private val userDetailsLocalRepository: UserDetailsLocalRepository
    ) : UserDetailsRepository {

        // A 401 becomes a 401 Error. An IOException or a null body becomes a plain Error. Retrofit
        // leaves body() null for unsuccessful responses, so other failing codes also end as a
        // plain Error.
        private suspend fun fetchFromNetwork(headerData: HeaderData): Either<Error, TMMemberInfo> {
            val mergedHeaders = headersBuilder.build(
                headerData.backendType.name,
                "",
                "",
                "",
                "",
                "UserDetailsRepository.UserDetailsRepoImpl"
            )
            // The member details endpoint is called without the TMX identification headers.
            mergedHeaders.remove("x-tmx-client-id")
            mergedHeaders.remove("x-tmx-placement-id")
            mergedHeaders.remove("x-tmx-integrator-id")
            // Runs after the removals, so an extra header with a matching key replaces a built one
            // and can put back a removed TMX header.
            mergedHeaders.putAll(headerData.headersExtra)
            // Only IOException is caught here; other exceptions reach the runCatching in
            // fetchDetails.
            val response = try {
                service.fetchDetails(
                    headers = mergedHeaders,
                )
            } catch (e: IOException) {
                return Either.Error(Error())
            }

            return if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Either.Error(Error(HttpURLConnection.HTTP_UNAUTHORIZED, "Unauthorized"))
            } else {
                val result = response.body()
                if (result == null) {
                    Either.Error(Error())
                } else {
                    // Each header is saved only when present, so a missing one leaves any earlier
                    // stored value untouched.
                    val sid = response.headers()["X-TM-SESSION-SID"]
                    val bid = response.headers()["X-TM-SESSION-BID"]
                    // Logs only whether the values exist, never the values themselves.
                    Timber.i("SID present: ${sid != null} + BID present: ${bid != null}")
                    sid?.let { userDetailsLocalRepository.save(UserDetailsLocalRepository.USER_DETAILS_SID, it) }
                    bid?.let { userDetailsLocalRepository.save(UserDetailsLocalRepository.USER_DETAILS_BID, it) }
                    Either.Data(result)
                }
            }
        }

        // Any exception thrown during the loop discards the members gathered so far and yields a
        // plain Error.
        override suspend fun fetchDetails(headers: List<HeaderData>): Either<Error, TMMemberInfo> {
            return runCatching<Either<Error, TMMemberInfo>> {
                // Each holder stays null until a successful response for its backend type arrives.
                var hostMember: TMMemberInfo.HostMember? = null
                var archticsMember: TMMemberInfo.ArchticsMember? = null
                var sportXRMember: TMMemberInfo.SportXRMember? = null
                var mfxMember: TMMemberInfo.MfxMember? = null
                // Every successful response overwrites sportXRMember, even with null. For example,
                // with HOST then MICROFLEX, a MICROFLEX reply without a sportXR part leaves it
                // null.
                headers.forEach { headerData ->
                    when (headerData.backendType) {
                        HeaderData.BackendType.HOST -> {
                            fetchFromNetwork(headerData)
                                .getOrNull()
                                ?.also { member ->
                                    hostMember = member.hostMember?.copy(hmacId = headerData.hMacId)
                                    sportXRMember = member.sportXRMember
                                }
                        }

                        HeaderData.BackendType.ARCHTICS -> {
                            fetchFromNetwork(headerData)
                                .getOrNull()
                                ?.also { member ->
                                    archticsMember = member.archticsMember?.copy(hmacId = headerData.hMacId)
                                    sportXRMember = member.sportXRMember
                                }
                        }

                        HeaderData.BackendType.MICROFLEX -> {
                            fetchFromNetwork(headerData)
                                .getOrNull()
                                ?.also { member ->
                                    mfxMember = member.mfxMember?.copy(hmacUserId = headerData.hMacId)
                                    sportXRMember = member.sportXRMember
                                }
                        }

                        // This branch sets only sportXRMember.
                        HeaderData.BackendType.SPORTXR -> {
                            fetchFromNetwork(headerData)
                                .getOrNull()
                                ?.also { member ->
                                    sportXRMember = member.sportXRMember
                                }
                        }
                    }
                }
                // Data is returned even when every call failed or the list was empty; in that case
                // all four members are null.
                Either.Data(TMMemberInfo(archticsMember, hostMember, sportXRMember, mfxMember))
            }.getOrElse {
                Either.Error(Error())
            }
        }
    }
}
