/*
 * Turns a region into web hosts. getWebLocale maps a language-region tag to a WebLocaleType.
 * getBaseHostUrl picks a host from the global web environment and that type, passing it through
 * private String extensions for the prefix, the region suffix and then the https scheme.
 * getBaseCookie gives the matching cookie domain. The environment is read on each call, and the
 * context is used only to ask CommonUtils whether the running app is the partner app.
 */
package com.dranotix.tickets.util.locale

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import java.util.Locale

/**
 * Carries a leading dot, so appending a suffix yields a domain pattern such as ".mainsite.co.uk";
 * the preprod hosts also interpolate it.
 */
private const val TICKETMASTER_BASE_HOST = ".mainsite"
private const val LIVENATION_BASE_HOST = "concerts.partnersite"

/**
 * Locale lists per region; the AU and NZ lists hold the same two locales in opposite order.
 */
val US_LOCALES: List<Locale> = listOf(Locale("en", "us"),
    Locale("en", "ca"),
    Locale("fr", "ca"),
    Locale("es", "us"))

val AU_LOCALES = listOf(Locale("en", "au"), Locale("en", "nz"))
val NZ_LOCALES = listOf(Locale("en", "nz"), Locale("en", "au"))
val UK_LOCALES = listOf(Locale("en", "gb"))
val IE_LOCALES = listOf(Locale("en", "ie"))
val MX_LOCALES = listOf(Locale("es", "mx"), Locale("en", "mx"))
val FR_LOCALES = listOf(Locale("fr", "ca"), Locale("en", "ca"))
val SV_LOCALES = listOf(Locale("sv", "se"))
val AT_LOCALES = listOf(Locale("de", "at"))
val PL_LOCALES = listOf(Locale("pl", "pl"))
val NO_LOCALES = listOf(Locale("no", "no"))
val FI_LOCALES = listOf(Locale("fi", "fi"))
val BE_LOCALES = listOf(Locale("nl", "be"))
val CZ_LOCALES = listOf(Locale("cs", "cz"))
val ZA_LOCALES = listOf(Locale("en", "za"))
val ES_LOCALES = listOf(Locale("es", "es"))
val DE_LOCALES = listOf(Locale("de", "de"))
val AE_LOCALES = listOf(Locale("en", "ae"))
val NL_LOCALES = listOf(Locale("nl", "nl"))
val CH_LOCALES = listOf(Locale("de", "ch"))
val DK_LOCALES = listOf(Locale("da", "dk"))

val FALLBACK_LOCALE: Locale = Locale("en-us")

/**
 * Cookie domain for a region, with no scheme and no environment prefix: UK gives
 * ".mainsite.co.uk", and US or NONE gives ".mainsite.com".
 */
internal fun getBaseCookie(webLocaleType: WebLocaleType): String {
    return TICKETMASTER_BASE_HOST.addExtensionByGivenWebLocale(webLocaleType)
}

private fun String.addExtensionByGivenWebLocale(webLocaleType: WebLocaleType): String {
    // The when has no else, so a new WebLocaleType constant fails to compile until it gets a
    // suffix here; NONE shares the US ".com".
    val extension = when (webLocaleType) {
        WebLocaleType.FR -> ".ca"
        WebLocaleType.UK -> ".co.uk"
        WebLocaleType.IE -> ".ie"
        WebLocaleType.NZ -> ".co.nz"
        WebLocaleType.AU -> ".com.au"
        WebLocaleType.MX -> ".com.mx"
        WebLocaleType.SV -> ".se"
        WebLocaleType.AT -> ".at"
        WebLocaleType.PL -> ".pl"
        WebLocaleType.NO -> ".no"
        WebLocaleType.FI -> ".fi"
        WebLocaleType.BE -> ".be"
        WebLocaleType.CZ -> ".cz"
        WebLocaleType.ZA -> ".co.za"
        WebLocaleType.ES -> ".es"
        WebLocaleType.DE -> ".de"
        WebLocaleType.AE -> ".ae"
        WebLocaleType.NL -> ".nl"
        WebLocaleType.CH -> ".ch"
        WebLocaleType.DK -> ".dk"
        WebLocaleType.US, WebLocaleType.NONE -> ".com"
    }

    return "$this$extension"
}

private fun String.changePrefixByGivenWebAction(webActionPrefix: WebActionPrefix): String {
    return when (webActionPrefix) {
        WebActionPrefix.ORDERS -> this.replace("www", "my")
        WebActionPrefix.IOMEDIA -> this.replace("www", "am")
        else -> this
    }
}

/**
 * Only UK is altered: "app.demo.mainsite" becomes "app.alpha.mainsite", which the AppDemo branch
 * then suffixes to "app.alpha.mainsite.co.uk".
 */
private fun String.modifyPrefixByGivenWebLocale(webLocaleType: WebLocaleType): String {
    return when (webLocaleType) {
        WebLocaleType.UK -> this.replace("demo", "alpha")
        else -> this
    }
}

/**
 * webActionPrefix matters only on the production branch, and there only when the app is not the
 * partner app. context matters only for Preprod3 and production, where null counts as not the
 * partner app.
 */
internal fun getBaseHostUrl(
    context: Context?,
    webActionPrefix: WebActionPrefix = WebActionPrefix.OTHERS,
    webLocaleType: WebLocaleType,
): String {
    // Staging and QA return fixed hosts whatever the region; Alpha, Beta and AppDemo add the
    // region suffix to a prefixed base host.
    val baseHost = when (TmxGlobalConstants.webEnvironment) {
        TicketsSDKSingleton.WebEnvironment.Staging -> "www1.stage.mainsite.example"
        TicketsSDKSingleton.WebEnvironment.Preprod -> getPreprodBaseHostByGivenWebLocale(webLocaleType)
        TicketsSDKSingleton.WebEnvironment.Preprod2 -> getPreprod2BaseHostByGivenWebLocale(webLocaleType)
        TicketsSDKSingleton.WebEnvironment.Preprod3 -> getPreprod3BaseHostByGivenWebLocale(webLocaleType, context)
        TicketsSDKSingleton.WebEnvironment.QA -> "www1-int.mainsite.example"
        TicketsSDKSingleton.WebEnvironment.Alpha -> "alpha$TICKETMASTER_BASE_HOST".addExtensionByGivenWebLocale(webLocaleType)
        TicketsSDKSingleton.WebEnvironment.Beta -> "beta$TICKETMASTER_BASE_HOST".addExtensionByGivenWebLocale(webLocaleType)
        TicketsSDKSingleton.WebEnvironment.AppDemo -> "app.demo${TICKETMASTER_BASE_HOST}"
            .modifyPrefixByGivenWebLocale(webLocaleType)
            .addExtensionByGivenWebLocale(webLocaleType)
        else -> getProdBaseHost(context, webActionPrefix).addExtensionByGivenWebLocale(webLocaleType)
    }

    return "https://$baseHost"
}

/**
 * Only FR has its own host; every other region, NONE included, gets the US or partner host
 * depending on the context check.
 */
private fun getPreprod3BaseHostByGivenWebLocale(webLocaleType: WebLocaleType, context: Context?): String {
    return when (webLocaleType) {
        WebLocaleType.FR -> "my.ca.preprod$TICKETMASTER_BASE_HOST.example"
        else -> if (context != null && CommonUtils.checkIfLnApp(context)) "my.partner-us.preprod${TICKETMASTER_BASE_HOST}.example" else "my.us.preprod${TICKETMASTER_BASE_HOST}.example"
    }
}

/**
 * Both hosts are used as they are, with no region suffix added afterwards.
 */
private fun getPreprod2BaseHostByGivenWebLocale(webLocaleType: WebLocaleType): String {
    return when (webLocaleType) {
        WebLocaleType.FR -> "ca-new2.preprod.example"
        else -> "beta2.preprod.example"
    }
}

/**
 * Same as Preprod2 except that non-FR regions use "beta.preprod.example".
 */
private fun getPreprodBaseHostByGivenWebLocale(webLocaleType: WebLocaleType): String {
    return when (webLocaleType) {
        WebLocaleType.FR -> "ca-new2.preprod.example"
        else -> "beta.preprod.example"
    }
}

/**
 * The partner host skips the action prefix, so ORDERS and IOMEDIA only change the main "www" host.
 */
private fun getProdBaseHost(context: Context?, webActionPrefix: WebActionPrefix): String {
    return if (context != null && CommonUtils.checkIfLnApp(context)) LIVENATION_BASE_HOST else "www${TICKETMASTER_BASE_HOST}".changePrefixByGivenWebAction(
        webActionPrefix)
}

/**
 * Compares the whole string, ignoring case, against hyphenated language-region tags. "EN-gb" gives
 * UK, while "en_GB", "en" or "es-US" give NONE, which later takes the ".com" suffix.
 */
internal fun String.getWebLocale(): WebLocaleType {
    return when {
        this.equals("en-US", ignoreCase = true) -> WebLocaleType.US
        this.equals("en-AU", ignoreCase = true) -> WebLocaleType.AU
        this.equals("en-NZ", ignoreCase = true) -> WebLocaleType.NZ
        this.equals("en-GB", ignoreCase = true) -> WebLocaleType.UK
        this.equals("en-IE", ignoreCase = true) -> WebLocaleType.IE
        this.equals("es-MX", ignoreCase = true) -> WebLocaleType.MX
        this.equals("fr-CA", ignoreCase = true) -> WebLocaleType.FR
        this.equals("sv-se", ignoreCase = true) -> WebLocaleType.SV
        this.equals("de-at", ignoreCase = true) -> WebLocaleType.AT
        this.equals("pl-pl", ignoreCase = true) -> WebLocaleType.PL
        this.equals("no-no", ignoreCase = true) -> WebLocaleType.NO
        this.equals("fi-fi", ignoreCase = true) -> WebLocaleType.FI
        this.equals("nl-be", ignoreCase = true) -> WebLocaleType.BE
        this.equals("cs-cz", ignoreCase = true) -> WebLocaleType.CZ
        this.equals("en-za", ignoreCase = true) -> WebLocaleType.ZA
        this.equals("es-es", ignoreCase = true) -> WebLocaleType.ES
        this.equals("de-de", ignoreCase = true) -> WebLocaleType.DE
        this.equals("en-ae", ignoreCase = true) -> WebLocaleType.AE
        this.equals("nl-nl", ignoreCase = true) -> WebLocaleType.NL
        this.equals("de-ch", ignoreCase = true) -> WebLocaleType.CH
        this.equals("da-dk", ignoreCase = true) -> WebLocaleType.DK
        else -> WebLocaleType.NONE
    }
}
