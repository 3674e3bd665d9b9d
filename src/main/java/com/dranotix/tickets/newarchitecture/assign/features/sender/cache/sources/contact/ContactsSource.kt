/*
 * ContactsSource reads and writes the whole list through ContactsCacheManager. The prefs
 * implementation keeps it as Gson JSON under the username key.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.contact

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class ContactCache(val firstName: String, val lastName: String, val info: String, val type: String)

/** Where the member's recent contacts are kept. */
interface ContactsCacheManager {
    fun load(): List<ContactCache>
    fun save(contacts: List<ContactCache>)
}

/**
 * The recent contacts kept in SharedPreferences, one list per signed-in username.
 */
class ContactsPrefsManagerImpl(context: Context, private val username: String) : ContactsCacheManager {
    private val prefs = context.getSharedPreferences("assign_recent_contacts", Context.MODE_PRIVATE)

    override fun load(): List<ContactCache> =
        prefs.getString(username, null)?.let {
            // The TypeToken keeps the element type so that Gson builds ContactCache items; a
            // missing key gives an empty list.
            Gson().fromJson<List<ContactCache>>(it, object : TypeToken<List<ContactCache>>() {}.type)
        }.orEmpty()

    override fun save(contacts: List<ContactCache>) {
        // apply writes in the background and replaces the whole stored list each time.
        prefs.edit().putString(username, Gson().toJson(contacts)).apply()
    }
}

/**
 * The member's recent contacts, without the member's own username.
 */
class ContactsSource(private val currentUsername: String, private val contactsCacheManager: ContactsCacheManager) {
    /**
     * The member's own entry is hidden case-insensitively, but it stays stored.
     */
    fun get(): List<ContactCache> = contactsCacheManager.load().filterNot { it.info.equals(currentUsername, true) }

    fun add(contact: ContactCache) {
        // Removes any equal entry, then appends contact last. Re-adding a contact moves it to the
        // end without a duplicate: [A, B] plus A gives [B, A].
        contactsCacheManager.save(contactsCacheManager.load().filterNot { it == contact } + contact)
    }
}
