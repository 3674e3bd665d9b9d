/*
 * Trades an authorization code for a token through ModernAccountsLoginRepository, saves any token
 * it gets with AuthDataSaver, and tells the caller what to do next. LoginInteractor is the shared
 * contract. Its three implementations differ in the source string sent to the repository and the
 * AuthSource the token is saved under. The host and MFX variants ignore the quick-login and
 * exchange flags and always return CloseScreen. The Archtics variant may also call systemExchange
 * to get a HOST token and save it, or tell the caller to show account linking instead.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository
import javax.inject.Inject

internal interface LoginInteractor {

    val loginRepository: ModernAccountsLoginRepository
    val modernAccountsData: ModernAccountsData
    val authDataSaver: AuthDataSaver

    /**
     * Each implementation first calls loginRepository.login and saves a non-null result; only the
     * Archtics variant reads the three boolean flags.
     */
    suspend fun login(
        code: String,
        redirectUri: String,
        quickLoginFromUser: Boolean,
        quickLoginDisabledFromConfiguration: Boolean,
        allowTeamToHostSystemExchange: Boolean,
        language: String,
    ): Response

    /**
     * Only source has no default, so a bare Response means close the screen with no token;
     * openIdToken is never set by any implementation shown here.
     */
    data class Response(
        val nextAction: NextAction = NextAction.CloseScreen,
        val authToken: AuthToken? = null,
        val openIdToken: String? = null,
        val source: AuthSource,
    )

    sealed class NextAction {
        object ShowLinkAccounts : NextAction()
        object CloseScreen : NextAction()
    }

    class HostLoginInteractor @Inject constructor(
        override val loginRepository: ModernAccountsLoginRepository,
        override val modernAccountsData: ModernAccountsData,
        override val authDataSaver: AuthDataSaver,
    ) : LoginInteractor {
        private val source: AuthSource = AuthSource.HOST

        override suspend fun login(
            code: String,
            redirectUri: String,
            quickLoginFromUser: Boolean,
            quickLoginDisabledFromConfiguration: Boolean,
            allowTeamToHostSystemExchange: Boolean,
            language: String,
        ): Response {
            // A missing placementId or integratorId is sent as an empty string via orEmpty rather
            // than as null.
            val token = loginRepository.login(
                code = code,
                source = "HOST", //Host flow.
                language = language,
                clientId = modernAccountsData.clientId,
                placementId = modernAccountsData.placementId.orEmpty(),
                integratorId = modernAccountsData.integratorId.orEmpty(),
                redirectUri = redirectUri,
            )
            // A null token is not saved but is still returned with CloseScreen, so callers must
            // check authToken to tell success from failure.
            token?.let {
                authDataSaver.save(source, it)
            }
            return Response(
                nextAction = NextAction.CloseScreen,
                authToken = token,
                source = source,
            )
        }
    }

    class MFXLoginInteractor @Inject constructor(
        override val loginRepository: ModernAccountsLoginRepository,
        override val modernAccountsData: ModernAccountsData,
        override val authDataSaver: AuthDataSaver,
    ) : LoginInteractor {
        private val source: AuthSource = AuthSource.MFX

        override suspend fun login(
            code: String,
            redirectUri: String,
            quickLoginFromUser: Boolean,
            quickLoginDisabledFromConfiguration: Boolean,
            allowTeamToHostSystemExchange: Boolean,
            language: String,
        ): Response {
            val token = loginRepository.login(
                code = code,
                source = "MICROFLEX", //Microflex flow.
                language = language,
                clientId = modernAccountsData.clientId,
                placementId = modernAccountsData.placementId.orEmpty(),
                integratorId = modernAccountsData.integratorId.orEmpty(),
                redirectUri = redirectUri,
            )
            // Same rule as the host flow: only a non-null token is saved, here under
            // AuthSource.MFX.
            token?.let {
                authDataSaver.save(source, it)
            }

            return Response(
                nextAction = NextAction.CloseScreen,
                authToken = token,
                source = source,
            )
        }
    }

    class ArchitcsLoginInteractor @Inject constructor(
        override val loginRepository: ModernAccountsLoginRepository,
        override val modernAccountsData: ModernAccountsData,
        override val authDataSaver: AuthDataSaver,
    ) : LoginInteractor {
        private val source: AuthSource = AuthSource.ARCHTICS

        /**
         * True only when the user chose quick login and configuration does not disable it: (true,
         * false) gives true, while (true, true) and (false, either) give false.
         */
        private fun isQuickLoginEnabled(
            quickLoginFromUser: Boolean,
            quickLoginDisabledFromConfiguration: Boolean,
        ): Boolean = quickLoginFromUser && !quickLoginDisabledFromConfiguration

        override suspend fun login(
            code: String,
            redirectUri: String,
            quickLoginFromUser: Boolean,
            quickLoginDisabledFromConfiguration: Boolean,
            allowTeamToHostSystemExchange: Boolean,
            language: String,
        ): Response {
            val token = loginRepository.login(
                code = code,
                source = "ARCHTICS", //Archtics flow.
                language = language,
                clientId = modernAccountsData.clientId,
                placementId = modernAccountsData.placementId.orEmpty(),
                integratorId = modernAccountsData.integratorId.orEmpty(),
                redirectUri = redirectUri,
            )

            // The Archtics token is saved before the exchange, so it is already stored if
            // systemExchange later throws.
            token?.let {
                authDataSaver.save(source, it)
            }

            // The exchange runs only when team-to-host exchange is allowed and quick login is
            // enabled.
            if (allowTeamToHostSystemExchange &&
                isQuickLoginEnabled(quickLoginFromUser, quickLoginDisabledFromConfiguration)
            ) {
                // When login returned no token, externalToken becomes an empty string and the call
                // is still made.
                val systemExchangeToken = loginRepository.systemExchange(
                    externalToken = token?.accessToken.orEmpty(),
                    source = "archtics",
                    language = language,
                    clientId = modernAccountsData.clientId,
                    placementId = modernAccountsData.placementId.orEmpty(),
                    integratorId = modernAccountsData.integratorId.orEmpty(),
                    targetProgramType = "host",
                    destinationClientId = modernAccountsData.destinationClientId,
                )

                // The exchanged token is stored under HOST, while the Response below still carries
                // the original Archtics token and source.
                systemExchangeToken?.let {
                    authDataSaver.save(AuthSource.HOST, it)
                }
            }
            // Traced cases: quick login on with exchange allowed gives CloseScreen after the
            // exchange; quick login on with exchange not allowed gives ShowLinkAccounts; quick
            // login off gives CloseScreen in either case.
            val nextAction = when {
                isQuickLoginEnabled(quickLoginFromUser, quickLoginDisabledFromConfiguration)
                        && !allowTeamToHostSystemExchange -> NextAction.ShowLinkAccounts
                else -> NextAction.CloseScreen
            }
            return Response(
                nextAction = nextAction,
                authToken = token,
                source = source,
            )
        }
    }
}
