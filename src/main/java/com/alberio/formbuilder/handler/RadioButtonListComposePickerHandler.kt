/*
 * Handles picker fields displayed as FIELD_DISPLAY by opening
 * BottomSheetRadioComposePickerActivity for result. It uses the same request code that
 * getRequestCode reports. When the activity returns RESULT_OK, the chosen value and its field id
 * are read from the result intent and written through FormPresenter.setValueField.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class RadioButtonListComposePickerHandler : PickerHandler<PickerField> {

    companion object {
        private const val FROM_FILTER_PICKER = 4321

        private const val FIELD_DISPLAY = "RADIOBUTTONLIST"
    }

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = FIELD_DISPLAY

    override fun getRequestCode(): Int = FROM_FILTER_PICKER

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        // Only fields with exactly this display string open the picker. If the fragment has no
        // context, nothing happens.
        if (field.display == FIELD_DISPLAY) {
            fragment.context?.let {
                val intent = BottomSheetRadioComposePickerActivity.newInstance(it, field)
                fragment.startActivityForResult(intent, FROM_FILTER_PICKER)
            }
        }
    }

    /**
     * requestCode is not checked. A null intent or a cancelled result leaves the form as it was.
     */
    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (Activity.RESULT_OK == resultCode) {
                setFieldValue(presenter, it)
            }
        }
    }

    /**
     * Both "RESULT" and "FIELD" extras are required. The field id comes from the returned intent
     * rather than the field originally opened.
     */
    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val id = data.getStringExtra("RESULT")
        val fieldId = data.getStringExtra("FIELD")
        if (null != fieldId && null != id) {
            presenter.setValueField(fieldId, id)
        }
    }
}
