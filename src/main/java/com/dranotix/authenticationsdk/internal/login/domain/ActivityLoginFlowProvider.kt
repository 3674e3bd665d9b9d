/*
 * Builds the Intent that opens the login screen for the configured login flow. getLoginFlow first
 * sets the shared LoginStateManager to LOGIN_PRESENTED. It then branches on
 * configuration.base.loginFlow to one of three private builders. Each builder puts a map of extras
 * onto an Intent aimed at a screen class, using bundleFromMap. ModernAccounts and MicroFlex use
 * the same screen. The state is set before any Intent exists, so it changes even if the caller
 * never starts the returned Intent.
 */
package com.dranotix.authenticationsdk.internal.login.domain

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import com.dranotix.authenticationsdk.LoginFlow
import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.bundleFromMap
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import com.dranotix.authenticationsdk.internal.sportxr.presentation.SportXRLoginScreen
import com.dranotix.authenticationsdk.loginstate.LoginStateManager
import com.dranotix.authenticationsdk.loginstate.ServiceLoginState


internal class ActivityLoginFlowProvider() {

    /**
     * Resolved from the SDK's own Koin container when the object is built, so the container must
     * already hold a LoginStateManager or construction fails.
     */
    private val loginStateManager: LoginStateManager = AuthSdkKoinContext.koin.get()

    private fun getFederatedData(
        configuration: TMApigeeConfig,
        tmAuthentication: TMAuthentication,
        fromActivity: Activity,
    ): Intent {
        // The cast on configuration.federated to a non-null Parcelable throws if federated is
        // null, so the Federated flow needs it to be configured.
        val params = mapOf(
            "EXTRA_API_KEY" to tmAuthentication.apiKey,
            "FEDERATED_PARAMS_EXTRA_KEY" to (configuration.federated as Parcelable),
            "LOGIN_CLIENT_NAME" to tmAuthentication.clientName,
        )

        val intent = Intent(fromActivity, FederatedLoginScreen::class.java)
        intent.bundleFromMap(params)
        return intent
    }

    private fun getModernAccountsData(
        configuration: TMApigeeConfig,
        tmAuthentication: TMAuthentication,
        fromActivity: Activity
    ): Intent {
        // Integrator parameters are used only when the host or archtics map is non-empty. For
        // example, an empty host map, an empty archtics map and a non-empty mfx map fall through
        // to configuration.modernAccounts, so the mfx map is ignored. A null modernAccounts here
        // makes the Parcelable cast below throw.
        val modernAccountsInstance: ModernAccounts? =
            if (tmAuthentication.hostMALoginParameters.isNotEmpty() || tmAuthentication.archticsMALoginParameters.isNotEmpty())
                configuration.modernAccounts?.fromIntegratorParameters(
                    tmAuthentication.hostMALoginParameters,
                    tmAuthentication.archticsMALoginParameters,
                    tmAuthentication.mfxMALoginParameters
                )
            else configuration.modernAccounts

        // The extras include configuration.base as well as the quick-login, auto-quick-login,
        // OpenID and force-new-session flags, all read by the screen from the same key strings.
        val params = mutableMapOf(
            "MODERN_ACCOUNTS_PARAMS_EXTRA_KEY" to (modernAccountsInstance as Parcelable),
            "BASE_PARAMS_EXTRA_KEY" to configuration.base,
            "MODERN_ACCOUNTS_QUICK_LOGIN" to
                tmAuthentication.modernAccountsQuickLogin,
            "MODERN_ACCOUNTS_AUTO_QUICK_LOGIN" to
                tmAuthentication.modernAccountsAutoQuickLogin,
            "OPEN_ID_LOGIN" to tmAuthentication.openIdLogin,
            "LOGIN_CLIENT_NAME" to tmAuthentication.clientName,
            "FORCE_NEW_SESSION" to tmAuthentication.forceNewSession
        )

        val intent = Intent(fromActivity, ModernAccountsLoginScreen::class.java)
        intent.bundleFromMap(params)
        return intent
    }

    private fun getSportXRData(
        configuration: TMApigeeConfig,
        tmAuthentication: TMAuthentication,
        fromActivity: Activity,
    ): Intent {
        // Like the federated builder, this one requires configuration.sportXR to be non-null,
        // because the Parcelable cast throws otherwise.
        val params = mapOf(
            "EXTRA_API_KEY" to tmAuthentication.apiKey,
            "SPORTXR_PARAMS_EXTRA_KEY" to (configuration.sportXR as Parcelable),
            "LOGIN_CLIENT_NAME" to tmAuthentication.clientName,
            "FORCE_NEW_SESSION" to tmAuthentication.forceNewSession
        )

        val intent = Intent(fromActivity, SportXRLoginScreen::class.java)
        intent.bundleFromMap(params)
        return intent
    }

    fun getLoginFlow(
        configuration: TMApigeeConfig,
        tmAuthentication: TMAuthentication,
        fromActivity: Activity
    ): Intent {
        // The state is recorded before branching, so every flow reports LOGIN_PRESENTED whichever
        // screen is chosen.
        loginStateManager.setCurrentState(ServiceLoginState.LOGIN_PRESENTED)
        // This when is used as an expression with no else branch, so adding a LoginFlow value
        // fails compilation until a branch is added here.
        return when (configuration.base.loginFlow) {
            LoginFlow.Federated -> getFederatedData(configuration, tmAuthentication, fromActivity)
            LoginFlow.ModernAccounts, LoginFlow.MicroFlex -> getModernAccountsData(
                configuration,
                tmAuthentication,
                fromActivity
            )
            LoginFlow.SportXR -> getSportXRData(
                configuration,
                tmAuthentication,
                fromActivity
            )
        }
    }
}
