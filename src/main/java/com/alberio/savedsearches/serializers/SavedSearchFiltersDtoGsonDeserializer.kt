/*
 * Converts SavedSearchFiltersDto to and from JSON by using the object's "type" field to pick one
 * of four concrete subtypes. Reading decodes only that discriminator with a private Gson, then
 * hands the whole object back to the context as the chosen subtype. Writing skips the context and
 * serializes the runtime subtype with the same private Gson.
 */
package com.alberio.savedsearches.serializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.alberio.savedsearches.models.SavedSearchFilterDtoType
import com.alberio.savedsearches.models.SavedSearchFiltersDto
import java.lang.reflect.Type

class SavedSearchFiltersDtoGsonDeserializer :
    JsonDeserializer<SavedSearchFiltersDto>,
    JsonSerializer<SavedSearchFiltersDto> {
    /**
     * A bare Gson with no adapters registered, so using it here never calls back into this class.
     */
    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SavedSearchFiltersDto {
        // Any element that is not an object, such as an array or JSON null, fails this cast with
        // ClassCastException.
        val jsonObj = json as JsonObject
        // A missing "type" gives a null element and Gson returns null, and an unrecognised name
        // also decodes to null, so both cases reach the else branch.
        return when (gson.fromJson(jsonObj["type"], SavedSearchFilterDtoType::class.java)) {
            SavedSearchFilterDtoType.CARS -> context.deserialize(json, SavedSearchFiltersDto.Car::class.java)
            SavedSearchFilterDtoType.JOB -> context.deserialize(json, SavedSearchFiltersDto.Job::class.java)
            SavedSearchFilterDtoType.MISC -> context.deserialize(json, SavedSearchFiltersDto.Misc::class.java)
            SavedSearchFilterDtoType.REAL_ESTATE -> context.deserialize(json, SavedSearchFiltersDto.RealEstate::class.java)
            else -> throw IllegalStateException()
        }
    }

    /**
     * The output holds only the subtype's own fields, so the "type" key appears only if the
     * subtype declares it.
     */
    override fun serialize(src: SavedSearchFiltersDto, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        return when (src) {
            is SavedSearchFiltersDto.Car -> gson.toJsonTree(src)
            is SavedSearchFiltersDto.Job -> gson.toJsonTree(src)
            is SavedSearchFiltersDto.Misc -> gson.toJsonTree(src)
            is SavedSearchFiltersDto.RealEstate -> gson.toJsonTree(src)
        }
    }
}
