/*
 * Creates the orders repository over a private SharedPreferences file named "ORDERS_PREFS_KEY".
 * Every instance reads the same file, so orders saved through one instance can be read through
 * another.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.SharedPreferences

internal class SelectOrdersDeps(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ORDERS_PREFS_KEY",
            Context.MODE_PRIVATE
    )

    val repository: SelectOrdersRepository = SelectOrdersRepositoryImpl(sharedPreferences)
}
