/*
 * Stores conversation alert lists, or one alert, as JSON text in Room and parses lists back with
 * Gson. Null input passes through on writes, while reads fall back to an empty list instead of
 * failing.
 */
package com.fenlelia.messaging.core.common.data.database.typeconverter

import androidx.room.TypeConverter
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

private val GSON = GsonBuilder().create()

internal class ConversationAlertListConverter private constructor(private val gson: Gson) {
    // Room can create the converter through this public no-argument constructor, which passes in
    // the file's shared GSON instance.
    constructor() : this(GSON)

    @TypeConverter
    fun listFromString(value: String?): List<ConversationAlert> {
        val listType = object : TypeToken<List<ConversationAlert>>() {}.type
        return try {
            // Gson returns null for empty text, so the trailing elvis covers both a null value and
            // an empty string.
            value?.let { gson.fromJson(it, listType) }
        } catch (e: JsonSyntaxException) {
            Timber.tag("MESSAGING_TAG").e(e, "listFromString: JsonSyntaxException %s", value)
            emptyList()
        } ?: emptyList()
    }

    @TypeConverter
    fun stringFromList(list: List<ConversationAlert>?): String? {
        return list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringFromObject(conversationAlert: ConversationAlert?): String? {
        return conversationAlert?.let { gson.toJson(it) }
    }
}
