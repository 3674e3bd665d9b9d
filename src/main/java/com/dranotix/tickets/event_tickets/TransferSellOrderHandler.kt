/*
 * Declares the intents for transfer, sell and order; each takes a Context, the event id and an
 * encoded order id that may be null.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent

/**
 * Builds the intents of the transfer, sell and order buttons for an order of an event.
 */
interface TransferSellOrderHandler {
    fun transfer(context: Context, eventId: String, encodedOrderId: String?): Intent

    fun sell(context: Context, eventId: String, encodedOrderId: String?): Intent

    fun order(context: Context, eventId: String, encodedOrderId: String?): Intent
}
