/*
 * Reads a raw resource as text and returns an empty string if reading throws an IOException.
 */
package com.dranotix.tickets.util

import android.content.Context
import androidx.annotation.RawRes
import java.io.IOException

class JsonReader(private val context: Context) {

    fun loadJSONFromAsset(@RawRes resource: Int): String {
        try {
            // use closes the reader even when readText throws.
            context.resources.openRawResource(resource).
                bufferedReader().use { return it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return ""
        }
    }
}
