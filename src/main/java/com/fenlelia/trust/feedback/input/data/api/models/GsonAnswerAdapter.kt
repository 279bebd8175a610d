/*
 * Converts Answer objects to and from JSON by going through the flat GsonAnswer shape. When
 * reading, it picks ScaleAnswer or MultiselectAnswer by whether options are present, and falls
 * back to UnknownAnswer on parse errors. When writing, it fills only the fields that belong to the
 * concrete subtype.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class GsonAnswerAdapter : JsonSerializer<Answer>, JsonDeserializer<Answer> {

    /**
     * Plain Gson with no custom adapters, used to map GsonAnswer field by field.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Answer {
        return try {
            val gsonAnswer = gson.fromJson(json, GsonAnswer::class.java)
            with (gsonAnswer) {
                // Options alone decide the type: missing or null options give a ScaleAnswer, while
                // even an empty list gives a MultiselectAnswer.
                if (chips == null) ScaleAnswer(questionLink, questionKey, rating = rating, maxRating = maxRating, scaleRating = scaleRating, skipped = skipped, confirmed = confirmed)
                else MultiselectAnswer(questionLink, questionKey, chips = chips, skipped = skipped, confirmed = confirmed)
            }
        } catch (ex: JsonParseException) {
            // A malformed answer becomes UnknownAnswer instead of throwing to the caller.
            UnknownAnswer()
        }
    }

    override fun serialize(
        src: Answer,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Any other Answer subtype keeps only the shared fields, so its rating values stay zero or
        // null.
        val gsonAnswer = when (src) {
            is ScaleAnswer -> GsonAnswer(src.questionLink, src.questionKey, src.skipped, src.confirmed, src.rating, src.maxRating, src.scaleRating)
            is MultiselectAnswer -> GsonAnswer(src.questionLink, src.questionKey, src.skipped, src.confirmed, chips = src.chips)
            else -> GsonAnswer(src.questionLink, src.questionKey, src.skipped, src.confirmed)
        }
        return gson.toJsonTree(gsonAnswer)
    }
}
