/*
 * Reads and writes a whole list of T as one Java-serialised object per file name, through
 * FileHelperImpl streams; deleting resolves the same name against the cache path. Without a
 * Context, every call does nothing and reports null or false. Read and write failures are logged
 * and turned into null or false.
 */
package com.dranotix.tickets.datastore

import android.content.Context
import com.dranotix.tickets.datastore.file.FileHelperImpl
import com.dranotix.tickets.util.Log
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Keeps a list of [T] as a Java-serialised file in the SDK's cache folder.
 */
class TmxListDataStorage<T>(private val context: Context?, private val type: Class<T>) {

    fun getLatestKnownDataFromLocalFile(fileName: String): List<T>? {
        val ctx = context ?: return null
        return try {
            // A missing stream gives null, and an object that is not a List also gives null.
            // Otherwise filterIsInstance keeps only elements of type: a stored list of three T and
            // one other object returns the three.
            FileHelperImpl(ctx).getFileInputStream(fileName)?.let { stream ->
                ObjectInputStream(stream).use { input ->
                    (input.readObject() as? List<*>)?.filterIsInstance(type)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Could not read $fileName", e)
            null
        }
    }

    fun storeLatestDataToLocalFile(data: List<T>?, fileName: String): Boolean {
        val ctx = context ?: return false
        return try {
            ObjectOutputStream(FileHelperImpl(ctx).getFileOutputStream(fileName)).use {
                // A null list is stored as an empty one. Copying into an ArrayList means an
                // ArrayList is always what gets written, whatever List the caller passed.
                it.writeObject(ArrayList(data.orEmpty()))
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "Could not write $fileName", e)
            false
        }
    }

    fun deleteFile(fileName: String): Boolean {
        val ctx = context ?: return false
        return File(FileHelperImpl(ctx).getPDSKCachePath(), fileName).delete()
    }

    private companion object {
        const val TAG = "TmxListDataStorage"
    }
}
