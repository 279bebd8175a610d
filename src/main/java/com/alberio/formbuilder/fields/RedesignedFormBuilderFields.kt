/*
 * Builds the table that maps each form field type to display keys and layout resource ids for the
 * redesigned form builder views. Each call creates new maps, so a caller's changes do not carry
 * into later calls.
 */
package com.alberio.formbuilder.fields

import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.FieldType

object RedesignedFormBuilderFields {

    /**
     * Five field types are covered; any other FieldType has no entry in the returned map.
     */
    fun get(): HashMap<FieldType, HashMap<String, Int>> {
        return hashMapOf(
            FieldType.TEXT to getTextFieldCustomDisplays(),
            FieldType.NUMERIC to getNumericFieldCustomDisplays(),
            FieldType.PICKER to getPickerFieldCustomDisplays(),
            FieldType.RANGE to getRangeFieldCustomDisplays(),
            FieldType.IMAGE to getImageFieldCustomDisplays()
        )
    }

    fun getNumericFieldCustomDisplays(): HashMap<String, Int> {

        // MONEY and the empty key share this one layout.
        val mafbFieldNumericTextHolder = R.layout.mafb_field_numeric_text_holder

        return hashMapOf(
            "MONEY" to mafbFieldNumericTextHolder,
            "" to mafbFieldNumericTextHolder
        )
    }

    fun getTextFieldCustomDisplays(): HashMap<String, Int> {

        return hashMapOf(
            "PHONE" to R.layout.mafb_field_phones_holder,
            "MULTILINE" to R.layout.mafb_field_area_text_holder,
            "" to R.layout.mafb_field_text_holder
        )
    }

    fun getImageFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "" to R.layout.mafb_photo_picker_holder
        )
    }

    fun getRangeFieldCustomDisplays(): HashMap<String, Int> {

        // RANGE has a single NUMERIC key and, unlike the other types, no empty-string key.
        return hashMapOf(
            "NUMERIC" to R.layout.field_numeric_range_holder
        )
    }

    fun getPickerFieldCustomDisplays(): HashMap<String, Int> {

        val mafbFieldPickerHolder = R.layout.mafb_field_picker_holder

        // FILTER and the empty key share the generic picker layout, while the other four keys each
        // get their own.
        return hashMapOf(
            "TERMS" to R.layout.field_terms_and_conditions,
            "SHIPPING" to R.layout.formbuilder_field_package_size_selector_view_holder,
            "FILTER" to mafbFieldPickerHolder,
            "BUTTON-INLINE" to R.layout.formbuilder_field_picker_button_inline_view_holder,
            "SWITCH" to R.layout.mafb_field_switch_holder,
            "" to mafbFieldPickerHolder
        )
    }
}
