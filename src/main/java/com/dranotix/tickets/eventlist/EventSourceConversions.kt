/*
 * Maps an event source to the authentication SDK's source and to the login backend name, and
 * JvmName gives Java callers the class EventSourceKt. Only the four first-party sources map; every
 * third-party variant returns null, so callers must handle null for those sources.
 */
@file:JvmName("EventSourceKt")

package com.dranotix.tickets.eventlist

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.tickets.login.TMLoginApi

internal fun EventSource.toAuthSource(): AuthSource? = when (this) {
    EventSource.MICROFLEX -> AuthSource.MFX
    EventSource.SPORTXR -> AuthSource.SPORTXR
    EventSource.HOST -> AuthSource.HOST
    EventSource.ARCHTICS -> AuthSource.ARCHTICS
    EventSource.THIRD_PARTY,
    EventSource.THIRD_PARTY_AGENT,
    EventSource.THIRD_PARTY_PRIMARY -> null
}

internal fun EventSource.toBackendName(): TMLoginApi.BackendName? = when (this) {
    EventSource.MICROFLEX -> TMLoginApi.BackendName.MICROFLEX
    EventSource.SPORTXR -> TMLoginApi.BackendName.SPORTXR
    EventSource.HOST -> TMLoginApi.BackendName.HOST
    EventSource.ARCHTICS -> TMLoginApi.BackendName.ARCHTICS
    EventSource.THIRD_PARTY,
    EventSource.THIRD_PARTY_AGENT,
    EventSource.THIRD_PARTY_PRIMARY -> null
}
