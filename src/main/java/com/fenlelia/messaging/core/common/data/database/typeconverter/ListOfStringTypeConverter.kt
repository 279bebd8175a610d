/*
 * Stores string lists as JSON arrays in Room and reads them back with Gson, never writing null: a
 * null list is saved as "[]".
 */
package com.fenlelia.messaging.core.common.data.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

private val GSON = GsonBuilder().create()

internal class ListOfStringTypeConverter {
    @TypeConverter
    fun listFromString(value: String?): List<String>? {
        val listType = object : TypeToken<List<String>>() {}.type
        // A null list comes back as an empty one, since stringFromList writes "[]" and empty or
        // malformed text reads as empty; the JSON literal null still makes Gson return null.
        return if (value != null && value.isNotEmpty()) {
            try {
                GSON.fromJson(value, listType)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG").e(e, "JsonSyntaxException with: $value")
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    @TypeConverter
    fun stringFromList(list: List<String>?): String {
        return list?.let { GSON.toJson(list) } ?: "[]"
    }
}
