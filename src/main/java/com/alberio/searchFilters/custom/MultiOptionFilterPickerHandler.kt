/*
 * Lets a form-builder multi-picker field be filled by a separate multi-option screen. onOpenPicker
 * turns the field's data items into ItemData and launches MultiOptionFilterActivity with the
 * field's label, current value and those items. On an OK result with data, onActivityResult reads
 * the returned selection and writes the selected values, joined into one string, into the field
 * whose id comes back in the intent. Items of the car-model field are rewritten on the way out so
 * that their label is submitted as the value.
 */
package com.alberio.searchFilters.custom

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.navigation.multiOptionFilter.ItemData
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationParams
import com.alberio.ui.multioptionfilter.MultiOptionFilterActivity
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

@StabilityInferred(parameters = 1)
class MultiOptionFilterPickerHandler : PickerHandler<MultiPickerField> {

    override fun getFieldDisplay() = FIELD_DISPLAY

    override fun getFieldType() = FieldType.MULTIPICKER

    override fun getRequestCode() = MULTI_PICKER_REQUEST_CODE

    /**
     * Cancelled or data-less results leave the field as it was; requestCode is not compared.
     */
    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && RESULT_OK == resultCode) {
            setFieldValue(presenter, data)
        }
    }

    override fun onOpenPicker(fragment: Fragment, field: MultiPickerField) {
        val fieldId = field.id
        fragment.startActivityForResult(
            MultiOptionFilterActivity.newInstance(
                fragment.requireContext(),
                MultiOptionPickerNavigationParams(
                    fieldId,
                    MultiOptionPickerNavigationData(
                        field.label,
                        field.value,
                        field.dataItems.toItemData(field.id)
                    )
                )
            ),
            MULTI_PICKER_REQUEST_CODE
        )
    }

    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        // Both extras are read first and then checked; checkNotNull throws IllegalStateException
        // if either is absent, so a malformed OK result crashes rather than being skipped.
        val navigationData = data.nullableParcelableExtra(RESULT_MULTI_ITEMS, MultiOptionPickerNavigationData::class.java)
        val fieldId = data.getStringExtra(EXTRA_ID)
        checkNotNull(navigationData)
        checkNotNull(fieldId)
        // Values are joined with the default ", " separator, e.g. items valued "a" and "b" give
        // "a, b"; an empty selection gives "".
        presenter.setValueField(
            fieldId,
            navigationData.items.joinToString { it.value }
        )
    }

    /**
     * Text, description and image are copied as they are; only the value may change. Example: in
     * "carModel", an item with text "Golf" and value "123" becomes value "Golf", while an item
     * with value "" keeps "".
     */
    private fun List<DataItem>.toItemData(fieldId: String) = this.map { e ->
        ItemData(getItemDataValue(fieldId, e.text, e.value), e.text, e.description, e.image)
    }

    // Car models are submitted by their label instead of their value
    private fun getItemDataValue(fieldId: String, label: String, value: String) =
        if (fieldId == CAR_MODEL_FIELD_ID && value.isNotEmpty()) label else value

    companion object {
        const val MULTI_PICKER_REQUEST_CODE = 9877
        const val FIELD_DISPLAY = "LIST"
        private const val CAR_MODEL_FIELD_ID = "carModel"
        /**
         * Same string as FIELD_DISPLAY, but here it is the intent extra key for the returned
         * selection.
         */
        private const val RESULT_MULTI_ITEMS = "LIST"
        private const val EXTRA_ID = "ID"
    }
}
