/*
 * Copies directory trees and opens streams for files inside a fixed cache folder under the app's
 * files directory. copyDirectory recurses through copyFileOrDirectory, which hands plain files to
 * copyFile. getPDSKCachePath names the folder that the stream getters create on demand and that
 * the copy skips by name.
 */
package com.dranotix.tickets.datastore.file

import android.content.Context
import com.dranotix.tickets.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal class FileHelperImpl(val context: Context) : FileHelper {
    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destinationFile: File) {
        // Both streams are closed by use even when a read or write throws, and bytes move in
        // 1024-byte chunks until read returns -1 at end of stream.
        FileInputStream(sourceFile).use { inputStream ->
            FileOutputStream(destinationFile).use { outputStream ->
                val buf = ByteArray(1024)
                var len: Int
                while (inputStream.read(buf).also { len = it } > 0) {
                    outputStream.write(buf, 0, len)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun copyFileOrDirectory(source: File, destination: File) {
        if (source.isDirectory) copyDirectory(source, destination) else copyFile(source, destination)
    }

    @Throws(IOException::class)
    override fun copyDirectory(sourceDirectory: File, destinationDirectory: File) {
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdir()
        }
        // If the source cannot be listed, list returns null and the method returns after only
        // creating the destination.
        for (f in sourceDirectory.list() ?: return) {
            Log.d("copy", "copying $f")
            // Copying the files directory into its own cache subfolder would otherwise recurse
            // into the folder being written.
            if (f == "presence_sdk_cache") continue
            copyFileOrDirectory(File(sourceDirectory, f), File(destinationDirectory, f))
        }
    }

    @Throws(FileNotFoundException::class)
    override fun getFileInputStream(fileName: String): FileInputStream? {
        val path = getPDSKCachePath()
        // The folder is created before any file in it is opened, so the first read or write works
        // on a fresh install.
        File(path).mkdirs()
        val file = File(path, fileName)
        // An absent file gives null rather than an exception, so callers must handle null.
        return if (file.exists()) file.inputStream() else null
    }

    @Throws(FileNotFoundException::class)
    override fun getFileOutputStream(fileName: String): FileOutputStream {
        val path = getPDSKCachePath()
        File(path).mkdirs()
        val file = File(path, fileName)
        // Opening the stream this way truncates an existing file.
        return file.outputStream()
    }

    override fun getPDSKCachePath(): String {
        return String.format("%s/%s", context.filesDir, "presence_sdk_cache")
    }
}
