/*
 * One step of cached-data migration, run with the given Context.
 */
package com.dranotix.tickets.datastore.file

import android.content.Context

interface CacheMigration {
    fun migrate(context: Context)
}
