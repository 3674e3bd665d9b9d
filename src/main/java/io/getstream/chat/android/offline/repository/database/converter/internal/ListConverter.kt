/*
 * Room type converter sharing one Moshi adapter for List<String>: null maps to null both ways, and
 * a list of a and b is stored as the text ["a","b"].
 */
package io.getstream.chat.android.offline.repository.database.converter.internal

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Stores a list of strings in one column as a JSON array.
 */
class ListConverter {

    private val adapter: JsonAdapter<List<String>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List::class.java, String::class.java))

    /**
     * Malformed text makes Moshi throw rather than return a partial list.
     */
    @TypeConverter
    fun stringToStringList(data: String?): List<String>? = data?.let { adapter.fromJson(it) }

    @TypeConverter
    fun stringListToString(someObjects: List<String>?): String? = someObjects?.let { adapter.toJson(it) }
}
