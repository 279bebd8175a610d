/*
 * Gson deserializer for the "advertising" object of ad responses: reads the known fields with a
 * plain Gson and keeps the whole object as raw values, and its plain values as strings in
 * transformedDataLayer. A malformed object fails with AdvertisingParsingException.
 */
package com.alberio.core.json

import com.alberio.ad.Advertising
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AdvertisingDeserializer : JsonDeserializer<Advertising> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Advertising =
        try {
            val jsonObject = json.asJsonObject
            Gson().fromJson(jsonObject, Advertising::class.java).apply {
                raw = Gson().fromJson(jsonObject, object : TypeToken<Map<String, Any>>() {}.type)
                transformedDataLayer = jsonObject.entrySet()
                    .filter { (_, value) -> value.isJsonPrimitive }
                    .associate { (key, value) -> key to value.asString }
            }
        } catch (exception: RuntimeException) {
            throw AdvertisingParsingException(exception)
        }
}
