/*
 * Opens BottomSheetFilteredComposeListActivity for picker fields whose display is "FILTER" and
 * copies the returned value into the form. The fragment starts the activity for result with
 * request code 7743; onActivityResult then reads the value and field id under the keys defined by
 * BottomSheetRadioPickerActivity and passes them to presenter.setValueField.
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

@StabilityInferred(parameters = 1)
class FilteredBottomSheetComposePickerHandler : PickerHandler<PickerField> {

    companion object {
        /**
         * Reported by getRequestCode and used when starting the activity, so the result can be
         * routed back to this handler.
         */
        private const val FROM_FILTER_PICKER = 7743
        private const val FIELD_DISPLAY = "FILTER"
    }

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = FIELD_DISPLAY

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        // Fields with any other display are ignored, and a fragment with no context opens nothing.
        if (field.display == FIELD_DISPLAY) {
            fragment.context?.let { context ->
                val intent = BottomSheetFilteredComposeListActivity.newInstance(context, field)
                fragment.startActivityForResult(intent, FROM_FILTER_PICKER)
            }
        }
    }

    override fun getRequestCode(): Int = FROM_FILTER_PICKER

    override fun onActivityResult(
        presenter: FormPresenter,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // With no intent or a result other than RESULT_OK, such as a cancel, the form keeps its
        // value; requestCode itself is not checked here.
        if (data == null) return

        if (Activity.RESULT_OK == resultCode) {
            setFieldValue(presenter, data)
        }
    }

    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val value = data.getStringExtra(BottomSheetRadioPickerActivity.SELECTED_DATA_ITEM_KEY)
        val fieldId = data.getStringExtra(BottomSheetRadioPickerActivity.FIELD_ID_KEY)

        // Both extras are required; if either one is missing, no field is updated.
        if (fieldId == null || value == null) return

        presenter.setValueField(fieldId, value)
    }
}
