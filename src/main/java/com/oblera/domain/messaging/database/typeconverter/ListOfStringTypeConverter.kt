/*
 * Room type converter between a list of nullable strings and JSON text. A null or empty column and
 * malformed JSON read back as an empty list. A null list is written as "[]", which reads back the
 * same way.
 */
package com.oblera.domain.messaging.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class ListOfStringTypeConverter {
    @TypeConverter
    fun listFromString(value: String?): List<String?> {
        if (value != null && value.isNotEmpty()) {
            // Build a TypeToken in order to get its Type
            val listType = object : TypeToken<List<String?>?>() {}.type
            try {
                return GSON.fromJson(value, listType)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG").e(e, "JsonSyntaxException with: $value")
            }
        }
        return emptyList<String?>()
    }

    @TypeConverter
    fun stringFromList(list: List<String?>?): String {
        return list?.let { GSON.toJson(it) } ?: "[]"
    }
}
