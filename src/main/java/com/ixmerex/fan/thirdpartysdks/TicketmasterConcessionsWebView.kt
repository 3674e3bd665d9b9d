/*
 * Shows a venue concessions ordering page in an in-app WebView, using the Ticketmaster presence
 * configuration whose Android consumer key equals the Ignite activity's key. onCreate picks that
 * configuration first, because the toolbar title is read from it, then sets up the toolbar and the
 * WebView, and loads the configuration's order URL last. The toolbar's up button and the system
 * back button behave the same: they step back through the WebView history and close the activity
 * only when there is no earlier page.
 */
package com.ixmerex.fan.thirdpartysdks

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixmerex.fan.app.App
import com.ixmerex.fan.app.R
import com.ixmerex.fan.app.databinding.ActivityTicketsConcessionsWebViewBinding
import com.ixmerex.fan.app.widget.FanxToolbar
import com.ixmerex.fan.model.realm.TicketmasterPresenceConfiguration
import com.fullstory.FS

class TicketmasterConcessionsWebView : AppCompatActivity() {
    private lateinit var binding: ActivityTicketsConcessionsWebViewBinding
    private var toolbar: FanxToolbar? = null
    private var tmConfig: TicketmasterPresenceConfiguration? = null

    private fun setupToolbar() {
        // With no toolbar in the layout, this whole block is skipped and only the status bar
        // colour is applied.
        toolbar?.let { tb ->
            setSupportActionBar(tb)

            toolbar?.setBackgroundColor(resources.getColor(R.color.navbar_2, null))

            // The !! throws if the drawable cannot be resolved.
            val backButton = FS.Resources_getDrawable(this, R.drawable.ic_up)!!
            backButton.setTint(resources.getColor(R.color.navbar_2_icon_tint, null))
            toolbar?.navigationIcon = backButton
            toolbar?.titleMarginStart = resources.getDimensionPixelSize(R.dimen.margin_standard_and_half)

            toolbar?.setNavigationOnClickListener {
                if (binding.ticketmasterConcessionsWebView.canGoBack()) {
                    binding.ticketmasterConcessionsWebView.goBack()
                } else {
                    finish()
                }
            }
            toolbar?.setNavigationContentDescription(R.string.back)
            // The toolbar finds its title view in init(); a title set before it is dropped.
            toolbar?.init()
            // Falls back to the string resource when the configuration is missing or has no title.
            if (tmConfig?.title != null) {
                supportActionBar!!.title = tmConfig?.title
            } else {
                supportActionBar!!.setTitle(R.string.my_ticketmaster)
            }
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.statusbar_2)
    }

    private fun setupWebView() {
        binding.ticketmasterConcessionsWebView.webChromeClient = WebChromeClient()
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        FS.setWebViewClient(binding.ticketmasterConcessionsWebView, WebViewClient())
        val webSettings = binding.ticketmasterConcessionsWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The callback is created enabled, so system back is always handled here and never reaches
        // the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.ticketmasterConcessionsWebView.canGoBack()) {
                    binding.ticketmasterConcessionsWebView.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketsConcessionsWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)

        // Use the first configuration whose consumer key matches the Ignite one
        for (configuration in App.dataService().fetchTicketing().ticketmasterPresenceConfigurations) {
            if (configuration.android.consumerKey == TicketmasterIgniteActivity.consumerKey) {
                tmConfig = configuration
                break
            }
        }

        // Must run after the loop, since setupToolbar reads tmConfig for the title.
        setupToolbar()
        setupWebView()

        // Requires the loop to have found a match; with none, tmConfig is still null and the !!
        // throws.
        val url = tmConfig!!.venueConcessionsOrderUrl

        binding.ticketmasterConcessionsWebView.let {
            FS.trackWebView(it)
            it.loadUrl(url)
        }
    }
}
