/*
 * Copies the app's files directory into a cache subfolder one time. The progress is tracked by an
 * integer version in shared preferences named after the package. migrate reads that version, which
 * defaults to 0, and only at 0 runs the copy and stores version 1, so later calls skip it.
 */
package com.dranotix.tickets.datastore.file

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.IOException

/**
 * Migrates Presence based SDK cache files to the new location so they can still be accessed.
 */
class CacheMigrationImpl : CacheMigration {

    override fun migrate(context: Context) {
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val psdkCacheVersion = prefs.getInt("psdk_cache_version", 0)

        if (psdkCacheVersion == 0){
            migrateToVersionOne(context, prefs)
        }
    }

    private fun migrateToVersionOne(context: Context, prefs: SharedPreferences) {
        // Move cache files
        val fileHelper = FileHelperImpl(context)
        val source = context.filesDir.path
        val destination = fileHelper.getPDSKCachePath()
        try {
            fileHelper.copyDirectory(File(source), File(destination))
        }
        catch(error:IOException){
            error.printStackTrace()
        }

        // Set version
        val editor = prefs.edit()
        editor.putInt("psdk_cache_version", 1)
        editor.apply()
    }
}
