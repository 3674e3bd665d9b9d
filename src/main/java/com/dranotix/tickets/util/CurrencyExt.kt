/*
 * Formats prices with a currency sign, taking the currency code from the first price breakdown
 * entry. Canadian dollars get a locale-specific format with a CA marker. Other codes get their
 * symbol put in front of an already formatted price.
 */
package com.dranotix.tickets.util

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

internal fun List<TmxEventTicketsResponseBody.BreakdownPrice>?.getCurrencyFromPriceBreakdown():String{
    return this?.firstOrNull()?.currency.orEmpty()
}

internal fun String?.getFormattedPriceWithCurrencyByLocale(originalPrice: String, formattedPrice: String):String{
    return getFormattedPriceWithCurrencyForCanada(this, originalPrice) ?: "%s%s".format(
        try {
            // A null or unknown code makes getInstance throw, and the price is then shown with no
            // symbol.
            Currency.getInstance(this).symbol
        } catch (ignored: RuntimeException) {
            ""
        },
        formattedPrice
    )
}

/**
 * To get the correct currency sign for CAD, the Canadian English or Canadian French locale is used,
 * depending on the default language.
 */
private fun getFormattedPriceWithCurrencyForCanada(currencyCode: String?, originalPrice: String): String? {
    if (currencyCode.equals(CURRENCY_CODE_CANADA)) {
        val defaultLocale = Locale.getDefault().language
        if (defaultLocale == Locale.ENGLISH.language) {
            // Example: "12.5" in an English default locale gives "CA $12.50". A non-numeric price
            // makes toBigDecimal throw NumberFormatException.
            return "${CURRENCY_PREFIX_CANADA} ${NumberFormat.getCurrencyInstance(Locale.CANADA).format(originalPrice.toBigDecimal())}"
        } else if (defaultLocale == Locale.FRENCH.language) {
            return "${NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH).format(originalPrice.toBigDecimal())}${CURRENCY_PREFIX_CANADA}"
        }
    }

    // Non-CAD codes, and languages other than English and French, fall back to the generic symbol
    // format.
    return null
}

internal fun String.getFormattedPriceWithLocaleCurrency(): String =
    "%s%s".format(getLocaleBasedCurrencySymbol(), this)

internal fun getLocaleBasedCurrencySymbol(): String =
    Currency.getInstance(Locale.getDefault()).symbol

const val CURRENCY_CODE_CANADA = "CAD"
const val CURRENCY_PREFIX_CANADA = "CA"
