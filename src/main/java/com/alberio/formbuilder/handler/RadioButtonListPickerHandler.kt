/*
 * Handles picker fields displayed as "RADIOBUTTONLIST" by opening BottomSheetRadioPickerActivity
 * for result. It uses the same request code that getRequestCode returns. On RESULT_OK, the value
 * and field id returned in the intent extras are written into the form through
 * FormPresenter.setValueField.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class RadioButtonListPickerHandler : PickerHandler<PickerField> {

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = "RADIOBUTTONLIST"

    override fun getRequestCode(): Int = 1234

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        // A display other than "RADIOBUTTONLIST", or a fragment without a context, opens nothing.
        if (field.display == "RADIOBUTTONLIST") {
            fragment.context?.let {
                val intent = BottomSheetRadioPickerActivity.newInstance(it, field)
                fragment.startActivityForResult(intent, 1234)
            }
        }
    }

    /**
     * requestCode is not compared. Without data or RESULT_OK, the form stays unchanged.
     */
    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (Activity.RESULT_OK == resultCode) {
                setFieldValue(presenter, it)
            }
        }
    }

    /**
     * The target field is taken from the returned "FIELD" extra. If either extra is null, nothing
     * is set.
     */
    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val id = data.getStringExtra("RESULT")
        val fieldId = data.getStringExtra("FIELD")
        if (null != fieldId && null != id) {
            presenter.setValueField(fieldId, id)
        }
    }
}
