/*
 * Turns a failed ad edit into an EditAdException that carries a JSON summary of the form with
 * private field values hidden. buildException serializes the form to a Gson tree.
 * maskSensitiveKeys then walks that tree and rewrites matching values in place, and the tree is
 * turned back into a string.
 */
package com.alberio.errorhandling

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.alberio.core.errors.exceptions.EditAdException
import com.oblera.formbuilder.entities.Form

class EditAdExceptionMapper(private val gson: Gson) {
    private fun buildMaskedSummary(
        source: Any,
        gson: Gson,
        sensitiveKeys: Set<String> = defaultSensitiveKeys,
    ): String {
        // Masking a JsonElement tree, not the form itself, means the Form object passed in is
        // never changed.
        val element = gson.toJsonTree(source)
        maskSensitiveKeys(element, sensitiveKeys)
        return gson.toJson(element)
    }

    // Masks the value of every {id, value} object whose id is sensitive, walking nested objects and arrays.
    private fun maskSensitiveKeys(element: JsonElement, sensitiveKeys: Set<String>) {
        when {
            element.isJsonObject -> {
                val obj: JsonObject = element.asJsonObject
                // For example, {"id":"phone","value":"x"} becomes {"id":"phone","value":"***"}. An
                // object with an id but no value key is left as is.
                if (obj.has(ID_KEY) && obj.has(VALUE_KEY) && obj.get(ID_KEY).asString in sensitiveKeys) {
                    obj.addProperty(VALUE_KEY, MASKED_VALUE)
                }
                // Children are visited after masking, so a masked value is now a primitive and is
                // not walked into.
                obj.entrySet().forEach { maskSensitiveKeys(it.value, sensitiveKeys) }
            }

            element.isJsonArray -> element.asJsonArray.forEach { maskSensitiveKeys(it, sensitiveKeys) }
        }
    }

    fun buildException(adId: String, throwable: Throwable, form: Form): EditAdException {
        val maskedForm = buildMaskedSummary(form, gson)
        return EditAdException(adId, throwable, maskedForm)
    }

    companion object {
        private const val ID_KEY = "id"
        private const val VALUE_KEY = "value"
        const val MASKED_VALUE = "***"

        private val defaultSensitiveKeys = setOf(
            "phone",
            "secondaryPhone",
            "touristRegistryCode",
            "zoologicalNucleus",
            "backgrounds",
            "educations",
            "languages",
        )
    }
}
