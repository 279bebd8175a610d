/*
 * Converts objects to JSON with Gson and back, logging parse failures and returning null instead
 * of throwing.
 */
package com.fenlelia.trust.feedback.input.data.storage

import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Serializer for generic types. Converts a generic object to a String and back.
 */
class Serializer(private val gson: Gson, private val trustLogger: TrustLogger) {

    /**
     * Only JsonParseException, which includes JsonSyntaxException, is caught; other exceptions
     * reach the caller, and a null json yields null from Gson.
     */
    fun <T> deserialize(json: String?, klass: Class<T>): T? = try {
        val type = TypeToken.get(klass)
        val model: T = gson.fromJson(json, type)
        model
    } catch (e: JsonParseException) {
        trustLogger.error(Serializer::class.java.name, "Deserializing error", t = e)
        null
    }

    fun <T : Any> serialize(model: T): String {
        return gson.toJson(model)
    }
}
