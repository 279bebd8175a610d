/*
 * Rewrites the car or motorbike model field so it holds the value of the matching item in its
 * field data instead of raw text. A text entered as a display name is replaced by that item's
 * value, and a value with no match is cleared.
 */
package com.alberio.formbuilder.repositories.fix

import com.alberio.formbuilder.utils.getField
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formbuilder.entities.Form

internal object FixForJatoModel {
    /**
     * Fix for the Jato model field: sets its value to the value of the data item that matches the current value
     * (by value, or by text ignoring case).
     *
     * IMPORTANT
     * * Field value is the matching data item's value when a matching data item exists in the field data
     * * Field value is empty when no matching data item exists in the field data
     */
    private fun fixField(
        fieldId: String,
        fieldIdToFix: String,
        fieldsValues: Map<String, String>,
        fieldData: FieldData,
        form: Form
    ) {
        if (fieldId == fieldIdToFix) {
            val modelValue = fieldsValues[fieldIdToFix].orEmpty()
            // The first item matching either way wins. For example, value "golf" with an item of
            // value "12" and text "Golf" becomes "12".
            val modelValueCorrection = fieldData.datalist.find { it.value == modelValue || it.text.equals(modelValue, ignoreCase = true) }?.value.orEmpty()
            form.getField(fieldIdToFix)?.apply { value = modelValueCorrection }
        }
    }

    /**
     * Only acts when fieldId is "carModel" or "motorbikeModel"; for any other id both calls change
     * nothing.
     */
    fun apply(fieldId: String, fieldData: FieldData, fieldsValues: Map<String, String>, form: Form) {
        //Car model fix
        fixField(fieldId, "carModel", fieldsValues, fieldData, form)
        //Motorbikes model fix
        fixField(fieldId, "motorbikeModel", fieldsValues, fieldData, form)
    }
}
