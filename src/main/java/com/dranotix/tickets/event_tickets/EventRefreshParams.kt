package com.dranotix.tickets.event_tickets

/**
 * makeIntervalTimeText turns the time since the last update (ms) into text, and bannerLine1 puts
 * that text into the banner's first line.
 */
data class EventRefreshParams (
    val isDeviceConnected: Boolean,
    val regetMemberInfoIfDirty: Boolean,
    val lastUpdated: Long,
    val makeIntervalTimeText: (Long) -> String,
    val bannerLine1: (String) -> String,
    val bannerLine2: String
)
