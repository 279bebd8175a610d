/*
 * Room type converter that stores MessageTemplate values as JSON text through Gson and reads JSON
 * back as a list. Writing turns null into a null column. Reading turns a null column or malformed
 * JSON into an empty list, and logs the parse error.
 */
package com.oblera.domain.messaging.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.model.MessageTemplate
import timber.log.Timber

class MessageTemplateListConverter private constructor(private val gson: Gson) {

    /**
     * Room creates converters through this no-argument constructor, which passes the GSON instance
     * to the private one.
     */
    @Suppress("unused")
    constructor() : this(GSON)

    @TypeConverter
    fun stringFromObject(messageTemplate: MessageTemplate?): String? {
        return if (messageTemplate == null) null else gson.toJson(messageTemplate)
    }

    @TypeConverter
    fun stringFromList(list: List<MessageTemplate>?): String? {
        return if (list == null) null else gson.toJson(list)
    }

    @TypeConverter
    fun listFromString(v: String?): List<MessageTemplate> {
        val list: List<MessageTemplate>? = if (v == null) {
            null
        } else {
            // Build a TypeToken in order to get its Type
            val listType = object : TypeToken<List<MessageTemplate>?>() {}.type

            try {
                gson.fromJson(v, listType)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG")
                    .e(e, "listFromString: JsonSyntaxException %s", v)
                emptyList<MessageTemplate>()
            }
        }
        // Gson returns null for input such as "null", so this fallback gives an empty list there
        // too.
        return list ?: emptyList()
    }
}
