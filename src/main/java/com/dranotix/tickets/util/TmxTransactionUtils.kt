/*
 * Decides per event whether native posting or transfer applies, combining the event's SportXR flag
 * and source with ConfigManager's market checks.
 */
package com.dranotix.tickets.util

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager

fun ConfigManager.isNativePostingEnabledInCurrentMarketPlace(
    eventInfo: TmxEventListModel.EventInfo
) = !eventInfo.isSportXREvent
        && eventInfo.mSource == EventSource.ARCHTICS
        && (isUS() || isCanada())

/**
 * Transfer accepts any source in the US, Canada or Australia, but in New Zealand only Archtics
 * events.
 */
fun ConfigManager.isNativeTransferEnabledInCurrentMarketPlace(
    eventInfo: TmxEventListModel.EventInfo
) = !eventInfo.isSportXREvent
        && (isUS()
        || isCanada()
        || isAustralia()
        || (isNewZealand() && eventInfo.mSource == EventSource.ARCHTICS))
