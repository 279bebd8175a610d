/*
 * Gson factory for a polymorphic base type: the JSON field typeFieldName holds a label that picks
 * the registered subtype; a missing or unknown label falls back to defaultType when one is given.
 */
package com.fenlelia.trust.feedback.input.data.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class RuntimeTypeAdapterFactory<T : Any>(
    private val baseType: Class<T>,
    private val typeFieldName: String = "type",
    private val defaultType: Class<out T>? = null
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<out T>>()

    fun registerSubtype(subtype: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        labelToSubtype[label] = subtype
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        fun delegate(subtype: Class<*>) = gson.getDelegateAdapter(this, TypeToken.get(subtype))

        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R? {
                val element = elementAdapter.read(reader) ?: return null
                if (element.isJsonNull) return null
                val label = element.asJsonObject.get(typeFieldName)
                    ?.takeIf { it.isJsonPrimitive }?.asString
                val subtype = labelToSubtype[label] ?: defaultType
                    ?: throw JsonParseException("Cannot deserialize ${baseType.name} subtype named $label")
                @Suppress("UNCHECKED_CAST")
                return delegate(subtype).fromJsonTree(element) as R
            }

            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val adapter = delegate(value.javaClass) as TypeAdapter<Any>
                val tree = adapter.toJsonTree(value)
                labelToSubtype.entries.firstOrNull { it.value == value.javaClass }?.let {
                    tree.asJsonObject.add(typeFieldName, JsonPrimitive(it.key))
                }
                elementAdapter.write(out, tree)
            }
        }.nullSafe()
    }
}
