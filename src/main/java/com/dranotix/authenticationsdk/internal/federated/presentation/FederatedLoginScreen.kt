/*
 * Hosts the federated sign-in flow as an activity. It reads an API key from the intent, looks up
 * the DI component registered under that key, and reads federated parameters and display strings
 * from extras. It then injects the view model factory and renders a Compose login screen. Login
 * clicks go to the view model. When its state reports finish, the activity returns RESULT_OK with
 * the access token data under "ACCESS_TOKEN_DATA". The sign-up, forgot-password and terms clicks
 * open external VIEW intents.
 */
package com.dranotix.authenticationsdk.internal.federated.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.dranotix.authenticationsdk.Federated
import com.dranotix.authenticationsdk.internal.di.FederatedComponent
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.terms.TermsAndConditionsWebParams
import com.dranotix.authenticationsdk.internal.ui.theme.AuthenticationTheme
import javax.inject.Inject
import timber.log.Timber

internal class FederatedLoginScreen: FragmentActivity() {

    @Inject
    lateinit var viewModelFactory: FederatedLoginViewModel.Factory

    /**
     * The delegate is lazy, so the factory is only read when viewModel is first touched inside
     * setContent. Injection at the component call below must therefore come first, or the lateinit
     * factory throws UninitializedPropertyAccessException.
     */
    private val viewModel: FederatedLoginViewModel by viewModels { viewModelFactory }

    private lateinit var landingPageNameAndVersion: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no API key, onCreate logs and returns before setContent, so the activity shows no
        // content and sets no result.
        val apiKey = intent.getStringExtra("EXTRA_API_KEY").run {
            if (this == null) {
                Timber.e("Apikey is not found")
                return
            } else {
                this
            }
        }

        // The as? cast turns a missing entry, or one that is not a FederatedComponent, into null.
        val parentComponent = SingletonComponentProvider.componentsMap[apiKey] as? FederatedComponent
        if (parentComponent == null) {
            Timber.e("ParentComponent is wrong configured")
            return
        }

        // With no federated parameters, onCreate stops here without logging.
        val federatedData = getFederatedData() ?: return

        val clientName = getClientName()
        val teamName = getWebTeamName(federatedData)
        landingPageNameAndVersion = getLandingPageNameAndVersion()

        parentComponent.loginComponentBuilder().build().injectFederatedScreen(this)

        setContent {

            AuthenticationTheme(authenticationColors = parentComponent.sdkColors) {

                // Recomposition re-reads uiState. Once finish is true, the token is packed into
                // the result and the activity closes.
                if(viewModel.uiState.finish) {

                    val intent = Intent()

                    intent.putExtra("ACCESS_TOKEN_DATA", viewModel.uiState.accessTokenData)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                FederatedScreen(
                    clientName = clientName,
                    error = viewModel.uiState.error,
                    siginInProgress = viewModel.uiState.siginInProgress,
                    landingPageNameAndVersion = landingPageNameAndVersion,
                    onLoginClick = { loginData ->
                        viewModel.login(loginData.email, loginData.password)
                    },
                    onForgotPasswordClick = {
                        runCatching {
                            // runCatching keeps a missing browser, or any other failure to start
                            // the intent, from crashing the screen.
                            val signInUri = Uri.parse("https://am.accounts.example/${teamName}/interstitial-oauth-signup")
                            val signInIntent = Intent(Intent.ACTION_VIEW, signInUri)
                            startActivity(signInIntent)
                        }
                    },
                    onSignUpClick = {
                        runCatching {
                            val signInUri = Uri.parse("https://am.accounts.example/${teamName}/interstitial-oauth-signup")
                            val signInIntent = Intent(Intent.ACTION_VIEW, signInUri)
                            startActivity(signInIntent)
                        }
                    },
                    onTermsAndConditionsClick = {
                        val termsLocale = federatedData.locale ?: return@FederatedScreen
                        val url = TermsAndConditionsWebParams()(termsLocale)?.url ?: return@FederatedScreen
                        runCatching {
                            val signInUri = Uri.parse(url)
                            val signInIntent = Intent(Intent.ACTION_VIEW, signInUri)
                            startActivity(signInIntent)
                        }
                    }
                )
            }
        }
    }

    private fun getFederatedData(): Federated? 
        = intent?.getParcelableExtra("FEDERATED_PARAMS_EXTRA_KEY")

    private fun getClientName() = intent.extras?.getString("LOGIN_CLIENT_NAME") ?: ""

    private fun getLandingPageNameAndVersion() = intent.extras?.getString("LOGIN_LANDING_PAGE_NAME_AND_VERSION") ?: ""

    /**
     * Gives the consumer key with every ".sdk" removed, ignoring case: "team.SDK" becomes "team".
     * A null or blank key gives "".
     */
    private fun getWebTeamName(federatedConfiguration: Federated) =
        federatedConfiguration.archtics?.consumerKey?.takeIf { it.isNotBlank() }?.replace(".sdk", "", true) ?: ""

    /**
     * Holds the email and password pair for one sign-in attempt.
     */
    class SignInData(
        val email: String,
        val password: String
    )

}
