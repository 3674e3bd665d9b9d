package com.dranotix.tickets.event_tickets

/**
 * makeIntervalTimeText and bannerLine1 are untyped functions, so callers must agree on the
 * argument and result types themselves.
 */
data class EventRefreshParams (
    val isDeviceConnected: Boolean,
    val regetMemberInfoIfDirty: Boolean,
    val lastUpdated: Long,
    val makeIntervalTimeText: Function1<*, *>,
    val bannerLine1: Function1<*, *>,
    val bannerLine2: String
)
