/*
 * Opens FilteredListActivity for picker fields whose display is "FILTER" and writes the
 * returned value into the form presenter. It uses request code 3477 both to start the activity and
 * in getRequestCode, and reads the result with the extra keys defined by FilteredListActivity.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.view.extras.filteredlist.FilteredListActivity

@StabilityInferred(parameters = 1)
class FilteredBottomSheetPickerHandler : PickerHandler<PickerField> {

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = "FILTER"

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        // Fields with any other display are ignored, and nothing opens when the fragment has no
        // context.
        if (field.display == "FILTER") {
            fragment.context?.let { context ->
                val intent = FilteredListActivity.newInstance(context, field)
                // This literal must stay equal to getRequestCode, or the result is not routed back
                // to this handler.
                fragment.startActivityForResult(intent, 3477)
            }
        }
    }

    override fun getRequestCode(): Int = 3477

    override fun onActivityResult(
        presenter: FormPresenter,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (data == null) return

        // Cancelled results leave the field unchanged.
        if (Activity.RESULT_OK == resultCode) {
            setFieldValue(presenter, data)
        }
    }

    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val value = data.getStringExtra(FilteredListActivity.SELECTED_VALUE_KEY)
        val fieldId = data.getStringExtra(FilteredListActivity.FIELD_ID_KEY)

        // The field is updated only when both the value and the field id are present.
        if (fieldId == null || value == null) return

        presenter.setValueField(fieldId, value)
    }
}
