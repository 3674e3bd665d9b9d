/*
 * Stores a list of OrderData in SharedPreferences as one Gson JSON string: saveOrders writes it
 * and getOrders reads it back, both under ORDERS_PREFS_TAG.
 */
package com.dranotix.tickets.event_tickets

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SelectOrdersRepositoryImpl(val sharedPreferences: SharedPreferences) : SelectOrdersRepository {
    companion object {
        const val ORDERS_PREFS_KEY = "ORDERS_PREFS_KEY"
        private const val ORDERS_PREFS_TAG = "ORDERS_PREFS_TAG"
    }

    private val editor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    private val gson: Gson by lazy {
        Gson()
    }

    override fun getOrders(): List<OrderData> {
        // The anonymous TypeToken subclass keeps the generic List<OrderData> type, which a plain
        // class literal would erase.
        val listType = object : TypeToken<List<OrderData>>() {}.type
        return gson.fromJson(sharedPreferences.getString(ORDERS_PREFS_TAG, ""), listType)
    }

    override fun saveOrders(orders: List<OrderData>) {
        editor.putString(ORDERS_PREFS_TAG, gson.toJson(orders))
        // commit writes synchronously.
        editor.commit()
    }
}
