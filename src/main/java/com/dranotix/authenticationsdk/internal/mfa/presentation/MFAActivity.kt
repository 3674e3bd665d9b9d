/*
 * Runs an MFA flow inside a WebView and reports its outcome as the activity result. onCreate finds
 * the parent DI component by API key and injects the activity. After that, createView and
 * viewViewCreated each check connectivity; offline, only an error layout is shown. Online, host
 * cookies are set, LiveData observers are registered and the view model is asked for an MFA token.
 * A non-blank token triggers a page load, and the observers finish with RESULT_OK plus a device
 * verified token, or with RESULT_CANCELED, with or without an error extra.
 */
package com.dranotix.authenticationsdk.internal.mfa.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.fullstory.FS
import com.dranotix.authenticationsdk.MFAConfiguration
import com.dranotix.authenticationsdk.R
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.bundleFromMap
import com.dranotix.authenticationsdk.internal.di.ModernAccountsComponent
import com.dranotix.authenticationsdk.internal.di.SingletonComponentProvider
import com.dranotix.authenticationsdk.internal.mfa.domain.WebHostResolver
import com.dranotix.authenticationsdk.internal.networking.NetworkUtils
import com.dranotix.authenticationsdk.internal.toMap
import javax.inject.Inject
import timber.log.Timber

class MFAActivity : FragmentActivity() {
    private lateinit var progressBar: ProgressBar
    /**
     * Assigned only in createView's online branch; setWebView reads it, so a page can only be
     * built after an online createView.
     */
    private lateinit var host: String

    @Inject
    lateinit var viewModelFactory: MFAViewModel.Factory
    /**
     * The view model is created lazily on first access through the injected factory, so nothing
     * may touch it before injection in onCreate.
     */
    private val viewModel: MFAViewModel by viewModels { viewModelFactory }
    private val webHostResolver: WebHostResolver = WebHostResolver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the API key extra is missing, onCreate returns before any layout is set or any
        // result is chosen.
        val apiKey =
            intent?.getStringExtra(EXTRA_API_KEY) ?: run {
                Timber.e("ApiKey is not found")
                return
            }
        // The cast yields null both when no component is stored for this key and when the stored
        // one is of another type.
        val parentComponent =
            SingletonComponentProvider.componentsMap[apiKey] as? ModernAccountsComponent
        if (parentComponent == null) {
            Timber.e("ParentComponent is wrong configured")
            return
        }
        // Injection has to come first because createView calls viewModel.setCookies, which needs
        // viewModelFactory.
        parentComponent.modernAccountsMFAComponent().build().injectMFAActivity(this)
        createView()
        viewCreated()
    }
    private fun createView() {
        if(!NetworkUtils.isInternetConnected(applicationContext)) {
            setContentView(R.layout.mfa_layout_error)
            return
        }else{
            val environment: TMXDeploymentEnvironment =
                intent?.getParcelableExtra<TMXDeploymentEnvironment>(EXTRA_ENVIRONMENT) ?: TMXDeploymentEnvironment.Production
            host = webHostResolver.getWebHost(environment)
            // Cookies are set before the layout, and before the page load that happens later in
            // setWebView.
            viewModel.setCookies(host)
            setContentView(R.layout.mfa_layout)
        }
    }
    private fun observeDeviceVerifiedToken() {
        viewModel.deviceVerificationTokenLiveData.observe(this) {
            // Null or blank tokens are ignored, so the activity stays open.
            if (!it.isNullOrBlank()) {
                setResult(Activity.RESULT_OK, Intent().putExtra("DEVICE_VERIFIED_TOKEN", it))
                finish()
            }
        }
    }

    private fun observeCloseMFA() {
        viewModel.closeMfaLiveData.observe(this) {
            // Only true closes the activity; false and null are ignored.
            if (it == true) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun observeLoadingState() {
        viewModel.loadingStatusLiveData.observe(this) {
            // Null leaves the progress bar's visibility unchanged.
            if (it != null) {
                if (it == true) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun observeMFAErrorState() {
        viewModel.mfaErrorStateLiveData.observe(this) {
            if (it != null) {
                setResult(Activity.RESULT_CANCELED, Intent().putExtra("MFA_ERROR", it))
                finish()
            }
        }
    }

    private fun observeMfaToken(
        mfaConfiguration: MFAConfiguration,
        extraProperties: Map<String, Any>,
        isSmartQueue: Boolean
    ) {
        // Each non-blank token emission builds a new client and reloads the page.
        viewModel.mfaTokenLiveData.observe(this) {
            if (!it.isNullOrBlank()) {
                setWebView(mfaConfiguration, extraProperties, it, isSmartQueue)
            }
        }
    }

    private fun setWebView(
        mfaConfiguration: MFAConfiguration,
        extraProperties: Map<String, Any>,
        mfaToken: String, isSmartQueue: Boolean
    ) {
        val webView: WebView = requireViewById(R.id.mfa_webview)
        // JavaScript is needed to run the adapter script that the loaded page references.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val client =
            MFAWebViewClient(viewModel, isSmartQueue, mfaConfiguration, extraProperties, mfaToken)
        FS.setWebViewClient(webView, client)
        // The same client object handles page callbacks and is exposed to page scripts under the
        // name PresenceSDK.
        webView.addJavascriptInterface(client, "PresenceSDK")

        val baseUrl = "https://base.${host}"
        val htmlData: String =
            "<html><head></head><body><div id=\"mfaWidget\"></div></body>" +
                    "<script type=\"text/javascript\" src=\"https://${host}/mfa/tmmfaadapter.js\" async=\"true\"></script>" +
                    "</html>"
        FS.trackWebView(webView)
        webView.loadDataWithBaseURL(
            baseUrl,
            htmlData,
            "text/html; charset=utf-8",
            "utf-8",
            ""
        )
    }

    private fun viewCreated() {
        // When offline, progressBar is never initialised and no observers are registered, so
        // observeLoadingState cannot touch the uninitialised bar.
        if(!NetworkUtils.isInternetConnected(applicationContext)) {
            return
        }
        else {
            progressBar = this.requireViewById(R.id.mfa_progress_bar)
            // The bar stays visible until loadingStatusLiveData reports false.
            progressBar.visibility = View.VISIBLE
            val mfaConfiguration =
                intent?.getParcelableExtra<MFAConfiguration>(EXTRA_MFA_CONFIGURATION)

            // A missing member id or configuration returns here with the progress bar already
            // visible and no observers registered.
            val memberId = intent?.getStringExtra(EXTRA_MEMBER_ID)?: return
            if (mfaConfiguration == null) {
                return
            }
            val extraProperties =
                intent?.getBundleExtra(EXTRA_ADDITIONAL_PROPERTIES) ?: Bundle()
            // One map is shared by the web client and the token request, so both see the same
            // extra properties.
            val extraPropertyMap = extraProperties.toMap()
            val isFromSmartQueue: Boolean =
                intent?.getBooleanExtra(EXTRA_SMART_QUEUE, false) ?: false
            observeMfaToken(mfaConfiguration, extraPropertyMap, isFromSmartQueue)
            observeDeviceVerifiedToken()
            observeMFAErrorState()
            observeCloseMFA()
            observeLoadingState()
            // A null language is sent as an empty string.
            viewModel.getMFAToken(mfaConfiguration.language ?: "", memberId, extraPropertyMap)
        }
    }
    companion object {
        /**
         * These keys must match between getIntent and the reads in onCreate, createView and
         * viewCreated.
         */
        private const val EXTRA_ADDITIONAL_PROPERTIES = "EXTRA_ADDITIONAL_PROPERTIES"
        private const val EXTRA_API_KEY = "EXTRA_API_KEY"
        private const val EXTRA_MFA_CONFIGURATION = "EXTRA_MFA_CONFIGURATION"
        private const val EXTRA_MEMBER_ID = "EXTRA_MEMBER_ID"
        private const val EXTRA_SMART_QUEUE = "EXTRA_SMART_QUEUE"
        private const val EXTRA_ENVIRONMENT = "EXTRA_ENVIRONMENT"

        /**
         * Builds the launch intent carrying every extra this activity reads; the properties map
         * travels as a Bundle built with bundleFromMap and is turned back into a map with toMap in
         * viewCreated.
         */
        fun getIntent(
            from: Activity,
            apiKey: String,
            additionalProperties: Map<String, Any>,
            memberId: String,
            fromSmartQueue: Boolean,
            mfaConfiguration: MFAConfiguration,
            environment: TMXDeploymentEnvironment
        ): Intent = Intent(from, MFAActivity::class.java).apply {
            val bundle = Bundle()
            additionalProperties.let { bundle.bundleFromMap(it) }
            putExtra(EXTRA_API_KEY, apiKey)
            putExtra(
                EXTRA_ADDITIONAL_PROPERTIES,
                bundle
            )
            putExtra(EXTRA_MEMBER_ID, memberId)
            putExtra(EXTRA_MFA_CONFIGURATION, mfaConfiguration)
            putExtra(EXTRA_SMART_QUEUE, fromSmartQueue)
            putExtra(EXTRA_ENVIRONMENT, environment)
        }
    }
}
