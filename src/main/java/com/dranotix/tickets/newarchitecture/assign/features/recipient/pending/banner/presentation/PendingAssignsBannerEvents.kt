package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation

/**
 * Events the banner sends to its view model: load the pending list, or react to a tap.
 */
internal sealed class PendingAssignsBannerEvents {

    object GetPendingAssigns : PendingAssignsBannerEvents()

    object ViewClicked: PendingAssignsBannerEvents()

}
