/*
 * Converts string-keyed maps to JSON objects for Room and back with Gson. Reads fall back to an
 * empty map for null, empty, literal-null or malformed text, without logging, while writes pass
 * null through.
 */
package com.fenlelia.messaging.core.common.data.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

private val GSON = GsonBuilder().create()

class MapTypeConverter {
    @TypeConverter
    fun mapFromString(value: String?): Map<String, String> {
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return if (value.isNullOrEmpty()) {
            emptyMap()
        } else {
            try {
                // The elvis catches Gson returning null, for example on the text "null", so this
                // path also yields a non-null map.
                GSON.fromJson(value, mapType) ?: emptyMap()
            } catch (_: JsonSyntaxException) {
                emptyMap()
            }
        }
    }

    @TypeConverter
    fun mapFromStringNullableValue(value: String?): Map<String, String?> {
        // Parsed with the same Map<String, String> token as mapFromString; Room tells the two
        // readers apart by their declared return types.
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return if (value.isNullOrEmpty()) {
            emptyMap()
        } else {
            try {
                GSON.fromJson(value, mapType) ?: emptyMap()
            } catch (_: JsonSyntaxException) {
                emptyMap()
            }
        }
    }

    @TypeConverter
    fun stringFromMap(map: Map<String, String>?): String? {
        return map?.let { GSON.toJson(it) }
    }

    @TypeConverter
    fun stringFromMapNullableValue(map: Map<String, String?>?): String? {
        return map?.let { GSON.toJson(it) }
    }
}
