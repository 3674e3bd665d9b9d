/*
 * Runs a web login inside an activity. onCreate finds a dependency component by API key, injects
 * the view model, builds the login URL once and shows a Compose screen. Which branch that screen
 * shows depends on the view model's ui state. When the web view reaches a URL that starts with the
 * redirect scheme, its client reopens this activity with the state and codeVerifier attached.
 * onNewIntent sends that intent to handleDeepLink, which passes the values to exchangeToken. The
 * result, either token data or a cancel, goes back to the caller, and LoginStateManager records
 * the outcome.
 */
package com.dranotix.authenticationsdk.internal.sportxr.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

import com.dranotix.authenticationsdk.SportXR
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.di.SportXRComponent
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUrlBuilder
import com.dranotix.authenticationsdk.internal.ui.components.ComposeWebView
import com.dranotix.authenticationsdk.internal.ui.theme.AuthenticationTheme
import com.dranotix.authenticationsdk.loginstate.LoginStateManager
import com.dranotix.authenticationsdk.loginstate.ServiceLoginState

import javax.inject.Inject

import timber.log.Timber

class SportXRLoginScreen : FragmentActivity() {

    @Inject
    lateinit var viewModelFactory: SportXRViewModel.Factory

    /**
     * The factory is read lazily on first access, so viewModel must not be touched before
     * injectSportXRScreen sets viewModelFactory; otherwise the lateinit read throws.
     */
    private val viewModel by viewModels<SportXRViewModel> { viewModelFactory }

    /**
     * Set from the FORCE_NEW_SESSION extra in onCreate and defaults to false when the extra is
     * absent.
     */
    private var forceNewSession: Boolean = false

    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    private val loginStateManager =
        AuthSdkKoinContext.koin.get<LoginStateManager>()

    /**
     * Any missing query parameter or extra becomes an empty string, so exchangeToken always gets
     * four non-null values.
     */
    private fun handleDeepLink(intent: Intent) {
        val uri = intent.data
        val returnedState = uri?.getQueryParameter("state") ?: ""
        // state and codeVerifier come from the extras that SportsXRWebClient attached, while
        // returnedState and code come from the redirect URI.
        val state = intent.extras?.getString("state", "") ?: ""
        val codeVerifier = intent.extras?.getString("codeVerifier", "") ?: ""
        val code = uri?.getQueryParameter("code") ?: ""

        viewModel.exchangeToken(
            returnedState,
            state,
            codeVerifier,
            code
        )
    }

    @Composable
    fun Screen(
        uiState: SportXRLoginUiStates.LoginScreen,
        data: SportXRUrlBuilder.Data,
        redirectScheme: String
    ) {
        // The checks run in a fixed priority: pre-screen, then error, then finish, and the web
        // view only when none of those apply.
        if (uiState.showPreScreen) {
            LegacyModernAccountsScreen(
                isCustomColor = false,
                onClick = {
                    viewModel.showLoginWebView()
                }
            )
        } else if (uiState.error) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(
                        onClick = {
                            setResult(RESULT_CANCELED)
                            finish()
                        },
                        content = {}
                    )
                },
                title = {}
            )
            // This runs as part of composition, so it is called again on each recomposition while
            // the error branch is shown.
            loginStateManager.setCurrentState(ServiceLoginState.LOGIN_FAILED)
        } else if (uiState.finish) {
            val myIntent = Intent()
            // The token data is read from viewModel.uiState, not from the uiState parameter.
            myIntent.putExtra("ACCESS_TOKEN_DATA", viewModel.uiState.accessTokenData)
            setResult(RESULT_OK, myIntent)
            finish()
            // finish() only schedules the activity to close, so this line still runs.
            loginStateManager.setCurrentState(ServiceLoginState.LOGGED_IN)
        } else {
            ComposeWebView(
                context = this,
                url = data.url,
                forceNewSession = forceNewSession,
                webViewClient = SportsXRWebClient(
                    context = this,
                    state = data.state,
                    codeVerifier = data.codeVerifier,
                    redirectScheme = redirectScheme
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no component is found or the SPORTXR_PARAMS_EXTRA_KEY extra is missing, setContent is
        // never called.
        injectDependencies()?.let { parentComponent ->
            intent.extras?.getParcelable<SportXR>("SPORTXR_PARAMS_EXTRA_KEY")
                ?.let { sportXRParams ->
                    forceNewSession = intent.extras?.getBoolean("FORCE_NEW_SESSION") ?: false
                    parentComponent.loginComponentBuilder()
                        .data(sportXRParams)
                        .build()
                        .injectSportXRScreen(this)
                    // The URL is built once, after injection, so the state and codeVerifier given
                    // to the web client stay fixed for this content.
                    val sportXRUrlBuilderData = viewModel.buildUrl()
                    setContent {
                        AuthenticationTheme(
                            authenticationColors = parentComponent.sdkColors
                        ) {
                            Screen(
                                viewModel.uiState,
                                sportXRUrlBuilderData,
                                sportXRParams.redirectScheme ?: ""
                            )
                        }
                    }
                }
        }
    }

    /**
     * Returns null and logs an error when the API key extra is missing, when it has no entry in
     * componentsMap, or when that entry is not a SportXRComponent.
     */
    private fun injectDependencies(): SportXRComponent? {
        return intent.getStringExtra("EXTRA_API_KEY")
            ?.let { apikey ->
                SingletonComponentProvider.componentsMap[apikey]
                    ?.let { it as? SportXRComponent }
                    ?: run {
                        Timber.e("ParentComponent is wrong configured")
                        null
                    }
            } ?: run {
            Timber.e("Apikey is not configured")
            null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Only ACTION_VIEW intents, such as the redirect relaunch from SportsXRWebClient, lead
            // to a token exchange.
            if (Intent.ACTION_VIEW == intent.action) {
                handleDeepLink(intent)
            }
        }
    }

    class SportsXRWebClient(
        private val context: Context,
        private val state: String,
        private val codeVerifier: String,
        private val redirectScheme: String
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            request?.url?.let {
                // A URL beginning with the redirect scheme is captured rather than loaded; an
                // empty redirectScheme matches every URL, so every navigation would be
                // intercepted.
                if (it.toString().startsWith(redirectScheme)) {
                    val myIntent =
                        Intent(Intent.ACTION_VIEW, it, context, SportXRLoginScreen::class.java)
                    // Single-top delivers the intent through onNewIntent to the instance already
                    // on top instead of creating a new one, so the existing view model is kept.
                    myIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    myIntent.putExtra("state", state)
                    myIntent.putExtra("codeVerifier", codeVerifier)
                    context.startActivity(myIntent)
                    // Returning true stops the WebView from loading the redirect URL itself.
                    return true
                }
            }
            // Any other URL, or a null request, is loaded by the WebView as usual.
            return false
        }
    }
}
