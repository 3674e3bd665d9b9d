/*
 * Keeps the login screen's state for the modern accounts flow and the access tokens that a
 * successful login yields. The state sits in a Compose mutable state holder, and every method
 * builds a changed copy of the current uiState and swaps it in through setUiState. The usual path
 * is: build the login URL, pick a WebView or a Custom Tab from the installed browsers, then call
 * exchangeToken with the returned code. exchangeToken stores the token by source and then
 * publishes the next action, or records an error message when no token came back.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.presentation

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.customtabs.WebBrowserAppTypes
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.AccessTokens
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LoginInteractor
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsUiState
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.UrlBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ModernAccountsLoginViewModel : ViewModel() {
    /**
     * Read through the uiState getter, so Compose readers of uiState see each replacement.
     */
    private val uiStateHolder = mutableStateOf(ModernAccountsUiState())
    /**
     * Only populateAccessTokens replaces this value, and it does so by copy, never by mutating it
     * in place.
     */
    var accessTokens = AccessTokens()
        private set
    /**
     * Packages that getPackagesSupportingCustomTabs drops even when they offer the Custom Tabs
     * service.
     */
    private val firefoxPackageNames = listOf(
        "org.mozilla.firefox",
        "org.mozilla.klar",
        "org.mozilla.firefox_beta",
        "org.mozilla.fenix",
    )

    /**
     * Returns a new ModernAccountsLoginViewModel for any modelClass, so the unchecked cast holds
     * only when this class is requested.
     */
    internal class Factory @Inject constructor() : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            ModernAccountsLoginViewModel() as T
    }

    /**
     * Only ARCHTICS and HOST change a field; a null or any other source leaves accessTokens as it
     * was.
     */
    private fun populateAccessTokens(source: AuthSource?, authToken: AuthToken) {
        if (source == AuthSource.ARCHTICS) {
            accessTokens = accessTokens.copy(
                archticsAccessToken = authToken.accessToken
            )
        }
        if (source == AuthSource.HOST) {
            accessTokens = accessTokens.copy(
                hostAccessToken = authToken.accessToken
            )
        }
    }

    private fun setUiState(
        uiState: ModernAccountsUiState
    ) {
        uiStateHolder.value = uiState
    }

    internal fun buildUrlForLogin(
        urlBuilder: UrlBuilder,
        modernAccountsData: ModernAccountsData,
        language: String,
    ) {
        // Changes only url and keeps every other field of the current state.
        setUiState(
            uiState.copy(
                url = urlBuilder.buildUrl(
                    modernAccountsData,
                    language,
                )
            )
        )
    }

    fun cancelLoadCustomTabClient() {
        // A null screenState means neither a WebView nor a Custom Tab is requested.
        setUiState(uiState.copy(screenState = null))
    }

    fun dismissDialog() {
        // Clears only nextAction, so a pending error message or screen stays set.
        setUiState(uiState.copy(nextAction = null))
    }

    internal fun exchangeToken(
        loginInteractor: LoginInteractor,
        code: String,
        redirectUri: String,
        language: String,
        quickLoginFromUser: Boolean,
        quickLoginDisabledFromConfiguration: Boolean,
        allowTeamToHostSystemExchange: Boolean
    ) {
        // Runs in viewModelScope, so the login is cancelled if the ViewModel is cleared before it
        // ends.
        viewModelScope.launch {
            val loginResult = loginInteractor.login(
                code,
                redirectUri,
                quickLoginFromUser,
                quickLoginDisabledFromConfiguration,
                allowTeamToHostSystemExchange,
                language
            )
            // Tokens are stored before nextAction is published, so code reacting to nextAction
            // already reads the updated accessTokens.
            loginResult.authToken?.let { authToken ->
                populateAccessTokens(
                    source = loginResult.source,
                    authToken
                )
                setUiState(
                    uiState.copy(
                        nextAction = loginResult.nextAction
                    )
                )
            } ?: run {
                // With no token, accessTokens and nextAction stay as they were and only
                // errorMessage changes.
                setUiState(
                    uiState.copy(errorMessage = "")
                )
            }
        }
    }

    /**
     * Queries for apps that open a browsable http URI and sorts the result into one of three
     * outcomes.
     */
    fun getInstalledWebBrowserAppTypes(activity: Activity): WebBrowserAppTypes {
        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        // Get all Apps that resolve a generic url
        val packageManager = activity.packageManager
        val webBrowserApps: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, 0)

        // No activity handles the URI at all.
        return if (webBrowserApps.isEmpty()) {
            WebBrowserAppTypes.NoWebBrowserAppsAvailable
        } else {
            val customTabsCompatibleApps =
                getPackagesSupportingCustomTabs(activity, webBrowserApps)

            // Browsers exist, but none passed the Custom Tabs service check.
            if (customTabsCompatibleApps.isEmpty()) {
                WebBrowserAppTypes.NoCustomTabCompatibleAppsAvailable
            } else {
                WebBrowserAppTypes.CustomTabCompatibleAppsAvailable(
                    packageNames = customTabsCompatibleApps
                )
            }
        }
    }

    /**
     * Keeps, in query order, each resolved browser whose package answers the Custom Tabs service
     * action and is not in firefoxPackageNames. If org.mozilla.firefox and one other browser both
     * offer the service, only the other one is kept.
     */
    private fun getPackagesSupportingCustomTabs(
        activity: Activity,
        webBrowserApps: List<ResolveInfo>
    ): ArrayList<ResolveInfo> {
        // Get all apps that resolve a generic url and support Custom Tabs, except Firefox variants
        val activities = ArrayList<ResolveInfo>()
        for (info in webBrowserApps) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            // A null result means the package has no service for that action, so it is skipped.
            if (activity.packageManager.resolveService(serviceIntent, 0) != null
            ) {
                if (!firefoxPackageNames.contains(info.activityInfo.packageName)) {
                    activities.add(info)
                }
            }
        }
        return activities
    }

    val uiState: ModernAccountsUiState
        get() = uiStateHolder.value

    fun onError(error: String) {
        setUiState(uiState.copy(errorMessage = error))
    }

    /**
     * Replaces any Custom Tab request with a WebView for the given URL.
     */
    fun showWebView(url: String) = setUiState(uiState.copy(screenState = ModernAccountsUiState.ScreenState.WebView(url)))

    fun showChromeCustomTab(url: String, browserPackageName: String) {
        setUiState(uiState.copy(screenState = ModernAccountsUiState.ScreenState.CustomTabClient(url, browserPackageName)))
    }

    /**
     * Sets fromDeeplink to true; nothing in this class sets it back.
     */
    fun keepActivity() = setUiState(uiState.copy(fromDeeplink = true))
}
