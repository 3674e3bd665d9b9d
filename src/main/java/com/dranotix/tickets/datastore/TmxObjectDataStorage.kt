/*
 * Stores one object of T per file name as Java serialisation through FileHelperImpl streams, and
 * deletes either one named file or every entry in the cache folder. Without a Context, each call
 * does nothing and returns null, false or nothing. Read and write errors are logged rather than
 * thrown.
 */
package com.dranotix.tickets.datastore

import android.content.Context
import com.dranotix.tickets.datastore.file.FileHelperImpl
import com.dranotix.tickets.util.Log
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Keeps one object as a Java-serialised file in the SDK's cache folder.
 */
class TmxObjectDataStorage<T>(private val context: Context?) {

    @Suppress("UNCHECKED_CAST")
    fun getLatestKnownDataFromLocalFile(fileName: String): T? {
        val ctx = context ?: return null
        return try {
            // The cast to T is unchecked under erasure, so the stored object comes back as it is,
            // and its type is checked only where the caller uses it as T.
            FileHelperImpl(ctx).getFileInputStream(fileName)?.let { stream ->
                ObjectInputStream(stream).use { it.readObject() as T? }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Could not read $fileName", e)
            null
        }
    }

    fun storeLatestDataToLocalFile(data: T?, fileName: String): Boolean {
        val ctx = context ?: return false
        return try {
            // A null data is written as well, and it reads back as null.
            ObjectOutputStream(FileHelperImpl(ctx).getFileOutputStream(fileName)).use { it.writeObject(data) }
            true
        } catch (e: Exception) {
            Log.e(TAG, "Could not write $fileName", e)
            false
        }
    }

    fun deleteFile(dirPath: String?, fileName: String): Boolean {
        val ctx = context ?: return false
        // A null dirPath makes the file resolve inside the cache folder.
        return File(dirPath ?: FileHelperImpl(ctx).getPDSKCachePath(), fileName).delete()
    }

    fun deleteAllFiles() {
        val ctx = context ?: return
        // Only entries directly in the folder are deleted. A subfolder that still holds files is
        // not removed, and a missing folder lists as null, so nothing happens.
        File(FileHelperImpl(ctx).getPDSKCachePath()).listFiles()?.forEach { it.delete() }
    }

    private companion object {
        const val TAG = "TmxObjectDataStorage"
    }
}
