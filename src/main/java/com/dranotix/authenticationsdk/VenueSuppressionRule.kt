package com.dranotix.authenticationsdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A rule that sends the tickets of the listed venues to another app.
 */
@Parcelize
class VenueSuppressionRule(
    val ruleIdentifier: String,
    val appName: String?,
    val appUrl: String?,
    val venueDiscoveryIds: List<String>?,
) : Parcelable
