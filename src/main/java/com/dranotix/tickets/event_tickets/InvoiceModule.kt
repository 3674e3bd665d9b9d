package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.CookieResolver
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.toBase64Encoded

/**
 * This class is responsible of setup the Invoice's external module.
 */
class InvoiceModule : TicketsSDKModule {

    /**
     * The fragment hosting the module.
     */
    private lateinit var fragment: Fragment

    /**
     * Set on each build call; the click listener launches this launcher.
     */
    private lateinit var intentActivityResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        @VisibleForTesting
        internal val cookieResolver: CookieResolver = CookieResolver()

        // Name of the cookie passed to openWebWithCookie together with the host domain.
        private const val COOKIE_NAME = "amsotc"
    }

    /**
     * Generate a base url to be use in the deep link.
     * @return a base url.
     */
    private fun generatedUrl() =
        TmxGlobalConstants.HOST_AM_TICKETMASTER + CommonUtils.getTeamName(fragment.requireContext())

    /**
     * Set the margin to be used in the deep link module.
     * @param moduleBase the moduleBase to be used in the deep link.
     */
    private fun setMargins(moduleBase: ModuleBase) {
        ((fragment.context as AppCompatActivity)
            .findViewById<LinearLayout>(R.id.tickets_tickets_external_module_container).layoutParams
            as ViewGroup.MarginLayoutParams).apply {
                // Zeroes the top margin of the module container while keeping its other margins.
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }

        (moduleBase.findViewById<CardView>(R.id.tickets_module_header).layoutParams
            as ViewGroup.MarginLayoutParams).apply {
                // The header card and first button likewise lose only their top margin.
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }

        (moduleBase.getFirstButton().layoutParams
            as ViewGroup.MarginLayoutParams).apply {
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }
    }

    /**
     * Build the Invoice deep link.
     * @param fragment the fragment.
     * @param eventSource an instance of [EventSource].
     * @return a [ModuleBase].
     */
    fun build(
        fragment: Fragment,
        intentActivityResultLauncher: ActivityResultLauncher<Intent>,
        eventSource: EventSource
    ): ModuleBase {
        // Must be set before generatedUrl or setMargins run, as both read the lateinit fragment.
        this.fragment = fragment
        this.intentActivityResultLauncher = intentActivityResultLauncher

        // A null or blank member id drops the memberId parameter from the deep link.
        val memberId = UserInfoManager.getInstance(fragment.requireContext()).memberId.takeIf { it.isNullOrBlank().not() }

        // The deep link query is Base64 encoded whole, so its own '&' separators don't mix with
        // the sso URL's query.
        val deeplink = "invoice?f_appview=true&f_appview_version=6" +
            "&lang_code=${LocaleHelper.getLocaleForWeb(fragment.requireContext())}${memberId?.let { "&memberId=$it" } ?: ""}"
        val url = generatedUrl() + "/sso?deeplink=${deeplink.toBase64Encoded()}"

        val moduleBase = ModuleBase(fragment.requireContext())
        moduleBase.setLeftButtonText(moduleBase.resources.getString(R.string.tickets_view_invoice))
        // Needs fragment.context to be an AppCompatActivity holding the external module container,
        // or the cast or lookup fails.
        setMargins(moduleBase)
        moduleBase.setLeftClickListener {
            intentActivityResultLauncher.launch(
                cookieResolver.openWebWithCookie(
                    moduleBase.context,
                    TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
                    url,
                    COOKIE_NAME,
                    eventSource
                )
            )
        }

        return moduleBase
    }
}
