/*
 * Runs a login flow inside an activity. It reads the launch extras, finds the SDK component
 * registered under the consumer key, lets a chooser inject a login component into this activity,
 * and asks the view model to build the login URL. The Compose UI follows viewModel.uiState: a
 * pre-screen whose button opens Custom Tabs or an embedded web view, depending on which browsers
 * are installed, then dialogs for errors and account linking. The browser returns through a deep
 * link to onNewIntent, and the code query parameter is exchanged for tokens. CloseScreen then
 * returns the tokens with RESULT_OK, and sendError returns RESULT_CANCELED.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.Base
import com.dranotix.authenticationsdk.LoginFlow
import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.customtabs.ChromeCustomTabsClient
import com.dranotix.authenticationsdk.internal.customtabs.WebBrowserAppTypes
import com.dranotix.authenticationsdk.internal.di.ModernAccountsComponent
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLoginComponent
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.AccessTokens
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LoginInteractor
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsChooser
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsUiState
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.UrlBuilder
import com.dranotix.authenticationsdk.internal.terms.LocaleHelper
import com.dranotix.authenticationsdk.internal.ui.components.ComposeWebView
import com.dranotix.authenticationsdk.internal.ui.theme.AuthenticationTheme
import com.dranotix.authenticationsdk.loginstate.LoginStateManager
import com.dranotix.authenticationsdk.loginstate.ServiceLoginState
import timber.log.Timber

@Suppress("TooManyFunctions")
class ModernAccountsLoginScreen : FragmentActivity() {

    /**
     * Read from the FORCE_NEW_SESSION extra and passed unchanged to every ComposeWebView this
     * screen creates.
     */
    private var forceNewSession: Boolean = false
    /**
     * Set true when the state leaves the pre-screen for a browser or web view, and false when an
     * error message appears; it is forwarded to QuickLoginScreen on each composition.
     */
    private var isLoading: Boolean = false

    /**
     * Assigned in onCreate before setContent, so composables never read it while it is
     * uninitialised.
     */
    private lateinit var landingPageNameAndVersion: String

    /**
     * The factory lambda runs on first access, so factory must already be set by then. The first
     * access is in startLogin, after injection; touching viewModel earlier would throw because
     * factory is still unset.
     */
    private val viewModel: ModernAccountsLoginViewModel by viewModels { factory }

    internal lateinit var chromeCustomTabsClient: ChromeCustomTabsClient

    internal lateinit var factory: ModernAccountsLoginViewModel.Factory
    internal lateinit var loginInteractor: LoginInteractor
    internal lateinit var modernAccountsData: ModernAccountsData
    /**
     * Kept after onCreate so linkAccounts can later ask the same chooser for a host component.
     */
    private lateinit var modernAccountsChooser: ModernAccountsChooser
    internal lateinit var urlBuilder: UrlBuilder

    /**
     * When true, the CustomTabClient state is shown in an embedded web view instead of a Custom
     * Tab.
     */
    private var openIdLogin: Boolean = false
    private var quickLogin: Boolean = false

    /**
     * Falls back to Base(LoginFlow.ModernAccounts) when the extra is missing. Its locale and flags
     * feed both URL building and the token exchange.
     */
    private lateinit var base: Base

    /**
     * Resolved from the SDK's Koin context when the activity is constructed, before onCreate.
     */
    private val loginStateManager: LoginStateManager = AuthSdkKoinContext.koin.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the ModernAccounts parcel the activity finishes at once with RESULT_CANCELED.
        val modernAccounts = getModernAccountsExtra() ?: run {
            sendError("Couldn't generated a ModernAccounts object.")
            return
        }
        val clientName: String = getClientName()
        val autoQuickLogin: Boolean = getAutoQuickLoginExtra()
        base = getBaseExtra()
        quickLogin = getQuickLoginExtra()
        openIdLogin = getOpenIdLoginExtra()
        forceNewSession = getForceNewSession()
        landingPageNameAndVersion = getLandingPageNameAndVersion()

        val apiKey = getConsumerKey(modernAccounts)
        // A missing map entry, or an entry of another component type, both end the activity
        // through sendError.
        val sdkComponent = SingletonComponentProvider.componentsMap[apiKey] as? ModernAccountsComponent
            ?: run {
                sendError("Apikey is wrong configured")
                return
            }

        val modernAccountsLoginComponent: ModernAccountsLoginComponent =
            sdkComponent.modernAccountsLoginComponent().build()

        val modernAccountsChooser = ModernAccountsChooser(
            modernAccountsLoginComponent,
            modernAccounts
        )

        // A null result means the ModernAccounts configuration matched no usable login component.
        val component: ModernAccountsLoginComponent.ModernAccountsBaseComponent? = modernAccountsChooser.choose()

        // Injection must happen before startLogin, which reads the lateinit modernAccountsData and
        // urlBuilder and first touches viewModel, which needs factory.
        component?.injectModernAccountsScreen(this)

        if (component == null) {
            sendError("Modern accounts configuration it's wrong")
        } else {
            // launchLoginWeb does nothing while uiState.url is null, so the URL request is issued
            // before auto quick login may launch it.
            startLogin(modernAccountsData)
            resolveAutoQuickLogin(autoQuickLogin)

            setContent {
                AuthenticationTheme(sdkComponent.sdkColors) {
                    // The body message is shown only when the parcel carries an archtics
                    // configuration.
                    Screen(
                        clientName = clientName,
                        showBodyMessage = modernAccounts.archtics != null,
                        isOpenIdLogin = openIdLogin
                    )
                }
            }
        }

        // Stored even on the error path; only linkAccounts reads it later.
        this.modernAccountsChooser = modernAccountsChooser
    }

    @Composable
    private fun Screen(clientName: String, showBodyMessage: Boolean, isOpenIdLogin: Boolean) {
        ShowQuickLoginScreen(clientName, showBodyMessage, isOpenIdLogin, onClick = { launchLoginWeb() })

        // Any non-null error message marks the login as failed. Dismiss requests are ignored, so
        // only OK closes the dialog, through sendError(null), which finishes with no result
        // extras.
        viewModel.uiState.errorMessage?.let {
            isLoading = false
            loginStateManager.setCurrentState(ServiceLoginState.LOGIN_FAILED)
            AlertDialog(onDismissRequest = { },
                confirmButton = {
                    TextButton(onClick = { sendError(null) }) { Text(text = "OK") }
                },
                title = { Text(text = "Error") }
            )
        }

        when (viewModel.uiState.nextAction) {
            // Accepting the link re-runs login against the host component; the view model is told
            // to dismiss the dialog afterwards.
            LoginInteractor.NextAction.ShowLinkAccounts -> {
                loginStateManager.setCurrentState(ServiceLoginState.LOGIN_LINK_ACCOUNT_PRESENTED)
                AlertDialog(onDismissRequest = { },
                    confirmButton = {
                        TextButton(onClick = {
                            linkAccounts()
                            viewModel.dismissDialog()
                        }) { Text(text = "OK") }
                    },
                    title = { Text(text = "Do you want to link your accounts?") }
                )
            }
            // Runs from composition: recording success, setting RESULT_OK with the tokens and
            // finishing all happen as soon as this action is observed.
            LoginInteractor.NextAction.CloseScreen -> { successfulLogin() }
            else -> Unit
        }
    }

    @Composable
    private fun ShowQuickLoginScreen(clientName: String, showBodyMessage: Boolean, isOpenIdLogin: Boolean, onClick: () -> Unit) {
        // PreScreen and any unmatched state, including null, render the same QuickLoginScreen with
        // the same callbacks.
        when (val screenState = viewModel.uiState.screenState) {
            ModernAccountsUiState.ScreenState.PreScreen -> {
                QuickLoginScreen(
                    clientName,
                    showBodyMessage,
                    isLoading,
                    landingPageNameAndVersion,
                    { openLearnMoreWebView(it) },
                    onClick
                )
            }
            is ModernAccountsUiState.ScreenState.CustomTabClient -> {
                isLoading = true
                // The OpenID flag overrides the browser choice made in launchLoginWeb, so even a
                // compatible Custom Tabs browser is not used.
                if (isOpenIdLogin) {
                    viewModel.uiState.url?.let {
                        ComposeWebView(
                            this,
                            it,
                            forceNewSession)
                    }
                } else {
                    viewModel.uiState.url?.let {
                        chromeCustomTabsClient.showLogin(
                            this,
                            it,
                            screenState.browserPackageName
                        )
                        // Called right after the tab is launched. The launch sits inside
                        // composition, so it repeats on every recomposition for as long as this
                        // state and URL remain.
                        viewModel.cancelLoadCustomTabClient()
                    }
                }
            }
            is ModernAccountsUiState.ScreenState.WebView -> {
                isLoading = true
                viewModel.uiState.url?.let {
                    ComposeWebView(
                        this,
                        it,
                        forceNewSession)
                }
            }
            else -> {
                QuickLoginScreen(
                    clientName,
                    showBodyMessage,
                    isLoading,
                    landingPageNameAndVersion,
                    { openLearnMoreWebView(it) },
                    onClick
                )
            }
        }
    }

    /**
     * Used only by successfulLogin. It copies the view model's current tokens into an
     * AccessTokenData placed under the ACCESS_TOKEN_DATA extra.
     */
    private fun buildLoginIntent(): Intent {
        val accessTokens: AccessTokens = viewModel.accessTokens
        val accessTokenData = AccessTokenData(
            accessTokens.archticsAccessToken,
            accessTokens.hostAccessToken,
            mfxAccessToken = accessTokens.mfxAccessToken
        )
        return Intent().apply {
            putExtra("ACCESS_TOKEN_DATA", accessTokenData)
        }
    }

    /**
     * Missing extras default to false here and in the other Boolean getters, and to an empty
     * string in the String getters.
     */
    private fun getAutoQuickLoginExtra() =
        intent.extras?.getBoolean("MODERN_ACCOUNTS_AUTO_QUICK_LOGIN") ?: false

    private fun getBaseExtra(): Base {
        return (intent.extras?.getParcelable("BASE_PARAMS_EXTRA_KEY") as Base?)
            ?: Base(LoginFlow.ModernAccounts)
    }

    private fun getClientName(): String {
        return intent.extras?.getString("LOGIN_CLIENT_NAME") ?: ""
    }

    /**
     * Host wins over mfx: with host key "a" and mfx key "b" the result is "a". If host is present
     * with a null key, the result is "" even when mfx has one. With neither configuration present
     * it is also "".
     */
    private fun getConsumerKey(modernAccounts: ModernAccounts): String {
        return when {
            modernAccounts.host != null -> modernAccounts.host.consumerKey ?: ""
            modernAccounts.mfx != null -> modernAccounts.mfx.consumerKey ?: ""
            else -> ""
        }
    }

    private fun getForceNewSession(): Boolean {
        return intent?.extras?.getBoolean("FORCE_NEW_SESSION") ?: false
    }

    private fun getLandingPageNameAndVersion(): String {
        return intent.extras?.getString("LOGIN_LANDING_PAGE_NAME_AND_VERSION") ?: ""
    }

    private fun getModernAccountsExtra(): ModernAccounts? {
        return intent.extras?.getParcelable("MODERN_ACCOUNTS_PARAMS_EXTRA_KEY")
    }

    private fun getOpenIdLoginExtra(): Boolean {
        return intent.extras?.getBoolean("OPEN_ID_LOGIN") ?: false
    }

    private fun getQuickLoginExtra(): Boolean {
        return intent.extras?.getBoolean("MODERN_ACCOUNTS_QUICK_LOGIN") ?: false
    }

    /**
     * The redirect URI passed on is rebuilt from only the scheme and host of the returned URI, so
     * its path and query are dropped. A missing URI or code parameter becomes a view-model error,
     * which shows the error dialog.
     */
    private fun handleDeepLink(intent: Intent) {
        val uri: Uri? = intent.data
        val code: String? = uri?.getQueryParameter("code")

        if (uri == null || code == null) {
            viewModel.onError("Error handling deeplink")
            return
        }

        // Called before the exchange. The fromDeeplink flag that onResume checks lives in the same
        // uiState.
        viewModel.keepActivity()

        viewModel.exchangeToken(loginInteractor, code, "${uri.scheme}://${uri.host}", base.localeString.orEmpty(), quickLogin, base.quickLoginDisabled, base.allowTeamToHostSystemExchange)
    }

    /**
     * Does nothing until uiState.url is set. With no browser, or none supporting Custom Tabs, the
     * error is logged and the embedded web view is used instead.
     */
    private fun launchLoginWeb() {
        viewModel.uiState.url?.let { url ->
            when (val browserAppsStatus: WebBrowserAppTypes = viewModel.getInstalledWebBrowserAppTypes(this)) {
                is WebBrowserAppTypes.NoCustomTabCompatibleAppsAvailable, is WebBrowserAppTypes.NoWebBrowserAppsAvailable -> {
                    val message = when (browserAppsStatus) {
                        is WebBrowserAppTypes.NoWebBrowserAppsAvailable -> "No web browser app available."
                        is WebBrowserAppTypes.NoCustomTabCompatibleAppsAvailable -> "No custom tabs app compatible"
                        else -> ""
                    }
                    Timber.e(message)
                    viewModel.showWebView(url)
                }
                is WebBrowserAppTypes.CustomTabCompatibleAppsAvailable -> {
                    // The first package reported as compatible is the one the Custom Tab opens in.
                    val packageName = browserAppsStatus.packageNames[0].activityInfo.packageName
                    viewModel.showChromeCustomTab(url, packageName)
                }
            }
        }
    }

    /**
     * With no host component, the login finishes with the tokens held so far. Otherwise injection
     * runs again, replacing the injected fields, and a fresh login URL is built and launched.
     */
    private fun linkAccounts() {
        val component: ModernAccountsLoginComponent.ModernAccountsBaseComponent = modernAccountsChooser.chooseHost()
            ?: run {
                successfulLogin()
                return
            }

        component.injectModernAccountsScreen(this)
        startLogin(modernAccountsData)
        launchLoginWeb()
    }

    private fun openLearnMoreWebView(url: String) {
        val openLandingPageIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )

        // Failures such as no activity handling the link are swallowed, so the login screen stays
        // open.
        runCatching {
            startActivity(openLandingPageIntent)
        }
    }

    private fun resolveAutoQuickLogin(autoQuickLogin: Boolean) {
        if (autoQuickLogin) launchLoginWeb()
    }

    private fun sendError(errorMessage: String?) {
        loginStateManager.setCurrentState(ServiceLoginState.LOGIN_FAILED)
        Timber.e(errorMessage)

        // A null or empty message gives a null result intent; otherwise the message goes under
        // ERROR_MESSAGE.
        val intent = if (errorMessage.isNullOrEmpty()) null else Intent()
            .apply { putExtra("ERROR_MESSAGE", errorMessage) }

        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun startLogin(modernAccountsData: ModernAccountsData) {
        // The web locale comes from base.localeString, with an empty string when it is null.
        val locale = LocaleHelper.getLocaleForWeb(this, base.localeString.orEmpty())
        viewModel.buildUrlForLogin(urlBuilder, modernAccountsData, locale)
    }

    private fun successfulLogin() {
        loginStateManager.setCurrentState(ServiceLoginState.LOGIN_COMPLETED)
        setResult(Activity.RESULT_OK, buildLoginIntent() )
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.i("onNewIntent")
        // Only ACTION_VIEW intents are handled as deep links; other new intents are logged and
        // ignored.
        if (Intent.ACTION_VIEW == intent?.action) handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Cancels the login when no screen state exists and the view model has no deep-link flag
        // set.
        if (viewModel.uiState.screenState == null && !viewModel.uiState.fromDeeplink) sendError(null)
    }

    override fun onBackPressed() {
        // The aborted state is recorded before the default back handling closes the activity.
        loginStateManager.setCurrentState(ServiceLoginState.LOGIN_ABORTED)
        super.onBackPressed()
    }
}
