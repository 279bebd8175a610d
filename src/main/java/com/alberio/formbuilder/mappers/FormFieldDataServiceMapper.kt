/*
 * Translates form field keys between current and legacy names: incoming value maps swap the legacy
 * make key for makeId, while a field id of modelId is turned back into its legacy name.
 */
package com.alberio.formbuilder.mappers

class FormFieldDataServiceMapper {

    companion object {
        const val MAKE_ID_FIELD = "makeId"
        const val MODEL_ID_FIELD = "modelId"
        const val LEGACY_MAKE_ID_FIELD = "carMake"
        const val LEGACY_MODEL_ID_FIELD = "carModel"
    }

    // Replaces the legacy make key with the current one, keeping its value
    fun mapFieldValues(fieldValues: Map<String, String>): Map<String, String> {
        // If the map has no such key, the same map is returned untouched.
        return fieldValues["carMake"]?.let {
            fieldValues.minus("carMake").plus(MAKE_ID_FIELD to it)
        } ?: fieldValues
    }

    fun mapFieldId(fieldId: String): String {
        if (fieldId == MODEL_ID_FIELD) return LEGACY_MODEL_ID_FIELD
        return fieldId
    }
}
