/*
 * Holds the backend addresses as mutable static fields that the rest of the SDK reads at request
 * time. applyEnvironment rebuilds the addresses from an environment and a region. It runs once at
 * load time for Production US, and again on each setEnvironment call, so requests made later use
 * the new addresses.
 */
package com.dranotix.tickets

import android.content.Context
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

/**
 * The tickets backend's addresses for the chosen environment. Each base URL keeps its placeholder
 * host; a system property named after that host (e.g. -Dtickets-api.example=http://127.0.0.1:8383)
 * replaces "https://<host>".
 */
object TmxGlobalConstants {
    @JvmField
    var TMX_BASE_URL: String = ""

    @JvmField
    var TMX_URL_CONFIG: String = "/api/v1"

    @JvmField
    var HOST_AM_TICKETMASTER: String = ""

    @JvmField
    var HOST_AM_DOMAIN_COOKIE: String = ""

    @JvmField
    var UPSELL_WIDGET_URL: String = ""

    @JvmField
    var hostAmTicketmasterProdEndpoint: String = "https://am.accounts.example/"

    @JvmField
    var SESSION_ID_HOST_VALUE: String = "tmx-session"

    /**
     * Changed only through setEnvironment, because the setter is private.
     */
    @JvmStatic
    var environment: TicketsSDKSingleton.SDKEnvironment = TicketsSDKSingleton.SDKEnvironment.Production
        private set

    @JvmStatic
    var webEnvironment: TicketsSDKSingleton.WebEnvironment = TicketsSDKSingleton.WebEnvironment.Production
        private set

    init {
        // Gives the URLs a value before any setEnvironment call.
        applyEnvironment(TicketsSDKSingleton.SDKEnvironment.Production, TicketsSDKSingleton.HostEnvironment.US)
    }

    @JvmStatic
    fun setEnvironment(
        env: TicketsSDKSingleton.SDKEnvironment,
        hostEnvironment: TicketsSDKSingleton.HostEnvironment,
        context: Context
    ) {
        applyEnvironment(env, hostEnvironment)
    }

    @JvmStatic
    fun setWebEnvironment(webEnv: TicketsSDKSingleton.WebEnvironment) {
        // Only stored; the URLs built by applyEnvironment do not depend on it.
        webEnvironment = webEnv
    }

    private fun applyEnvironment(
        env: TicketsSDKSingleton.SDKEnvironment,
        hostEnvironment: TicketsSDKSingleton.HostEnvironment
    ) {
        environment = env
        // The region prefix goes only into TMX_BASE_URL; the account and upsell hosts ignore it.
        val region = if (hostEnvironment == TicketsSDKSingleton.HostEnvironment.UK) "uk." else ""
        val stage = when (env) {
            TicketsSDKSingleton.SDKEnvironment.Production -> ""
            TicketsSDKSingleton.SDKEnvironment.Staging -> "stage."
            TicketsSDKSingleton.SDKEnvironment.Preprod -> "preprod."
            // QA and TEST share the same hosts.
            TicketsSDKSingleton.SDKEnvironment.QA, TicketsSDKSingleton.SDKEnvironment.TEST -> "qa."
        }
        TMX_BASE_URL = local("https://${stage}${region}tickets-api.example")
        // The "/" is appended after the property lookup, so a replacement value gets the trailing
        // slash too.
        HOST_AM_TICKETMASTER = local("https://${stage}am.accounts.example") + "/"
        HOST_AM_DOMAIN_COOKIE = ".${stage}accounts.example"
        UPSELL_WIDGET_URL = local("https://${stage}upsell.tickets-api.example") + "/widget"
    }

    /** The README's setting: the system property named after the host replaces "https://<host>". */
    private fun local(url: String): String =
        System.getProperty(url.removePrefix("https://")) ?: url
}
