/*
 * Collects a smart-queue flag and extra string properties through chainable setters, then build
 * passes them, with the activity and member id, to the SDK authentication object's MFA intent
 * call.
 */
package com.dranotix.tickets.event_tickets

import android.app.Activity
import android.content.Intent

import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

public class MFAIntentBuilder(private val activity: Activity, private val memberId: String) {
  private var smartQueue: Boolean = false
  private var additionalProperties: Map<String, String> = emptyMap()

  public fun smartQueue(smartQueue: Boolean): MFAIntentBuilder {
    this.smartQueue = smartQueue

    return this
  }

  public fun additionalProperties(properties: Map<String, String>): MFAIntentBuilder {
    this.additionalProperties = properties

    return this
  }

  /**
   * Returns null when TicketsSDKSingleton.tMAuthentication is null, so callers must handle a
   * missing intent.
   */
  public fun build(): Intent? =
    TicketsSDKSingleton.tMAuthentication?.getMFAIntent(
      activity,
      memberId,
      smartQueue,
      additionalProperties
    )
}
