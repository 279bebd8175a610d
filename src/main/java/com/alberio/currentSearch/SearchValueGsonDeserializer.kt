/*
 * Gson deserializer that reads the "type" property of a JSON object and hands the same object back
 * to the context as the matching SearchValue subclass.
 */
package com.alberio.currentSearch

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class SearchValueGsonDeserializer : JsonDeserializer<SearchValue> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SearchValue {

        with(json as JsonObject) {

            // The element must be a JSON object, and a missing property or a name other than Text,
            // Picker or Range makes this throw.
            val type = SearchValue.Type.valueOf(get(TYPE).asString)

            return when (type) {
                SearchValue.Type.Picker -> context.deserialize<PickerSearchValue>(this, PickerSearchValue::class.java)
                SearchValue.Type.Text -> context.deserialize<TextSearchValue>(this, TextSearchValue::class.java)
                SearchValue.Type.Range -> context.deserialize<RangeSearchValue>(this, RangeSearchValue::class.java)
            }
        }
    }

    private companion object {
        const val TYPE = "type"
    }
}
