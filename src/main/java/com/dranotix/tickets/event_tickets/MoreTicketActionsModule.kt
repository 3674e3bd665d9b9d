/*
 * Builds a module card whose left button dispatches a more-ticket-actions click event, but only
 * after the device connectivity check runs its callback. It also opens a web page for the event's
 * more-links flow, using a cookie-carrying intent. `build` must run before `openWebView` or
 * `generatedUrl`, because it fills the lateinit `fragment` and launcher fields they read.
 * `openWebView` joins an SSO root made from the team name with a Base64-encoded deep link. It then
 * passes the cookie resolver's intent to the stored launcher.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.moreticketactions.MoreTicketActionsCookieResolver
import com.dranotix.tickets.moreticketactions.MoreTicketActionsEvent
import com.dranotix.tickets.moreticketactions.MoreTicketActionsFlow
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.toBase64Encoded
import kotlinx.coroutines.launch

class MoreTicketActionsModule(private val eventId: String) : TicketsSDKModule {

    companion object {
        private const val COOKIE_NAME = "amsotc"
    }

    private val cookieResolver = MoreTicketActionsCookieResolver()

    private lateinit var title: String

    private lateinit var fragment: Fragment

    private lateinit var intentActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Root is host constant, then team name from the fragment's context, then "/sso?", so query
     * parameters can follow directly. This needs `fragment` already set by `build`.
     */
    private fun generatedUrl() =
        TmxGlobalConstants.HOST_AM_TICKETMASTER + CommonUtils.getTeamName(fragment.requireContext()) + "/sso?"


    fun build(
        fragment: Fragment, intentActivityResultLauncher: ActivityResultLauncher<Intent>
    ): ModuleBase {
        this.fragment = fragment
        this.intentActivityResultLauncher = intentActivityResultLauncher
        val moduleBase = ModuleBase(fragment.requireContext())
        // `title` is kept in a field and read from the module's own resources rather than the
        // fragment's.
        title = moduleBase.resources.getString(R.string.tickets_more_tickets_actions)
        moduleBase.apply {
            setLeftButtonText(title)
            // `setMargins` casts the fragment's context to `AppCompatActivity` and looks up the
            // external module container there. The fragment must therefore be attached to such an
            // activity holding that view.
            setMargins(this)
        }
        moduleBase.setLeftClickListener {
            isDeviceConnected(moduleBase.context) {
                // The dispatch is launched in the fragment's `lifecycleScope`, so it runs in a
                // coroutine tied to the fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsClicked)
                }
            }
        }
        return moduleBase
    }

    private fun setMargins(moduleBase: ModuleBase) {
        val activity = fragment.context as AppCompatActivity
        val parentContainer =
            activity.findViewById<LinearLayout>(R.id.tickets_tickets_external_module_container)
                .layoutParams as ViewGroup.MarginLayoutParams
        // Only the top margin is cleared; left, right and bottom keep their current values. The
        // header and first button below are treated the same way.
        parentContainer.setMargins(
            parentContainer.leftMargin,
            0,
            parentContainer.rightMargin,
            parentContainer.bottomMargin
        )

        val header =
            moduleBase.findViewById<CardView>(R.id.tickets_module_header).layoutParams as ViewGroup.MarginLayoutParams
        header.setMargins(header.leftMargin, 0, header.rightMargin, header.bottomMargin)

        val button = moduleBase.getFirstButton().layoutParams as ViewGroup.MarginLayoutParams
        button.setMargins(button.leftMargin, 0, button.rightMargin, button.bottomMargin)


    }

    fun openWebView() {
        val root = generatedUrl()
        // A null or blank member id yields an empty string, otherwise "&memberId=<id>" is appended
        // to the deep link.
        val memberId: String =
            UserInfoManager.getInstance(fragment.requireContext()).memberId?.takeIf {
                it.isNotBlank()
            }?.let { "&memberId=$it" } ?: ""
        // Method calls bind tighter than `+`, so only the "my-events/…" template is
        // Base64-encoded. `root` and "deeplink=" stay plain text.
        val url = root + "deeplink=" + "my-events/$eventId?flow=more-links&f_appview=true&f_appview_version=6&lang_code=${
            LocaleHelper.getLocaleForWeb(
                fragment.requireContext()
            )
        }$memberId".toBase64Encoded()
        // The resolver builds the intent from the cookie domain, final URL and cookie name, and
        // the stored launcher starts it.
        intentActivityResultLauncher.launch(
            cookieResolver.openWebWithCookie(
                fragment.requireContext(),
                TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
                url,
                COOKIE_NAME
            )
        )
    }
}
