/*
 * Builds, for a given isForPublish flag, a two-level lookup from form field type to a map of
 * string keys to Android layout resource ids. Each field type has a private builder that returns a
 * new HashMap. Several builders call small helpers that pick one of two layouts by the flag, so
 * the same key can resolve to different layouts in each mode. get assembles all six maps and
 * caches nothing, so every call allocates fresh maps.
 */
package com.alberio.formbuilder.fields

import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.FieldType

class SearchFiltersFormBuilderFields {

    /**
     * When isForPublish is true, the CATEGORY key resolves to the same layout as the true branch
     * of getTextFieldDefaultDisplay.
     */
    private fun getCategoryTextFieldDisplay(isForPublish: Boolean): Int {
        return if (isForPublish) {
            R.layout.formbuilder_field_text_view_holder
        } else {
            R.layout.mafb_category_field_text_view_holder
        }
    }

    /**
     * Takes no flag, so the MULTIPICKER map is identical in both modes.
     */
    private fun getMultiPickerFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf("LIST" to R.layout.mafb_multipicker_field_text_view_holder)
    }

    /**
     * Also ignores the flag, so NUMERIC fields get the same layouts whether or not isForPublish is
     * set.
     */
    private fun getNumericFieldCustomDisplays(): HashMap<String, Int> {
        return hashMapOf(
            "LINK" to R.layout.formbuilder_field_numeric_link_view_holder,
            "" to R.layout.formbuilder_field_numeric_view_holder
        )
    }

    private fun getPickerButtonInlineFieldDisplay(isForPublish: Boolean): Int {
        return if (isForPublish) {
            R.layout.mafb_field_picker_button_inline_view_holder_filters
        } else {
            R.layout.mafb_field_picker_button_inline_view_holder_filters_v2
        }
    }

    /**
     * FILTER and the default entry both call getPickerFieldDefaultDisplay, so they always share a
     * layout. TERMS is fixed to the terms layout in either mode.
     */
    private fun getPickerFieldCustomDisplays(isForPublish: Boolean): HashMap<String, Int> {
        return hashMapOf(
            "BUTTON-INLINE" to getPickerButtonInlineFieldDisplay(isForPublish),
            "TERMS" to R.layout.field_terms_and_conditions,
            "FILTER" to getPickerFieldDefaultDisplay(isForPublish),
            "" to getPickerFieldDefaultDisplay(isForPublish)
        )
    }

    private fun getPickerFieldDefaultDisplay(isForPublish: Boolean) =
        if (isForPublish) {
            R.layout.formbuilder_field_picker_view_holder
        } else {
            R.layout.mafb_field_picker_view_holder
        }

    /**
     * Every key except BUTTON-INLINE and HISTOGRAM goes through getRangeFieldNumericDisplay, so
     * those seven keys share one layout per flag value. A new key of that kind needs only one more
     * entry calling the same helper.
     */
    private fun getRangeFieldCustomDisplays(isForPublish: Boolean): HashMap<String, Int> {
        return hashMapOf(
            "BUTTON-INLINE" to R.layout.mafb_field_range_button_inline_view_holder,
            "NUMERIC" to getRangeFieldNumericDisplay(isForPublish),
            "HISTOGRAM" to R.layout.mafb_field_histogram_range_holder,
            "KM" to getRangeFieldNumericDisplay(isForPublish),
            "HP" to getRangeFieldNumericDisplay(isForPublish),
            "M" to getRangeFieldNumericDisplay(isForPublish),
            "KG" to getRangeFieldNumericDisplay(isForPublish),
            "CC" to getRangeFieldNumericDisplay(isForPublish),
            "SQUAREMETERS" to getRangeFieldNumericDisplay(isForPublish)
        )
    }

    private fun getRangeFieldNumericDisplay(isForPublish: Boolean) =
        if (isForPublish) {
            R.layout.mafb_field_numeric_range_holder
        } else {
            R.layout.mafb_field_numeric_range_holder_v2
        }

    /**
     * Only WARRANTABLE and CERTIFIABLE are fixed; CHECK, SHIPPABLE and the default entry switch to
     * their v2 layouts when isForPublish is false.
     */
    private fun getSwitchFieldCustomDisplays(isForPublish: Boolean): HashMap<String, Int> {
        return hashMapOf(
            "" to getSwitchFieldDefaultDisplay(isForPublish),
            "CHECK" to getSwitchFieldDefaultDisplay(isForPublish),
            "SHIPPABLE" to getSwitchFieldShippableDisplay(isForPublish),
            "WARRANTABLE" to R.layout.mafb_field_warrantable_switch_view_holder,
            "CERTIFIABLE" to R.layout.mafb_field_certifiable_switch_view_holder
        )
    }

    private fun getSwitchFieldDefaultDisplay(isForPublish: Boolean) =
        if (isForPublish) {
            R.layout.mafb_field_switch_view_holder
        } else {
            R.layout.mafb_field_switch_view_holder_v2
        }

    private fun getSwitchFieldShippableDisplay(isForPublish: Boolean) =
        if (isForPublish) {
            R.layout.mafb_field_shippable_switch_view_holder
        } else {
            R.layout.mafb_field_shippable_switch_view_holder_v2
        }

    private fun getTextFieldCustomDisplays(isForPublish: Boolean): HashMap<String, Int> {
        return hashMapOf(
            "MULTILINE" to R.layout.formbuilder_field_text_textarea_view_holder,
            "CATEGORY" to getCategoryTextFieldDisplay(isForPublish),
            "LOCATION" to R.layout.mafb_location_field_text_view_holder,
            "" to getTextFieldDefaultDisplay(isForPublish)
        )
    }

    private fun getTextFieldDefaultDisplay(isForPublish: Boolean) =
        if (isForPublish) {
            R.layout.formbuilder_field_text_view_holder
        } else {
            R.layout.mafb_field_text_view_holder
        }

    /**
     * Example: get(false)[FieldType.SWITCH]!!["SHIPPABLE"] yields
     * mafb_field_shippable_switch_view_holder_v2, while get(true) yields
     * mafb_field_shippable_switch_view_holder. A field type not listed here, or an unknown key,
     * gives null on lookup. Each call returns new mutable maps, so a caller's edits do not affect
     * later calls.
     */
    fun get(isForPublish: Boolean): HashMap<FieldType, HashMap<String, Int>> {
        return hashMapOf(
            FieldType.TEXT to getTextFieldCustomDisplays(isForPublish),
            FieldType.NUMERIC to getNumericFieldCustomDisplays(),
            FieldType.PICKER to getPickerFieldCustomDisplays(isForPublish),
            FieldType.RANGE to getRangeFieldCustomDisplays(isForPublish),
            FieldType.SWITCH to getSwitchFieldCustomDisplays(isForPublish),
            FieldType.MULTIPICKER to getMultiPickerFieldCustomDisplays()
        )
    }
}
