/*
 * Connects the MFA web page to MFAViewModel. After each page load it injects script that renders
 * the verify-device widget into the 'mfaWidget' element, using properties from
 * MFAJSConfigurationInteractor. The page then calls back through the @JavascriptInterface methods,
 * and each one forwards an event to the view model. The injected script calls
 * PresenceSDK.onWidgetLoaded, so the callback only reaches onWidgetLoaded if this object is added
 * as a JavaScript interface under JSInterface.
 */
package com.dranotix.authenticationsdk.internal.mfa.presentation

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dranotix.authenticationsdk.MFAConfiguration
import com.dranotix.authenticationsdk.internal.mfa.domain.MFAJSConfigurationInteractor
import timber.log.Timber

internal class MFAWebViewClient(
    private val viewModel: MFAViewModel,
    private val isSmartQueue: Boolean,
    mfaConfiguration: MFAConfiguration,
    clientProperties: Map<String, Any>,
    mfaToken: String
) : WebViewClient() {

    companion object {
        const val JSInterface = "PresenceSDK"
    }

    private val interactor = MFAJSConfigurationInteractor(
        mfaConfiguration = mfaConfiguration,
        clientProperties = clientProperties,
        mfaToken = mfaToken
    )

    private fun getJavaScript(): String {
        // The widget properties are placed between braces to form a JavaScript object literal, so
        // they must be valid inside {}. Once the render promise resolves, the script calls
        // onWidgetLoaded.
        return "var container = document.getElementById('mfaWidget');TMMFAAdapter.renderVerifyDevice({${interactor.getWidgetProperties()}}, container).then(closeWidget => { PresenceSDK.onWidgetLoaded(); });"
    }

    @JavascriptInterface
    fun onCancel() {
        Timber.d("onCancel() called")
        viewModel.onWebViewClientCancel()
    }

    @JavascriptInterface
    fun onClose() {
        Timber.d("onClose() called")
        viewModel.onWebViewClientClose()
    }

    @JavascriptInterface
    fun onDeviceVerified(deviceVerificationToken: String?) {
        Timber.d("onDeviceVerified() called with: deviceVerificationToken = [$deviceVerificationToken]")
        viewModel.setDeviceVerificationToken(deviceVerificationToken, isSmartQueue)
    }

    @JavascriptInterface
    fun onError(errorData: String?) {
        Timber.d("onError() called with: errorData = [$errorData]")
        viewModel.onWebViewClientError(errorData)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.i("onPageFinished $url")
        // Runs on every finished page load, so each navigation renders the widget again.
        view?.evaluateJavascript(getJavaScript()) { value ->
            Timber.d("onReceiveValue() called with: value = [$value]")
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.i("onPageStarted $url")

    }

    @JavascriptInterface
    fun onWidgetLoaded() {
        Timber.d("onWidgetLoaded")
        viewModel.onHideProgressBar()
    }

}
