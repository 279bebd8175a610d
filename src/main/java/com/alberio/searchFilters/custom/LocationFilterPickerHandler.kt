/*
 * Opens a location picker screen for a form text field and writes the picked location back into
 * the form. onOpenPicker starts the picker for a result, passing the field's id and current value.
 * onActivityResult drops cancelled or empty results. setFieldValue then adds the form's "cat"
 * field value to the returned location as its category, flattens the location's attributes to one
 * string and stores it under the field id that the picker returned. onActivityResult does not
 * compare requestCode with REQUEST_CODE.
 */
package com.alberio.searchFilters.custom

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alberio.core.android.extensions.joinToString
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.features.locationfilter.LocationFilterActivity
import com.alberio.features.locationfilter.navigation.LocationPickerNavigationParams
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class LocationFilterPickerHandler : PickerHandler<TextField> {

    override fun getRequestCode() = REQUEST_CODE

    override fun onOpenPicker(fragment: Fragment, field: TextField) {
        val context = fragment.requireContext()
        val fieldId = field.id
        val value = field.value

        LocationFilterActivity.newInstance(context, LocationPickerNavigationParams(fieldId, value)).let {
            fragment.startActivityForResult(it, REQUEST_CODE)
        }
    }

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker or a result without an intent leaves the form unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) return
        setFieldValue(presenter, data)
    }

    override fun getFieldDisplay() = FIELD_DISPLAY
    override fun getFieldType() = FieldType.TEXT

    private fun setFieldValue(formPresenter: FormPresenter, data: Intent) {
        val form = formPresenter.form ?: return

        // If the form has no "cat" field, or that field has no value, the result is dropped
        // without any error.
        val categoryTextField = form.allFields?.firstOrNull { it.id == "cat" } ?: return
        val categoryId = categoryTextField.value ?: return

        // The category id is added to the location before its attributes are turned into the
        // string that is stored in the field.
        val location = data.nullableParcelableExtra(FIELD_VALUE, SearchLocation::class.java)
            ?.apply { SearchLocationBuilder.setCategoryId(this, categoryId) }
            ?.attributes
            ?.joinToString()

        // A result that has no id or no location throws IllegalStateException from error() instead
        // of being skipped.
        val fieldId = data.getStringExtra(ID) ?: error("LocationFilterActivityResult with null fieldId")
        val fieldValue = location ?: error("LocationFilterActivityResult with null fieldValue")

        formPresenter.setValueField(fieldId, fieldValue)
    }

    private companion object {
        const val FIELD_DISPLAY = "LOCATION"
        /**
         * Passed to startActivityForResult, so the picker's result comes back with this code.
         */
        const val REQUEST_CODE = 6767
        const val ID = "ID"
        const val FIELD_VALUE = "location-result"
    }
}
