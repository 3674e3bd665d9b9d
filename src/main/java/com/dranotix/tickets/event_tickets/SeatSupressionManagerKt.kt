/*
 * Small helpers for seat display text: a seat number or range string, a dash for empty or URL
 * labels, a " / " joiner and the host-in-US/Canada check.
 */
@file:JvmName("SeatSupressionManagerKt")

package com.dranotix.tickets.event_tickets

import android.text.TextUtils
import android.webkit.URLUtil
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import java.util.Locale

/**
 * Returns "-" unless a value is found. For a seat type containing "RANGE" (any case), quantity 1
 * gives the first seat and quantity 3 from "5" thru "7" gives "5-7". Other non-GA tickets give the
 * seat label, and GA tickets give "-".
 */
internal fun EventTicket.getSeatInfo(): String {
    var seatNumberFinalDisplay = "-"
    if (mSeatType != null && mSeatType.contains("RANGE", true)) {
        if (mThirdPartySeatQty == 1) {
            if (!TextUtils.isEmpty(mThirdPartySeatFrom)) {
                seatNumberFinalDisplay = mThirdPartySeatFrom
            }
        } else if (mThirdPartySeatQty > 1) {
            seatNumberFinalDisplay = String.format(
                Locale.getDefault(), "%s-%s",
                mThirdPartySeatFrom,
                mThirdPartySeatThru
            )
        }
    } else if (!isSeatTypeGA()) {
        if (!mSeatLabel.isNullOrEmpty()) {
            seatNumberFinalDisplay = mSeatLabel
        }
    }
    return seatNumberFinalDisplay
}

/**
 * Null, empty and any string that URLUtil accepts as a URL all give "-".
 */
internal fun String?.getDisplayTextForLabel(): String {
    return if (this.isNullOrEmpty() || URLUtil.isValidUrl(this)) "-" else this
}

/**
 * Blank items are dropped before joining, so ("101", "", "A") gives "101 / A" and all-blank input
 * gives "".
 */
internal fun getFormattedSeatInfoLabel(vararg items: String): String {
    val nonEmptyParams = items.filter { !it.isNullOrBlank() }
    return StringBuilder().apply {
        nonEmptyParams.forEachIndexed { index, item ->
            append(item)
            if (index != nonEmptyParams.lastIndex)
                append(" / ")
        }
    }.toString()
}

/**
 * Same test as the lazy isHostTicketInUSCA in SeatSupressionManager, for callers that have no
 * manager instance.
 */
internal fun isTicketHostUSCA(
    ticket: EventTicket,
    configManager: ConfigManager
) = ticket.source == EventSource.HOST && (configManager.isUS() || configManager.isCanada())
