/*
 * Converts threeten Instant values to and from JSON strings through the shared ISO instant
 * FORMATTER, so one Gson registration covers both reading and writing.
 */
package com.alberio.core.gson.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.Instant

class InstantConverter : JsonSerializer<Instant>, JsonDeserializer<Instant> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Instant {
        // The element is read as a string; text that is not an ISO instant makes the formatter
        // throw DateTimeParseException rather than JsonParseException.
        return FORMATTER.parse(json.asString, Instant.FROM)
    }

    override fun serialize(
        src: Instant?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes the UTC, Z-suffixed form, the same form deserialize accepts.
        return JsonPrimitive(FORMATTER.format(src))
    }
}
